/*
 * Reads all fact_syncs rows with the shared fields, sorted by id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (list-fact-syncs db): every fact sync, in id order. */
public final class fact_sync$list_fact_syncs extends AFunction {
    static final Var QUERY_TABLE = RT.var("galvotor.orchestrator.fact-sync", "query-fact-syncs-table");
    /**
     * Built once and reused; with no :where merged in, the query returns every row.
     */
    static final Object BY_ID = RT.map(RT.keyword(null, "order-by"), RT.vector(RT.keyword(null, "fact_syncs.id")));

    public Object invoke(Object db) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        return ((IFn) QUERY_TABLE.getRawRoot()).invoke(db, BY_ID);
    }
}
