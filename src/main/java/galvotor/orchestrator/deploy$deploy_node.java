/*
 * Runs one node of a job. It records the start with transport "pcp", then calls the dispatcher's
 * :run-agent function with the node's URI and the module's "run" action. process-run-result
 * normalizes the reply. The transaction UUID is stored before the node is finished, and the final
 * state follows the processed result. Only ExceptionInfo becomes a failed node; any other
 * exception escapes without finish-node being called.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

/**
 * (deploy-node {:keys [database dispatcher]} job-id params node): starts the node, runs pxp-module-puppet
 * "run" with params on its agent and finishes it with the processed result (failed when the run's state
 * is); a PCP or run error fails the node with its message. Returns the node's final event.
 */
public final class deploy$deploy_node extends AFunction {
    static final Var START_NODE = RT.var("galvotor.orchestrator.job", "start-node");
    static final Var FINISH_NODE = RT.var("galvotor.orchestrator.job", "finish-node");
    static final Var STORE_TRANSACTION_UUID = RT.var("galvotor.orchestrator.job", "store-transaction-uuid");
    static final Var NODE_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "node->uri");
    static final Var PROCESS_RUN_RESULT = RT.var("galvotor.orchestrator.pcp-dispatch", "process-run-result");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword DISPATCHER = RT.keyword(null, "dispatcher");
    static final Keyword RUN_AGENT = RT.keyword(null, "run-agent");
    static final Keyword STATE = RT.keyword(null, "state");
    static final Keyword TRANSACTION_UUID = RT.keyword(null, "transaction_uuid");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    static final String MODULE = "pxp-module-puppet";
    static final String ACTION = "run";
    static final String TRANSPORT = "pcp";

    public Object invoke(Object config, Object jobId, Object params, Object node) {
        Object db = RT.get(config, DATABASE);
        // The URI is computed before start-node, so a node that cannot be mapped throws before
        // anything is written.
        Object uri = ((IFn) NODE_TO_URI.getRawRoot()).invoke(node);
        ((IFn) START_NODE.getRawRoot()).invoke(db, jobId, node, RT.map(), TRANSPORT);
        try {
            // :run-agent is looked up on the dispatcher map and called directly. It must accept
            // the URI, the job id, the module, the action and the params.
            Object result = ((IFn) RT.get(RT.get(config, DISPATCHER), RUN_AGENT)).invoke(uri, jobId, MODULE, ACTION, params);
            Object run = ((IFn) PROCESS_RUN_RESULT.getRawRoot()).invoke(uri, result, jobId);
            ((IFn) STORE_TRANSACTION_UUID.getRawRoot()).invoke(db, jobId, node, UUID.fromString((String) RT.get(run, TRANSACTION_UUID)));
            // Any state other than the string "failed" is recorded as finished, with the whole
            // processed run kept as the detail.
            String status = "failed".equals(RT.get(run, STATE)) ? "failed" : "finished";
            return ((IFn) FINISH_NODE.getRawRoot()).invoke(db, jobId, node, status, run);
        } catch (ExceptionInfo e) {
            // The failure detail keeps only the exception message, not its ex-data.
            return ((IFn) FINISH_NODE.getRawRoot()).invoke(db, jobId, node, "failed", RT.map(MESSAGE, e.getMessage()));
        }
    }
}
