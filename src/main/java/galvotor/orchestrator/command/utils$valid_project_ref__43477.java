package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The valid-project-ref validator: true for a project at a ref, {:project_id non-blank string, :ref valid git ref}. */
public final class utils$valid_project_ref__43477 extends AFunction {
    static final Var VALID_REF = RT.var("galvotor.orchestrator.command.utils", "valid-ref");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");

    public Object invoke(Object value) {
        Object projectId = RT.get(value, PROJECT_ID);
        // Unlike is-project, a missing :ref is not skipped: nil goes to valid-ref. A non-map
        // yields nil project_id and false.
        return projectId instanceof String && !((String) projectId).isBlank()
                && RT.booleanCast(((IFn) VALID_REF.getRawRoot()).invoke(RT.get(value, REF)));
    }
}
