/*
 * Writes one job-level event row and returns it.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (insert-job-event db job-id event details state): stores a job_<event> event whose details carry :state. Returns the event row. */
public final class job$insert_job_event extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var NAME = RT.var("clojure.core", "name");
    static final Keyword STATE = RT.keyword(null, "state");
    static final String INSERT_JOB_EVENT_SQL = "INSERT INTO events (job_id, type, details) VALUES (?, ?, ?) RETURNING *";

    public Object invoke(Object db, Object jobId, Object event, Object details, Object state) {
        IFn name = (IFn) NAME.getRawRoot();
        // A nil details becomes an empty map before :state is added. State goes through name, so
        // :stopped is stored as "stopped", and nil stays nil.
        Object withState = RT.assoc(details == null ? PersistentArrayMap.EMPTY : details, STATE, state == null ? null : name.invoke(state));
        // query is used with RETURNING * so the inserted row comes back; event "finished" produces
        // type "job_finished".
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(INSERT_JOB_EVENT_SQL, jobId, "job_" + name.invoke(event), withState)));
    }
}
