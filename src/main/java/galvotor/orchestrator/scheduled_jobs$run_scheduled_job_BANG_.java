/*
 * Runs stored scheduled jobs and arms them again. run-scheduled-job! loads the row, creates and
 * starts a job through the job-type functions, and once the row is found reschedules it whether
 * the run succeeded or not. reschedule writes a repeating job's next time to the table and calls
 * register. register hands the scheduler a callback that calls run-scheduled-job! again, which
 * closes the loop. A one-off job is deleted by reschedule instead. log writes through
 * clojure.tools.logging under this namespace's logger name.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;

/**
 * (run-scheduled-job! {:keys [database job-types] :as manager} id): create-submitted-job, job-sensitive-input and
 * execute-job of the job type its type names (a failure is logged); then reschedule. Returns execute-job's Future.
 */
public final class scheduled_jobs$run_scheduled_job_BANG_ extends AFunction {
    static final Var GET_SCHEDULED_JOB = RT.var("galvotor.orchestrator.scheduled-jobs", "get-scheduled-job");
    /**
     * The callback goes through the var rather than this class, so it uses whatever
     * run-scheduled-job! is bound to when the scheduler fires it.
     */
    static final Var RUN_SCHEDULED_JOB = RT.var("galvotor.orchestrator.scheduled-jobs", "run-scheduled-job!");
    static final Var JOB_TYPE_NAME_TO_JOB_TYPE = RT.var("galvotor.orchestrator.job-type", "job-type-name->job-type");
    static final Var CREATE_SUBMITTED_JOB = RT.var("galvotor.orchestrator.job-type", "create-submitted-job");
    static final Var JOB_SENSITIVE_INPUT = RT.var("galvotor.orchestrator.job-type", "job-sensitive-input");
    static final Var EXECUTE_JOB = RT.var("galvotor.orchestrator.job-type", "execute-job");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var LOG = RT.var("clojure.tools.logging", "log*");
    static final Var GET_LOGGER = RT.var("clojure.tools.logging.impl", "get-logger");
    static final Var LOGGER_FACTORY = RT.var("clojure.tools.logging", "*logger-factory*");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword JOB_TYPES = RT.keyword(null, "job-types");
    static final Keyword SCHEDULER = RT.keyword(null, "scheduler");
    static final Keyword AFTER = RT.keyword(null, "after");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword SCHEDULED_TIME = RT.keyword(null, "scheduled_time");
    static final Keyword SCHEDULE_OPTIONS = RT.keyword(null, "schedule_options");
    static final Keyword INTERVAL = RT.keyword(null, "interval");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final String NEXT_TIME_SQL = "UPDATE scheduled_jobs SET scheduled_time = ? WHERE id = ?";
    static final String DELETE_SQL = "DELETE FROM scheduled_jobs WHERE id = ?";

    public Object invoke(Object manager, final Object id) {
        Object db = RT.get(manager, DATABASE);
        Object scheduledJob = ((IFn) GET_SCHEDULED_JOB.getRawRoot()).invoke(db, id);
        // A missing row returns nil before the try, so the finally's reschedule is never reached
        // for it.
        if (scheduledJob == null) return null;
        try {
            Object jobType = ((IFn) JOB_TYPE_NAME_TO_JOB_TYPE.getRawRoot()).invoke(RT.get(scheduledJob, TYPE), RT.get(manager, JOB_TYPES));
            // The submitted job is created from the stored row, and its id is then used to fetch
            // the sensitive input and to run the job.
            final Object jobId = ((IFn) CREATE_SUBMITTED_JOB.getRawRoot()).invoke(jobType, db, scheduledJob);
            Object sensitiveInput = ((IFn) JOB_SENSITIVE_INPUT.getRawRoot()).invoke(jobType, jobId, id);
            // The last argument is a no-argument function that logs at info level which job id
            // this scheduled job produced.
            return ((IFn) EXECUTE_JOB.getRawRoot()).invoke(jobType, jobId, sensitiveInput, new AFunction() {
                public Object invoke() {
                    return log("info", null, "Scheduled job " + id + " ran job " + jobId);
                }
            });
        } catch (Exception e) {
            // Exceptions from the three job-type calls are logged and the result is nil; an Error
            // is not caught and propagates.
            log("error", e, "Scheduled job " + id + " failed to run");
            return null;
        } finally {
            // This runs after success or failure, so a repeating job keeps its next run even when
            // this one failed, and a one-off row is deleted either way.
            reschedule(manager, scheduledJob);
        }
    }

    /** Schedules the run of scheduled job id at time (at once when it is past). */
    static Object register(final Object manager, final Object id, Timestamp time) {
        // The delay is clamped at zero, so a past time runs immediately. A time 5000 ms from now
        // gives a 5000 ms delay.
        long delay = Math.max(0L, time.getTime() - System.currentTimeMillis());
        // The manager's :scheduler map must hold an :after function that takes a delay in
        // milliseconds and a no-argument function.
        return ((IFn) RT.get(RT.get(manager, SCHEDULER), AFTER)).invoke(delay, new AFunction() {
            public Object invoke() {
                // The closure keeps only manager and id, so the run later re-reads the row by id
                // instead of using this one.
                return ((IFn) RUN_SCHEDULED_JOB.getRawRoot()).invoke(manager, id);
            }
        });
    }

    /** Moves a scheduled job with an interval to its next time to come and schedules it; deletes one without. */
    static Object reschedule(Object manager, Object scheduledJob) {
        Object db = RT.get(manager, DATABASE);
        Object id = RT.get(scheduledJob, ID);
        // The interval is read as schedule_options, then :interval, then :value, and is a count of
        // seconds.
        Object interval = RT.get(RT.get(RT.get(scheduledJob, SCHEDULE_OPTIONS), INTERVAL), VALUE);
        // Without an interval value the row is deleted and the result of execute! is returned;
        // nothing is registered.
        if (interval == null) return ((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(DELETE_SQL, id));
        long step = ((Number) interval).longValue() * 1000L;
        long next = ((Timestamp) RT.get(scheduledJob, SCHEDULED_TIME)).getTime();
        long now = System.currentTimeMillis();
        // Advances by whole steps to the first slot after now. With time 0, step 60000 and now
        // 150000, this gives (150000/60000 + 1) * 60000 = 180000. A time still to come is kept
        // unchanged.
        if (next <= now) next += ((now - next) / step + 1) * step;
        Timestamp time = new Timestamp(next);
        ((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(NEXT_TIME_SQL, time, id));
        // The row is updated before registering, so when this run fires, reschedule starts from
        // the stored new time.
        return register(manager, id, time);
    }

    static Object log(String level, Throwable e, String message) {
        // A logger for this namespace's name is fetched from the current *logger-factory* on every
        // call.
        Object logger = ((IFn) GET_LOGGER.getRawRoot()).invoke(LOGGER_FACTORY.get(), "galvotor.orchestrator.scheduled-jobs");
        // level becomes a keyword such as :info or :error, and e may be null for a message with no
        // throwable.
        return ((IFn) LOG.getRawRoot()).invoke(logger, RT.keyword(null, level), e, message);
    }
}
