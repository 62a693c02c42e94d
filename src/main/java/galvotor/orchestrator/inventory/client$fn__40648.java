/*
 * Binds the var ->HttpInventoryClient when the namespace loads. invoke first installs the var's
 * arglists, doc and file metadata. It then sets the var's root to a two-argument function that
 * builds an HttpInventoryClient from an HTTP client and a base URL, and returns the var.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import galvotor.orchestrator.inventory.client.HttpInventoryClient;

/** Load step: the inventory service's client of all three protocols, made by (->HttpInventoryClient http-client inventory-url). */
public final class client$fn__40648 extends AFunction {
    /**
     * Interned when the class initializes, so the var exists before invoke runs; invoke only fills
     * in its metadata and root.
     */
    static final Var FACTORY = RT.var("galvotor.orchestrator.inventory.client", "->HttpInventoryClient");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "inventory-url"))})),
        RT.keyword(null, "doc"), "An Incremental-, Batch- and ExecutorInventoryClient of the inventory service at inventory-url\n  (e.g. \"http://127.0.0.1:4438\") through the started HttpAsyncClient http-client.",
        RT.keyword(null, "file"), "galvotor/orchestrator/inventory/client.clj");

    public Object invoke() {
        // setMeta replaces the var's whole metadata with FACTORY_META plus the var's own name and
        // namespace, so keys set on it earlier do not survive.
        FACTORY.setMeta(FACTORY_META);
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object inventoryUrl) {
                // Neither argument is checked here; HttpInventoryClient stores both and uses them
                // for every request.
                return new HttpInventoryClient(httpClient, inventoryUrl);
            }
        });
        return FACTORY;
    }
}
