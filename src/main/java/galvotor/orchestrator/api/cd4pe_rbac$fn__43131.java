package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce Cd4peRbac {}): gives the protocol var its empty root unless it has one. */
public final class cd4pe_rbac$fn__43131 extends AFunction {
    static final Var PROTOCOL = RT.var("galvotor.orchestrator.api.cd4pe-rbac", "Cd4peRbac");

    public Object invoke() {
        // Running the load again keeps the existing root, so extensions already registered on the
        // protocol are kept.
        if (PROTOCOL.hasRoot()) return null;
        PROTOCOL.bindRoot(PersistentArrayMap.EMPTY);
        return PROTOCOL;
    }
}
