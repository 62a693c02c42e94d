/*
 * Builds, without throwing, an ExceptionInfo for a scheduled job's missed run, keeping the id and
 * error time under :details :id and :error-time.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (missed-scheduled-job-error id error-time): returns the ex-info for a scheduled job that
 * missed its run.
 */
public final class errors$missed_scheduled_job_error extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword MISSED_SCHEDULED_JOB_ERROR = RT.keyword("galvotor.orchestrator", "missed-scheduled-job-error");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword ERROR_TIME = RT.keyword(null, "error-time");

    public Object invoke(Object id, Object errorTime) {
        // errorTime is turned into text by str, so its toString decides the wording: id 5 with a
        // time printing as 10:00 gives "Scheduled job 5 missed its run at 10:00".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Scheduled job ", id, " missed its run at ", errorTime);
        // :details keeps errorTime as the original object, not its string form, so callers can
        // still compare or format it.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, MISSED_SCHEDULED_JOB_ERROR, MSG, msg, DETAILS, RT.mapUniqueKeys(ID, id, ERROR_TIME, errorTime)));
    }
}
