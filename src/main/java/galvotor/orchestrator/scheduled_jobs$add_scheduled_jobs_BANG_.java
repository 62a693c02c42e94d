/*
 * Rebuilds the run schedule after a start from the rows already stored, read in scheduled_time
 * order. A row still to come goes to register. A past row goes to reschedule, which moves a
 * repeating job to its next future slot or deletes a one-off. A one-off job is first logged as a
 * warning. The result counts the runs that are now pending.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;

/**
 * (add-scheduled-jobs! manager): schedules every stored scheduled job whose time is to come; a past one moves to
 * its next interval, or, without an interval, is logged as missed (missed-scheduled-job-error) and deleted.
 * Returns the number scheduled.
 */
public final class scheduled_jobs$add_scheduled_jobs_BANG_ extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var MISSED_SCHEDULED_JOB_ERROR = RT.var("galvotor.orchestrator.errors", "missed-scheduled-job-error");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword SCHEDULED_TIME = RT.keyword(null, "scheduled_time");
    static final Keyword SCHEDULE_OPTIONS = RT.keyword(null, "schedule_options");
    static final Keyword INTERVAL = RT.keyword(null, "interval");
    static final String SCHEDULED_JOBS_SQL = "SELECT * FROM scheduled_jobs ORDER BY scheduled_time";

    public Object invoke(Object manager) {
        long count = 0;
        // One now is taken for the whole pass, so every row is judged against the same instant
        // however long the query and loop take.
        Timestamp now = new Timestamp(System.currentTimeMillis());
        Object rows = ((IFn) QUERY.getRawRoot()).invoke(RT.get(manager, RT.keyword(null, "database")), RT.vector(SCHEDULED_JOBS_SQL));
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            Object row = s.first();
            Timestamp time = (Timestamp) RT.get(row, SCHEDULED_TIME);
            // An interval entry in schedule_options marks a repeating job.
            boolean hasInterval = RT.get(RT.get(row, SCHEDULE_OPTIONS), INTERVAL) != null;
            // A time equal to now counts as past, because after is strict.
            if (time.after(now)) {
                scheduled_jobs$run_scheduled_job_BANG_.register(manager, RT.get(row, ID), time);
            } else {
                if (!hasInterval) {
                    Throwable missed = (Throwable) ((IFn) MISSED_SCHEDULED_JOB_ERROR.getRawRoot()).invoke(RT.get(row, ID), now);
                    scheduled_jobs$run_scheduled_job_BANG_.log("warn", missed, missed.getMessage());
                }
                // Both past cases end here: a repeating job has its next slot stored and
                // registered, and a one-off row is deleted.
                scheduled_jobs$run_scheduled_job_BANG_.reschedule(manager, row);
            }
            // Rows at now+1h, now-1h with an interval and now-1h without one count 1, 1 and 0, for
            // a total of 2.
            if (time.after(now) || hasInterval) count++;
        }
        // The long is returned boxed as a Long.
        return count;
    }
}
