/*
 * Builds an rpc_non_blocking_request to nodeUri with a fresh random UUID as id. Its data holds the
 * job id as the transaction id, along with the module, action and params as given, and
 * notify_outcome set to false.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.UUID;

/** (run-request node-uri job-id module action params): a non-blocking rpc to the node, its transaction id the job id. */
public final class dispatch_utils$run_request extends AFunction {
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword MESSAGE_TYPE = RT.keyword(null, "message_type");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword TRANSACTION_ID = RT.keyword(null, "transaction_id");
    static final Keyword MODULE = RT.keyword(null, "module");
    static final Keyword ACTION = RT.keyword(null, "action");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword NOTIFY_OUTCOME = RT.keyword(null, "notify_outcome");
    static final String NON_BLOCKING_REQUEST = "rpc_non_blocking_request";

    public Object invoke(Object nodeUri, Object jobId, Object module, Object action, Object params) {
        // str turns the job id into the transaction id string, so job 42 becomes "42". That string
        // is the tx-id that send-nonblocking-request! and wait-for-run-result read from :data
        // :transaction_id. A nil job id becomes the empty string.
        return RT.mapUniqueKeys(
                ID, UUID.randomUUID().toString(),
                MESSAGE_TYPE, NON_BLOCKING_REQUEST,
                TARGET, nodeUri,
                DATA, RT.mapUniqueKeys(
                        TRANSACTION_ID, ((IFn) STR.getRawRoot()).invoke(jobId),
                        MODULE, module,
                        ACTION, action,
                        PARAMS, params,
                        NOTIFY_OUTCOME, Boolean.FALSE));
    }
}
