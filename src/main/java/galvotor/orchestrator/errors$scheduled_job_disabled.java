/*
 * Builds, without throwing, an ExceptionInfo tagged :galvotor.orchestrator/scheduled-job-disabled,
 * keeping the id under :details :scheduled-job-id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (scheduled-job-disabled scheduled-job-id): returns the ex-info for a scheduled job that is
 * disabled.
 */
public final class errors$scheduled_job_disabled extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword SCHEDULED_JOB_DISABLED = RT.keyword("galvotor.orchestrator", "scheduled-job-disabled");
    static final Keyword SCHEDULED_JOB_ID = RT.keyword(null, "scheduled-job-id");

    public Object invoke(Object scheduledJobId) {
        // Scheduled job id 3 gives "Scheduled job 3 is disabled"; str never returns nil, so
        // ex-info always receives a string message.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Scheduled job ", scheduledJobId, " is disabled");
        // RT.mapUniqueKeys assumes distinct keys; the three top-level keywords and the one detail
        // keyword are all different.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, SCHEDULED_JOB_DISABLED, MSG, msg, DETAILS, RT.mapUniqueKeys(SCHEDULED_JOB_ID, scheduledJobId)));
    }
}
