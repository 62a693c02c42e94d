package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce JobType {}): gives the protocol var its empty root unless it has one. */
public final class job_type$fn__50233 extends AFunction {
    static final Var PROTOCOL = RT.var("galvotor.orchestrator.job-type", "JobType");

    public Object invoke() {
        // A root that is already bound is kept, so reloading the namespace leaves the protocol's
        // registered extensions in place.
        if (PROTOCOL.hasRoot()) return null;
        PROTOCOL.bindRoot(PersistentArrayMap.EMPTY);
        return PROTOCOL;
    }
}
