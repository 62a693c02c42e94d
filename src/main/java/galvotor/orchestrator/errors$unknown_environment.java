/*
 * Builds, without throwing, an ExceptionInfo tagged :galvotor.orchestrator/unknown-environment,
 * with the requested name under :details :env.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (unknown-environment env): returns the ex-info for an environment that does not exist. */
public final class errors$unknown_environment extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_ENVIRONMENT = RT.keyword("galvotor.orchestrator", "unknown-environment");
    static final Keyword ENV = RT.keyword(null, "env");

    public Object invoke(Object env) {
        // Env staging gives "Unknown environment: staging"; nil gives "Unknown environment: " with
        // nothing after the colon.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown environment: ", env);
        // The :env detail key is the same one the target, plan and task factories use for their
        // environment argument.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_ENVIRONMENT, MSG, msg, DETAILS, RT.mapUniqueKeys(ENV, env)));
    }
}
