/*
 * Builds, without throwing, an ExceptionInfo for a task missing from an environment, keeping both
 * under :details :env and :task.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (unknown-task env task): returns the ex-info for a task that does not exist in an
 * environment.
 */
public final class errors$unknown_task extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_TASK = RT.keyword("galvotor.orchestrator", "unknown-task");
    static final Keyword ENV = RT.keyword(null, "env");
    static final Keyword TASK = RT.keyword(null, "task");

    public Object invoke(Object env, Object task) {
        // Env prod with task install gives "Unknown task install in environment prod", naming the
        // task before the environment despite the argument order.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown task ", task, " in environment ", env);
        // Its :details layout matches the unknown-plan factory with :task in place of :plan.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_TASK, MSG, msg, DETAILS, RT.mapUniqueKeys(ENV, env, TASK, task)));
    }
}
