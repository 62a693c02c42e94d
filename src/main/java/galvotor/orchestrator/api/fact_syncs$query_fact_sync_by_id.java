package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (query-fact-sync-by-id database id): the formatted detail of fact sync id (a number or its text), with each target's state; else unknown-fact-sync. */
public final class fact_syncs$query_fact_sync_by_id extends AFunction {
    static final Var GET_FACT_SYNC_DETAIL = RT.var("galvotor.orchestrator.fact-sync", "get-fact-sync-detail");
    static final Var FORMAT_FACT_SYNC = RT.var("galvotor.orchestrator.api.fact-syncs", "format-fact-sync");
    static final Var UNKNOWN_FACT_SYNC = RT.var("galvotor.orchestrator.errors", "unknown-fact-sync");

    public Object invoke(Object database, Object id) {
        // A null from toId skips the lookup entirely.
        Long number = connection_tests$connection_test_exists_QMARK_.toId(id);
        Object detail = number == null ? null : ((IFn) GET_FACT_SYNC_DETAIL.getRawRoot()).invoke(database, number);
        // An id that is not a number and an id with no row raise the same unknown-fact-sync, built
        // from the id as the caller gave it.
        if (detail == null) throw (RuntimeException) ((IFn) UNKNOWN_FACT_SYNC.getRawRoot()).invoke(id);
        return ((IFn) FORMAT_FACT_SYNC.getRawRoot()).invoke(detail);
    }
}
