package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-nodes-run db job-id): the names of the nodes the job ran on, in the job's order; job-id may be its digit string. */
public final class utils$get_nodes_run extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var VALIDATE_ID = RT.var("galvotor.orchestrator.command.utils", "validate-id");
    static final Var MAPV = RT.var("clojure.core", "mapv");
    static final Keyword NAME = RT.keyword(null, "name");
    static final String JOB_NODES_SQL = "SELECT name FROM nodes WHERE job_id = ? ORDER BY id";

    public Object invoke(Object db, Object jobId) {
        // validate-id runs before the query, so a malformed id fails there, not in SQL. Its result
        // is the bound parameter.
        Object id = ((IFn) VALIDATE_ID.getRawRoot()).invoke(jobId);
        // mapv keeps the ORDER BY id order; a job with no nodes gives an empty vector.
        return ((IFn) MAPV.getRawRoot()).invoke(NAME, ((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(JOB_NODES_SQL, id)));
    }
}
