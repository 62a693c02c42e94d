/*
 * Measures the job's latest 'running' interval in seconds by querying job_statuses and converting
 * the result to a double.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-running-duration database job-id): seconds the job spent in 'running' (so far, if still running), or nil. */
public final class job$get_running_duration extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Keyword DURATION = RT.keyword(null, "duration");
    /**
     * Only the newest running row counts; an open interval is measured up to current_timestamp.
     * Example: enter 10:00:00 and exit 10:02:30 give 150.
     */
    static final String RUNNING_DURATION_SQL = "SELECT extract(epoch from (COALESCE(exit_time, current_timestamp) - enter_time)) AS duration"
        + " FROM job_statuses WHERE job_id = ? AND state = 'running' ORDER BY id DESC LIMIT 1";

    public Object invoke(Object database, Object jobId) {
        if (database == null) throw new AssertionError("Assert failed: (some? database)");
        if (!(jobId instanceof Number)) throw new AssertionError("Assert failed: (number? job-id)");
        Object duration = RT.get(RT.first(((IFn) QUERY.getRawRoot()).invoke(database, RT.vector(RUNNING_DURATION_SQL, jobId))), DURATION);
        // No matching row gives nil; whatever Number the driver returns for the epoch value
        // becomes a double.
        return duration == null ? null : ((Number) duration).doubleValue();
    }
}
