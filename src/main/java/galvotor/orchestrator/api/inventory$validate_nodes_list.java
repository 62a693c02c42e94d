/*
 * Checks the nodes value of an inventory request. It either returns the value unchanged or throws
 * an ex-info whose data holds a validation-error kind, the message, and the same message inside
 * the errors vector under details.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

/** (validate-nodes-list nodes): returns nodes when it is a non-empty list of strings, else throws a validation-error ex-info. */
public final class inventory$validate_nodes_list extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword ERRORS = RT.keyword(null, "errors");
    static final Keyword VALIDATION_ERROR = RT.keyword("galvotor.validators", "validation-error");
    static final String MESSAGE = "nodes must be a non-empty list of node names (strings)";

    public Object invoke(Object nodes) {
        // Sequential admits lists and vectors, which is what a parsed JSON array gives, and
        // rejects strings, maps and nil. A nil seq rejects [], and allStrings rejects ["a", 1]
        // when it reaches the 1.
        if (nodes instanceof Sequential && RT.seq(nodes) != null && allStrings(nodes)) return nodes;
        // ex-info returns an ExceptionInfo, which is a RuntimeException, so the cast lets it be
        // thrown directly.
        throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(MESSAGE,
            RT.mapUniqueKeys(KIND, VALIDATION_ERROR, MSG, MESSAGE, DETAILS, RT.mapUniqueKeys(ERRORS, RT.vector(MESSAGE))));
    }

    /**
     * Stops at the first element that is not a String, and returns true for an empty seq, which
     * the caller has already ruled out.
     */
    static boolean allStrings(Object nodes) {
        for (Object s = RT.seq(nodes); s != null; s = RT.next(s)) {
            if (!(RT.first(s) instanceof String)) return false;
        }
        return true;
    }
}
