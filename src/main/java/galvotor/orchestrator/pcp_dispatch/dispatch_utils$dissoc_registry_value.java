package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** (dissoc-registry-value registry subregistry k): swaps k out of that subregistry of the registry atom. */
public final class dispatch_utils$dissoc_registry_value extends AFunction {
    static final Var DISSOC_IN = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-in");

    public Object invoke(Object registry, Object subregistry, Object k) {
        // swap calls dissoc-in with the current state and [subregistry k]. An absent subregistry
        // or k leaves the state unchanged.
        return ((IAtom) registry).swap((IFn) DISSOC_IN.getRawRoot(), Tuple.create(subregistry, k));
    }
}
