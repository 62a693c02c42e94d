/*
 * Handles an rpc_provisional_response by looking up the [id promise] entry under [transaction_id
 * sender] in the default subregistry. In one swap it installs a fresh promise under that key,
 * keeping the message id, and drops the id's inventory-error entry. It then delivers the message
 * to the old promise. Replies with no waiting entry are ignored.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Deliver an rpc_provisional_response to its promise, having first put a new promise in its place
 * for the final response and dropped the now needless inventory-error entry.
 */
public final class pcp_dispatch$register_provisional_response_BANG_ extends AFunction {
    static final Var DELIVER = RT.var("clojure.core", "deliver");
    static final Var PROMISE = RT.var("clojure.core", "promise");
    static final Var ASSOC_IN = RT.var("clojure.core", "assoc-in");
    static final Var DISSOC_IN = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-in");
    static final Var REGISTRY_TO_VALUE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "registry->value");
    static final Keyword SENDER = RT.keyword(null, "sender");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword TRANSACTION_ID = RT.keyword(null, "transaction_id");
    static final Keyword DEFAULT = RT.keyword(null, "default");
    static final Keyword INVENTORY_ERROR = RT.keyword(null, "inventory-error");

    public Object invoke(Object registry, Object message) {
        // The lookup succeeds only when the reply's sender equals the target the request was keyed
        // under in send-blocking-request!.
        final Object key = Tuple.create(RT.get(RT.get(message, DATA), TRANSACTION_ID), RT.get(message, SENDER));
        Object entry = ((IFn) REGISTRY_TO_VALUE.getRawRoot()).invoke(registry, DEFAULT, key);
        if (entry == null) return null;
        final Object messageId = RT.nth(entry, 0);
        ((IAtom) registry).swap(new AFunction() {
            public Object invoke(Object subregistries) {
                // The new promise is made inside the swap function, so a rerun swap makes another
                // one. Only the promise that ends up stored is ever delivered to.
                Object replaced = ((IFn) ASSOC_IN.getRawRoot()).invoke(subregistries, Tuple.create(DEFAULT, key), Tuple.create(messageId, ((IFn) PROMISE.getRawRoot()).invoke()));
                // Without this entry, a later broker error for the same message id finds nothing,
                // and register-error-response! leaves the final-response promise alone.
                return ((IFn) DISSOC_IN.getRawRoot()).invoke(replaced, Tuple.create(INVENTORY_ERROR, messageId));
            }
        });
        // Delivery comes after the swap, so anyone woken by the old promise who looks the key up
        // again finds the new one.
        return ((IFn) DELIVER.getRawRoot()).invoke(RT.nth(entry, 1), message);
    }
}
