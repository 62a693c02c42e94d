/*
 * Builds the execute-job protocol fn for a given method cache; a call passes the job type, job id,
 * sensitive input and post-exec fn. The object's class is looked up in the cache. An unknown class
 * sends the call through -cache-protocol-fn, which takes direct when the class implements JobType
 * and the extension otherwise, and caches that choice.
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
 * Method builder of JobType/execute-job: returns the protocol fn, which calls the interface method
 * on an implementing object and otherwise the extension cached for the object's class.
 */
public final class job_type$fn__50313 extends AFunction {
    static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
    static final Object INTERFACE = RT.classForName("galvotor.orchestrator.job_type.JobType");

    public Object invoke(Object cache) {
        final AFunction direct = new AFunction() {
            public Object invoke(Object self, Object jobId, Object sensitiveInput, Object postExecFn) {
                // The implementation's result is returned as is.
                return ((JobType) self).execute_job(jobId, sensitiveInput, postExecFn);
            }
        };
        AFunction executeJob = new AFunction() {
            private IFn fnFor(Object self) {
                IFn f = __methodImplCache.fnFor(Util.classOf(self));
                return f != null ? f : (IFn) ((IFn) CACHE_PROTOCOL_FN.getRawRoot()).invoke(this, self, INTERFACE, direct);
            }

            public Object invoke(Object self, Object jobId, Object sensitiveInput, Object postExecFn) {
                // Arities other than four throw.
                return fnFor(self).invoke(self, jobId, sensitiveInput, postExecFn);
            }
        };
        executeJob.__methodImplCache = (MethodImplCache) cache;
        return executeJob;
    }
}
