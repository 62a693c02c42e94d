package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce PlanStore {}): gives the protocol var its empty root unless it has one. */
public final class plan_store$fn__49944 extends AFunction {
    static final Var PROTOCOL = RT.var("galvotor.orchestrator.plan-store", "PlanStore");

    public Object invoke() {
        // defonce: a reload keeps the existing protocol map, so extensions made earlier are not
        // dropped.
        if (PROTOCOL.hasRoot()) return null;
        PROTOCOL.bindRoot(PersistentArrayMap.EMPTY);
        return PROTOCOL;
    }
}
