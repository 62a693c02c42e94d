package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (project-exists? db project_id): true when the projects table holds the project. */
public final class projects$project_exists_QMARK_ extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final String SQL = "SELECT project_id FROM projects WHERE project_id = ?";

    public Object invoke(Object db, Object projectId) {
        // Any matching row gives true; an empty result seqs to nil and gives false.
        return RT.seq(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(SQL, projectId))) != null;
    }
}
