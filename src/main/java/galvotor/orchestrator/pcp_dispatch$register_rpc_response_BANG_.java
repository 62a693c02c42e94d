/*
 * Delivers an rpc reply to the promise stored in the default subregistry under [transaction_id
 * sender], and ignores replies with no waiting entry.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Delivers an rpc response to the default-subregistry promise of its [transaction_id sender]. */
public final class pcp_dispatch$register_rpc_response_BANG_ extends AFunction {
    static final Var DELIVER = RT.var("clojure.core", "deliver");
    static final Var REGISTRY_TO_DEFAULT_VALUE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "registry->default-value");
    static final Keyword SENDER = RT.keyword(null, "sender");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword TRANSACTION_ID = RT.keyword(null, "transaction_id");

    public Object invoke(Object registry, Object message) {
        Object entry = ((IFn) REGISTRY_TO_DEFAULT_VALUE.getRawRoot()).invoke(registry, RT.get(RT.get(message, DATA), TRANSACTION_ID), RT.get(message, SENDER));
        // The key is built from the reply's :data transaction_id and its sender, which must equal
        // the target the request was registered under. The entry's slot 0 is the message id and
        // slot 1 the promise.
        return entry == null ? null : ((IFn) DELIVER.getRawRoot()).invoke(RT.nth(entry, 1), message);
    }
}
