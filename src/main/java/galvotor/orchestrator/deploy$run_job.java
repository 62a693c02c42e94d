/*
 * Starts a deployment of job-id over nodes. It reads the job's options from the database and
 * builds the agent flags once. It then gives job.execution/run-job a one-argument function that
 * deploys a single node by calling deploy-node with the shared config, job id and flags map. The
 * database, thread pool and stopper from config go to run-job unchanged.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-job {:keys [database deploy-thread-pool stopper] :as config} job-id nodes): runs the job through
 * job.execution/run-job on deploy-thread-pool, each node by deploy-node with the agent flags of the job's
 * options (puppet-run-flags, plus --environment when enforce_environment names one).
 */
public final class deploy$run_job extends AFunction {
    static final Var GET_JOB = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var PUPPET_RUN_FLAGS = RT.var("galvotor.orchestrator.pcp-dispatch", "puppet-run-flags");
    static final Var RUN_JOB = RT.var("galvotor.orchestrator.job.execution", "run-job");
    static final Var DEPLOY_NODE = RT.var("galvotor.orchestrator.deploy", "deploy-node");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword DEPLOY_THREAD_POOL = RT.keyword(null, "deploy-thread-pool");
    static final Keyword STOPPER = RT.keyword(null, "stopper");
    static final Keyword OPTIONS = RT.keyword(null, "options");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword ENFORCE_ENVIRONMENT = RT.keyword(null, "enforce_environment");
    static final Keyword FLAGS = RT.keyword(null, "flags");

    public Object invoke(final Object config, final Object jobId, Object nodes) {
        Object db = RT.get(config, DATABASE);
        Object options = RT.get(((IFn) GET_JOB.getRawRoot()).invoke(db, jobId), OPTIONS);
        IPersistentVector flags = (IPersistentVector) ((IFn) PUPPET_RUN_FLAGS.getRawRoot()).invoke(options);
        Object environment = RT.get(options, ENVIRONMENT);
        // Both tests must pass: enforce_environment must be truthy and environment must be a
        // non-blank string. A missing, non-string or blank environment adds no flag.
        if (RT.booleanCast(RT.get(options, ENFORCE_ENVIRONMENT)) && environment instanceof String && !((String) environment).isBlank()) {
            // cons on a vector appends, so the pair goes at the end. For example, flags [f] with
            // environment "production" become [f "--environment" "production"].
            flags = flags.cons("--environment").cons(environment);
        }
        // This single map is built once and shared by every node's call to deploy-node.
        final Object params = RT.map(FLAGS, flags);
        // Closes over config, jobId and params, so run-job only has to pass each node.
        AFunction deployFn = new AFunction() {
            public Object invoke(Object node) {
                return ((IFn) DEPLOY_NODE.getRawRoot()).invoke(config, jobId, params, node);
            }
        };
        return ((IFn) RUN_JOB.getRawRoot()).invoke(db, RT.get(config, DEPLOY_THREAD_POOL), RT.get(config, STOPPER), deployFn, options, jobId, nodes);
    }
}
