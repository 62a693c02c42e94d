package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (delete-project db project_id): deletes the project's row; answers the count of rows deleted (0 or 1). */
public final class projects$delete_project extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final String SQL = "DELETE FROM projects WHERE project_id = ?";

    public Object invoke(Object db, Object projectId) {
        // execute! answers a sequence of update counts; the first is this DELETE's count, 0 when
        // no row matched.
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(SQL, projectId)));
    }
}
