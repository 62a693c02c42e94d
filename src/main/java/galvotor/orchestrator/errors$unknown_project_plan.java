/*
 * Builds, without throwing, an ExceptionInfo for a plan missing from a project, flattening the
 * project's :project_id and :ref next to the plan in :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (unknown-project-plan {:keys [project_id ref]} plan): returns the ex-info for a plan that does
 * not exist in a project.
 */
public final class errors$unknown_project_plan extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_PROJECT_PLAN = RT.keyword("galvotor.orchestrator", "unknown-project-plan");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword PLAN = RT.keyword(null, "plan");

    public Object invoke(Object project, Object plan) {
        // RT.get yields nil for a missing key or a nil project, so a partial project map still
        // produces an exception, with nil fields.
        Object projectId = RT.get(project, PROJECT_ID);
        Object ref = RT.get(project, REF);
        // Project {:project_id 3 :ref main} with plan deploy gives "Unknown plan deploy in project
        // 3 at reference main".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown plan ", plan, " in project ", projectId, " at reference ", ref);
        // Only :project_id and :ref are taken from the project map; any other keys it holds are
        // left out of :details.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_PROJECT_PLAN, MSG, msg, DETAILS, RT.mapUniqueKeys(PROJECT_ID, projectId, REF, ref, PLAN, plan)));
    }
}
