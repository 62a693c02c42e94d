/*
 * Builds, without throwing, an ExceptionInfo naming an event and the job it was checked against;
 * both ids are kept in :details under :job-id and :event-id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (mismatched-job-event job-id event-id): returns the ex-info for an event id that does not
 * belong to the given job.
 */
public final class errors$mismatched_job_event extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    /**
     * The :kind tag is mismatched-job-event-id, which differs from the function name; code that
     * matches on :kind must use this keyword.
     */
    static final Keyword MISMATCHED_JOB_EVENT_ID = RT.keyword("galvotor.orchestrator", "mismatched-job-event-id");
    static final Keyword JOB_ID = RT.keyword(null, "job-id");
    static final Keyword EVENT_ID = RT.keyword(null, "event-id");

    public Object invoke(Object jobId, Object eventId) {
        // Arguments come job first, but the text names the event first: job 7 with event 12 gives
        // "Event 12 does not belong to job 7".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Event ", eventId, " does not belong to job ", jobId);
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, MISMATCHED_JOB_EVENT_ID, MSG, msg, DETAILS, RT.mapUniqueKeys(JOB_ID, jobId, EVENT_ID, eventId)));
    }
}
