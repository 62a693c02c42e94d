/*
 * Implements JobType for scheduled tasks by delegating to this namespace's vars and to the task
 * command. validate_and_transform_data checks raw input when a job is scheduled.
 * create_submitted_job later merges the scheduled job's sensitive parameters back into its input,
 * checks it again against the given database and creates a task job. job_sensitive_input decrypts
 * a submitted job's stored sensitive column, and execute_job runs the job on the configured thread
 * pool. Every method reads the config map held since construction.
 */
package galvotor.orchestrator.job_type.environment_task;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.command.task$fn__50784;
import galvotor.orchestrator.job_type.JobType;
import galvotor.orchestrator.job_type.environment_deploy.EnvironmentDeployJobType;

import java.util.concurrent.ExecutorService;

/**
 * The environment_task JobType: scheduled tasks, checked as the task command checks them and run as its jobs
 * run, with config ({:database :task-store :encryption-key :job-thread-pool ...}). A scheduled task's parameters
 * and targets are its sensitive input.
 */
public final class EnvironmentTaskJobType implements JobType {
    static final String NS = "galvotor.orchestrator.job-type.environment-task";
    static final Var VALIDATE_AND_TRANSFORM_INPUT = RT.var(NS, "validate-and-transform-input");
    static final Var TO_TASK_OPTIONS = RT.var(NS, "scheduled-task->task-options");
    static final Var SENSITIVE_INPUT_PARAMETERS = RT.var("galvotor.orchestrator.job-type", "sensitive-input-parameters");
    static final Var READ_ENCRYPTED_DATA = RT.var("galvotor.orchestrator.encryption", "read-encrypted-data");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword TASK_STORE = RT.keyword(null, "task-store");
    static final Keyword ENCRYPTION_KEY = RT.keyword(null, "encryption-key");
    static final Keyword JOB_THREAD_POOL = RT.keyword(null, "job-thread-pool");
    static final Keyword SENSITIVE = RT.keyword(null, "sensitive");
    static final Keyword ID = RT.keyword(null, "id");
    /**
     * Takes one parameter, the job id. Only the first returned row is used.
     */
    static final String JOB_SENSITIVE_SQL = "SELECT sensitive FROM jobs WHERE id = ?";
    static final String TYPE_NAME = "environment_task";

    /**
     * The service config map, read for :task-store, :encryption-key, :job-thread-pool and, in
     * job_sensitive_input, :database.
     */
    final Object config;

    public EnvironmentTaskJobType(Object config) {
        this.config = config;
    }

    public Object type_name() {
        return TYPE_NAME;
    }

    public Object validate_and_transform_data(Object owner, Object source, Object rawJobInput) {
        // This is the five-argument form, so description and userdata are nil for a check at
        // scheduling time.
        return ((IFn) VALIDATE_AND_TRANSFORM_INPUT.getRawRoot()).invoke(RT.get(config, TASK_STORE), rawJobInput, source, owner, config);
    }

    public Object report_scheduled_job(Object activityReporter, Object owner, Object startTime, Object jobInput) {
        // The message is built by Java string concatenation, so a missing :name shows as "null".
        return EnvironmentDeployJobType.report(activityReporter, owner, "Scheduled task " + RT.get(jobInput, RT.keyword(null, "name")) + " for " + startTime);
    }

    public Object create_submitted_job(Object db, Object scheduledJob) {
        // Sensitive parameters are stored apart from :input. merge lets them override same-named
        // keys, and a nil result leaves the input unchanged.
        Object sensitive = ((IFn) SENSITIVE_INPUT_PARAMETERS.getRawRoot()).invoke(db, RT.get(scheduledJob, ID), RT.get(config, ENCRYPTION_KEY));
        Object input = ((IFn) MERGE.getRawRoot()).invoke(RT.get(scheduledJob, RT.keyword(null, "input")), sensitive);
        Object owner = RT.get(scheduledJob, RT.keyword(null, "owner"));
        Object description = RT.get(scheduledJob, RT.keyword(null, "description"));
        // The db passed in replaces any :database in config, so the checks and the job creation
        // below use the caller's connection.
        Object jobConfig = RT.assoc(config, DATABASE, db);
        // The input is checked again at submission, so a task removed from the store or a
        // permission withdrawn since scheduling fails here. Source and userdata are passed as nil.
        Object checked = ((IFn) VALIDATE_AND_TRANSFORM_INPUT.getRawRoot()).invoke(RT.get(config, TASK_STORE), input, null, owner, jobConfig, description, null);
        // Options are built from the checked input, which carries its schema defaults, rather than
        // from the raw merged input.
        Object options = ((IFn) TO_TASK_OPTIONS.getRawRoot()).invoke(checked, null, description, null);
        // createTaskJob returns an array, and only its first element is handed back.
        return task$fn__50784.createTaskJob(jobConfig, owner, null, options)[0];
    }

    public Object job_sensitive_input(Object jobId, Object scheduledJobId) {
        Object db = RT.get(config, DATABASE);
        // No matching row and a null sensitive column both give nil, and neither reaches the
        // decryption call.
        Object encrypted = RT.get(RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(JOB_SENSITIVE_SQL, jobId))), SENSITIVE);
        return encrypted == null ? null : ((IFn) READ_ENCRYPTED_DATA.getRawRoot()).invoke(db, RT.get(config, ENCRYPTION_KEY), encrypted);
    }

    public Object execute_job(final Object jobId, final Object sensitiveInput, final Object postExecFn) {
        // Returns the Future at once; the job itself runs on a pool thread.
        return ((ExecutorService) RT.get(config, JOB_THREAD_POOL)).submit(() -> {
            // postExecFn runs in the finally, so it is called whether runTaskJob returns or
            // throws.
            try {
                return task$fn__50784.runTaskJob(config, jobId, sensitiveInput);
            } finally {
                ((IFn) postExecFn).invoke();
            }
        });
    }
}
