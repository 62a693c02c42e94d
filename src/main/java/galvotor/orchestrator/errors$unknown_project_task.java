/*
 * Builds, without throwing, an ExceptionInfo for a task missing from a project, with the project's
 * :project_id and :ref flattened next to the task in :details.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (unknown-project-task {:keys [project_id ref]} task): returns the ex-info for a task that does
 * not exist in a project.
 */
public final class errors$unknown_project_task extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_PROJECT_TASK = RT.keyword("galvotor.orchestrator", "unknown-project-task");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword TASK = RT.keyword(null, "task");

    public Object invoke(Object project, Object task) {
        // Missing keys or a nil project give nil here via RT.get, and str then prints them as
        // empty text.
        Object projectId = RT.get(project, PROJECT_ID);
        Object ref = RT.get(project, REF);
        // Project {:project_id 3 :ref main} with task install gives "Unknown task install in
        // project 3 at reference main".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown task ", task, " in project ", projectId, " at reference ", ref);
        // The :details layout matches the project-plan factory except that :task takes the place
        // of :plan, so handlers can share the project fields.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_PROJECT_TASK, MSG, msg, DETAILS, RT.mapUniqueKeys(PROJECT_ID, projectId, REF, ref, TASK, task)));
    }
}
