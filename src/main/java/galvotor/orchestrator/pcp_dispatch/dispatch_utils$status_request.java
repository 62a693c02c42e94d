/*
 * Builds an rpc_blocking_request to nodeUri that asks the status module's query action about one
 * run. The message id and its own transaction id are each a new random UUID.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.UUID;

/** (status-request node-uri run-request-tx-id): a blocking rpc asking the node's status module about that run. */
public final class dispatch_utils$status_request extends AFunction {
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword MESSAGE_TYPE = RT.keyword(null, "message_type");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword TRANSACTION_ID = RT.keyword(null, "transaction_id");
    static final Keyword MODULE = RT.keyword(null, "module");
    static final Keyword ACTION = RT.keyword(null, "action");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final String BLOCKING_REQUEST = "rpc_blocking_request";
    static final String STATUS_MODULE = "status";
    static final String QUERY_ACTION = "query";

    public Object invoke(Object nodeUri, Object runRequestTxId) {
        // Two separate UUIDs are made here. The status request's own transaction id differs from
        // the run's, and the run's id travels only in params under :transaction_id.
        return RT.mapUniqueKeys(
                ID, UUID.randomUUID().toString(),
                MESSAGE_TYPE, BLOCKING_REQUEST,
                TARGET, nodeUri,
                DATA, RT.mapUniqueKeys(
                        TRANSACTION_ID, UUID.randomUUID().toString(),
                        MODULE, STATUS_MODULE,
                        ACTION, QUERY_ACTION,
                        PARAMS, RT.mapUniqueKeys(TRANSACTION_ID, runRequestTxId)));
    }
}
