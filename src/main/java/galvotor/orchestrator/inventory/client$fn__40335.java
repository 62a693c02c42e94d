package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce BatchInventoryClient {}): gives the protocol var its empty root unless it has one. */
public final class client$fn__40335 extends AFunction {
    static final Var PROTOCOL = RT.var("galvotor.orchestrator.inventory.client", "BatchInventoryClient");

    public Object invoke() {
        // Leaves an existing root alone so a reload keeps the protocol map and its extensions.
        // Returns nil in that case, and the var otherwise.
        if (PROTOCOL.hasRoot()) return null;
        PROTOCOL.bindRoot(PersistentArrayMap.EMPTY);
        return PROTOCOL;
    }
}
