/*
 * Implements JobType for scheduled deploys. Input is checked through validate-and-transform-input
 * using the config's :rbac-tk-service. A due scheduled job becomes a deploy job via get-nodes and
 * create-deploy-job, and execute_job runs it on the config's :job-thread-pool. The config field is
 * the only instance state; the per-job database goes into an assoc'ed copy.
 */
package galvotor.orchestrator.job_type.environment_deploy;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.job_type.JobType;

import java.util.concurrent.ExecutorService;

/**
 * The environment_deploy JobType: scheduled deploys, validated as the deploy command validates them and run
 * through galvotor.orchestrator.deploy with config ({:database :rbac-tk-service :job-thread-pool ...}).
 */
public final class EnvironmentDeployJobType implements JobType {
    static final String NS = "galvotor.orchestrator.job-type.environment-deploy";
    static final Var VALIDATE_AND_TRANSFORM_INPUT = RT.var(NS, "validate-and-transform-input");
    static final Var GET_NODES = RT.var("galvotor.orchestrator.deploy", "get-nodes");
    static final Var CREATE_DEPLOY_JOB = RT.var("galvotor.orchestrator.deploy", "create-deploy-job");
    static final Var EXECUTE_DEPLOY_JOB = RT.var("galvotor.orchestrator.deploy", "execute-deploy-job");
    static final Var GET_JOB = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var GET_NODES_RUN = RT.var("galvotor.orchestrator.command.utils", "get-nodes-run");
    static final Var REPORT = RT.var("galvotor.activity.client", "report!");
    static final Keyword RBAC_TK_SERVICE = RT.keyword(null, "rbac-tk-service");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword JOB_THREAD_POOL = RT.keyword(null, "job-thread-pool");
    static final Keyword OWNER = RT.keyword(null, "owner");
    static final Keyword INPUT = RT.keyword(null, "input");
    static final Keyword OPTIONS = RT.keyword(null, "options");
    static final Keyword SCOPE = RT.keyword(null, "scope");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword LOGIN = RT.keyword(null, "login");
    static final String TYPE_NAME = "environment_deploy";

    final Object config;

    public EnvironmentDeployJobType(Object config) {
        this.config = config;
    }

    public Object type_name() {
        return TYPE_NAME;
    }

    public Object validate_and_transform_data(Object owner, Object source, Object rawJobInput) {
        // source is ignored; permission and payload checks use the config's :rbac-tk-service and
        // the given owner.
        return ((IFn) VALIDATE_AND_TRANSFORM_INPUT.getRawRoot()).invoke(RT.get(config, RBAC_TK_SERVICE), owner, rawJobInput);
    }

    public Object report_scheduled_job(Object activityReporter, Object owner, Object startTime, Object jobInput) {
        return report(activityReporter, owner, "Scheduled a deploy of " + RT.get(jobInput, RT.keyword(null, "environment")) + " for " + startTime);
    }

    /** Reports to the activity service (when there is one) that owner did what description says. */
    public static Object report(Object activityReporter, Object owner, String description) {
        // Without a reporter nothing is sent and nil is returned, so scheduling does not depend on
        // an activity service.
        if (activityReporter == null) return null;
        // For example, owner {:id 7 :login "ops"} gives subject {:id 7 :name "ops"}, with service
        // "orchestrator".
        return ((IFn) REPORT.getRawRoot()).invoke(activityReporter, RT.map(RT.keyword(null, "service"), "orchestrator",
            RT.keyword(null, "subject"), RT.map(ID, RT.get(owner, ID), NAME, RT.get(owner, LOGIN)), RT.keyword(null, "description"), description));
    }

    public Object create_submitted_job(Object db, Object scheduledJob) {
        Object owner = RT.get(scheduledJob, OWNER);
        // The stored input is validated and defaulted again at submission, with a nil source, and
        // this result rather than the stored input drives the deploy.
        Object input = validate_and_transform_data(owner, null, RT.get(scheduledJob, INPUT));
        // The db given here overrides any :database in config for this job only.
        Object jobConfig = RT.assoc(config, DATABASE, db);
        // Nodes come from the input's :scope at submission time; the third argument is nil.
        Object nodes = ((IFn) GET_NODES.getRawRoot()).invoke(RT.get(input, SCOPE), jobConfig, null, owner);
        return ((IFn) CREATE_DEPLOY_JOB.getRawRoot()).invoke(jobConfig, owner, nodes, input);
    }

    public Object job_sensitive_input(Object jobId, Object scheduledJobId) {
        // Always nil, because deploys keep no encrypted input.
        return null;
    }

    public Object execute_job(final Object jobId, Object sensitiveInput, final Object postExecFn) {
        // The pool must be an ExecutorService; the returned Future carries the deploy's result or
        // its exception.
        return ((ExecutorService) RT.get(config, JOB_THREAD_POOL)).submit(() -> {
            // postExecFn runs in finally on the pool thread, after success or failure.
            try {
                // The database comes from config here, not from the db given to
                // create_submitted_job.
                Object db = RT.get(config, DATABASE);
                Object job = ((IFn) GET_JOB.getRawRoot()).invoke(db, jobId);
                Object nodes = ((IFn) GET_NODES_RUN.getRawRoot()).invoke(db, jobId);
                // Owner and scope come from the stored job, so the deploy runs with what was
                // recorded when the job was created.
                return ((IFn) EXECUTE_DEPLOY_JOB.getRawRoot()).invoke(config, RT.get(job, OWNER), RT.get(RT.get(job, OPTIONS), SCOPE), nodes, jobId);
            } finally {
                ((IFn) postExecFn).invoke();
            }
        });
    }
}
