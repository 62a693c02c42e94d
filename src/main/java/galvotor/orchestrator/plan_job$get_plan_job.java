/*
 * Looks up one plan job by narrowing the shared all-plan-jobs-sql query map with an equality test
 * on plan_jobs.id, rendering it with honeysql format and running it through clojure.java.jdbc
 * query.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-plan-job db job-id): the plan job as all-plan-jobs-sql selects it, or nil if it does not exist. */
public final class plan_job$get_plan_job extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var ALL_PLAN_JOBS_SQL = RT.var("galvotor.orchestrator.plan-job", "all-plan-jobs-sql");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword EQ = RT.keyword(null, "=");
    static final Keyword PLAN_JOBS_ID = RT.keyword(null, "plan_jobs.id");

    public Object invoke(Object db, Object jobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        // The where clause is assoc'd onto the shared map, so any where that map already holds is
        // replaced, not combined.
        Object query = RT.assoc(ALL_PLAN_JOBS_SQL.getRawRoot(), WHERE, RT.vector(EQ, PLAN_JOBS_ID, jobId));
        // first gives nil on an empty result, which is how a missing id becomes nil.
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(query)));
    }
}
