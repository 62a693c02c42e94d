package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (stop-job db job-id {:keys [stop!]}): a job in a non-final state goes to 'stopping' (with a job_stopping
 * event) and stop! is signalled; final jobs are left alone. Returns the job's state; unknown jobs throw unknown-job.
 */
public final class job$stop_job extends AFunction {
    static final Var CURRENT_JOB_STATE = RT.var("galvotor.orchestrator.job", "current-job-state");
    static final Var TRANSITION_JOB = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var INSERT_JOB_EVENT = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Var UNKNOWN_JOB = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Keyword STOP_BANG = RT.keyword(null, "stop!");
    static final Object FINAL_STATES = RT.set("failed", "stopped", "finished");
    static final String STOPPING = "stopping";

    public Object invoke(Object db, Object jobId, Object stopper) {
        Object state = ((IFn) CURRENT_JOB_STATE.getRawRoot()).invoke(db, jobId);
        // A nil state means no such job.
        if (state == null) throw (RuntimeException) ((IFn) UNKNOWN_JOB.getRawRoot()).invoke(jobId);
        // Final jobs are returned unchanged, with no status row, no event and no stop! signal.
        if (((java.util.Set) FINAL_STATES).contains(state)) return state;
        // A job already stopping gets no second status row or event, so repeated calls add
        // nothing. stop! is still signalled, and adding the id again to the set changes nothing.
        if (!STOPPING.equals(state)) {
            ((IFn) TRANSITION_JOB.getRawRoot()).invoke(db, jobId, STOPPING);
            ((IFn) INSERT_JOB_EVENT.getRawRoot()).invoke(db, jobId, STOPPING, null, STOPPING);
        }
        ((IFn) RT.get(stopper, STOP_BANG)).invoke(jobId);
        // Every non-final job reports "stopping", whatever its previous state.
        return STOPPING;
    }
}
