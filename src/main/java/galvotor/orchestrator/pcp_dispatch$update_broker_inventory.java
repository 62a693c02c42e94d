/*
 * Returns a new uris map after applying one {:client :change} update, with a change of 1 adding or
 * restamping the client and a change of -1 removing it.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

/** Applies one inventory change to a broker's uris: change 1 stamps client with timestamp, -1 removes it. */
public final class pcp_dispatch$update_broker_inventory extends AFunction {
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword CHANGE = RT.keyword(null, "change");
    static final Object CONNECTED = 1L;
    static final Object DISCONNECTED = -1L;

    public Object invoke(Object timestamp, Object uris, Object update) {
        Object client = RT.get(update, CLIENT);
        Object change = RT.get(update, CHANGE);
        // Util.equiv compares numbers by value within a category, so a change of 1 as Integer or
        // Long both match CONNECTED; a client already present is restamped.
        if (Util.equiv(change, CONNECTED)) return RT.assoc(uris, client, timestamp);
        // Dissociating a client that is absent returns the map unchanged.
        if (Util.equiv(change, DISCONNECTED)) return RT.dissoc(uris, client);
        // Any other change, such as 0, nil or a missing key, leaves uris unchanged.
        return uris;
    }
}
