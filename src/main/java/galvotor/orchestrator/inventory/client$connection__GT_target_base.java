package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/**
 * (connection->target-base connection): what each of a connection's certnames shares as a target:
 * its non-sensitive :parameters, :transport (the connection's :type) and :connection-id (its :id).
 */
public final class client$connection__GT_target_base extends AFunction {
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword CONNECTION_ID = RT.keyword(null, "connection-id");

    public Object invoke(Object connection) {
        Object parameters = RT.get(connection, PARAMETERS);
        // A connection without :parameters still yields a map, holding only :transport and
        // :connection-id.
        Object base = parameters == null ? PersistentArrayMap.EMPTY : parameters;
        // :transport and :connection-id overwrite any keys of the same name in :parameters.
        return RT.assoc(RT.assoc(base, TRANSPORT, RT.get(connection, TYPE)), CONNECTION_ID, RT.get(connection, ID));
    }
}
