/*
 * Scans supported-job-types in order, calling type-name on each and comparing by Clojure equality.
 * The first match wins when names repeat, and a nil or empty collection gives nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** (job-type-name->job-type job-type-name supported-job-types): the first job type whose type-name is job-type-name, or nil. */
public final class job_type$job_type_name__GT_job_type extends AFunction {
    static final Var TYPE_NAME = RT.var("galvotor.orchestrator.job-type", "type-name");

    public Object invoke(Object jobTypeName, Object supportedJobTypes) {
        for (ISeq s = RT.seq(supportedJobTypes); s != null; s = s.next()) {
            // For example, "environment_plan" looked up in a deploy type followed by a plan type
            // returns the plan type.
            if (Util.equiv(jobTypeName, ((IFn) TYPE_NAME.getRawRoot()).invoke(s.first()))) return s.first();
        }
        return null;
    }
}
