/*
 * Checks, in sequence, that the plan job exists, that the event exists, and that the event's
 * plan_job_id equals the job id. The first check that fails decides which error is thrown.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (assert-plan-job-event-ids-match db event-id job-id): returns the event; throws unknown-job,
 * unknown-event, or mismatched-job-event when the event is not the plan job's.
 */
public final class plan_job$assert_plan_job_event_ids_match extends AFunction {
    static final Var ASSERT_PLAN_JOB_EXISTS = RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
    static final Var GET_EVENT = RT.var("galvotor.orchestrator.plan-job", "get-event");
    static final Var UNKNOWN_EVENT = RT.var("galvotor.orchestrator.errors", "unknown-event");
    static final Var MISMATCHED_JOB_EVENT = RT.var("galvotor.orchestrator.errors", "mismatched-job-event");
    static final Keyword PLAN_JOB_ID = RT.keyword(null, "plan_job_id");

    public Object invoke(Object db, Object eventId, Object jobId) {
        ((IFn) ASSERT_PLAN_JOB_EXISTS.getRawRoot()).invoke(db, jobId);
        // The job check runs first, so a missing job is reported as unknown-job even when the
        // event is also missing.
        Object event = ((IFn) GET_EVENT.getRawRoot()).invoke(db, eventId);
        // The errors functions return the exception and this method throws it. The cast raises
        // ClassCastException if the returned value is not a RuntimeException.
        if (event == null) throw (RuntimeException) ((IFn) UNKNOWN_EVENT.getRawRoot()).invoke(eventId);
        // Util.equiv compares numbers by value across integral types, so a Long job id matches an
        // Integer column value with the same number.
        if (!Util.equiv(RT.get(event, PLAN_JOB_ID), jobId)) {
            throw (RuntimeException) ((IFn) MISMATCHED_JOB_EVENT.getRawRoot()).invoke(jobId, eventId);
        }
        return event;
    }
}
