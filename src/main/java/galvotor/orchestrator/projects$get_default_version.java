package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-default-version db project_id): the project's default_ref, nil when the project has no row (or no default). */
public final class projects$get_default_version extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final String SQL = "SELECT default_ref FROM projects WHERE project_id = ?";

    public Object invoke(Object db, Object projectId) {
        // With no row, first is nil and so is the get, so a missing project looks the same as a
        // null default_ref.
        return RT.get(RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(SQL, projectId))), RT.keyword(null, "default_ref"));
    }
}
