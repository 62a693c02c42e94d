/*
 * Delivers a broker error reply to the promises waiting on the message it answers, found through
 * its in_reply_to id and then through the default key stored alongside.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Deliver an error response to associated promises in both the inventory-error and default subregistries. */
public final class pcp_dispatch$register_error_response_BANG_ extends AFunction {
    static final Var DELIVER = RT.var("clojure.core", "deliver");
    static final Var REGISTRY_TO_VALUE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "registry->value");
    static final Var REGISTRY_TO_INVENTORY_ERROR_VALUE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "registry->inventory-error-value");
    static final Keyword IN_REPLY_TO = RT.keyword(null, "in_reply_to");
    static final Keyword DEFAULT = RT.keyword(null, "default");

    public Object invoke(Object registry, Object message) {
        IFn deliver = (IFn) DELIVER.getRawRoot();
        // send-blocking-request! stores the inventory-error entry under the sent message id as
        // [default-key promise], so in_reply_to finds it.
        Object entry = ((IFn) REGISTRY_TO_INVENTORY_ERROR_VALUE.getRawRoot()).invoke(registry, RT.get(message, IN_REPLY_TO));
        // With no entry, nothing is waiting on that id (for example, it was already removed in
        // send-blocking-request!'s finally), and nothing is delivered.
        if (entry == null) return null;
        deliver.invoke(RT.nth(entry, 1), message);
        Object defaultKey = RT.nth(entry, 0);
        // The default key, [transaction id target], leads to the [id promise] entry. A nil key or
        // a missing entry ends the work there. Delivering to a promise already delivered has no
        // effect.
        Object other = defaultKey == null ? null : ((IFn) REGISTRY_TO_VALUE.getRawRoot()).invoke(registry, DEFAULT, defaultKey);
        return other == null ? null : deliver.invoke(RT.nth(other, 1), message);
    }
}
