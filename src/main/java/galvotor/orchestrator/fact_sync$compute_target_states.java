package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;
import java.util.TreeMap;

/**
 * (compute-target-states fact-sync-state agent-install-targets facts-task-targets): each target's {:name :state}, in name
 * order, its state ("running", "finished" or "failed", through ensure-legal-state) from the facts job when that holds the
 * target, else from the agent install job; every target "running" while the fact sync runs without facts results yet.
 * A target not running carries its result's :_error as :error, when it has one.
 */
public final class fact_sync$compute_target_states extends AFunction {
    static final Var ENSURE_LEGAL_STATE = RT.var("galvotor.orchestrator.fact-sync", "ensure-legal-state");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword STATE = RT.keyword(null, "state");
    static final Keyword RESULT = RT.keyword(null, "result");
    static final Keyword ERROR = RT.keyword(null, "error");
    static final Keyword RESULT_ERROR = RT.keyword(null, "_error");
    static final String RUNNING = "running";
    /** Node states of a task job (and target states themselves) to target states. */
    static final Object STATE_MAPPING = RT.map("new", RUNNING, "ready", RUNNING, RUNNING, RUNNING, "stopping", RUNNING,
        "finished", "finished", "failed", "failed", "errored", "failed", "skipped", "failed", "stopped", "failed");

    public Object invoke(Object factSyncState, Object agentInstallTargets, Object factsTaskTargets) {
        // The sync state must equal the string "running". While facts results are empty, every
        // target reads "running", even one whose install failed.
        boolean installing = RUNNING.equals(factSyncState) && RT.seq(factsTaskTargets) == null;
        // Targets are keyed by name in a TreeMap, so output is in name order. A facts target, put
        // second, replaces the install target of the same name.
        Map<String, Object> latest = new TreeMap<>();
        for (Object targets : new Object[]{agentInstallTargets, factsTaskTargets}) {
            for (ISeq s = RT.seq(targets); s != null; s = s.next()) latest.put(String.valueOf(RT.get(s.first(), NAME)), s.first());
        }
        PersistentVector states = PersistentVector.EMPTY;
        for (Object target : latest.values()) {
            // A state missing from STATE_MAPPING, nil included, makes ensure-legal-state throw,
            // which fails the whole call.
            Object state = installing ? RUNNING : ((IFn) ENSURE_LEGAL_STATE.getRawRoot()).invoke(RT.get(target, STATE), STATE_MAPPING);
            IPersistentMap entry = RT.map(NAME, RT.get(target, NAME), STATE, state);
            Object error = RT.get(RT.get(target, RESULT), RESULT_ERROR);
            // For example, {:state "errored" :result {:_error e}} gives :state "failed" :error e.
            // A running target never carries its error.
            if (!RUNNING.equals(state) && error != null) entry = entry.assoc(ERROR, error);
            states = states.cons(entry);
        }
        return states;
    }
}
