/*
 * Reads :stderr from a run result map, giving nil when it is absent.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (run-result->stderr result): the run result's stderr. */
public final class dispatch_utils$run_result__GT_stderr extends AFunction {
    static final Keyword STDERR = RT.keyword(null, "stderr");

    public Object invoke(Object result) {
        return RT.get(result, STDERR);
    }
}
