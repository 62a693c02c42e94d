/*
 * Builds an inventory_request message to the broker address with a fresh random UUID as id. Its
 * data holds the query string in a one-element vector, with subscribe set to true.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

import java.util.UUID;

/** (inventory-request query-string): a subscribing inventory request to the broker for the clients matching the query. */
public final class dispatch_utils$inventory_request extends AFunction {
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword MESSAGE_TYPE = RT.keyword(null, "message_type");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword QUERY = RT.keyword(null, "query");
    static final Keyword SUBSCRIBE = RT.keyword(null, "subscribe");
    static final String INVENTORY_REQUEST = "inventory_request";
    static final String BROKER_URI = "pcp:///server";

    public Object invoke(Object queryString) {
        // Each call makes a new UUID, so each request gets its own [:inventory-error id] entry
        // when send-inventory-request! registers it. The query is wrapped as [queryString],
        // whatever value is passed.
        return RT.mapUniqueKeys(
                ID, UUID.randomUUID().toString(),
                MESSAGE_TYPE, INVENTORY_REQUEST,
                TARGET, BROKER_URI,
                DATA, RT.mapUniqueKeys(QUERY, Tuple.create(queryString), SUBSCRIBE, Boolean.TRUE));
    }
}
