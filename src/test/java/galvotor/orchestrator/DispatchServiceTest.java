/*
 * Boots the orchestrator dispatch service from the EDN settings in conf/orchestrator.edn through
 * galvotor.trapperkeeper.core, then drives it only through the service map that boot hands back.
 * start reads the settings, dereferences the service definition, boots the app, fetches the
 * OrchestratorDispatchService map and polls until agent1 shows as connected. Each test calls a
 * service function by keyword through call. app and dispatcher are shared static state set once in
 * start, so every test relies on start having run, and stop closes the app and checks that no
 * broker connection is left.
 */
package galvotor.orchestrator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The dispatch service as the framework starts it from the settings file, against the stand-in broker. */
class DispatchServiceTest {
    /**
     * Booted application handle; set once in start and passed back to stop.
     */
    static Object app;
    /**
     * Map from service-function keyword to function; call looks every entry up here.
     */
    static Object dispatcher;

    static IFn fn(String ns, String name) {
        // Requiring the namespace first loads it, so the var that Clojure.var returns is bound
        // when it is invoked or dereferenced.
        Clj.call("clojure.core", "require", Clojure.read(ns));
        return Clojure.var(ns, name);
    }

    static Object call(String service, Object... args) {
        // The keyword picks the function out of the service map and the Java varargs become its
        // argument list; with no arguments RT.seq gives null, which applyTo takes as an empty
        // call, as for connected-nodes.
        return ((IFn) RT.get(dispatcher, Keyword.intern(service))).applyTo(RT.seq(args));
    }

    static Keyword kind(ExceptionInfo e) {
        return Clj.kind(e);
    }

    @BeforeAll
    static void start() throws Exception {
        // Clojure.read parses only the first form of the text, so the settings file must be one
        // EDN map.
        Object config = Clojure.read(new String(java.nio.file.Files.readAllBytes(java.nio.file.Path.of("conf/orchestrator.edn"))));
        // The var holds the service definition; it is dereferenced and put in a one-element vector
        // because boot takes a collection of services.
        Object services = RT.vector(((Var) fn("galvotor.orchestrator.dispatch", "orchestrator-dispatch-service")).deref());
        app = fn("galvotor.trapperkeeper.core", "boot").invoke(config, services);
        dispatcher = fn("galvotor.trapperkeeper.core", "get-service").invoke(app, Keyword.intern("OrchestratorDispatchService"));
        // Waits at most 50 polls of 100 ms, about five seconds, for agent1 to be listed; if it
        // never shows up the loop just ends and the tests that need it fail on their own
        // assertions.
        for (int i = 0; i < 50 && !RT.booleanCast(RT.contains(call("connected-nodes"), "pcp://agent1.test/agent")); i++) {
            Thread.sleep(100);
        }
    }

    @AfterAll
    static void stop() {
        fn("galvotor.trapperkeeper.core", "stop").invoke(app);
        // Still calls the dispatcher after stop; the empty set shows that stopping dropped every
        // node from the inventory.
        assertEquals(RT.set(), call("connected-nodes"), "stopping closes every broker connection");
    }

    @Test
    void inventoryReportsConnectedNodesOnly() {
        // ghost.test is listed as connected even though the broker cannot deliver to it, which the
        // last test uses.
        assertEquals(RT.set("pcp://agent1.test/agent", "pcp://agent2.test/agent", "pcp://ghost.test/agent"), call("connected-nodes"));
        assertEquals("pcp://localhost/server", RT.get(RT.first(call("node-brokers", "pcp://agent1.test/agent")), Keyword.intern("broker-uri")));
        // RT.seq turns an empty collection into null, so this holds whether node-brokers returns
        // nil or an empty sequence for an unknown node.
        assertEquals(null, RT.seq(call("node-brokers", "pcp://offline.test/agent")));
    }

    @Test
    void runAgentReturnsTheAgentsResult() {
        // Arguments are node URI, a transaction id (7), module, action and params; each test uses
        // its own id.
        Object result = call("run-agent", "pcp://agent1.test/agent", 7L, "echo", "run", Clojure.read("{:message \"hi\"}"));
        assertEquals(0L, ((Number) fn("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->exit-code").invoke(result)).longValue());
        assertEquals(Clojure.read("{:node \"agent1.test\" :module \"echo\" :params {:message \"hi\"}}"),
            fn("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout").invoke(result));
        assertEquals("", fn("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stderr").invoke(result));
    }

    @Test
    void runAgentOnANodeThatIsNotConnectedFails() {
        ExceptionInfo e = assertThrows(ExceptionInfo.class,
            () -> call("run-agent", "pcp://offline.test/agent", 8L, "echo", "run", RT.map()));
        // A node with no broker fails at once with the websocket-connection-error kind instead of
        // waiting for a reply.
        assertEquals(Keyword.intern("galvotor.orchestrator", "websocket-connection-error"), kind(e));
    }

    @Test
    void runAgentEndsInAnErrorWhenTheBrokerOrAgentAnswersWithOne() {
        IFn alterVarRoot = Clojure.var("clojure.core", "alter-var-root");
        IFn constantly = Clojure.var("clojure.core", "constantly");
        Var retries = (Var) Clojure.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-retries");
        Var graceperiod = (Var) Clojure.var("galvotor.orchestrator.pcp-dispatch", "node-reconnection-graceperiod");
        // The root values are saved before they are changed, so the finally block can put them
        // back for the tests that run later.
        Object[] saved = {retries.deref(), graceperiod.deref()};
        // alter-var-root changes the value for every thread; one retry with a grace period of 10
        // keeps the failing calls short.
        alterVarRoot.invoke(retries, constantly.invoke(1L));
        alterVarRoot.invoke(graceperiod, constantly.invoke(10L));
        try {
            ExceptionInfo broker = assertThrows(ExceptionInfo.class,
                () -> call("run-agent", "pcp://ghost.test/agent", 9L, "echo", "run", RT.map()));
            assertEquals(Keyword.intern("galvotor.orchestrator", "websocket-connection-error"), kind(broker));
            // The broker's "Cannot deliver" text may sit either in the message or in the data map,
            // so both are checked.
            assertTrue(broker.getMessage().contains("Cannot deliver") || String.valueOf(broker.getData()).contains("Cannot deliver"));
            ExceptionInfo agent = assertThrows(ExceptionInfo.class,
                () -> call("run-agent", "pcp://agent2.test/agent", 10L, "echo", "run", RT.map()));
            // agent2 is reachable, but its agent answers with an error because the echo module is
            // unknown there, and that error ends up in the exception data.
            assertTrue(String.valueOf(agent.getData()).contains("Unknown module echo"));
        } finally {
            alterVarRoot.invoke(retries, constantly.invoke(saved[0]));
            alterVarRoot.invoke(graceperiod, constantly.invoke(saved[1]));
        }
    }
}
