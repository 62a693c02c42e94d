/*
 * Builds, without throwing, an ExceptionInfo tagged :galvotor.orchestrator/unknown-job, keeping
 * the requested job under :details :job.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (unknown-job job): returns the ex-info for a job id that does not exist. */
public final class errors$unknown_job extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_JOB = RT.keyword("galvotor.orchestrator", "unknown-job");
    static final Keyword JOB = RT.keyword(null, "job");

    public Object invoke(Object job) {
        // Job 42 gives "Unknown job id: 42", the same shape as the invalid-job text apart from its
        // first word.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown job id: ", job);
        // Only :kind tells this apart from invalid-job, since both use the detail key :job.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_JOB, MSG, msg, DETAILS, RT.mapUniqueKeys(JOB, job)));
    }
}
