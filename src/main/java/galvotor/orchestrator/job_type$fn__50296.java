/*
 * Creates the validate-and-transform-data protocol fn, taking the job type, owner, source and raw
 * job input. Implementations are found per class through the method cache handed in. fnFor returns
 * the cached fn, or on a miss has -cache-protocol-fn resolve direct for JobType implementers or
 * else the extension, and add it to the cache.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import galvotor.orchestrator.job_type.JobType;

/**
 * Method builder of JobType/validate-and-transform-data: returns the protocol fn, which calls the
 * interface method on an implementing object and otherwise the extension cached for the object's
 * class.
 */
public final class job_type$fn__50296 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    static final Object INTERFACE = RT.classForName("galvotor.orchestrator.job_type.JobType");

    public Object invoke(Object cache) {
        final AFunction direct = new AFunction() {
            public Object invoke(Object self, Object owner, Object source, Object rawJobInput) {
                // Calls the interface method on the job type itself, skipping the extension
                // lookup.
                return ((JobType) self).validate_and_transform_data(owner, source, rawJobInput);
            }
        };
        AFunction validateAndTransformData = new AFunction() {
            private IFn fnFor(Object self) {
                IFn f = __methodImplCache.fnFor(Util.classOf(self));
                return f != null ? f : (IFn) ((IFn) CACHE_PROTOCOL_FN.getRawRoot()).invoke(this, self, INTERFACE, direct);
            }

            public Object invoke(Object self, Object owner, Object source, Object rawJobInput) {
                // self stays first so the chosen fn gets the job type as its receiver.
                return fnFor(self).invoke(self, owner, source, rawJobInput);
            }
        };
        validateAndTransformData.__methodImplCache = (MethodImplCache) cache;
        return validateAndTransformData;
    }
}
