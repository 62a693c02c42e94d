package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (connection-test-exists? db id): {:id id} when the connection test exists (id a number or its decimal text), else nil. */
public final class connection_tests$connection_test_exists_QMARK_ extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final String SQL = "SELECT id FROM connection_tests WHERE id = ?";

    public Object invoke(Object db, Object id) {
        Long number = toId(id);
        // An id that is not a number returns nil without a query, so it counts as a missing test.
        // Only the first row is returned.
        return number == null ? null : RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(SQL, number)));
    }

    /** id as a Long, or nil when it is neither a whole number nor its text. */
    static Long toId(Object id) {
        // Other Number types, such as Double or BigInt, are not Strings, so they give nil.
        // Long.valueOf accepts a sign, so "+5" parses as 5.
        if (id instanceof Long || id instanceof Integer) return ((Number) id).longValue();
        try {
            return id instanceof String ? Long.valueOf((String) id) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
