/*
 * Builds, without throwing, an ExceptionInfo tagged
 * :galvotor.orchestrator/plan-execution-disabled, carrying the refused job id under :details
 * :job-id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (plan-execution-disabled job-id): returns the ex-info for a plan job refused because plan
 * execution is disabled.
 */
public final class errors$plan_execution_disabled extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword PLAN_EXECUTION_DISABLED = RT.keyword("galvotor.orchestrator", "plan-execution-disabled");
    static final Keyword JOB_ID = RT.keyword(null, "job-id");

    public Object invoke(Object jobId) {
        // The id sits mid-sentence, so job 9 gives "Plan execution is disabled, so job 9 cannot
        // run"; a nil id leaves two adjacent spaces.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Plan execution is disabled, so job ", jobId, " cannot run");
        // The :details map has only :job-id; nothing about the plan itself is recorded here.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, PLAN_EXECUTION_DISABLED, MSG, msg, DETAILS, RT.mapUniqueKeys(JOB_ID, jobId)));
    }
}
