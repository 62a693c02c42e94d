/*
 * Builds, without throwing, an ExceptionInfo for a scheduled job that was still running when its
 * next run came due, keeping the id under :details :id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (scheduled-job-still-running-error id): returns the ex-info for a scheduled job still running
 * when it fires again.
 */
public final class errors$scheduled_job_still_running_error extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword SCHEDULED_JOB_STILL_RUNNING_ERROR = RT.keyword("galvotor.orchestrator", "scheduled-job-still-running-error");
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object id) {
        // Id 4 gives "Scheduled job 4 was still running when it was due to run again"; the id is
        // the only variable part.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Scheduled job ", id, " was still running when it was due to run again");
        // The detail key is :id, the same bare key the missed-run factory uses, not
        // :scheduled-job-id.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, SCHEDULED_JOB_STILL_RUNNING_ERROR, MSG, msg, DETAILS, RT.mapUniqueKeys(ID, id)));
    }
}
