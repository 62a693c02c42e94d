/*
 * Looks up a connection test by id through connection-test-exists?, returns the non-nil row as is,
 * and otherwise throws the exception that unknown-connection-test builds from the id.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (assert-connection-test-exists database connection-test-id): {:id ..} of the test, else throws unknown-connection-test. */
public final class connection_tests$assert_connection_test_exists extends AFunction {
    static final Var EXISTS = RT.var("galvotor.orchestrator.api.connection-tests", "connection-test-exists?");
    static final Var UNKNOWN_CONNECTION_TEST = RT.var("galvotor.orchestrator.errors", "unknown-connection-test");

    public Object invoke(Object database, Object connectionTestId) {
        Object test = ((IFn) EXISTS.getRawRoot()).invoke(database, connectionTestId);
        // The exception is built by unknown-connection-test but thrown here, so callers never
        // receive nil.
        if (test == null) throw (RuntimeException) ((IFn) UNKNOWN_CONNECTION_TEST.getRawRoot()).invoke(connectionTestId);
        return test;
    }
}
