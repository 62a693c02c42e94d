/*
 * Sets the state and finish_timestamp of the fact_syncs row with the given id and returns how many
 * rows changed.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (finish-fact-sync db fact-sync-id state finish-timestamp): sets the fact sync's state and finish_timestamp. */
public final class fact_sync$finish_fact_sync extends AFunction {
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");

    public Object invoke(Object db, Object factSyncId, Object state, Object finishTimestamp) {
        // The where clause matches only on id, so an unknown id changes nothing and raises no
        // error.
        Object update = RT.map(RT.keyword(null, "update"), RT.keyword(null, "fact_syncs"),
            RT.keyword(null, "set"), RT.map(RT.keyword(null, "state"), state, RT.keyword(null, "finish_timestamp"), finishTimestamp),
            RT.keyword(null, "where"), RT.vector(RT.keyword(null, "="), RT.keyword(null, "id"), factSyncId));
        // The first update count is returned, 0 when no row has that id.
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(update)));
    }
}
