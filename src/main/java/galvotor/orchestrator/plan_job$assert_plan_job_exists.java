/*
 * Fetches the minimal row of one plan job by id, selecting only id, plan_name and status from
 * plan_jobs. It throws the unknown-job error when no row comes back.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (assert-plan-job-exists db job-id): the plan job's id, plan_name and status; throws unknown-job if it is missing. */
public final class plan_job$assert_plan_job_exists extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var UNKNOWN_JOB = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword EQ = RT.keyword(null, "=");
    static final Keyword ID = RT.keyword(null, "id");
    /**
     * This is a shared base query. Each call adds its own :where through assoc, which builds a new
     * map and leaves this constant unchanged.
     */
    static final Object MINIMAL_PLAN_JOB_SQL = RT.map(RT.keyword(null, "select"), RT.vector(ID, RT.keyword(null, "plan_name"), RT.keyword(null, "status")),
            RT.keyword(null, "from"), RT.vector(RT.keyword(null, "plan_jobs")));

    public Object invoke(Object db, Object jobId) {
        Object sql = ((IFn) FORMAT.getRawRoot()).invoke(RT.assoc(MINIMAL_PLAN_JOB_SQL, WHERE, RT.vector(EQ, ID, jobId)));
        // Only the first returned row is used, and an empty result gives null from RT.first.
        Object job = RT.first(((IFn) QUERY.getRawRoot()).invoke(db, sql));
        if (job == null) throw (RuntimeException) ((IFn) UNKNOWN_JOB.getRawRoot()).invoke(jobId);
        return job;
    }
}
