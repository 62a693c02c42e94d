/*
 * Inserts one plan_events row built from the plan job id, the event type and its details. It uses
 * a honeysql insert with RETURNING *, so the database hands back the stored row with its columns
 * filled in, and the first such row is returned.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

/** (insert-plan-job-event db plan-id event details): stores an event of type event (e.g. "plan_failed") and returns its row. */
public final class plan_job$insert_plan_job_event extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Keyword INSERT_INTO = RT.keyword(null, "insert-into");
    static final Keyword VALUES = RT.keyword(null, "values");
    static final Keyword RETURNING = RT.keyword(null, "returning");
    static final Keyword PLAN_EVENTS = RT.keyword(null, "plan_events");
    static final Keyword ALL_COLUMNS = RT.keyword(null, "*");
    static final Keyword PLAN_JOB_ID = RT.keyword(null, "plan_job_id");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword DETAILS = RT.keyword(null, "details");

    public Object invoke(Object db, Object planId, Object event, Object details) {
        // A keyword or symbol such as :plan_failed is stored by its name without namespace,
        // "plan_failed"; any other value, a string included, is stored unchanged.
        Object type = event instanceof Named ? ((Named) event).getName() : event;
        Object row = RT.mapUniqueKeys(PLAN_JOB_ID, planId, TYPE, type, DETAILS, details);
        Object insert = RT.mapUniqueKeys(INSERT_INTO, PLAN_EVENTS, VALUES, RT.vector(row), RETURNING, RT.vector(ALL_COLUMNS));
        return RT.first(((IFn) QUERY.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(insert)));
    }
}
