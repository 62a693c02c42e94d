package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (run-result->stdout-raw result): the run result's stdout, as the string the agent sent. */
public final class dispatch_utils$run_result__GT_stdout_raw extends AFunction {
    static final Keyword STDOUT = RT.keyword(null, "stdout");

    public Object invoke(Object result) {
        // Unparsed. run-result->stdout decodes this value.
        return RT.get(result, STDOUT);
    }
}
