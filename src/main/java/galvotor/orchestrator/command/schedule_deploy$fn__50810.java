/*
 * Checks and schedules an environment deploy request. invoke first turns scheduled_time into a
 * Timestamp through futureTime, so a past or malformed time fails before any lookup or write. It
 * then resolves the job type from the manager's job-types, validates the remaining options, hands
 * them to the manager to schedule, and reports the result. futureTime is static with package
 * access, so the task and plan scheduling path runs the same check.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.OffsetDateTime;

/**
 * The schedule_deploy command's :execute [config user body request]: a scheduled_time to come (else invalid-time),
 * the accepted deploy options validated by the environment_deploy job type, stored and scheduled by the
 * scheduled-job manager and reported to the activity service. Answers 202 with the scheduled job's id.
 */
public final class schedule_deploy$fn__50810 extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Var DISSOC = RT.var("clojure.core", "dissoc");
    static final Var ACCEPTED_OPTIONS = RT.var("galvotor.orchestrator.command.schedule_deploy", "scheduled-deploy-accepted-options");
    static final Var JOB_TYPE_NAME_TO_JOB_TYPE = RT.var("galvotor.orchestrator.job-type", "job-type-name->job-type");
    static final Var VALIDATE_AND_TRANSFORM_DATA = RT.var("galvotor.orchestrator.job-type", "validate-and-transform-data");
    static final Var REPORT_SCHEDULED_JOB = RT.var("galvotor.orchestrator.job-type", "report-scheduled-job");
    static final Var SCHEDULE_JOB = RT.var("galvotor.orchestrator.scheduled-jobs", "schedule-job!");
    static final Keyword SCHEDULED_JOB_MANAGER = RT.keyword(null, "scheduled-job-manager");
    static final Keyword ACTIVITY_REPORTER = RT.keyword(null, "activity-reporter");
    static final Keyword JOB_TYPES = RT.keyword(null, "job-types");
    static final Keyword SCHEDULED_TIME = RT.keyword(null, "scheduled_time");
    static final Keyword SCHEDULE_OPTIONS = RT.keyword(null, "schedule_options");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");
    static final Keyword INVALID_TIME = RT.keyword("galvotor.orchestrator", "invalid-time");
    static final String TYPE = "environment_deploy";

    public Object invoke(Object config, Object user, Object body, Object request) {
        // Keys outside the accepted options are dropped here, so extra body fields never reach
        // validation or storage.
        Object accepted = ((IFn) SELECT_KEYS.getRawRoot()).invoke(body, ACCEPTED_OPTIONS.getRawRoot());
        Timestamp time = futureTime(RT.get(accepted, SCHEDULED_TIME));
        Object manager = RT.get(config, SCHEDULED_JOB_MANAGER);
        Object jobType = ((IFn) JOB_TYPE_NAME_TO_JOB_TYPE.getRawRoot()).invoke(TYPE, RT.get(manager, JOB_TYPES));
        // scheduled_time and schedule_options only steer scheduling, so they are removed before
        // the job type validates the deploy input.
        Object input = ((IFn) VALIDATE_AND_TRANSFORM_DATA.getRawRoot()).invoke(jobType, user, null,
            ((IFn) DISSOC.getRawRoot()).invoke(accepted, SCHEDULED_TIME, SCHEDULE_OPTIONS));
        // The job's description comes from the validated input, and the null argument sits where
        // tasks and plans pass their encrypted sensitive input.
        Object id = ((IFn) SCHEDULE_JOB.getRawRoot()).invoke(manager, user, TYPE, RT.get(input, DESCRIPTION), input, null, time,
            RT.get(accepted, SCHEDULE_OPTIONS));
        ((IFn) REPORT_SCHEDULED_JOB.getRawRoot()).invoke(jobType, RT.get(config, ACTIVITY_REPORTER), user, time, input);
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "scheduled_job"), RT.map(RT.keyword(null, "name"), String.valueOf(id))));
    }

    /** The Timestamp of an ISO 8601 scheduled time that is to come; invalid-time for one that is not. */
    static Timestamp futureTime(Object scheduledTime) {
        // The text needs an offset, as in "2030-01-01T09:00:00Z" or one ending "+02:00"; text
        // without one throws DateTimeParseException, and a non-string value throws
        // ClassCastException.
        Timestamp time = Timestamp.from(OffsetDateTime.parse((String) scheduledTime).toInstant());
        // The time must be strictly later than now, so a time equal to the current millisecond is
        // rejected.
        if (time.getTime() > System.currentTimeMillis()) return time;
        String msg = "The scheduled time " + scheduledTime + " is not in the future";
        // ex-info builds an ExceptionInfo, which is a RuntimeException, carrying kind, msg and the
        // rejected time under details.
        throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(RT.keyword(null, "kind"), INVALID_TIME,
            RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), RT.mapUniqueKeys(SCHEDULED_TIME, scheduledTime)));
    }
}
