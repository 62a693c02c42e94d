package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce OrchestratorService {}): gives the protocol var its empty root unless it has one. */
public final class service$fn__58182 extends AFunction {
    static final Var PROTOCOL = RT.var("galvotor.orchestrator.service", "OrchestratorService");

    public Object invoke() {
        // An existing root is kept, so loading the namespace again does not reset the protocol's
        // registered implementations.
        if (PROTOCOL.hasRoot()) return null;
        PROTOCOL.bindRoot(PersistentArrayMap.EMPTY);
        return PROTOCOL;
    }
}
