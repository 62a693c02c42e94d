/*
 * Builds two GET routes for plans. Each is a closure over the five arguments, which it passes
 * unchanged to list-plans or plan-detail along with the request. The detail route's pattern binds
 * :module and :plan-name from the path, joins them as module::plan-name, and checks the whole
 * string against plan-name-regex before calling plan-detail.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

/**
 * (app rbac-tk-service internal-plan-store file-sync-lock repo-id live-dir-commits): GET /plans (list-plans) and
 * GET /plans/:module/:plan-name (plan-detail; no route unless module::plan-name fits plan-name-regex).
 */
public final class plans$app extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var GET = RT.var("galvotor.comidi", "GET");
    static final Var LIST_PLANS = RT.var("galvotor.orchestrator.api.plans", "list-plans");
    static final Var PLAN_DETAIL = RT.var("galvotor.orchestrator.api.plans", "plan-detail");
    static final Var PLAN_NAME_REGEX = RT.var("galvotor.orchestrator.api.plans", "plan-name-regex");

    public Object invoke(final Object rbac, final Object store, final Object lock, final Object repoId, final Object commits) {
        IFn get = (IFn) GET.getRawRoot();
        return ((IFn) ROUTES.getRawRoot()).invoke(
            get.invoke("/plans", new AFunction() {
                public Object invoke(Object request) {
                    return ((IFn) LIST_PLANS.getRawRoot()).invoke(rbac, store, lock, repoId, commits, request);
                }
            }),
            get.invoke(RT.vector("/plans/", RT.keyword(null, "module"), "/", RT.keyword(null, "plan-name")), new AFunction() {
                public Object invoke(Object request) {
                    Object routeParams = RT.get(request, RT.keyword(null, "route-params"));
                    // The path /plans/foo/bar gives "foo::bar".
                    String name = RT.get(routeParams, RT.keyword(null, "module")) + "::" + RT.get(routeParams, RT.keyword(null, "plan-name"));
                    // matches() needs the entire joined name to fit the pattern. On no match the
                    // handler returns nil and plan-detail is never called. Otherwise plan-detail
                    // gets the raw route params and forms the plan name itself.
                    if (!((Pattern) PLAN_NAME_REGEX.getRawRoot()).matcher(name).matches()) return null;
                    return ((IFn) PLAN_DETAIL.getRawRoot()).invoke(rbac, store, lock, repoId, commits, routeParams, request);
                }
            }));
    }
}
