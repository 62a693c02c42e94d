/*
 * Aborts the jobs the service left unfinished. It queries every job whose status row has no
 * exit_time and a non-terminal state, ordered by job_id. Each one is moved to failed through
 * transition-job and gets an aborted event with a fixed message. The return is the number of jobs
 * handled.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (clean-jobs db): every unfinished job goes to 'failed' with a job_aborted event; returns the number of jobs. */
public final class job$clean_jobs extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var TRANSITION_JOB = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var INSERT_JOB_EVENT = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Keyword JOB_ID = RT.keyword(null, "job_id");
    static final Object ABORTED_DETAILS = RT.mapUniqueKeys(RT.keyword(null, "message"), "The service stopped before this job finished");
    static final String UNFINISHED_JOBS_SQL = "SELECT job_id FROM job_statuses WHERE exit_time IS NULL"
        + " AND state NOT IN ('failed', 'finished', 'stopped') ORDER BY job_id";

    public Object invoke(Object db) {
        long count = 0;
        // count rises in the loop's update clause, once per row, so it equals the number of jobs
        // processed; no rows returns 0.
        for (ISeq s = RT.seq(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(UNFINISHED_JOBS_SQL))); s != null; s = s.next(), count++) {
            // job_id is the query's only column.
            Object jobId = RT.get(s.first(), JOB_ID);
            ((IFn) TRANSITION_JOB.getRawRoot()).invoke(db, jobId, "failed");
            ((IFn) INSERT_JOB_EVENT.getRawRoot()).invoke(db, jobId, "aborted", ABORTED_DETAILS, "failed");
        }
        return count;
    }
}
