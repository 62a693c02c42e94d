/*
 * Fetches one job by narrowing the shared all-jobs-sql honeysql map to a single id and formatting
 * it to SQL.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-job db job-id): the job's row of all-jobs-sql, or nil when it doesn't exist. */
public final class job$get_job extends AFunction {
    static final Var ALL_JOBS_SQL = RT.var("galvotor.orchestrator.job", "all-jobs-sql");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword EQUALS = RT.keyword(null, "=");
    static final Keyword JOBS_ID = RT.keyword(null, "jobs.id");

    public Object invoke(Object db, Object jobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        // assoc replaces any :where already in all-jobs-sql with [:= :jobs.id job-id], so the
        // selected columns stay those of all-jobs-sql.
        IPersistentMap query = ((IPersistentMap) ALL_JOBS_SQL.getRawRoot()).assoc(WHERE, RT.vector(EQUALS, JOBS_ID, jobId));
        // first of an empty result is nil, which is how a missing job is reported.
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(query)));
    }
}
