package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;

/**
 * The schedule_plan command's :execute [config user body request]: a scheduled_time to come (else invalid-time), the
 * plan checked by the environment_plan job type, its parameters stored encrypted as the sensitive input, the rest
 * stored and scheduled by the scheduled-job manager and reported. Answers 202 with the scheduled job's id.
 */
public final class schedule_plan$fn__50801 extends AFunction {
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Var ACCEPTED_OPTIONS = RT.var("galvotor.orchestrator.command.schedule_plan", "scheduled-plan-accepted-options");
    static final Var JOB_TYPE_NAME_TO_JOB_TYPE = RT.var("galvotor.orchestrator.job-type", "job-type-name->job-type");
    static final Var VALIDATE_AND_TRANSFORM_DATA = RT.var("galvotor.orchestrator.job-type", "validate-and-transform-data");
    static final Var REPORT_SCHEDULED_JOB = RT.var("galvotor.orchestrator.job-type", "report-scheduled-job");
    static final Var WRITE_ENCRYPTED_DATA = RT.var("galvotor.orchestrator.encryption", "write-encrypted-data");
    static final Var SCHEDULE_JOB = RT.var("galvotor.orchestrator.scheduled-jobs", "schedule-job!");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final String TYPE = "environment_plan";

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object accepted = ((IFn) SELECT_KEYS.getRawRoot()).invoke(body, ACCEPTED_OPTIONS.getRawRoot());
        Timestamp time = schedule_deploy$fn__50810.futureTime(RT.get(accepted, RT.keyword(null, "scheduled_time")));
        Object raw = RT.map(RT.keyword(null, "name"), RT.get(accepted, RT.keyword(null, "plan")), PARAMETERS, RT.get(accepted, RT.keyword(null, "params")),
            RT.keyword(null, "environment"), RT.get(accepted, RT.keyword(null, "environment")));
        Object manager = RT.get(config, RT.keyword(null, "scheduled-job-manager"));
        Object jobType = ((IFn) JOB_TYPE_NAME_TO_JOB_TYPE.getRawRoot()).invoke(TYPE, RT.get(manager, RT.keyword(null, "job-types")));
        IPersistentMap input = (IPersistentMap) ((IFn) VALIDATE_AND_TRANSFORM_DATA.getRawRoot()).invoke(jobType, user, null, raw);
        Object sensitive = ((IFn) WRITE_ENCRYPTED_DATA.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")),
            RT.get(config, RT.keyword(null, "encryption-key")), RT.map(PARAMETERS, input.valAt(PARAMETERS)));
        Object stored = input.without(PARAMETERS);
        Object id = ((IFn) SCHEDULE_JOB.getRawRoot()).invoke(manager, user, TYPE, RT.get(accepted, RT.keyword(null, "description")), stored, sensitive, time,
            RT.get(accepted, RT.keyword(null, "schedule_options")));
        ((IFn) REPORT_SCHEDULED_JOB.getRawRoot()).invoke(jobType, RT.get(config, RT.keyword(null, "activity-reporter")), user, time, stored);
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "scheduled_job"), RT.map(RT.keyword(null, "name"), String.valueOf(id))));
    }
}
