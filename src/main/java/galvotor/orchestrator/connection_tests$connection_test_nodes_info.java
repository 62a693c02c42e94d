/*
 * Queries one test's nodes sorted by name and wraps the result in vec, so callers get an indexable
 * vector, empty when the test has no nodes or does not exist.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (connection-test-nodes-info db connection-test-id): the test's connection_test_nodes rows (name, state, result), in order. */
public final class connection_tests$connection_test_nodes_info extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var VEC = RT.var("clojure.core", "vec");
    static final String SQL = "SELECT name, state, result FROM connection_test_nodes WHERE connection_test_id = ? ORDER BY name";

    public Object invoke(Object db, Object connectionTestId) {
        return ((IFn) VEC.getRawRoot()).invoke(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(SQL, connectionTestId)));
    }
}
