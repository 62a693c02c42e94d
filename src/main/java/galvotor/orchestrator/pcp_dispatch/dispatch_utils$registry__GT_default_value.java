/*
 * Looks up the :default subregistry entry for one transaction id and sender through
 * registry->value.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** (registry->default-value registry transaction-id sender): the default entry keyed [transaction-id sender]. */
public final class dispatch_utils$registry__GT_default_value extends AFunction {
    static final Var REGISTRY_TO_VALUE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "registry->value");
    static final Keyword DEFAULT = RT.keyword(null, "default");

    public Object invoke(Object registry, Object transactionId, Object sender) {
        // The vector [transactionId sender] matches the [tx-id target] key that
        // send-nonblocking-request! stores. The result is nil when either level is missing.
        return ((IFn) REGISTRY_TO_VALUE.getRawRoot()).invoke(registry, DEFAULT, Tuple.create(transactionId, sender));
    }
}
