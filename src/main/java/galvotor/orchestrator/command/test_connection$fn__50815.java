package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The test_connection command's :execute [config user body request]: create-new-connection-test as user, its checks
 * running on the config's pools. Answers 202 with the connection test's link, under the request's API path.
 */
public final class test_connection$fn__50815 extends AFunction {
    static final Var CREATE_NEW_CONNECTION_TEST = RT.var("galvotor.orchestrator.connection_tests", "create-new-connection-test");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword SCHEME = RT.keyword(null, "scheme");
    static final Keyword SERVER_NAME = RT.keyword(null, "server-name");
    static final Keyword SERVER_PORT = RT.keyword(null, "server-port");

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object id = ((IFn) CREATE_NEW_CONNECTION_TEST.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")), user, body,
            RT.get(config, RT.keyword(null, "test-connection-pool")), RT.get(config, RT.keyword(null, "bolt-client")),
            RT.get(config, RT.keyword(null, "connection-check-pool")));
        String uri = (String) RT.get(request, URI);
        String url = ((Named) RT.get(request, SCHEME)).getName() + "://" + RT.get(request, SERVER_NAME) + ":" + RT.get(request, SERVER_PORT)
            + uri.substring(0, uri.lastIndexOf("/command/")) + "/connection_tests/" + id;
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "connection_test"), RT.map(RT.keyword(null, "id"), url, RT.keyword(null, "name"), String.valueOf(id))));
    }
}
