/*
 * Runs the object-key and array-element counting queries for the job and folds both row sets into
 * one map with remap-entry.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (gather-patching-task-analytics db job-id): counts of the keys and elements of the patching task's node results, keyword → count. */
public final class job$gather_patching_task_analytics extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var REDUCE = RT.var("clojure.core", "reduce");
    static final Var CONCAT = RT.var("clojure.core", "concat");
    static final Var REMAP_ENTRY = RT.var("galvotor.orchestrator.job", "remap-entry");
    static final Var OBJECT_QUERY = RT.var("galvotor.orchestrator.job", "generate-patching-task-object-query");
    static final Var ARRAY_QUERY = RT.var("galvotor.orchestrator.job", "generate-patching-task-array-query");

    public Object invoke(Object db, Object jobId) {
        IFn query = (IFn) QUERY.getRawRoot();
        Object objectRows = query.invoke(db, ((IFn) OBJECT_QUERY.getRawRoot()).invoke(jobId));
        Object arrayRows = query.invoke(db, ((IFn) ARRAY_QUERY.getRawRoot()).invoke(jobId));
        // Object rows come first in the concatenation, then array rows. Each row is passed to
        // remap-entry along with the map built so far, starting from an empty map, so with no
        // matching rows the result is empty.
        return ((IFn) REDUCE.getRawRoot()).invoke(REMAP_ENTRY.getRawRoot(), PersistentArrayMap.EMPTY, ((IFn) CONCAT.getRawRoot()).invoke(objectRows, arrayRows));
    }
}
