/*
 * Runs a SELECT on fact_syncs built from a query map: the base selects the shared fields from the
 * table, and the caller's clauses are merged over it before formatting.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (query-fact-syncs-table db query): the toplevel-fact-sync-fields of fact_syncs, the query map's clauses (:where, :order-by..) merged in. */
public final class fact_sync$query_fact_syncs_table extends AFunction {
    static final Var FIELDS = RT.var("galvotor.orchestrator.fact-sync", "toplevel-fact-sync-fields");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Object FROM = RT.vector(RT.keyword(null, "fact_syncs"));

    public Object invoke(Object db, Object query) {
        // The fields var is read on each call, so a rebinding of it shows up in the next query.
        Object base = RT.map(RT.keyword(null, "select"), FIELDS.getRawRoot(), RT.keyword(null, "from"), FROM);
        // merge lets the caller's keys win, so a :select in query replaces the fields; a nil query
        // leaves the base unchanged.
        Object sql = ((IFn) FORMAT.getRawRoot()).invoke(((IFn) MERGE.getRawRoot()).invoke(base, query));
        return ((IFn) QUERY.getRawRoot()).invoke(db, sql);
    }
}
