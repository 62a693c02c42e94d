/*
 * Answers the detail of one plan. It forms the plan name from the route params, reads the
 * request's environment the same way list-plans does, and looks the plan up in the store under the
 * read lock. It then checks that the plan exists before checking permission. Last, it builds the
 * 200 JSON from list-plans' environment info and a subset of the plan's metadata.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.locks.ReadWriteLock;

/**
 * (plan-detail rbac-tk-service internal-plan-store file-sync-lock repo-id live-dir-commits {:keys [module plan-name]}
 * {:keys [params] :as request}): 200 with the plan's name, its environment and its metadata (description, parameters);
 * unknown-plan when the environment has no such plan, not-permitted when the subject may not run it.
 */
public final class plans$plan_detail extends AFunction {
    static final Var PLAN_DATA = RT.var("galvotor.orchestrator.plan-store", "plan-data");
    static final Var UNKNOWN_PLAN = RT.var("galvotor.orchestrator.errors", "unknown-plan");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Object METADATA_KEYS = RT.vector(RT.keyword(null, "description"), RT.keyword(null, "parameters"));

    public Object invoke(Object rbac, Object store, Object lock, Object repoId, Object commits, Object routeParams, Object request) {
        // A plan-name of init stands for the module's own plan: module foo with init gives "foo",
        // while module foo with bar gives "foo::bar".
        Object planName = "init".equals(RT.get(routeParams, RT.keyword(null, "plan-name"))) ? RT.get(routeParams, RT.keyword(null, "module"))
            : RT.get(routeParams, RT.keyword(null, "module")) + "::" + RT.get(routeParams, RT.keyword(null, "plan-name"));
        // This reads the environment query parameter and defaults to "production" when it is
        // absent.
        Object environment = plans$list_plans.environment(request);
        Object planData;
        ((ReadWriteLock) lock).readLock().lock();
        // The read lock covers only the store read. The lock must be a ReadWriteLock, and the
        // finally releases it even when plan-data throws.
        try {
            planData = ((IFn) PLAN_DATA.getRawRoot()).invoke(store, planName, environment);
        } finally {
            ((ReadWriteLock) lock).readLock().unlock();
        }
        // Because existence is checked first, a missing plan reports unknown-plan even to a
        // subject without permission.
        if (planData == null) throw (RuntimeException) ((IFn) UNKNOWN_PLAN.getRawRoot()).invoke(environment, planName);
        if (!plans$list_plans.permitted(rbac, request, planName)) {
            // For login L and plan foo::bar the message reads "User L may not run plan foo::bar".
            // It is also placed under msg, with the plan name under details.
            String msg = "User " + RT.get(RT.get(request, RT.keyword(null, "subject")), RT.keyword(null, "login")) + " may not run plan " + planName;
            throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.map(RT.keyword(null, "kind"),
                RT.keyword("galvotor.orchestrator", "not-permitted"), RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), RT.map(RT.keyword(null, "plan"), planName)));
        }
        // select-keys keeps whichever of description and parameters the plan data holds and drops
        // all other metadata.
        return inventory$app.json(200L, RT.map(RT.keyword(null, "name"), planName, RT.keyword(null, "environment"),
            plans$list_plans.environmentInfo(repoId, commits, environment), RT.keyword(null, "metadata"), ((IFn) SELECT_KEYS.getRawRoot()).invoke(planData, METADATA_KEYS)));
    }
}
