package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;

/** (registry->value registry subregistry k): the entry under k in that subregistry of the registry atom, or nil. */
public final class dispatch_utils$registry__GT_value extends AFunction {
    public Object invoke(Object registry, Object subregistry, Object k) {
        // A plain deref, so the state may change right after. An absent subregistry or key gives
        // nil.
        return RT.get(RT.get(((IDeref) registry).deref(), subregistry), k);
    }
}
