/*
 * Builds, without throwing, an ExceptionInfo tagged :galvotor.orchestrator/unknown-scheduled-job,
 * keeping the requested id under :details :scheduled-job-id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (unknown-scheduled-job scheduled-job-id): returns the ex-info for a scheduled job id that does
 * not exist.
 */
public final class errors$unknown_scheduled_job extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_SCHEDULED_JOB = RT.keyword("galvotor.orchestrator", "unknown-scheduled-job");
    static final Keyword SCHEDULED_JOB_ID = RT.keyword(null, "scheduled-job-id");

    public Object invoke(Object scheduledJobId) {
        // Id 6 gives "Unknown scheduled job id: 6".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown scheduled job id: ", scheduledJobId);
        // :scheduled-job-id is the same detail key the scheduled-job-disabled factory uses, so
        // both can be handled by reading one key while :kind tells them apart.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_SCHEDULED_JOB, MSG, msg, DETAILS, RT.mapUniqueKeys(SCHEDULED_JOB_ID, scheduledJobId)));
    }
}
