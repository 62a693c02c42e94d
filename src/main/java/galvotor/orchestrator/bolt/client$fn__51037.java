/*
 * Creates the callable fn for winrm-check-node-connections, taking a receiver and targets. The
 * receiver's class chooses the implementation, served from the per-class cache or resolved through
 * -cache-protocol-fn and then cached.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import galvotor.orchestrator.bolt.client.BoltClient;

/**
 * Method builder of BoltClient/winrm-check-node-connections: returns the protocol fn, which calls the interface method
 * on an implementing object and otherwise the extension cached for the object's class.
 */
public final class client$fn__51037 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    static final Object INTERFACE = RT.classForName("galvotor.orchestrator.bolt.client.BoltClient");

    public Object invoke(Object cache) {
        final AFunction direct = new AFunction() {
            // Drops the receiver from the argument list and invokes the interface method on it
            // with the targets alone.
            public Object invoke(Object self, Object targets) {
                return ((BoltClient) self).winrm_check_node_connections(targets);
            }
        };
        AFunction winrmCheckNodeConnections = new AFunction() {
            private IFn fnFor(Object self) {
                // The lookup key is the receiver's class, not the instance, so all objects of one
                // class dispatch identically.
                IFn f = __methodImplCache.fnFor(Util.classOf(self));
                return f != null ? f : (IFn) ((IFn) CACHE_PROTOCOL_FN.getRawRoot()).invoke(this, self, INTERFACE, direct);
            }

            public Object invoke(Object self, Object targets) {
                return fnFor(self).invoke(self, targets);
            }
        };
        // The fn needs this cache in place before any call reaches fnFor.
        winrmCheckNodeConnections.__methodImplCache = (MethodImplCache) cache;
        return winrmCheckNodeConnections;
    }
}
