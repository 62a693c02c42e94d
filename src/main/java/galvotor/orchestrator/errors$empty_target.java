/*
 * Builds, without throwing, an ExceptionInfo whose message names the target and environment and
 * whose data map holds :kind, :msg and a :details map of both arguments; throwing it is left to
 * the caller.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (empty-target env target): returns the ex-info for a job whose target matches no nodes. */
public final class errors$empty_target extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword EMPTY_TARGET = RT.keyword("galvotor.orchestrator", "empty-target");
    static final Keyword ENV = RT.keyword(null, "env");
    static final Keyword TARGET = RT.keyword(null, "target");

    public Object invoke(Object env, Object target) {
        // str renders nil as an empty string, so env prod with a nil target yields "The target  in
        // environment prod matches no nodes".
        Object msg = ((IFn) STR.getRawRoot()).invoke("The target ", target, " in environment ", env, " matches no nodes");
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, EMPTY_TARGET, MSG, msg, DETAILS, RT.mapUniqueKeys(ENV, env, TARGET, target)));
    }
}
