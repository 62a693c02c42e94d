/*
 * Fetches one scheduled job by id with a parameterized query and returns the first row.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-scheduled-job db id): the scheduled_jobs row id, or nil. */
public final class scheduled_jobs$get_scheduled_job extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final String SCHEDULED_JOB_SQL = "SELECT * FROM scheduled_jobs WHERE id = ?";

    public Object invoke(Object db, Object id) {
        // The first of an empty result is nil, so an unknown id yields nil instead of throwing.
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(SCHEDULED_JOB_SQL, id)));
    }
}
