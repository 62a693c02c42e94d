/*
 * Builds the dispatch function for the protocol method run-plan around the method cache that is
 * passed in. The returned function picks an implementation by the class of its first argument and
 * calls it with all seven arguments.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import galvotor.orchestrator.plan_executor.PlanExecutor;

/**
 * Method builder of PlanExecutor/run-plan: returns the protocol fn, which calls the interface method
 * on an implementing object and otherwise the extension cached for the object's class.
 */
public final class plan_executor$fn__49913 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    static final Object INTERFACE = RT.classForName("galvotor.orchestrator.plan_executor.PlanExecutor");

    public Object invoke(Object cache) {
        // This is the fallback for classes that implement the PlanExecutor interface. It casts the
        // receiver and passes the other six arguments to run_plan.
        final AFunction direct = new AFunction() {
            public Object invoke(Object self, Object jobType, Object plan, Object planData, Object params, Object options, Object user) {
                return ((PlanExecutor) self).run_plan(jobType, plan, planData, params, options, user);
            }
        };
        AFunction runPlan = new AFunction() {
            private IFn fnFor(Object self) {
                // Checks the per-class cache first. On a miss, -cache-protocol-fn resolves the
                // function for the class, choosing an extension or direct, and updates this
                // function's cache. It throws when the class has no implementation.
                IFn f = __methodImplCache.fnFor(Util.classOf(self));
                return f != null ? f : (IFn) ((IFn) CACHE_PROTOCOL_FN.getRawRoot()).invoke(this, self, INTERFACE, direct);
            }

            public Object invoke(Object self, Object jobType, Object plan, Object planData, Object params, Object options, Object user) {
                return fnFor(self).invoke(self, jobType, plan, planData, params, options, user);
            }
        };
        // The cache must be set before the first call, because fnFor reads it on every dispatch.
        runPlan.__methodImplCache = (MethodImplCache) cache;
        return runPlan;
    }
}
