package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.locks.ReadWriteLock;

/**
 * (list-plans {:keys [file-sync-lock project-plan-store rbac-tk-service]} {:keys [project_id]} {:keys [params subject]}):
 * 200 with the plans of the project at its ref (?ref=, else its default version) that the subject may run
 * (plans:run:<plan>), read from the project plan store under the read lock, and the project.
 */
public final class projects$list_plans extends AFunction {
    static final Var ALL_PLANS = RT.var("galvotor.orchestrator.plan-store", "all-plans");
    static final Var UNKNOWN_PROJECT_REF = RT.var("galvotor.orchestrator.errors", "unknown-project-ref");
    static final Keyword PROJECT_PLAN_STORE = RT.keyword(null, "project-plan-store");
    static final String PLAN_RUN_PERMISSION = "plans:run:";

    public Object invoke(Object serviceConfig, Object routeParams, Object request) {
        Object project = projects$list_tasks.project(serviceConfig, RT.get(routeParams, projects$list_tasks.PROJECT_ID), request);
        Object plans;
        ReadWriteLock lock = (ReadWriteLock) RT.get(serviceConfig, projects$list_tasks.FILE_SYNC_LOCK);
        // The lock is held only for the store read. The permission checks afterwards run without
        // it.
        lock.readLock().lock();
        try {
            plans = allPlans(serviceConfig, project);
        } finally {
            lock.readLock().unlock();
        }
        // A nil plan list means an unknown project or ref, e.g. project "app" at ref "dev", read
        // as "app_dev".
        if (plans == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_REF.getRawRoot()).invoke(project);
        // Plan "mod::deploy" needs the permission "plans:run:mod::deploy".
        return inventory$app.json(200L, RT.map(projects$list_tasks.ITEMS,
            projects$list_tasks.permittedNames(serviceConfig, request, PLAN_RUN_PERMISSION, plans), projects$list_tasks.PROJECT, project));
    }

    /** The project's plans from the project plan store, nil for an unknown project or ref. */
    static Object allPlans(Object serviceConfig, Object project) {
        return ((IFn) ALL_PLANS.getRawRoot()).invoke(RT.get(serviceConfig, PROJECT_PLAN_STORE), projects$list_tasks.versioned(project));
    }
}
