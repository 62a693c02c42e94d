/*
 * Resets database sequences and then clears leftover work, all through the db value passed in;
 * config only supplies the prune threshold. The steps run strictly one after another, so an
 * exception from any of them stops the rest.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (reconcile-db-state config replication-mode db): unless replication-mode is replica (keyword or string), sets each sequence of
 * database/db-sequences past its column's largest value, then cleans up what a crash left running
 * (job/clean-db, connection_tests/cleanup-unfinished-connection-tests, fact-sync/cleanup-unfinished-fact-syncs,
 * plan-job/clean-plan-jobs).
 */
public final class service$reconcile_db_state extends AFunction {
    static final Var DB_SEQUENCES = RT.var("galvotor.orchestrator.database", "db-sequences");
    static final Var CLEAN_DB = RT.var("galvotor.orchestrator.job", "clean-db");
    static final Var CLEANUP_CONNECTION_TESTS = RT.var("galvotor.orchestrator.connection_tests", "cleanup-unfinished-connection-tests");
    static final Var CLEANUP_FACT_SYNCS = RT.var("galvotor.orchestrator.fact-sync", "cleanup-unfinished-fact-syncs");
    static final Var CLEAN_PLAN_JOBS = RT.var("galvotor.orchestrator.plan-job", "clean-plan-jobs");
    static final Var SANITIZE = RT.var("galvotor.orchestrator.service", "sanitize-prune-days-threshold");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var GET_IN = RT.var("clojure.core", "get-in");
    static final Object THRESHOLD = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "job-prune-days-threshold"));
    /**
     * %1$s is the table and %2$s the column, formatted into the text, while the same two values
     * are also bound to the ? placeholders for pg_get_serial_sequence. With is_called false the
     * next nextval returns the set value itself: a column maximum of 41 sets 42, so the next id is
     * 42; an empty table gives COALESCE(NULL, 0) + 1 = 1.
     */
    static final String SETVAL_SQL = "SELECT setval(pg_get_serial_sequence(?, ?), COALESCE(MAX(%2$s), 0) + 1, false) FROM %1$s";

    public Object invoke(Object config, Object replicationMode, Object db) {
        // Named covers keywords and symbols, so :replica and "replica" both return nil before any
        // query; nil or any other mode falls through.
        if ("replica".equals(replicationMode instanceof Named ? ((Named) replicationMode).getName() : replicationMode)) return null;
        // Each element of db-sequences is read as a [table column] pair; an empty collection runs
        // no query.
        for (ISeq s = RT.seq(DB_SEQUENCES.getRawRoot()); s != null; s = s.next()) {
            Object table = RT.first(s.first()), column = RT.second(s.first());
            ((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(String.format(SETVAL_SQL, table, column), table, column));
        }
        // A missing or non-numeric threshold becomes job-prune-days-default, 1 becomes 2, and 30
        // stays 30.
        Object threshold = ((IFn) SANITIZE.getRawRoot()).invoke(((IFn) GET_IN.getRawRoot()).invoke(config, THRESHOLD));
        ((IFn) CLEAN_DB.getRawRoot()).invoke(db, threshold);
        ((IFn) CLEANUP_CONNECTION_TESTS.getRawRoot()).invoke(db);
        ((IFn) CLEANUP_FACT_SYNCS.getRawRoot()).invoke(db);
        return ((IFn) CLEAN_PLAN_JOBS.getRawRoot()).invoke(db);
    }
}
