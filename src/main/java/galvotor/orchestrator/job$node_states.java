/*
 * Counts a job's nodes per state with one grouped SQL query and folds the returned rows into a
 * map.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (node-states db job-id): map of node state string to the number of the job's nodes in it. */
public final class job$node_states extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Keyword STATE = RT.keyword(null, "state");
    static final Keyword COUNT = RT.keyword(null, "count");
    static final String NODE_STATES_SQL = "SELECT state, count(*) AS count FROM nodes WHERE job_id = ? GROUP BY state";

    public Object invoke(Object db, Object jobId) {
        // A job with no nodes gives an empty map, not nil.
        IPersistentMap states = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(NODE_STATES_SQL, jobId))); s != null; s = s.next()) {
            // Each row adds its state with its count. GROUP BY yields one row per state, so no
            // entry is overwritten; rows (running 3) and (finished 5) give {"running" 3,
            // "finished" 5}.
            states = states.assoc(RT.get(s.first(), STATE), RT.get(s.first(), COUNT));
        }
        return states;
    }
}
