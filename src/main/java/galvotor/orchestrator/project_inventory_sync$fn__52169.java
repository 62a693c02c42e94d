/*
 * Defines check-puppet-library-tasks: it sets the var's metadata, then binds its root to a checker
 * that walks the targets in order and stops at the first named task the store lacks. Returns the
 * var.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Load step: the private helper execute calls, (check-puppet-library-tasks project project-task-store targets):
 * targets, once every task that a target's puppet_library hook names (:plugin "task", :task name) is a task of the
 * project at its ref; else throws unknown-project-task. A hook naming no task is left to fact gathering's default.
 */
public final class project_inventory_sync$fn__52169 extends AFunction {
    static final Var CHECK_PUPPET_LIBRARY_TASKS = RT.var("galvotor.orchestrator.project-inventory-sync", "check-puppet-library-tasks");
    static final Var UNKNOWN_PROJECT_TASK = RT.var("galvotor.orchestrator.errors", "unknown-project-task");
    static final Keyword PLUGIN_HOOKS = RT.keyword(null, "plugin_hooks");
    static final Keyword PUPPET_LIBRARY = RT.keyword(null, "puppet_library");
    static final Keyword PLUGIN = RT.keyword(null, "plugin");
    static final Keyword TASK = RT.keyword(null, "task");
    static final Keyword TASK_DATA = RT.keyword(null, "task-data");
    /**
     * Marks the var private and gives it arglists [project project-task-store targets], a doc
     * string and a source file. setMeta replaces the var's whole metadata.
     */
    static final IPersistentMap CHECK_PUPPET_LIBRARY_TASKS_META = RT.map(RT.keyword(null, "private"), Boolean.TRUE,
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project"),
            Symbol.intern(null, "project-task-store"), Symbol.intern(null, "targets"))})),
        RT.keyword(null, "doc"), "Returns targets once every task their puppet_library hooks name is a task of the project.",
        RT.keyword(null, "file"), "galvotor/orchestrator/project_inventory_sync.clj");

    public Object invoke() {
        CHECK_PUPPET_LIBRARY_TASKS.setMeta(CHECK_PUPPET_LIBRARY_TASKS_META);
        CHECK_PUPPET_LIBRARY_TASKS.bindRoot(new AFunction() {
            public Object invoke(Object project, Object projectTaskStore, Object targets) {
                // E.g. "p1_main" for project_id "p1" and ref "main".
                String versionedProject = RT.get(project, RT.keyword(null, "project_id")) + "_" + RT.get(project, RT.keyword(null, "ref"));
                for (ISeq s = RT.seq(targets); s != null; s = s.next()) {
                    // A target with no :plugin_hooks or no :puppet_library gives a nil hook, and
                    // every lookup on a nil hook is nil.
                    Object hook = RT.get(RT.get(s.first(), PLUGIN_HOOKS), PUPPET_LIBRARY);
                    Object task = RT.get(hook, TASK);
                    // The plugin must be the string "task" and a task must be named; otherwise the
                    // target is not checked.
                    if (!"task".equals(RT.get(hook, PLUGIN)) || task == null) continue;
                    // The store's :task-data function answers nil for a task the project lacks.
                    // The first such task throws, and later targets go unchecked.
                    if (((IFn) RT.get(projectTaskStore, TASK_DATA)).invoke(task, versionedProject) == null) {
                        throw (RuntimeException) ((IFn) UNKNOWN_PROJECT_TASK.getRawRoot()).invoke(project, task);
                    }
                }
                // Targets come back unchanged, so the caller can pass them straight on.
                return targets;
            }
        });
        return CHECK_PUPPET_LIBRARY_TASKS;
    }
}
