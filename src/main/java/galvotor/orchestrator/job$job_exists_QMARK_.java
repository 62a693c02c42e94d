package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (job-exists? db id): the job's id and command, or nil when there is no such job. */
public final class job$job_exists_QMARK_ extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    /**
     * Only id and command are fetched; the row, or nil, serves as the truth value.
     */
    static final String MINIMAL_JOB_SQL = "SELECT id, command FROM jobs WHERE id = ?";

    public Object invoke(Object db, Object id) {
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(MINIMAL_JOB_SQL, id)));
    }
}
