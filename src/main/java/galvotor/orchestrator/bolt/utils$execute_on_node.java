package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (execute-on-node {:keys [database stopper transports] :as config} job-id {:keys [node] :as target} dispatch-fn
 * redact-sensitive-output plan-action result-callback node-execution-promise): skips the node when the job is
 * stopping; else starts it, calls (dispatch-fn transport target) with the transport of the target's :transport and
 * finishes the node with the result's :value (finished on "success", else failed; an exception errors the node).
 * The result {:node :status :value} goes to result-callback and node-execution-promise; it is returned for a plan-action.
 */
public final class utils$execute_on_node extends AFunction {
    static final Var START_NODE = RT.var("galvotor.orchestrator.job", "start-node");
    static final Var FINISH_NODE = RT.var("galvotor.orchestrator.job", "finish-node");
    static final Var ERROR_NODE = RT.var("galvotor.orchestrator.job", "error-node");
    static final Var SKIP_NODE = RT.var("galvotor.orchestrator.job", "skip-node");
    static final Var SCRUB_DB_RESULT = RT.var("galvotor.orchestrator.bolt.utils", "scrub-db-result");
    static final Var EXCEPTION_TO_ERROR = RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword STOPPER = RT.keyword(null, "stopper");
    static final Keyword STOP_P = RT.keyword(null, "stop?");
    static final Keyword TRANSPORTS = RT.keyword(null, "transports");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword ERROR = RT.keyword(null, "_error");
    static final Keyword MESSAGE = RT.keyword(null, "message");

    public Object invoke(Object config, Object jobId, Object target, Object dispatchFn, Object redactSensitiveOutput, Object planAction,
                         Object resultCallback, Object nodeExecutionPromise) {
        Object db = RT.get(config, DATABASE);
        Object node = RT.get(target, NODE);
        Object transport = RT.get(target, TRANSPORT);
        Object result = null;
        // The stop check runs before start-node, so a stopped job's node is recorded as skipped
        // and never dispatched. In that case result stays nil, and nil is what both receivers get.
        if (RT.booleanCast(((IFn) RT.get(RT.get(config, STOPPER), STOP_P)).invoke(jobId))) {
            ((IFn) SKIP_NODE.getRawRoot()).invoke(db, jobId, node, RT.map(MESSAGE, "The job was stopped before this node ran"));
        } else {
            ((IFn) START_NODE.getRawRoot()).invoke(db, jobId, node, RT.map(), transport);
            try {
                // transport must be a String naming a key of :transports, e.g. "ssh" gives :ssh. A
                // non-string throws ClassCastException after start-node has run, and the catch
                // below turns it into a node error.
                result = ((IFn) dispatchFn).invoke(RT.get(RT.get(config, TRANSPORTS), RT.keyword(null, (String) transport)), target);
                // Only :value is stored, and it may be redacted. The result handed to the
                // callbacks and returned is the full dispatch result, never redacted.
                Object stored = ((IFn) SCRUB_DB_RESULT.getRawRoot()).invoke(RT.get(result, VALUE), redactSensitiveOutput, planAction);
                // Only the exact string "success" counts. Any other status, the keyword :success
                // included, marks the node failed.
                String state = "success".equals(RT.get(result, STATUS)) ? "finished" : "failed";
                ((IFn) FINISH_NODE.getRawRoot()).invoke(db, jobId, node, state, stored, transport);
            } catch (Exception e) {
                // Exceptions from dispatch, from scrubbing and from finish-node all land here.
                // Errors that aren't Exceptions are not caught. The node gets a built failure
                // result with the error under :_error.
                Object error = ((IFn) EXCEPTION_TO_ERROR.getRawRoot()).invoke(e);
                result = RT.map(NODE, node, STATUS, "failure", VALUE, RT.map(ERROR, error));
                ((IFn) ERROR_NODE.getRawRoot()).invoke(db, jobId, node, error);
            }
        }
        // resultCallback runs first, so if it throws, the promise is never delivered.
        if (resultCallback != null) ((IFn) resultCallback).invoke(result);
        if (nodeExecutionPromise != null) ((IFn) nodeExecutionPromise).invoke(result);
        // Without a plan action, the result reaches callers only through the two receivers.
        return planAction == null ? null : result;
    }
}
