/*
 * Implements JobType for scheduled plan runs. validate_and_transform_data and create_submitted_job
 * both run schema validation and then checkPlan. The latter first merges the scheduled job's
 * decrypted sensitive input over its stored input, and afterwards creates the plan job through
 * BoltPlanExecutor. job_sensitive_input decrypts a plan job's sensitive column, and execute_job
 * merges sensitive input over the stored parameters on the job thread pool. The class is not
 * final, so rawSchema, checkPlan, planOptions and type_name can be overridden.
 */
package galvotor.orchestrator.job_type.environment_plan;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.bolt.plan_executor.BoltPlanExecutor;
import galvotor.orchestrator.job_type.JobType;
import galvotor.orchestrator.job_type.environment_deploy.EnvironmentDeployJobType;

import java.util.concurrent.ExecutorService;

/**
 * The environment_plan JobType: scheduled plan runs of environment code, checked as environment_plan_run checks
 * them and run as its plan jobs run, with config ({:database :jruby-pool :encryption-key :job-thread-pool ...}). A
 * scheduled plan's parameters are its sensitive input. ProjectPlanJobType changes where the plan comes from.
 */
public class EnvironmentPlanJobType implements JobType {
    static final Var VALIDATE = RT.var("galvotor.validators", "validate");
    static final Var RAW_SCHEMA = RT.var("galvotor.orchestrator.job-type.environment-plan", "environment-plan-raw-job-input-schema");
    static final Var VALIDATE_AND_TRANSFORM_INPUT = RT.var("galvotor.orchestrator.command.environment-plan-run", "validate-and-transform-input");
    static final Var SENSITIVE_INPUT_PARAMETERS = RT.var("galvotor.orchestrator.job-type", "sensitive-input-parameters");
    static final Var READ_ENCRYPTED_DATA = RT.var("galvotor.orchestrator.encryption", "read-encrypted-data");
    static final Var GET_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Var PLAN_JOB_EXECUTION = RT.var("galvotor.orchestrator.plan", "plan-job-execution");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var MERGE = RT.var("clojure.core", "merge");
    /**
     * Protected, like config, so subclasses read the same input keys.
     */
    protected static final Keyword NAME = RT.keyword(null, "name");
    protected static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword ENCRYPTION_KEY = RT.keyword(null, "encryption-key");
    static final Keyword ID = RT.keyword(null, "id");
    /**
     * The job id is bound as a parameter; the column's value goes to read-encrypted-data.
     */
    static final String PLAN_SENSITIVE_SQL = "SELECT sensitive FROM plan_jobs WHERE id = ?";

    protected final Object config;

    public EnvironmentPlanJobType(Object config) {
        this.config = config;
    }

    public Object type_name() {
        return "environment_plan";
    }

    /** The raw job input's schema (params spec). */
    protected Object rawSchema() {
        return RAW_SCHEMA.getRawRoot();
    }

    /** {:params :plan-data} of input's plan, after the checks its command makes (permission, the plan, its params). */
    protected Object checkPlan(Object owner, Object input) {
        // The plan name, parameters and environment come from input; the final argument is passed
        // as nil.
        return ((IFn) VALIDATE_AND_TRANSFORM_INPUT.getRawRoot()).invoke(config, owner, RT.get(input, NAME), RT.get(input, PARAMETERS),
            RT.get(input, RT.keyword(null, "environment")), null);
    }

    /** Where input's plan comes from, as run-plan's options give it. */
    protected Object planOptions(Object input) {
        return RT.map(RT.keyword(null, "environment"), RT.get(input, RT.keyword(null, "environment")));
    }

    public Object validate_and_transform_data(Object owner, Object source, Object rawJobInput) {
        ((IFn) VALIDATE.getRawRoot()).invoke(rawJobInput, rawSchema());
        // Only :parameters is replaced, by the checked :params. The other keys pass through as
        // given, such as :name and :environment, and source is not used.
        return RT.assoc(rawJobInput, PARAMETERS, RT.get(checkPlan(owner, rawJobInput), RT.keyword(null, "params")));
    }

    public Object report_scheduled_job(Object activityReporter, Object owner, Object startTime, Object jobInput) {
        // Reuses the deploy type's reporter, so a nil reporter sends nothing here as well.
        return EnvironmentDeployJobType.report(activityReporter, owner, "Scheduled plan " + RT.get(jobInput, NAME) + " for " + startTime);
    }

    public Object create_submitted_job(Object db, Object scheduledJob) {
        // Sensitive input is looked up by the scheduled job's :id and decrypted with the config's
        // :encryption-key, giving nil when there is none.
        Object sensitive = ((IFn) SENSITIVE_INPUT_PARAMETERS.getRawRoot()).invoke(db, RT.get(scheduledJob, ID), RT.get(config, ENCRYPTION_KEY));
        // merge lets decrypted keys replace same-named keys of the stored input, and a nil
        // sensitive value leaves the input as is.
        Object input = ((IFn) MERGE.getRawRoot()).invoke(RT.get(scheduledJob, RT.keyword(null, "input")), sensitive);
        Object owner = RT.get(scheduledJob, RT.keyword(null, "owner"));
        ((IFn) VALIDATE.getRawRoot()).invoke(input, rawSchema());
        Object checked = checkPlan(owner, input);
        Object options = RT.assoc(planOptions(input), RT.keyword(null, "description"), RT.get(scheduledJob, RT.keyword(null, "description")));
        // type_name() dispatches virtually, so a subclass's name is recorded; only the created
        // job's :id is returned.
        return RT.get(BoltPlanExecutor.createPlanJob(RT.assoc(config, DATABASE, db), type_name(), RT.get(input, NAME), RT.get(checked, RT.keyword(null, "plan-data")),
            RT.get(checked, RT.keyword(null, "params")), options, owner), ID);
    }

    public Object job_sensitive_input(Object jobId, Object scheduledJobId) {
        // Reads from the config's database; scheduledJobId is not used, and the row is found by
        // jobId in plan_jobs.
        Object db = RT.get(config, DATABASE);
        Object encrypted = RT.get(RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(PLAN_SENSITIVE_SQL, jobId))), RT.keyword(null, "sensitive"));
        return encrypted == null ? null : ((IFn) READ_ENCRYPTED_DATA.getRawRoot()).invoke(db, RT.get(config, ENCRYPTION_KEY), encrypted);
    }

    public Object execute_job(final Object jobId, final Object sensitiveInput, final Object postExecFn) {
        // Work runs on :job-thread-pool, and the caller gets the Future at once.
        return ((ExecutorService) RT.get(config, RT.keyword(null, "job-thread-pool"))).submit(() -> {
            try {
                // The plan job's stored :parameters are merged with sensitiveInput, whose keys
                // win; a nil sensitiveInput leaves them unchanged.
                Object params = ((IFn) MERGE.getRawRoot()).invoke(RT.get(((IFn) GET_PLAN_JOB.getRawRoot()).invoke(RT.get(config, DATABASE), jobId), PARAMETERS), sensitiveInput);
                // postExecFn is called in finally after the run ends, whether it returned or
                // threw.
                return ((IFn) PLAN_JOB_EXECUTION.getRawRoot()).invoke(config, RT.get(config, RT.keyword(null, "jruby-pool")), jobId, params);
            } finally {
                ((IFn) postExecFn).invoke();
            }
        });
    }
}
