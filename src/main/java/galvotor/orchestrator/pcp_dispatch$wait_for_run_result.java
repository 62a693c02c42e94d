/*
 * Waits for a nonblocking run request to finish, then returns its status results. Each loop first
 * awaits the final reply through await-nonblocking-response, until that returns something other
 * than nil. It then queries the job status and pauses 200 ms if the status is still "running". The
 * finally step removes the request's entries from both subregistries on every exit, including
 * throws from the functions it calls.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * Wait for a job's completion by polling the status endpoint at intervals mediated by availability
 * of a nonblocking response; returns the :results of the first status that is not "running".
 */
public final class pcp_dispatch$wait_for_run_result extends AFunction {
    static final Var AWAIT_NONBLOCKING_RESPONSE = RT.var("galvotor.orchestrator.pcp-dispatch", "await-nonblocking-response");
    static final Var QUERY_JOB_STATUS = RT.var("galvotor.orchestrator.pcp-dispatch", "query-job-status");
    static final Var DISSOC_BOTH_SUBREGISTRIES = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-both-subregistries");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword TRANSACTION_ID = RT.keyword(null, "transaction_id");
    static final Keyword RESULTS = RT.keyword(null, "results");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final String RUNNING = "running";
    /**
     * This fixed pause in milliseconds comes between status queries that still report "running".
     */
    static final long POLL_INTERVAL_MS = 200;

    public Object invoke(Object ws, Object inventory, Object registry, Object originalRequest, Object allowedPcpStatusTimeouts) {
        Object target = RT.get(originalRequest, TARGET);
        Object txId = RT.get(RT.get(originalRequest, DATA), TRANSACTION_ID);
        try {
            for (Object finalReply = null; ; ) {
                // While await-nonblocking-response returns nil it is called again on each pass,
                // before each status query. Once it returns a reply, later passes skip it.
                if (finalReply == null) {
                    finalReply = ((IFn) AWAIT_NONBLOCKING_RESPONSE.getRawRoot()).invoke(registry, txId, target, originalRequest);
                }
                // The allowed status timeouts pass through unchanged to query-job-status, which
                // decides what to do with them.
                Object status = ((IFn) QUERY_JOB_STATUS.getRawRoot()).invoke(ws, inventory, registry, target, originalRequest, allowedPcpStatusTimeouts);
                Object results = RT.get(RT.get(status, DATA), RESULTS);
                // Any status other than "running" ends the wait, including nil when :results or
                // :status is missing. For a status of {:data {:results {:status "success"}}} the
                // call returns {:status "success"}.
                if (!RUNNING.equals(RT.get(results, STATUS))) return results;
                Thread.sleep(POLL_INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            // Interruption during the pause is rethrown unchecked, after the finally cleanup has
            // run.
            throw Util.sneakyThrow(e);
        } finally {
            ((IFn) DISSOC_BOTH_SUBREGISTRIES.getRawRoot()).invoke(registry, RT.get(originalRequest, ID), txId, target);
        }
    }
}
