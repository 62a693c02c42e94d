/*
 * Asks the target for the status of a run's transaction by sending blocking status requests over
 * ws, rebuilding the query on each try. Only an ex-info whose :kind is the orchestrator
 * send-timeout keyword is retried, and any other exception propagates at once. After a timeout,
 * the broker must still hold this ws in inventory, or a broker-disconnection error is thrown
 * instead. Once the retry count is spent, the timeout itself is rethrown.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Send query requests to the target and wait for a response. In the case of a timeout waiting for
 * the target to respond: retry the request up to `request-retries` number of times, unless the
 * broker of ws has left inventory (broker-disconnection).
 */
public final class pcp_dispatch$query_job_status extends AFunction {
    static final Var SEND_BLOCKING_REQUEST = RT.var("galvotor.orchestrator.pcp-dispatch", "send-blocking-request!");
    static final Var STATUS_REQUEST = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "status-request");
    static final Var WS_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->uri");
    static final Var BROKER_DISCONNECTION = RT.var("galvotor.orchestrator.errors", "broker-disconnection");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword TRANSACTION_ID = RT.keyword(null, "transaction_id");
    static final Keyword WS = RT.keyword(null, "ws");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword SEND_TIMEOUT = RT.keyword("galvotor.orchestrator", "send-timeout");

    public Object invoke(Object ws, Object inventory, Object registry, Object target, Object request, Object requestRetries) {
        // The transaction id comes from the original run request's :data, so every query asks
        // about that run.
        Object runTxId = RT.get(RT.get(request, DATA), TRANSACTION_ID);
        // The count is of extra tries. requestRetries 2 allows 3 requests in all, while nil or 0
        // allows one. The check comes after the first try, so a negative count also allows one.
        for (long retries = requestRetries == null ? 0 : RT.longCast(requestRetries); ; retries--) {
            try {
                Object query = ((IFn) STATUS_REQUEST.getRawRoot()).invoke(target, runTxId);
                return ((IFn) SEND_BLOCKING_REQUEST.getRawRoot()).invoke(ws, registry, query);
            } catch (ExceptionInfo e) {
                if (!SEND_TIMEOUT.equals(RT.get(e.getData(), KIND))) throw e;
                Object brokerUri = ((IFn) WS_TO_URI.getRawRoot()).invoke(ws);
                // Identity check against the stored :ws. If the broker was removed by on-close!,
                // or reconnected with a new ws, this connection is not tried again.
                if (RT.get(RT.get(((IDeref) inventory).deref(), brokerUri), WS) != ws) {
                    throw (ExceptionInfo) ((IFn) BROKER_DISCONNECTION.getRawRoot()).invoke(brokerUri);
                }
                // The last timeout is rethrown unchanged, keeping its :kind for callers.
                if (retries <= 0) throw e;
            }
        }
    }
}
