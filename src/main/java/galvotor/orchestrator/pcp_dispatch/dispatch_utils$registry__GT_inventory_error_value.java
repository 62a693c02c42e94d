/*
 * Looks up the :inventory-error subregistry entry for one message id through registry->value.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (registry->inventory-error-value registry id): the inventory-error entry for message id. */
public final class dispatch_utils$registry__GT_inventory_error_value extends AFunction {
    static final Var REGISTRY_TO_VALUE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "registry->value");
    static final Keyword INVENTORY_ERROR = RT.keyword(null, "inventory-error");

    public Object invoke(Object registry, Object id) {
        // The result is nil when the subregistry or the id is missing. It reads a snapshot of the
        // atom.
        return ((IFn) REGISTRY_TO_VALUE.getRawRoot()).invoke(registry, INVENTORY_ERROR, id);
    }
}
