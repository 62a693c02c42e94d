package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The test_connection command's :execute [config user body request]: create-new-connection-test as user, its checks
 * running on the config's pools. Answers 202 with the connection test's link, under the request's API path.
 */
public final class test_connection$fn__50815 extends AFunction {
    static final Var CREATE_NEW_CONNECTION_TEST = RT.var("galvotor.orchestrator.connection_tests", "create-new-connection-test");

    public Object invoke(Object config, Object user, Object body, Object request) {
        // Arguments are positional: database, user, body, then three values from config. A missing
        // config key passes nil rather than failing here.
        Object id = ((IFn) CREATE_NEW_CONNECTION_TEST.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "database")), user, body,
            RT.get(config, RT.keyword(null, "test-connection-pool")), RT.get(config, RT.keyword(null, "bolt-client")),
            RT.get(config, RT.keyword(null, "connection-check-pool")));
        // 202 because the checks may still be running when this returns; the connection_test link
        // is where their results are read.
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "connection_test"), galvotor.orchestrator.deploy$create_and_run_deploy_job.link(request, "connection_tests", id)));
    }
}
