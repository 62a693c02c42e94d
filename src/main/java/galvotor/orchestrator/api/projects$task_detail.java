/*
 * Serves one task's detail in the same order as plan-detail. It reads task data through the
 * function held under :task-data in the config's :project-task-store, and it tells an unknown ref
 * apart by asking the task-runner client for the task list. Errors come in order: unknown ref,
 * unknown task, then not-permitted. The response carries the name and the task's :metadata.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.locks.ReadWriteLock;

/**
 * (task-detail {:keys [file-sync-lock project-task-store rbac-tk-service]} {:keys [project_id module task-name]}
 * {:keys [params subject]}): 200 with the task's name and metadata, from the project task store at the project's ref,
 * read under the read lock; unknown-project-ref / unknown-project-task when missing, not-permitted when the subject
 * may not run it.
 */
public final class projects$task_detail extends AFunction {
    static final Var UNKNOWN_PROJECT_REF = RT.var("galvotor.orchestrator.errors", "unknown-project-ref");
    static final Var UNKNOWN_PROJECT_TASK = RT.var("galvotor.orchestrator.errors", "unknown-project-task");
    static final Keyword PROJECT_TASK_STORE = RT.keyword(null, "project-task-store");
    static final Keyword TASK_DATA = RT.keyword(null, "task-data");
    static final Keyword TASK_NAME = RT.keyword(null, "task-name");

    public Object invoke(Object serviceConfig, Object routeParams, Object request) {
        Object project = projects$list_tasks.project(serviceConfig, RT.get(routeParams, projects$list_tasks.PROJECT_ID), request);
        String taskName = projects$list_tasks.fullName(routeParams, TASK_NAME);
        Object taskData;
        boolean projectKnown = true;
        ReadWriteLock lock = (ReadWriteLock) RT.get(serviceConfig, projects$list_tasks.FILE_SYNC_LOCK);
        lock.readLock().lock();
        try {
            // The store is a map holding a function, called with the full task name and the
            // project_id_ref string, such as "p1_main" for project p1 at ref main.
            IFn taskDataFn = (IFn) RT.get(RT.get(serviceConfig, PROJECT_TASK_STORE), TASK_DATA);
            taskData = taskDataFn.invoke(taskName, projects$list_tasks.versioned(project));
            // The task list is fetched only when the task is missing, still under the read lock,
            // and a nil list marks the ref as unknown.
            if (taskData == null) projectKnown = projects$list_tasks.taskList(serviceConfig, project) != null;
        } finally {
            lock.readLock().unlock();
        }
        if (!projectKnown) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_REF.getRawRoot()).invoke(project);
        if (taskData == null) throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_TASK.getRawRoot()).invoke(project, taskName);
        projects$list_tasks.checkRun(serviceConfig, request, projects$list_tasks.TASK_RUN_PERMISSION, "task", taskName);
        // Only the task's :metadata goes into the response, not the whole task data.
        return inventory$app.json(200L, RT.map(projects$list_tasks.NAME, taskName, RT.keyword(null, "metadata"), RT.get(taskData, RT.keyword(null, "metadata"))));
    }
}
