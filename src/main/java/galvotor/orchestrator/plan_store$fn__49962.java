/*
 * Builds the dispatching function for the all-plans protocol method, with one arity without a
 * source and one with. Both arities share one lookup: the cache entry for the object's class if
 * present. Otherwise they use what -cache-protocol-fn resolves and caches, with the direct
 * interface calls as the answer for PlanStore implementations.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import galvotor.orchestrator.plan_store.PlanStore;

/**
 * Method builder of PlanStore/all-plans: returns the protocol fn, which calls the interface method
 * on an implementing object and otherwise the extension cached for the object's class.
 */
public final class plan_store$fn__49962 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    static final Object INTERFACE = RT.classForName("galvotor.orchestrator.plan_store.PlanStore");

    public Object invoke(Object cache) {
        // Each arity maps onto the matching all_plans overload, so a one-argument call reaches
        // all_plans() and whatever default the store applies there.
        final AFunction direct = new AFunction() {
            public Object invoke(Object self) {
                return ((PlanStore) self).all_plans();
            }

            public Object invoke(Object self, Object source) {
                return ((PlanStore) self).all_plans(source);
            }
        };
        AFunction allPlans = new AFunction() {
            private IFn fnFor(Object self) {
                IFn f = __methodImplCache.fnFor(Util.classOf(self));
                return f != null ? f : (IFn) ((IFn) CACHE_PROTOCOL_FN.getRawRoot()).invoke(this, self, INTERFACE, direct);
            }

            public Object invoke(Object self) {
                return fnFor(self).invoke(self);
            }

            public Object invoke(Object self, Object source) {
                return fnFor(self).invoke(self, source);
            }
        };
        allPlans.__methodImplCache = (MethodImplCache) cache;
        return allPlans;
    }
}
