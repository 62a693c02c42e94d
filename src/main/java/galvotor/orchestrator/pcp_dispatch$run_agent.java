/*
 * Runs one action on a node by building the request once and then alternating initiate-run! and
 * maybe-run-result until one attempt yields a result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Runs module/action with params on node-uri as transaction job-id, through the brokers reporting the node; returns the run result map. */
public final class pcp_dispatch$run_agent extends AFunction {
    static final Var RUN_REQUEST = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-request");
    static final Var INITIATE_RUN = RT.var("galvotor.orchestrator.pcp-dispatch", "initiate-run!");
    static final Var MAYBE_RUN_RESULT = RT.var("galvotor.orchestrator.pcp-dispatch", "maybe-run-result");
    static final Keyword WS = RT.keyword(null, "ws");
    static final Keyword LAST_UPDATE = RT.keyword(null, "last-update");
    static final Keyword WILL_RETRY = RT.keyword(null, "will-retry?");

    public Object invoke(Object brokers, Object nodeUri, Object jobId, Object module, Object action, Object params,
                         Object inventory, Object registry, Object allowedPcpStatusTimeouts) {
        // The request is built once, so every attempt through any broker sends the same request
        // and transaction.
        Object request = ((IFn) RUN_REQUEST.getRawRoot()).invoke(nodeUri, jobId, module, action, params);
        while (true) {
            // The loop keeps no count. It ends only on a truthy result or on an exception from
            // initiate-run! or maybe-run-result, such as the failure maybe-run-result rethrows
            // when no retry is planned.
            Object broker = ((IFn) INITIATE_RUN.getRawRoot()).invoke(brokers, inventory, registry, request);
            Object result = ((IFn) MAYBE_RUN_RESULT.getRawRoot()).invoke(RT.get(broker, WS), RT.get(broker, LAST_UPDATE),
                inventory, registry, request, RT.get(broker, WILL_RETRY), allowedPcpStatusTimeouts);
            // nil or false from maybe-run-result means another broker should be tried.
            if (RT.booleanCast(result)) return result;
        }
    }
}
