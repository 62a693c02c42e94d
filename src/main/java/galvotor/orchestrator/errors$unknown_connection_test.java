/*
 * Builds, without throwing, an ExceptionInfo tagged
 * :galvotor.orchestrator/unknown-connection-test, keeping the requested test under :details
 * :connection-test.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (unknown-connection-test connection-test): returns the ex-info for a connection test that does
 * not exist.
 */
public final class errors$unknown_connection_test extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_CONNECTION_TEST = RT.keyword("galvotor.orchestrator", "unknown-connection-test");
    static final Keyword CONNECTION_TEST = RT.keyword(null, "connection-test");

    public Object invoke(Object connectionTest) {
        // A test named ping gives "Unknown connection test: ping"; a keyword argument keeps its
        // leading colon, since str prints keywords in full.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown connection test: ", connectionTest);
        // getRawRoot reads the Var's root value, so a thread-local binding of ex-info made by a
        // caller is not seen here.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_CONNECTION_TEST, MSG, msg, DETAILS, RT.mapUniqueKeys(CONNECTION_TEST, connectionTest)));
    }
}
