/*
 * Builds, without throwing, an ExceptionInfo for a project reference that does not exist, reading
 * :project_id and :ref from a single project map.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (unknown-project-ref {:keys [project_id ref]}): returns the ex-info for a project reference
 * that does not exist.
 */
public final class errors$unknown_project_ref extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_PROJECT_REF = RT.keyword("galvotor.orchestrator", "unknown-project-ref");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");

    public Object invoke(Object project) {
        // Both lookups go through RT.get, which yields nil rather than throwing when the map lacks
        // the key or is nil.
        Object projectId = RT.get(project, PROJECT_ID);
        Object ref = RT.get(project, REF);
        // The text names the reference first: {:project_id 3 :ref dev} gives "Unknown reference
        // dev in project 3".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown reference ", ref, " in project ", projectId);
        // :details is rebuilt from the two looked-up values rather than holding the passed map, so
        // extra keys are dropped.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_PROJECT_REF, MSG, msg, DETAILS, RT.mapUniqueKeys(PROJECT_ID, projectId, REF, ref)));
    }
}
