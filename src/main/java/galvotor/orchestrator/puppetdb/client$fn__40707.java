/*
 * Builds the dispatch function that is bound to the query var; it gets a method cache each time
 * the protocol's methods are reset.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import galvotor.orchestrator.puppetdb.client.PuppetDBClient;

/**
 * Method builder of PuppetDBClient/query: returns the protocol fn, which calls the interface method
 * on an implementing object and otherwise the extension cached for the object's class.
 */
public final class client$fn__40707 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    static final Object INTERFACE = RT.classForName("galvotor.orchestrator.puppetdb.client.PuppetDBClient");

    public Object invoke(Object cache) {
        // Used for objects that implement the interface: it calls their query method directly.
        final AFunction direct = new AFunction() {
            public Object invoke(Object self, Object path, Object query) {
                return ((PuppetDBClient) self).query(path, query);
            }
        };
        AFunction query = new AFunction() {
            private IFn fnFor(Object self) {
                // Looks up the function cached for the object's class. On a miss,
                // -cache-protocol-fn finds the implementation, using direct for interface
                // implementers, and refreshes this function's cache.
                IFn f = __methodImplCache.fnFor(Util.classOf(self));
                return f != null ? f : (IFn) ((IFn) CACHE_PROTOCOL_FN.getRawRoot()).invoke(this, self, INTERFACE, direct);
            }

            public Object invoke(Object self, Object path, Object query) {
                return fnFor(self).invoke(self, path, query);
            }
        };
        // The cache passed in by -reset-methods is installed before the function is returned.
        query.__methodImplCache = (MethodImplCache) cache;
        return query;
    }
}
