/*
 * Hands an inventory_response to the promise waiting under its in_reply_to message id, and does
 * nothing when none waits.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Retrieve an inventory response promise from the inventory-error subregistry, and deliver 'message' to it. */
public final class pcp_dispatch$register_inventory_response_BANG_ extends AFunction {
    static final Var DELIVER = RT.var("clojure.core", "deliver");
    static final Var REGISTRY_TO_INVENTORY_ERROR_VALUE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "registry->inventory-error-value");
    static final Keyword IN_REPLY_TO = RT.keyword(null, "in_reply_to");

    public Object invoke(Object registry, Object message) {
        Object entry = ((IFn) REGISTRY_TO_INVENTORY_ERROR_VALUE.getRawRoot()).invoke(registry, RT.get(message, IN_REPLY_TO));
        // Slot 1 of the [key promise] entry is the promise. A missing entry returns nil.
        return entry == null ? null : ((IFn) DELIVER.getRawRoot()).invoke(RT.nth(entry, 1), message);
    }
}
