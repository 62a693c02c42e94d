/*
 * Builds, without throwing, an ExceptionInfo tagged :galvotor.orchestrator/unknown-project,
 * keeping the requested id under :details :project_id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (unknown-project project_id): returns the ex-info for a project that does not exist. */
public final class errors$unknown_project extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_PROJECT = RT.keyword("galvotor.orchestrator", "unknown-project");
    /**
     * The detail key is written with an underscore, project_id, the same key the project-plan,
     * project-ref and project-task factories read from their project map.
     */
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");

    public Object invoke(Object projectId) {
        // Project id 17 gives "Unknown project: 17".
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown project: ", projectId);
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_PROJECT, MSG, msg, DETAILS, RT.mapUniqueKeys(PROJECT_ID, projectId)));
    }
}
