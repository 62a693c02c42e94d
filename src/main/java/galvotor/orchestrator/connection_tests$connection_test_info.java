/*
 * Runs one parameterized query with the id bound to the placeholder and keeps only the first row,
 * so an unknown id gives nil rather than an empty list.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (connection-test-info db connection-test-id): the connection_tests row of the test, or nil. */
public final class connection_tests$connection_test_info extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final String SQL = "SELECT id, owner, state, created_timestamp, finished_timestamp FROM connection_tests WHERE id = ?";

    public Object invoke(Object db, Object connectionTestId) {
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(SQL, connectionTestId)));
    }
}
