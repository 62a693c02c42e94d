/*
 * Stores a task job id in one of the two task job columns of a fact sync, after checking the
 * column name against those two, and returns the update count.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (update-task-job-id db fact-sync-id task-job-id task-job-column-name): sets the fact sync's agent_install_task_job_id
 * or facts_task_job_id (the column named, a string or keyword) to task-job-id; any other column is refused.
 */
public final class fact_sync$update_task_job_id extends AFunction {
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Object COLUMNS = RT.set("agent_install_task_job_id", "facts_task_job_id");

    public Object invoke(Object db, Object factSyncId, Object taskJobId, Object taskJobColumnName) {
        // name turns :facts_task_job_id into "facts_task_job_id" and leaves a string unchanged, so
        // both forms match the set.
        Object column = ((IFn) NAME.getRawRoot()).invoke(taskJobColumnName);
        // The check comes before any SQL is built, so an unknown column throws and the table is
        // untouched.
        if (!RT.booleanCast(RT.contains(COLUMNS, column))) {
            throw new IllegalArgumentException("A fact sync has no task job column " + column + "; it has " + COLUMNS);
        }
        // The checked name becomes an unqualified keyword for the set clause, so only those two
        // columns can be written.
        Object update = RT.map(RT.keyword(null, "update"), RT.keyword(null, "fact_syncs"),
            RT.keyword(null, "set"), RT.map(RT.keyword(null, (String) column), taskJobId),
            RT.keyword(null, "where"), RT.vector(RT.keyword(null, "="), RT.keyword(null, "id"), factSyncId));
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(update)));
    }
}
