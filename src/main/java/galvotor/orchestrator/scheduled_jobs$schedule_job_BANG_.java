package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;

/**
 * (schedule-job! manager owner type description input sensitive-input scheduled-time schedule-options): inserts
 * the scheduled job (sensitive-input: an encrypted_data id or nil; scheduled-time: a Timestamp), schedules its run,
 * and returns its id.
 */
public final class scheduled_jobs$schedule_job_BANG_ extends AFunction {
    static final Var INSERT = RT.var("clojure.java.jdbc", "insert!");
    static final Keyword SCHEDULED_JOBS = RT.keyword(null, "scheduled_jobs");
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object manager, Object owner, Object type, Object description, Object input, Object sensitiveInput,
                         Object scheduledTime, Object scheduleOptions) {
        Object row = RT.map(RT.keyword(null, "owner"), owner, RT.keyword(null, "type"), type, RT.keyword(null, "description"), description,
            RT.keyword(null, "input"), input, RT.keyword(null, "sensitive_input"), sensitiveInput,
            RT.keyword(null, "scheduled_time"), scheduledTime, RT.keyword(null, "schedule_options"), scheduleOptions);
        // insert! returns the inserted rows; the first one's :id is the generated key.
        Object id = RT.get(RT.first(((IFn) INSERT.getRawRoot()).invoke(RT.get(manager, RT.keyword(null, "database")), SCHEDULED_JOBS, row)), ID);
        // Registered only after the insert, since the run looks the row up by id; scheduledTime
        // must be a Timestamp, and a past one runs at once.
        scheduled_jobs$run_scheduled_job_BANG_.register(manager, id, (Timestamp) scheduledTime);
        return id;
    }
}
