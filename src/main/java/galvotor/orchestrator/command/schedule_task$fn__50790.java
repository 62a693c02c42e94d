package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;

/**
 * The schedule_task command's :execute [config user body request]: a scheduled_time to come (else invalid-time),
 * the accepted task options checked by the environment_task job type, its parameters and targets stored encrypted
 * as the sensitive input, the rest stored and scheduled by the scheduled-job manager and reported to the activity
 * service. Answers 202 with the scheduled job's id.
 */
public final class schedule_task$fn__50790 extends AFunction {
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Var ACCEPTED_OPTIONS = RT.var("galvotor.orchestrator.command.schedule_task", "scheduled-task-accepted-options");
    static final Var JOB_TYPE_NAME_TO_JOB_TYPE = RT.var("galvotor.orchestrator.job-type", "job-type-name->job-type");
    static final Var VALIDATE_AND_TRANSFORM_DATA = RT.var("galvotor.orchestrator.job-type", "validate-and-transform-data");
    static final Var REPORT_SCHEDULED_JOB = RT.var("galvotor.orchestrator.job-type", "report-scheduled-job");
    static final Var WRITE_ENCRYPTED_DATA = RT.var("galvotor.orchestrator.encryption", "write-encrypted-data");
    static final Var SCHEDULE_JOB = RT.var("galvotor.orchestrator.scheduled-jobs", "schedule-job!");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword TARGETS = RT.keyword(null, "targets");
    /**
     * Each pair is {request key, input key}. Only task (to name) and params (to parameters) are
     * renamed.
     */
    static final Keyword[][] INPUT_KEYS = {{RT.keyword(null, "task"), RT.keyword(null, "name")}, {RT.keyword(null, "params"), PARAMETERS},
        {RT.keyword(null, "scope"), RT.keyword(null, "scope")}, {TARGETS, TARGETS}, {RT.keyword(null, "transport"), RT.keyword(null, "transport")},
        {RT.keyword(null, "noop"), RT.keyword(null, "noop")}, {RT.keyword(null, "concurrency"), RT.keyword(null, "concurrency")},
        {RT.keyword(null, "environment"), RT.keyword(null, "environment")}};
    static final String TYPE = "environment_task";

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object accepted = ((IFn) SELECT_KEYS.getRawRoot()).invoke(body, ACCEPTED_OPTIONS.getRawRoot());
        IPersistentMap raw = RT.map();
        // Every pair is assoc'd, so a key missing from the request is present in raw with a nil
        // value.
        for (Keyword[] key : INPUT_KEYS) raw = raw.assoc(key[1], RT.get(accepted, key[0]));
        // Both parameters and targets are split off and stored encrypted.
        return schedule(config, user, accepted, TYPE, raw, PARAMETERS, TARGETS);
    }

    /**
     * Schedules raw as a job of type at accepted's scheduled_time (to come, else invalid-time): checked by the job
     * type, its sensitive keys stored encrypted, the rest stored, scheduled and reported. Answers 202 with its id.
     */
    static Object schedule(Object config, Object user, Object accepted, String type, Object raw, Keyword... sensitiveKeys) {
        // A past or unparsable time throws here, before any validation, encryption or scheduling.
        Timestamp time = schedule_deploy$fn__50810.futureTime(RT.get(accepted, RT.keyword(null, "scheduled_time")));
        Object manager = RT.get(config, RT.keyword(null, "scheduled-job-manager"));
        Object jobType = ((IFn) JOB_TYPE_NAME_TO_JOB_TYPE.getRawRoot()).invoke(type, RT.get(manager, RT.keyword(null, "job-types")));
        // The validated data must be a persistent map for the split below.
        IPersistentMap stored = (IPersistentMap) ((IFn) VALIDATE_AND_TRANSFORM_DATA.getRawRoot()).invoke(jobType, user, null, raw);
        IPersistentMap secret = RT.map();
        for (Keyword key : sensitiveKeys) {
            // A sensitive key absent from the validated data still goes into secret, with nil.
            // without then keeps it out of the stored input and out of the activity report.
            secret = secret.assoc(key, stored.valAt(key));
            stored = stored.without(key);
        }
        // The encrypted data is written first, because schedule-job! takes its result along with
        // the job.
        Object sensitive = ((IFn) WRITE_ENCRYPTED_DATA.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
            RT.get(config, RT.keyword(null, "encryption-key")), secret);
        // The description is taken from the request, not from the validated input.
        Object id = ((IFn) SCHEDULE_JOB.getRawRoot()).invoke(manager, user, type, RT.get(accepted, RT.keyword(null, "description")), stored, sensitive, time,
            RT.get(accepted, RT.keyword(null, "schedule_options")));
        ((IFn) REPORT_SCHEDULED_JOB.getRawRoot()).invoke(jobType, RT.get(config, RT.keyword(null, "activity-reporter")), user, time, stored);
        // String.valueOf turns the id into text, and a null id becomes "null".
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "scheduled_job"), RT.map(RT.keyword(null, "name"), String.valueOf(id))));
    }
}
