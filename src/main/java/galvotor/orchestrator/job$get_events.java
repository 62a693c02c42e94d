/*
 * Reads a job's events from a starting id onward, passes each row through add-event-message and
 * returns them as a vector.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-events db job-id [start-event]): the job's events with id >= start-event (default 0), oldest first, messages added. */
public final class job$get_events extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var MAPV = RT.var("clojure.core", "mapv");
    static final Var INTEGER_P = RT.var("clojure.core", "integer?");
    static final Var ADD_EVENT_MESSAGE = RT.var("galvotor.orchestrator.job", "add-event-message");
    /**
     * The bound is inclusive: start-event 5 returns event 5 and every later one.
     */
    static final String EVENTS_SQL = "SELECT id, type, timestamp, details, transport FROM events WHERE job_id = ? AND id >= ? ORDER BY id";

    public Object invoke(Object db, Object jobId) {
        // Starting at 0 returns every event of the job; 0L is an integer, so the assertion below
        // passes.
        return invoke(db, jobId, 0L);
    }

    public Object invoke(Object db, Object jobId, Object startEvent) {
        IFn isInteger = (IFn) INTEGER_P.getRawRoot();
        // Both ids are checked before any query runs; a non-integer, such as the string "5",
        // raises AssertionError.
        if (!RT.booleanCast(isInteger.invoke(jobId))) throw new AssertionError("Assert failed: (integer? job-id)");
        if (!RT.booleanCast(isInteger.invoke(startEvent))) throw new AssertionError("Assert failed: (integer? start-event)");
        Object events = ((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(EVENTS_SQL, jobId, startEvent));
        return ((IFn) MAPV.getRawRoot()).invoke(ADD_EVENT_MESSAGE.getRawRoot(), events);
    }
}
