/*
 * Builds, without throwing, an ExceptionInfo for a plan missing from an environment, keeping both
 * under :details :env and :plan.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (unknown-plan env plan): returns the ex-info for a plan that does not exist in an
 * environment.
 */
public final class errors$unknown_plan extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_PLAN = RT.keyword("galvotor.orchestrator", "unknown-plan");
    static final Keyword ENV = RT.keyword(null, "env");
    static final Keyword PLAN = RT.keyword(null, "plan");

    public Object invoke(Object env, Object plan) {
        // The text names the plan before the environment, although env is the first argument: env
        // prod with plan deploy gives "Unknown plan deploy in environment prod".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown plan ", plan, " in environment ", env);
        // Both arguments are stored as passed, so callers can tell a nil plan from a nil
        // environment through :details.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_PLAN, MSG, msg, DETAILS, RT.mapUniqueKeys(ENV, env, PLAN, plan)));
    }
}
