/*
 * Returns a run result's stdout as a map: the parsed JSON object when stdout is one, and otherwise
 * a map holding the raw text.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (run-result->stdout result): stdout parsed as a JSON object (keyword keys), else {:_output raw-stdout}. */
public final class dispatch_utils$run_result__GT_stdout extends AFunction {
    static final Var RUN_RESULT_TO_STDOUT_RAW = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout-raw");
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");
    static final Keyword OUTPUT = RT.keyword(null, "_output");

    public Object invoke(Object result) {
        // The raw text comes through run-result->stdout-raw.
        Object raw = ((IFn) RUN_RESULT_TO_STDOUT_RAW.getRawRoot()).invoke(result);
        try {
            // Object keys become keywords, so {"a":1} parses to {:a 1}.
            Object parsed = ((IFn) READ_STR.getRawRoot()).invoke(raw, KEY_FN, KEYWORD.getRawRoot());
            // Valid JSON that is not an object, such as [1,2] or 5, falls through, so "[1,2]"
            // becomes {:_output "[1,2]"}.
            if (parsed instanceof IPersistentMap) return parsed;
        } catch (Exception notJson) {
            // stdout that is not JSON is returned raw below
        }
        // The raw value is kept as is, so a nil stdout gives {:_output nil}.
        return RT.mapUniqueKeys(OUTPUT, raw);
    }
}
