package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The is-project validator: true for a project map, a non-blank string :project_id and, when given, a valid :ref. */
public final class utils$is_project__43499 extends AFunction {
    static final Var VALID_REF = RT.var("galvotor.orchestrator.command.utils", "valid-ref");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");

    public Object invoke(Object value) {
        // Non-maps are rejected up front instead of reading nil keys from them.
        if (!(value instanceof IPersistentMap)) return false;
        Object projectId = RT.get(value, PROJECT_ID);
        Object ref = RT.get(value, REF);
        // :ref is optional: absent or nil passes, but any other value must satisfy valid-ref. A
        // blank or non-string project_id fails.
        return projectId instanceof String && !((String) projectId).isBlank()
                && (ref == null || RT.booleanCast(((IFn) VALID_REF.getRawRoot()).invoke(ref)));
    }
}
