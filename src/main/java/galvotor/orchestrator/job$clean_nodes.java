/*
 * Marks leftover nodes skipped in one PostgreSQL statement and logs an event for each. clean-db
 * runs it before clean-jobs, while those jobs still match the unfinished-job filter that both
 * queries use.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (clean-nodes db): nodes still new or running in unfinished jobs become skipped, each with a node_skipped event; returns their count. */
public final class job$clean_nodes extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final String SKIP_MESSAGE = "Skipped: the service stopped before this node finished";
    /**
     * The CTE updates the new or running nodes of unfinished jobs and stamps finish_timestamp. Its
     * RETURNING rows feed the insert, so each skipped node gets exactly one node_skipped event.
     * The event details hold the node name and, under detail, SKIP_MESSAGE bound to the ? as text.
     */
    static final String SKIP_LEFTOVER_NODES_SQL = "WITH skipped AS ("
        + " UPDATE nodes SET state = 'skipped', finish_timestamp = now()"
        + " WHERE state IN ('new', 'running') AND job_id IN (SELECT job_id FROM job_statuses"
        + " WHERE exit_time IS NULL AND state NOT IN ('failed', 'finished', 'stopped'))"
        + " RETURNING id, job_id, name)"
        + " INSERT INTO events (job_id, node_id, type, details)"
        + " SELECT job_id, id, 'node_skipped', jsonb_build_object('node', name, 'detail', jsonb_build_object('message', ?::text))"
        + " FROM skipped";

    public Object invoke(Object db) {
        // execute! returns a seq of update counts; its first is the statement's row count, here
        // the number of inserted events.
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, RT.vector(SKIP_LEFTOVER_NODES_SQL, SKIP_MESSAGE)));
    }
}
