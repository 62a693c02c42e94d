/*
 * Serves one plan's detail. It resolves the project's ref, builds the plan's full name and reads
 * the plan's data from the project plan store under the read lock. When the plan is missing, a
 * second lookup of all the project's plans tells an unknown ref apart from an unknown plan. The
 * run permission is tested only after both checks, and the response returns the name with the
 * description and parameters.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.locks.ReadWriteLock;

/**
 * (plan-detail {:keys [file-sync-lock project-plan-store rbac-tk-service]} {:keys [project_id module plan-name]}
 * {:keys [params subject]}): 200 with the plan's name and metadata (description, parameters), from the project plan
 * store at the project's ref, read under the read lock; unknown-project-ref / unknown-project-plan when missing,
 * not-permitted when the subject may not run it.
 */
public final class projects$plan_detail extends AFunction {
    static final Var PLAN_DATA = RT.var("galvotor.orchestrator.plan-store", "plan-data");
    static final Var UNKNOWN_PROJECT_REF = RT.var("galvotor.orchestrator.errors", "unknown-project-ref");
    static final Var UNKNOWN_PROJECT_PLAN = RT.var("galvotor.orchestrator.errors", "unknown-project-plan");
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Keyword PLAN_NAME = RT.keyword(null, "plan-name");
    static final Object METADATA_KEYS = RT.vector(RT.keyword(null, "description"), RT.keyword(null, "parameters"));

    public Object invoke(Object serviceConfig, Object routeParams, Object request) {
        Object project = projects$list_tasks.project(serviceConfig, RT.get(routeParams, projects$list_tasks.PROJECT_ID), request);
        // Example: module "apache" with plan-name "install" gives "apache::install", while
        // plan-name "init" gives just "apache".
        String planName = projects$list_tasks.fullName(routeParams, PLAN_NAME);
        Object planData;
        // This stays true when the plan is found, and only a failed plan lookup can set it false.
        boolean projectKnown = true;
        ReadWriteLock lock = (ReadWriteLock) RT.get(serviceConfig, projects$list_tasks.FILE_SYNC_LOCK);
        lock.readLock().lock();
        try {
            planData = ((IFn) PLAN_DATA.getRawRoot()).invoke(RT.get(serviceConfig, projects$list_plans.PROJECT_PLAN_STORE), planName,
                projects$list_tasks.versioned(project));
            // The fallback runs inside the lock so that both lookups see the same store state.
            if (planData == null) projectKnown = projects$list_plans.allPlans(serviceConfig, project) != null;
        } finally {
            lock.readLock().unlock();
        }
        // This check comes before the plan check, so a plan missing because of an unknown ref is
        // reported as unknown-project-ref.
        if (!projectKnown) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_REF.getRawRoot()).invoke(project);
        if (planData == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_PLAN.getRawRoot()).invoke(project, planName);
        // Permission is checked after existence, so a plan that does not exist is reported as
        // unknown-project-plan, not as not-permitted.
        projects$list_tasks.checkRun(serviceConfig, request, projects$list_plans.PLAN_RUN_PERMISSION, "plan", planName);
        return inventory$app.json(200L, RT.map(projects$list_tasks.NAME, planName, RT.keyword(null, "metadata"),
            ((IFn) SELECT_KEYS.getRawRoot()).invoke(planData, METADATA_KEYS)));
    }
}
