/*
 * Calls each constructor in galvotor.orchestrator.errors and checks the kind keyword of the
 * ExceptionInfo it returns. The kind is what the API's error map answers for, so a renamed kind
 * breaks the mapping. Most kinds equal their function's name, and the exceptions are listed on
 * their own lines.
 */
package galvotor.orchestrator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

import org.junit.jupiter.api.Test;

/** Each error fn builds the exception whose kind the API's error-map answers for. */
class ErrorsTest {
    static ExceptionInfo error(String name, Object... args) {
        // The error functions return the exception rather than throwing it, so the result is cast
        // and inspected directly.
        return (ExceptionInfo) Clj.call("galvotor.orchestrator.errors", name, args);
    }

    static Keyword kind(ExceptionInfo e) {
        return Clj.kind(e);
    }

    @Test
    void errorKindsAreTheErrorMapKeys() {
        // Pairs of function name and expected kind for the functions that take one argument; each
        // is called with "x".
        String[][] cases = {
            {"unknown-environment", "unknown-environment"}, {"unknown-job", "unknown-job"},
            {"unknown-event", "unknown-event"}, {"unknown-scheduled-job", "unknown-scheduled-job"},
            {"unknown-node-group", "unknown-node-group"}, {"unknown-connection-test", "unknown-connection-test"},
            {"unknown-fact-sync", "unknown-fact-sync"}, {"unknown-project", "unknown-project"},
            {"unknown-task-target", "unknown-task-target"}};
        for (String[] c : cases) {
            // The function name is passed as the assertion message, so a failure names the case.
            assertEquals(Keyword.intern("galvotor.orchestrator", c[1]), kind(error(c[0], "x")), c[0]);
        }
        // The kind here is mismatched-job-event-id, not the function's own name, and the function
        // takes two ids.
        assertEquals(Keyword.intern("galvotor.orchestrator", "mismatched-job-event-id"), kind(error("mismatched-job-event", 1L, 2L)));
        assertEquals(Keyword.intern("galvotor.orchestrator", "unknown-task"), kind(error("unknown-task", "production", "echo")));
        assertEquals(Keyword.intern("galvotor.orchestrator", "unknown-plan"), kind(error("unknown-plan", "production", "p")));
        // These constructors take an environment plus a second name, and empty-target takes the
        // target name.
        assertEquals(Keyword.intern("galvotor.orchestrator", "empty-target"), kind(error("empty-target", "production", "none")));
        assertEquals(Keyword.intern("galvotor.orchestrator", "unknown-project-ref"),
            kind(error("unknown-project-ref", Clojure.read("{:project_id \"p\" :ref \"main\"}"))));
        ExceptionInfo failure = error("request-failure", "GET", "http://127.0.0.1/x", 503L, "down");
        assertEquals(Keyword.intern("galvotor.orchestrator", "request-failure"), kind(failure));
        // request-failure copies its exception message into the :msg key of its data, so both must
        // match.
        assertEquals(failure.getMessage(), RT.get(failure.getData(), Keyword.intern("msg")));
    }
}
