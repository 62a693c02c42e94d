package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (get-fact-sync-detail db id): the fact sync with :targets, each target's state (compute-target-states) from the nodes
 * of its agent install and facts task jobs; nil when there is no such fact sync.
 */
public final class fact_sync$get_fact_sync_detail extends AFunction {
    static final Var GET_FACT_SYNC = RT.var("galvotor.orchestrator.fact-sync", "get-fact-sync");
    static final Var COMPUTE_TARGET_STATES = RT.var("galvotor.orchestrator.fact-sync", "compute-target-states");
    static final Var NODE_INFO = RT.var("galvotor.orchestrator.job", "node-info");
    static final Keyword STATE = RT.keyword(null, "state");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword RESULT = RT.keyword(null, "result");
    static final Keyword TARGETS = RT.keyword(null, "targets");
    static final Keyword AGENT_INSTALL_TASK_JOB_ID = RT.keyword(null, "agent_install_task_job_id");
    static final Keyword FACTS_TASK_JOB_ID = RT.keyword(null, "facts_task_job_id");

    public Object invoke(Object db, Object id) {
        Object factSync = ((IFn) GET_FACT_SYNC.getRawRoot()).invoke(db, id);
        // With no fact sync the result is nil, and no node queries are made.
        if (factSync == null) return null;
        // A fact sync without a facts job passes no facts targets, so while it runs every target
        // reads "running".
        Object targets = ((IFn) COMPUTE_TARGET_STATES.getRawRoot()).invoke(RT.get(factSync, STATE),
            nodes(db, RT.get(factSync, AGENT_INSTALL_TASK_JOB_ID)), nodes(db, RT.get(factSync, FACTS_TASK_JOB_ID)));
        return RT.assoc(factSync, TARGETS, targets);
    }

    /** The {:name :state :result} of each node of job jobId (none without a job). */
    static Object nodes(Object db, Object jobId) {
        PersistentVector nodes = PersistentVector.EMPTY;
        // A nil job id gives an empty vector without calling node-info, so a fact sync whose jobs
        // are not yet set still gets :targets, possibly empty.
        if (jobId == null) return nodes;
        for (ISeq s = RT.seq(((IFn) NODE_INFO.getRawRoot()).invoke(db, jobId)); s != null; s = s.next()) {
            // Only name, state and result are kept. cons on a vector appends, so node-info's order
            // is preserved.
            nodes = nodes.cons(RT.map(NAME, RT.get(s.first(), NAME), STATE, RT.get(s.first(), STATE), RESULT, RT.get(s.first(), RESULT)));
        }
        return nodes;
    }
}
