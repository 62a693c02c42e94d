package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce BoltClient {}): gives the protocol var its empty root unless it has one. */
public final class client$fn__50904 extends AFunction {
    static final Var PROTOCOL = RT.var("galvotor.orchestrator.bolt.client", "BoltClient");

    public Object invoke() {
        // An existing root is kept on reload, so whatever the var already holds is not reset to
        // empty.
        if (PROTOCOL.hasRoot()) return null;
        PROTOCOL.bindRoot(PersistentArrayMap.EMPTY);
        return PROTOCOL;
    }
}
