/*
 * Starts plans in the background. run_plan stores a plan job on the caller's thread, submits the
 * plan's execution to the thread pool from config, and returns the stored job without waiting.
 * Before storing, the parameters are split in two. The first part, if non-empty, is written
 * encrypted to the database and the result of that write is passed along with the job. The second
 * part is stored directly.
 */
package galvotor.orchestrator.bolt.plan_executor;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.plan_executor.PlanExecutor;

import java.util.concurrent.ExecutorService;

/**
 * PlanExecutor over a JRuby pool: run-plan stores the plan job (createPlanJob) and runs it (plan/plan-job-execution)
 * on the job-thread-pool; returns the plan job.
 */
public final class BoltPlanExecutor implements PlanExecutor {
    static final Var PARTITION_PARAMETERS = RT.var("galvotor.orchestrator.job-type", "partition-parameters");
    static final Var WRITE_ENCRYPTED_DATA = RT.var("galvotor.orchestrator.encryption", "write-encrypted-data");
    static final Var CREATE_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "create-plan-job");
    static final Var PLAN_JOB_EXECUTION = RT.var("galvotor.orchestrator.plan", "plan-job-execution");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");

    /**
     * config must supply :database, :job-thread-pool and :encryption-key for the code here. It is
     * also passed whole to the background execution.
     */
    final Object config;
    final Object jrubyPool;

    public BoltPlanExecutor(Object config, Object jrubyPool) {
        this.config = config;
        this.jrubyPool = jrubyPool;
    }

    public Object run_plan(Object jobType, Object plan, Object planData, Object params, Object options, Object user) {
        // Storing happens first and synchronously, so a failure there reaches the caller and
        // nothing is submitted. The background run receives the full, unsplit params.
        final Object planJob = createPlanJob(config, jobType, plan, planData, params, options, user);
        ((ExecutorService) RT.get(config, RT.keyword(null, "job-thread-pool"))).submit(() ->
            ((IFn) PLAN_JOB_EXECUTION.getRawRoot()).invoke(config, jrubyPool, RT.get(planJob, RT.keyword(null, "id")), params));
        // The submitted execution is not awaited. The returned job map is the one whose :id the
        // execution was given.
        return planJob;
    }

    /** Stores the plan job of plan (an environment plan, or a project plan when jobType is "project_plan"), its sensitive parameters encrypted; returns it. */
    public static Object createPlanJob(Object config, Object jobType, Object plan, Object planData, Object params, Object options, Object user) {
        Object db = RT.get(config, DATABASE);
        // The split follows planData. Index 0 is the part encrypted below, and index 1 is the part
        // stored as the job's parameters.
        Object split = ((IFn) PARTITION_PARAMETERS.getRawRoot()).invoke(planData, params);
        // When index 0 is empty nothing is encrypted, and null is passed as the sensitive value.
        Object sensitive = RT.count(RT.nth(split, 0)) == 0 ? null
            : ((IFn) WRITE_ENCRYPTED_DATA.getRawRoot()).invoke(db, RT.get(config, RT.keyword(null, "encryption-key")), RT.nth(split, 0));
        // Only the exact string "project_plan" selects the form keyed by project_id and ref. Any
        // other jobType, including null, names the plan by environment.
        Object planMap = "project_plan".equals(jobType)
            ? RT.map(RT.keyword(null, "name"), plan, PROJECT_ID, RT.get(options, PROJECT_ID), REF, RT.get(options, REF))
            : RT.map(RT.keyword(null, "name"), plan, ENVIRONMENT, RT.get(options, ENVIRONMENT));
        return ((IFn) CREATE_PLAN_JOB.getRawRoot()).invoke(db, planMap, RT.nth(split, 1), RT.get(options, RT.keyword(null, "description")),
            RT.get(options, RT.keyword(null, "userdata")), user, sensitive, RT.get(options, RT.keyword(null, "source")));
    }
}
