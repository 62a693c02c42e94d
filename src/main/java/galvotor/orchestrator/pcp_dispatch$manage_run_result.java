/*
 * Calls wait-for-run-result with all five arguments unchanged. Three broker-related failure kinds
 * are turned from thrown exceptions into returned values; other ExceptionInfo stays thrown.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Handle exceptions thrown by wait-for-run-result: returns its run result, or returns (not throws)
 * a send-timeout, broker-disconnection or websocket-connection-error so the caller may try another broker.
 */
public final class pcp_dispatch$manage_run_result extends AFunction {
    static final Var WAIT_FOR_RUN_RESULT = RT.var("galvotor.orchestrator.pcp-dispatch", "wait-for-run-result");
    static final Keyword KIND = RT.keyword(null, "kind");
    /**
     * Matched exactly against :kind in the exception data; these are namespaced keywords under
     * galvotor.orchestrator.
     */
    static final IPersistentSet BROKER_FAILURES = PersistentHashSet.create(
        RT.keyword("galvotor.orchestrator", "send-timeout"),
        RT.keyword("galvotor.orchestrator", "broker-disconnection"),
        RT.keyword("galvotor.orchestrator", "websocket-connection-error"));

    public Object invoke(Object ws, Object inventory, Object registry, Object request, Object allowedPcpStatusTimeouts) {
        try {
            // A normal result passes through untouched.
            return ((IFn) WAIT_FOR_RUN_RESULT.getRawRoot()).invoke(ws, inventory, registry, request, allowedPcpStatusTimeouts);
        } catch (ExceptionInfo e) {
            // The caller has to check whether the value is an ExceptionInfo to tell a failure from
            // a run result. For example, data {:kind :galvotor.orchestrator/send-timeout} comes
            // back as the exception object itself.
            if (BROKER_FAILURES.contains(RT.get(e.getData(), KIND))) return e;
            // Any other kind, or data without :kind, is rethrown.
            throw e;
        }
    }
}
