/*
 * Looks up the entry for k through registry->value and blocks on its second element for at most
 * response-wait-ms milliseconds.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (wait-on-response registry subregistry k response-wait-ms): derefs the entry's promise, nil on timeout or no entry. */
public final class dispatch_utils$wait_on_response extends AFunction {
    static final Var REGISTRY_TO_VALUE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "registry->value");
    static final Var DEREF = RT.var("clojure.core", "deref");

    public Object invoke(Object registry, Object subregistry, Object k, Object responseWaitMs) {
        Object entry = ((IFn) REGISTRY_TO_VALUE.getRawRoot()).invoke(registry, subregistry, k);
        if (entry == null) return null;
        // RT.nth throws if the entry has fewer than two elements; three-argument deref yields its
        // third argument, null here, when the time runs out without a delivery.
        return ((IFn) DEREF.getRawRoot()).invoke(RT.nth(entry, 1), responseWaitMs, null);
    }
}
