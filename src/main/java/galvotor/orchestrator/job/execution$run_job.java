/*
 * Drives one job run. run-job records the state change and passes the work to deploy-targets with
 * the same stopper. On a thrown error it marks the job failed, stores a failed event and removes
 * the job from the stopper before rethrowing.
 */
package galvotor.orchestrator.job;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (run-job database thread-pool stopper deploy-fn options job-id targets): moves the job to 'running' (unless
 * asked to stop), deploys the targets, then finishes the job; a deploy error fails the job and is rethrown. Returns the results.
 */
public final class execution$run_job extends AFunction {
    static final Var DEPLOY_TARGETS = RT.var("galvotor.orchestrator.job.execution", "deploy-targets");
    static final Var TRANSITION_JOB = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var INSERT_JOB_EVENT = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Var FINISH_JOB = RT.var("galvotor.orchestrator.job", "finish-job");
    static final Keyword STOP_P = RT.keyword(null, "stop?");
    static final Keyword STOPPED = RT.keyword(null, "stopped");
    static final Keyword MESSAGE = RT.keyword(null, "message");

    public Object invoke(Object database, Object threadPool, Object stopper, Object deployFn, Object options, Object jobId, Object targets) {
        // A job already asked to stop is not moved to running. deploy-targets then submits
        // nothing, and the job goes straight to finish-job.
        if (!RT.booleanCast(((IFn) RT.get(stopper, STOP_P)).invoke(jobId))) {
            ((IFn) TRANSITION_JOB.getRawRoot()).invoke(database, jobId, "running");
        }
        Object results;
        try {
            // Any Throwable, including Errors, is caught. The stored message is the string form of
            // getMessage, which is "null" when there is none.
            results = ((IFn) DEPLOY_TARGETS.getRawRoot()).invoke(threadPool, deployFn, options, targets, jobId, stopper);
        } catch (Throwable t) {
            ((IFn) TRANSITION_JOB.getRawRoot()).invoke(database, jobId, "failed");
            ((IFn) INSERT_JOB_EVENT.getRawRoot()).invoke(database, jobId, "failed", RT.map(MESSAGE, String.valueOf(t.getMessage())), "failed");
            ((IFn) RT.get(stopper, STOPPED)).invoke(jobId);
            // Rethrows the original throwable, unwrapped, after the failure has been recorded.
            throw Util.sneakyThrow(t);
        }
        ((IFn) FINISH_JOB.getRawRoot()).invoke(database, jobId, stopper);
        // finish-job runs only on success; the results are those of deploy-targets, in the order
        // the tasks finished.
        return results;
    }
}
