/*
 * Builds an ex-info without throwing it. Its message is fixed text plus the given message. Its
 * data map tags it with :kind :galvotor.orchestrator/benchmark-failure, repeats the full text as
 * :msg and keeps the raw message under :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (benchmark-failure message): returns the ex-info for a failed benchmark. */
public final class errors$benchmark_failure extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword BENCHMARK_FAILURE = RT.keyword("galvotor.orchestrator", "benchmark-failure");
    static final Keyword MESSAGE = RT.keyword(null, "message");

    public Object invoke(Object message) {
        // str turns nil into empty text, so a nil message gives "Benchmark failed: ".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Benchmark failed: ", message);
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, BENCHMARK_FAILURE, MSG, msg, DETAILS, RT.mapUniqueKeys(MESSAGE, message)));
    }
}
