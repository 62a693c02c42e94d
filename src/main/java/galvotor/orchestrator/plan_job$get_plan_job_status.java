/*
 * Builds a plan job's state timeline from its one plan_jobs row. It selects status and the created
 * and finished timestamps by id, then derives one or two entries from them. Every found job has
 * the running entry. A second entry with the stored status appears only once a finished timestamp
 * is set.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (get-plan-job-status db plan-job-id): the plan job's states in order, each {:state :enter_time :exit_time}:
 * "running" from creation, then its final status once finished; nil if the plan job does not exist.
 */
public final class plan_job$get_plan_job_status extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword EQ = RT.keyword(null, "=");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword CREATED_TIMESTAMP = RT.keyword(null, "created_timestamp");
    static final Keyword FINISHED_TIMESTAMP = RT.keyword(null, "finished_timestamp");
    static final Keyword STATE = RT.keyword(null, "state");
    static final Keyword ENTER_TIME = RT.keyword(null, "enter_time");
    static final Keyword EXIT_TIME = RT.keyword(null, "exit_time");
    static final String RUNNING = "running";
    static final Object PLAN_JOB_TIMES_SQL = RT.map(RT.keyword(null, "select"), RT.vector(STATUS, CREATED_TIMESTAMP, FINISHED_TIMESTAMP),
            RT.keyword(null, "from"), RT.vector(RT.keyword(null, "plan_jobs")));

    public Object invoke(Object db, Object planJobId) {
        if (db == null) throw new AssertionError("Assert failed: (some? db)");
        Object sql = ((IFn) FORMAT.getRawRoot()).invoke(RT.assoc(PLAN_JOB_TIMES_SQL, WHERE, RT.vector(EQ, ID, planJobId)));
        Object job = RT.first(((IFn) QUERY.getRawRoot()).invoke(db, sql));
        if (job == null) return null;
        Object finished = RT.get(job, FINISHED_TIMESTAMP);
        // The running entry's exit_time is the finished timestamp, so it is nil while the job
        // still runs and otherwise equals the next entry's enter_time.
        Object running = RT.mapUniqueKeys(STATE, RUNNING, ENTER_TIME, RT.get(job, CREATED_TIMESTAMP), EXIT_TIME, finished);
        if (finished == null) return RT.vector(running);
        // Example: created at t1 and finished at t2 with status "failed" gives [{running t1 t2}
        // {failed t2 nil}]; the final entry never gets an exit_time.
        return RT.vector(running, RT.mapUniqueKeys(STATE, RT.get(job, STATUS), ENTER_TIME, finished, EXIT_TIME, null));
    }
}
