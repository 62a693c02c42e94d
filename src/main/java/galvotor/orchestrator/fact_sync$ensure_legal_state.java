package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (ensure-legal-state state state-mapping): the legal state that state-mapping gives state; a state it lacks is refused. */
public final class fact_sync$ensure_legal_state extends AFunction {
    public Object invoke(Object state, Object stateMapping) {
        // A nil state, or one the mapping sends to nil, throws too; the message lists the allowed
        // keys.
        Object legal = RT.get(stateMapping, state);
        if (legal == null) throw new IllegalStateException("Illegal target state " + state + "; expected one of " + RT.keys(stateMapping));
        return legal;
    }
}
