/*
 * Builds the project routes: each GET, PUT or DELETE call pairs a path vector with a handler, and
 * comidi's routes combines them. Task and plan routes go through handler, which passes the whole
 * service config, the route params and the request to the namespace's handler var. The PUT and
 * DELETE routes instead pass the database and rbac-tk-service, taken once from the config, plus
 * the project_id route param. The detail routes answer nil when module::name does not fit
 * name-regex.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * (app {:keys [database rbac-tk-service] :as service-config}): GET /projects/:project_id/tasks (list-tasks),
 * .../tasks/:module/:task-name (task-detail), .../plans (list-plans), .../plans/:module/:plan-name (plan-detail; no
 * detail route unless module::name fits name-regex), PUT /projects/:project_id (update-default-version) and
 * DELETE /projects/:project_id (delete-project).
 */
public final class projects$app extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var GET = RT.var("galvotor.comidi", "GET");
    static final Var PUT = RT.var("galvotor.comidi", "PUT");
    static final Var DELETE = RT.var("galvotor.comidi", "DELETE");
    /**
     * Each handler reads its var through getRawRoot on every request, so redefining the var
     * changes the behaviour without rebuilding the routes.
     */
    static final Var LIST_TASKS = RT.var("galvotor.orchestrator.api.projects", "list-tasks");
    static final Var TASK_DETAIL = RT.var("galvotor.orchestrator.api.projects", "task-detail");
    static final Var LIST_PLANS = RT.var("galvotor.orchestrator.api.projects", "list-plans");
    static final Var PLAN_DETAIL = RT.var("galvotor.orchestrator.api.projects", "plan-detail");
    static final Var UPDATE_DEFAULT_VERSION = RT.var("galvotor.orchestrator.api.projects", "update-default-version");
    static final Var DELETE_PROJECT = RT.var("galvotor.orchestrator.api.projects", "delete-project");
    static final Var NAME_REGEX = RT.var("galvotor.orchestrator.api.projects", "name-regex");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword MODULE = RT.keyword(null, "module");
    static final Keyword TASK_NAME = RT.keyword(null, "task-name");
    static final Keyword PLAN_NAME = RT.keyword(null, "plan-name");
    static final Keyword ROUTE_PARAMS = RT.keyword(null, "route-params");
    /**
     * Path vectors mix string segments with keywords, and each keyword is read back from the
     * request's :route-params under the same key.
     */
    static final String PROJECTS = "/projects/";

    public Object invoke(final Object serviceConfig) {
        IFn get = (IFn) GET.getRawRoot();
        // The database and RBAC service are read once, when the routes are built, and the PUT and
        // DELETE closures keep these values afterwards.
        final Object database = RT.get(serviceConfig, RT.keyword(null, "database"));
        final Object rbac = RT.get(serviceConfig, RT.keyword(null, "rbac-tk-service"));
        return ((IFn) ROUTES.getRawRoot()).invoke(
            get.invoke(RT.vector(PROJECTS, PROJECT_ID, "/tasks"), handler(LIST_TASKS, serviceConfig, null)),
            get.invoke(RT.vector(PROJECTS, PROJECT_ID, "/tasks/", MODULE, "/", TASK_NAME), handler(TASK_DETAIL, serviceConfig, TASK_NAME)),
            get.invoke(RT.vector(PROJECTS, PROJECT_ID, "/plans"), handler(LIST_PLANS, serviceConfig, null)),
            get.invoke(RT.vector(PROJECTS, PROJECT_ID, "/plans/", MODULE, "/", PLAN_NAME), handler(PLAN_DETAIL, serviceConfig, PLAN_NAME)),
            ((IFn) PUT.getRawRoot()).invoke(RT.vector(PROJECTS, PROJECT_ID), new AFunction() {
                public Object invoke(Object request) {
                    // The project_id comes from :route-params, not from the body, so the project a
                    // request changes is always the one in its path.
                    return ((IFn) UPDATE_DEFAULT_VERSION.getRawRoot()).invoke(database, rbac, RT.get(RT.get(request, ROUTE_PARAMS), PROJECT_ID), request);
                }
            }),
            ((IFn) DELETE.getRawRoot()).invoke(RT.vector(PROJECTS, PROJECT_ID), new AFunction() {
                public Object invoke(Object request) {
                    return ((IFn) DELETE_PROJECT.getRawRoot()).invoke(database, rbac, RT.get(RT.get(request, ROUTE_PARAMS), PROJECT_ID), request);
                }
            }));
    }

    /** The handler calling var with the service config, the route params and the request; with nameKey, nil unless module::name fits name-regex. */
    static AFunction handler(final Var var, final Object serviceConfig, final Keyword nameKey) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object route = RT.get(request, ROUTE_PARAMS);
                // Example: module "apache" and plan-name "install" test "apache::install" against
                // name-regex. A missing module or name is concatenated as the text null.
                if (nameKey != null && !((Pattern) NAME_REGEX.getRawRoot()).matcher(RT.get(route, MODULE) + "::" + RT.get(route, nameKey)).matches()) {
                    // A nil result means the handler var is never called for this request.
                    return null;
                }
                // The whole service config is passed because the list and detail handlers read the
                // lock, stores, client and RBAC service from it.
                return ((IFn) var.getRawRoot()).invoke(serviceConfig, route, request);
            }
        };
    }
}
