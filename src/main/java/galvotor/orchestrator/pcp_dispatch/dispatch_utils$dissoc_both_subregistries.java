/*
 * Removes one request's registry entries in a single atom swap and returns the new registry value:
 * the id under :inventory-error and the [tx-id uri] key under :default.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** (dissoc-both-subregistries registry id tx-id uri): removes id from inventory-error and [tx-id uri] from default, in one swap. */
public final class dispatch_utils$dissoc_both_subregistries extends AFunction {
    static final Var DISSOC_IN = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-in");
    static final Keyword INVENTORY_ERROR = RT.keyword(null, "inventory-error");
    static final Keyword DEFAULT = RT.keyword(null, "default");

    public Object invoke(Object registry, final Object id, final Object txId, final Object uri) {
        // Using one swap means no reader of the atom sees one entry gone while the other is still
        // present.
        return ((IAtom) registry).swap(new AFunction() {
            public Object invoke(Object state) {
                IFn dissocIn = (IFn) DISSOC_IN.getRawRoot();
                Object withoutError = dissocIn.invoke(state, Tuple.create(INVENTORY_ERROR, id));
                // The key is rebuilt as a vector [txId uri], which equals by value the key that
                // send-nonblocking-request! stored. A path that is already missing leaves the
                // state unchanged, because dissoc-in returns the map as is.
                return dissocIn.invoke(withoutError, Tuple.create(DEFAULT, Tuple.create(txId, uri)));
            }
        });
    }
}
