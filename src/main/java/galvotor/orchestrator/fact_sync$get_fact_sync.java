/*
 * Looks up one fact sync by id through query-fact-syncs-table and gives the row or nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-fact-sync db id): the fact sync id, or nil when there is none. */
public final class fact_sync$get_fact_sync extends AFunction {
    static final Var QUERY_TABLE = RT.var("galvotor.orchestrator.fact-sync", "query-fact-syncs-table");

    public Object invoke(Object db, Object id) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        Object where = RT.vector(RT.keyword(null, "="), RT.keyword(null, "fact_syncs.id"), id);
        // Only the first row is kept, and first of an empty result is nil, which is how a missing
        // id yields nil.
        return RT.first(((IFn) QUERY_TABLE.getRawRoot()).invoke(db, RT.map(RT.keyword(null, "where"), where)));
    }
}
