package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (finish-job db job-id {:keys [stop? stopped]}): moves an unfinished job to 'stopped' if it was asked to stop,
 * else 'failed' if any node is failed, errored or new, else 'finished'; stores a job_<state> event, calls stopped. Returns the state.
 */
public final class job$finish_job extends AFunction {
    static final Var CURRENT_JOB_STATE = RT.var("galvotor.orchestrator.job", "current-job-state");
    static final Var NODE_STATES = RT.var("galvotor.orchestrator.job", "node-states");
    static final Var TRANSITION_JOB = RT.var("galvotor.orchestrator.job", "transition-job");
    static final Var INSERT_JOB_EVENT = RT.var("galvotor.orchestrator.job", "insert-job-event");
    static final Keyword STOP_P = RT.keyword(null, "stop?");
    static final Keyword STOPPED = RT.keyword(null, "stopped");
    static final Object FINAL_STATES = RT.set("failed", "stopped", "finished");
    /**
     * A node still in 'new' never ran, so it fails the job just as failed and errored do.
     */
    static final String[] FAILING_NODE_STATES = {"failed", "errored", "new"};

    public Object invoke(Object db, Object jobId, Object stopper) {
        Object current = ((IFn) CURRENT_JOB_STATE.getRawRoot()).invoke(db, jobId);
        String state = "finished";
        // A stop request, or a job already 'stopping', wins over node results, even when some
        // nodes failed.
        if (RT.booleanCast(((IFn) RT.get(stopper, STOP_P)).invoke(jobId)) || "stopping".equals(current)) {
            state = "stopped";
        } else {
            Object nodeStates = ((IFn) NODE_STATES.getRawRoot()).invoke(db, jobId);
            for (String failing : FAILING_NODE_STATES) {
                // node-states is looked up by state name; any one failing state present is enough.
                if (RT.get(nodeStates, failing) != null) state = "failed";
            }
        }
        // Only a job not yet in a final state is transitioned and gets a job_<state> event with
        // {:state state}. A final job keeps and returns its stored state, so repeat calls write
        // nothing. A missing job returns the computed state. The stopped callback runs in every
        // case.
        if (current != null && !((java.util.Set) FINAL_STATES).contains(current)) {
            ((IFn) TRANSITION_JOB.getRawRoot()).invoke(db, jobId, state);
            ((IFn) INSERT_JOB_EVENT.getRawRoot()).invoke(db, jobId, state, null, state);
        } else if (current != null) {
            state = (String) current;
        }
        ((IFn) RT.get(stopper, STOPPED)).invoke(jobId);
        return state;
    }
}
