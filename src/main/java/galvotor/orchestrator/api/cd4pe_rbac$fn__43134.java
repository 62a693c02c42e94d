/*
 * Given a MethodImplCache, builds the dispatching fn for check-permissions and installs the cache
 * in it. Each call looks up a fn for the first argument's class in that cache. On a miss,
 * -cache-protocol-fn resolves one and is given direct to use for objects that implement the
 * Cd4peRbac interface; direct casts to the interface and calls its method.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import galvotor.orchestrator.api.cd4pe_rbac.Cd4peRbac;

/**
 * Method builder of Cd4peRbac/check-permissions: returns the protocol fn, which calls the interface
 * method on an implementing object and otherwise the extension cached for the object's class.
 */
public final class cd4pe_rbac$fn__43134 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    /**
     * The interface class handed to -cache-protocol-fn, which uses it to tell implementing classes
     * from classes that only extend the protocol.
     */
    static final Object INTERFACE = RT.classForName("galvotor.orchestrator.api.cd4pe_rbac.Cd4peRbac");

    public Object invoke(Object cache) {
        final AFunction direct = new AFunction() {
            public Object invoke(Object self, Object authToken, Object userId, Object perms) {
                return ((Cd4peRbac) self).check_permissions(authToken, userId, perms);
            }

            public Object invoke(Object self, Object authToken, Object userId, Object perms, Object workspace) {
                return ((Cd4peRbac) self).check_permissions(authToken, userId, perms, workspace);
            }
        };
        AFunction checkPermissions = new AFunction() {
            private IFn fnFor(Object self) {
                IFn f = __methodImplCache.fnFor(Util.classOf(self));
                // Passing this lets -cache-protocol-fn store its choice in this fn's cache, so
                // fnFor finds it directly on later calls for the same class.
                return f != null ? f : (IFn) ((IFn) CACHE_PROTOCOL_FN.getRawRoot()).invoke(this, self, INTERFACE, direct);
            }

            // Only the 4- and 5-argument forms exist: self plus token, user id and perms, and
            // optionally workspace. Any other count reaches AFn's arity error.
            public Object invoke(Object self, Object authToken, Object userId, Object perms) {
                return fnFor(self).invoke(self, authToken, userId, perms);
            }

            public Object invoke(Object self, Object authToken, Object userId, Object perms, Object workspace) {
                return fnFor(self).invoke(self, authToken, userId, perms, workspace);
            }
        };
        // The cache has to be in place before the fn is returned, since fnFor reads
        // __methodImplCache on every call.
        checkPermissions.__methodImplCache = (MethodImplCache) cache;
        return checkPermissions;
    }
}
