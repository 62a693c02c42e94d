/*
 * Builds, without throwing, an ExceptionInfo tagged :galvotor.orchestrator/unknown-fact-sync, with
 * the requested id under :details :fact-sync.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (unknown-fact-sync fact-sync): returns the ex-info for a fact sync id that does not exist. */
public final class errors$unknown_fact_sync extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_FACT_SYNC = RT.keyword("galvotor.orchestrator", "unknown-fact-sync");
    static final Keyword FACT_SYNC = RT.keyword(null, "fact-sync");

    public Object invoke(Object factSync) {
        // Id 8 gives "Unknown fact sync id: 8"; str renders the argument as given, without quoting
        // strings.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown fact sync id: ", factSync);
        // The detail key is :fact-sync, not an :id key, so handlers must read that exact key.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_FACT_SYNC, MSG, msg, DETAILS, RT.mapUniqueKeys(FACT_SYNC, factSync)));
    }
}
