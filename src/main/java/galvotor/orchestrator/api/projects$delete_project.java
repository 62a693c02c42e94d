/*
 * Deletes a project for a subject with the deploy permission. It checks the permission first, then
 * whether the project exists, then deletes it and answers 204 with empty headers and body.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (delete-project database rbac-tk-service project_id request): as a subject with the deploy permission, deletes the
 * project; 204, or unknown-project (404) when there is no such project.
 */
public final class projects$delete_project extends AFunction {
    static final Var CHECK_DEPLOY_PERMISSION = RT.var("galvotor.orchestrator.api.projects", "check-deploy-permission!");
    static final Var PROJECT_EXISTS = RT.var("galvotor.orchestrator.projects", "project-exists?");
    static final Var DELETE_PROJECT = RT.var("galvotor.orchestrator.projects", "delete-project");
    static final Var UNKNOWN_PROJECT = RT.var("galvotor.orchestrator.errors", "unknown-project");

    public Object invoke(Object database, Object rbacTkService, Object projectId, Object request) {
        ((IFn) CHECK_DEPLOY_PERMISSION.getRawRoot()).invoke(rbacTkService, RT.get(request, RT.keyword(null, "subject")));
        // The existence check turns a missing project into the unknown-project error, and delete
        // is never called for it.
        if (!RT.booleanCast(((IFn) PROJECT_EXISTS.getRawRoot()).invoke(database, projectId))) {
            // unknown-project builds the exception, and the cast expects a RuntimeException, which
            // is thrown here.
            throw (RuntimeException) ((IFn) UNKNOWN_PROJECT.getRawRoot()).invoke(projectId);
        }
        ((IFn) DELETE_PROJECT.getRawRoot()).invoke(database, projectId);
        return RT.map(RT.keyword(null, "status"), 204L, RT.keyword(null, "headers"), RT.map(), RT.keyword(null, "body"), "");
    }
}
