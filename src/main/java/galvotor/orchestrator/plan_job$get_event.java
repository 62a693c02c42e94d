/*
 * Loads one row from plan_events by id after asserting that the id is an integer, and returns that
 * row or nil.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (get-event db event-id): the plan_events row with that id, or nil. */
public final class plan_job$get_event extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var INTEGER_Q = RT.var("clojure.core", "integer?");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword EQ = RT.keyword(null, "=");
    static final Keyword ID = RT.keyword(null, "id");
    static final Object PLAN_EVENT_SQL = RT.map(RT.keyword(null, "select"), RT.vector(RT.keyword(null, "*")),
            RT.keyword(null, "from"), RT.vector(RT.keyword(null, "plan_events")));

    public Object invoke(Object db, Object eventId) {
        // integer? accepts Long, Integer, BigInt and BigInteger but rejects strings such as "5"
        // and doubles. The AssertionError is thrown explicitly, so it fires regardless of *assert*
        // and before any SQL is built.
        if (!RT.booleanCast(((IFn) INTEGER_Q.getRawRoot()).invoke(eventId))) throw new AssertionError("Assert failed: (integer? event-id)");
        Object sql = ((IFn) FORMAT.getRawRoot()).invoke(RT.assoc(PLAN_EVENT_SQL, WHERE, RT.vector(EQ, ID, eventId)));
        // RT.first of an empty result is nil, which callers use to detect an unknown event.
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, sql));
    }
}
