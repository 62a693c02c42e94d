package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce AceClient {}): gives the protocol var its empty root unless it has one. */
public final class client$fn__40141 extends AFunction {
    static final Var PROTOCOL = RT.var("galvotor.orchestrator.ace.client", "AceClient");

    public Object invoke() {
        // Keeps an existing root so reloading the namespace does not wipe extensions already
        // registered on the protocol.
        if (PROTOCOL.hasRoot()) return null;
        PROTOCOL.bindRoot(PersistentArrayMap.EMPTY);
        return PROTOCOL;
    }
}
