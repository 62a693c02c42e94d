/*
 * Drives one plan job from start to end. It reads the job row, builds the plan source and borrows
 * an executor through the pool's :borrow function, then runs run-plan and always hands the
 * executor back through :return. An Exception from the run becomes a failure outcome instead of
 * propagating, so the finishing step runs whether the plan succeeded or threw. Finishing writes
 * the outcome through finish-plan-job and then stores an event. An ExceptionInfo from that step is
 * logged and swallowed, so the caller still receives the outcome.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (plan-job-execution {:keys [database] :as config} jruby-pool plan-id plan-params): runs the plan job plan-id (its
 * plan, environment or project, owner and description read from the database) with plan-params on an executor
 * borrowed from jruby-pool, then finishes the plan job with the outcome (and a plan_finished or plan_failed event);
 * a plan job already finished (stopped) is left so. Returns the outcome.
 */
public final class plan$plan_job_execution extends AFunction {
    /**
     * Each call reads these vars' roots afresh through getRawRoot, so a redefined function takes
     * effect on the next call.
     */
    static final Var GET_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Var FINISH_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "finish-plan-job");
    static final Var INSERT_PLAN_JOB_EVENT = RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
    static final Var RUN_PLAN = RT.var("galvotor.orchestrator.plan", "run-plan");
    static final Var EXECUTOR_IMPL = RT.var("galvotor.orchestrator.bolt.executor-impl", "->BoltExecutorImpl");
    static final Var PUPPETDB_CLIENT_IMPL = RT.var("galvotor.orchestrator.bolt.puppetdb-client-impl", "->BoltPuppetDBClientImpl");
    static final Var EXCEPTION_TO_ERROR = RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
    static final Var LOG = RT.var("clojure.tools.logging", "log*");
    static final Var GET_LOGGER = RT.var("clojure.tools.logging.impl", "get-logger");
    static final Var LOGGER_FACTORY = RT.var("clojure.tools.logging", "*logger-factory*");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword PLAN_NAME = RT.keyword(null, "plan_name");
    static final Keyword OWNER = RT.keyword(null, "owner");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object config, Object jrubyPool, Object planId, Object planParams) {
        Object db = RT.get(config, DATABASE);
        Object planJob = ((IFn) GET_PLAN_JOB.getRawRoot()).invoke(db, planId);
        Object plan = RT.get(planJob, PLAN_NAME);
        // A non-nil project_id picks a project source and otherwise an environment source. For
        // example, a job with :project_id 7, :ref "main" and :environment "prod" gives
        // {:project_id 7 :ref "main"}, and the environment is left out of the source.
        Object source = RT.get(planJob, PROJECT_ID) != null ? RT.map(PROJECT_ID, RT.get(planJob, PROJECT_ID), REF, RT.get(planJob, REF))
            : RT.map(ENVIRONMENT, RT.get(planJob, ENVIRONMENT));
        // Borrowing happens before the try, so a failed borrow throws straight out of the method
        // and :return is never called.
        Object executor = ((IFn) RT.get(jrubyPool, RT.keyword(null, "borrow"))).invoke();
        Object outcome;
        try {
            // The run config is config plus plan-id, user (the job's owner), environment,
            // project_id, ref and the borrowed executor as :ruby-runtime. The executor and
            // PuppetDB implementations are both built from this same map.
            Object runConfig = RT.assoc(RT.assoc(RT.assoc(RT.assoc(RT.assoc(RT.assoc(config,
                RT.keyword(null, "plan-id"), planId), RT.keyword(null, "user"), RT.get(planJob, OWNER)),
                ENVIRONMENT, RT.get(planJob, ENVIRONMENT)), PROJECT_ID, RT.get(planJob, PROJECT_ID)), REF, RT.get(planJob, REF)),
                RT.keyword(null, "ruby-runtime"), executor);
            // run-plan receives the borrowed executor itself as the function that runs the plan.
            outcome = ((IFn) RUN_PLAN.getRawRoot()).invoke(runConfig, executor, ((IFn) EXECUTOR_IMPL.getRawRoot()).invoke(runConfig),
                ((IFn) PUPPETDB_CLIENT_IMPL.getRawRoot()).invoke(runConfig), plan, planParams, source,
                RT.get(planJob, RT.keyword(null, "description")), RT.get(planJob, OWNER));
        } catch (Exception e) {
            // An Exception from building the implementations or from the run is turned into the
            // same status/value shape, with exception->error supplying the value. Throwables that
            // are not Exceptions propagate after the executor is returned.
            outcome = RT.map(STATUS, "failure", VALUE, ((IFn) EXCEPTION_TO_ERROR.getRawRoot()).invoke(e));
        } finally {
            ((IFn) RT.get(jrubyPool, RT.keyword(null, "return"))).invoke(executor);
        }
        // The event is plan_finished only when the status equals the string "success". Any other
        // status, nil included, gives plan_failed.
        try {
            ((IFn) FINISH_PLAN_JOB.getRawRoot()).invoke(config, RT.map(RT.keyword(null, "plan_job"), planId,
                RT.keyword(null, "result"), RT.get(outcome, VALUE), STATUS, RT.get(outcome, STATUS)));
            ((IFn) INSERT_PLAN_JOB_EVENT.getRawRoot()).invoke(db, planId,
                "success".equals(RT.get(outcome, STATUS)) ? "plan_finished" : "plan_failed", RT.map(RT.keyword(null, "plan"), plan));
        } catch (ExceptionInfo finished) {
            // Any ExceptionInfo from finish-plan-job or from the event insert lands here and is
            // logged at info under the namespace name. Other exception types propagate.
            Object logger = ((IFn) GET_LOGGER.getRawRoot()).invoke(LOGGER_FACTORY.get(), "galvotor.orchestrator.plan");
            ((IFn) LOG.getRawRoot()).invoke(logger, RT.keyword(null, "info"), null, "Plan job " + planId + " ended before its plan: " + finished.getMessage());
        }
        // The outcome is returned whether or not finishing went through.
        return outcome;
    }
}
