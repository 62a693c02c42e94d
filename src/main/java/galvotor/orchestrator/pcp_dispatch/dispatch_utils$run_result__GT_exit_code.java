/*
 * Reads :exitcode from a run result map, giving nil when it is absent.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (run-result->exit-code result): the run result's exit code. */
public final class dispatch_utils$run_result__GT_exit_code extends AFunction {
    static final Keyword EXITCODE = RT.keyword(null, "exitcode");

    public Object invoke(Object result) {
        return RT.get(result, EXITCODE);
    }
}
