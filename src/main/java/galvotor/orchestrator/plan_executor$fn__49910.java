package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce PlanExecutor {}): gives the protocol var its empty root unless it has one. */
public final class plan_executor$fn__49910 extends AFunction {
    static final Var PROTOCOL = RT.var("galvotor.orchestrator.plan-executor", "PlanExecutor");

    public Object invoke() {
        // On reload the existing root is kept, so extensions already registered on the protocol
        // survive.
        if (PROTOCOL.hasRoot()) return null;
        PROTOCOL.bindRoot(PersistentArrayMap.EMPTY);
        return PROTOCOL;
    }
}
