/*
 * Lists one plan job's events from a starting event id onward, as a vector ordered by id. Both ids
 * are checked to be integers before the query is built.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-events db plan-job-id [start-event]): the plan job's events with id >= start-event (default 0), in id order. */
public final class plan_job$get_events extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var VEC = RT.var("clojure.core", "vec");
    static final Var INTEGER_Q = RT.var("clojure.core", "integer?");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword AND = RT.keyword(null, "and");
    static final Keyword EQ = RT.keyword(null, "=");
    static final Keyword GTE = RT.keyword(null, ">=");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword PLAN_JOB_ID = RT.keyword(null, "plan_job_id");
    /**
     * order-by id is part of the base query, so every result of this function comes back sorted by
     * ascending id.
     */
    static final Object PLAN_EVENTS_SQL = RT.map(RT.keyword(null, "select"), RT.vector(RT.keyword(null, "*")),
            RT.keyword(null, "from"), RT.vector(RT.keyword(null, "plan_events")), RT.keyword(null, "order-by"), RT.vector(ID));

    public Object invoke(Object db, Object planJobId) {
        // The default 0L passes integer? and selects every event of the job whose id is at least
        // 0.
        return invoke(db, planJobId, 0L);
    }

    public Object invoke(Object db, Object planJobId, Object startEvent) {
        IFn isInteger = (IFn) INTEGER_Q.getRawRoot();
        if (!RT.booleanCast(isInteger.invoke(planJobId))) throw new AssertionError("Assert failed: (integer? plan-job-id)");
        // The checks are explicit throws, so they run even when *assert* is off. A string such as
        // "40" fails here before any SQL is built.
        if (!RT.booleanCast(isInteger.invoke(startEvent))) throw new AssertionError("Assert failed: (integer? start-event)");
        // For example, plan-job-id 12 and start-event 40 give plan_job_id = 12 AND id >= 40.
        // Passing one more than the last id already seen therefore returns only the later events.
        Object where = RT.vector(AND, RT.vector(EQ, PLAN_JOB_ID, planJobId), RT.vector(GTE, ID, startEvent));
        Object sql = ((IFn) FORMAT.getRawRoot()).invoke(RT.assoc(PLAN_EVENTS_SQL, WHERE, where));
        // vec turns the query result into a vector, and an empty result becomes [].
        return ((IFn) VEC.getRawRoot()).invoke(((IFn) QUERY.getRawRoot()).invoke(db, sql));
    }
}
