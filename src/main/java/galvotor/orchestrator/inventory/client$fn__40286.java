/*
 * Method builder for delete-connection: it takes the MethodImplCache that -reset-methods gives it
 * and returns a two-argument fn that dispatches on the class of its first argument. A cache hit
 * calls the stored fn at once. On a miss, -cache-protocol-fn picks direct when the class
 * implements the interface, or else the extension registered for that class. It caches that choice
 * and throws when neither exists.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import galvotor.orchestrator.inventory.client.IncrementalInventoryClient;

/**
 * Method builder of IncrementalInventoryClient/delete-connection: returns the protocol fn,
 * which calls the interface method on an implementing object, else the extension cached for its class.
 */
public final class client$fn__40286 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    static final Object INTERFACE = RT.classForName("galvotor.orchestrator.inventory.client.IncrementalInventoryClient");

    public Object invoke(Object cache) {
        // Calls the interface method directly; used only for objects whose class implements
        // IncrementalInventoryClient.
        final AFunction direct = new AFunction() {
            public Object invoke(Object self, Object connectionIds) {
                return ((IncrementalInventoryClient) self).delete_connection(connectionIds);
            }
        };
        AFunction deleteConnection = new AFunction() {
            private IFn fnFor(Object self) {
                // Util.classOf gives null for a nil self, so nil dispatches through the nil
                // extension, if any.
                IFn f = __methodImplCache.fnFor(Util.classOf(self));
                return f != null ? f : (IFn) ((IFn) CACHE_PROTOCOL_FN.getRawRoot()).invoke(this, self, INTERFACE, direct);
            }

            public Object invoke(Object self, Object connectionIds) {
                return fnFor(self).invoke(self, connectionIds);
            }
        };
        // The cache is installed after construction; fnFor reads the field on every call, so a
        // cache replaced by -cache-protocol-fn is used from the next call on.
        deleteConnection.__methodImplCache = (MethodImplCache) cache;
        return deleteConnection;
    }
}
