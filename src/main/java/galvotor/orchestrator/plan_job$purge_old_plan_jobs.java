/*
 * Deletes expired plan jobs and their jobs in one database transaction, and returns how many plan
 * jobs were deleted. The same expired-plan-jobs-condition serves twice. It is the where of a
 * subquery that selects expired ids for the jobs delete. It is also the where of the plan_jobs
 * delete. Both statements are formatted with one params map holding the purge time and the prune
 * threshold.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (purge-old-plan-jobs db job-prune-threshold purge-time): in one transaction deletes the plan jobs matching
 * expired-plan-jobs-condition and their jobs; returns the number of plan jobs deleted.
 */
public final class plan_job$purge_old_plan_jobs extends AFunction {
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var EXPIRED_PLAN_JOBS_CONDITION = RT.var("galvotor.orchestrator.plan-job", "expired-plan-jobs-condition");
    static final Keyword DELETE_FROM = RT.keyword(null, "delete-from");
    static final Keyword SELECT = RT.keyword(null, "select");
    static final Keyword FROM = RT.keyword(null, "from");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword IN = RT.keyword(null, "in");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword PLAN_JOB_ID = RT.keyword(null, "plan_job_id");
    static final Keyword PLAN_JOBS = RT.keyword(null, "plan_jobs");
    static final Keyword JOBS = RT.keyword(null, "jobs");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword PURGE_TIME = RT.keyword(null, "purge-time");
    static final Keyword JOB_PRUNE_THRESHOLD = RT.keyword(null, "job-prune-threshold");

    public Object invoke(Object db, Object jobPruneThreshold, Object purgeTime) {
        // Passing this same map to format for both statements makes the two deletes test the
        // condition against identical values.
        final Object params = RT.mapUniqueKeys(PURGE_TIME, purgeTime, JOB_PRUNE_THRESHOLD, jobPruneThreshold);
        final Object expired = EXPIRED_PLAN_JOBS_CONDITION.getRawRoot();
        final Object expiredIds = RT.mapUniqueKeys(SELECT, RT.vector(ID), FROM, RT.vector(PLAN_JOBS), WHERE, expired);
        return ((IFn) DB_TRANSACTION.getRawRoot()).invoke(db, new AFunction() {
            public Object invoke(Object conn) {
                IFn format = (IFn) FORMAT.getRawRoot();
                IFn execute = (IFn) EXECUTE.getRawRoot();
                // jobs rows go first, while their plan jobs still exist for the subquery to find;
                // deleting plan_jobs first would leave the subquery matching nothing.
                Object jobs = RT.mapUniqueKeys(DELETE_FROM, JOBS, WHERE, RT.vector(IN, PLAN_JOB_ID, expiredIds));
                execute.invoke(conn, format.invoke(jobs, PARAMS, params));
                Object planJobs = RT.mapUniqueKeys(DELETE_FROM, PLAN_JOBS, WHERE, expired);
                // execute! returns a sequence of update counts; its first is the plan_jobs delete
                // count, e.g. 3 when three plan jobs expired.
                return RT.first(execute.invoke(conn, format.invoke(planJobs, PARAMS, params)));
            }
        });
    }
}
