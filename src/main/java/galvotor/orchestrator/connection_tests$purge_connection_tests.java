package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (purge-connection-tests db): deletes the tests created more than max-test-connection-age-days ago (their nodes by cascade); returns how many. */
public final class connection_tests$purge_connection_tests extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var MAX_AGE_DAYS = RT.var("galvotor.orchestrator.connection_tests", "max-test-connection-age-days");
    /**
     * With 30 days configured, ? * INTERVAL '1 day' is 30 days, and tests created before now()
     * minus that are deleted.
     */
    static final String SQL = "DELETE FROM connection_tests WHERE created_timestamp < now() - ? * INTERVAL '1 day'";

    public Object invoke(Object db) {
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(SQL, MAX_AGE_DAYS.getRawRoot())));
    }
}
