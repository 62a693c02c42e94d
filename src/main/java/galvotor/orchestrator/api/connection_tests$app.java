/*
 * Builds a comidi route set with one GET route, a literal /connection_tests/ prefix followed by a
 * :connection-test-id parameter; the handler closes over database and passes it, with the request,
 * to connection-test-detail.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (app database): the routes of the connection_tests API: GET /connection_tests/:connection-test-id, its detail. */
public final class connection_tests$app extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var GET = RT.var("galvotor.comidi", "GET");
    static final Var DETAIL = RT.var("galvotor.orchestrator.api.connection-tests", "connection-test-detail");

    public Object invoke(final Object database) {
        return ((IFn) ROUTES.getRawRoot()).invoke(((IFn) GET.getRawRoot()).invoke(
            RT.vector("/connection_tests/", RT.keyword(null, "connection-test-id")), new AFunction() {
                public Object invoke(Object request) {
                    return ((IFn) DETAIL.getRawRoot()).invoke(database, request);
                }
            }));
    }
}
