/*
 * Lists plan jobs by extending the shared all-plan-jobs-sql map with order-by, limit and offset
 * taken from the options map, then runs it and returns the rows as a vector. A sort column is only
 * ever a value found in orderable-plan-job-fields, and plan_jobs.id is always the last sort key.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (list-plan-jobs db [options]): the plan jobs, most recent first unless options say otherwise.
 * options: :order_by (a key of orderable-plan-job-fields), :order ("asc" / "desc", default "desc"), :limit, :offset.
 */
public final class plan_job$list_plan_jobs extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var VEC = RT.var("clojure.core", "vec");
    static final Var ALL_PLAN_JOBS_SQL = RT.var("galvotor.orchestrator.plan-job", "all-plan-jobs-sql");
    static final Var ORDERABLE_PLAN_JOB_FIELDS = RT.var("galvotor.orchestrator.plan-job", "orderable-plan-job-fields");
    static final Keyword ORDER_BY_OPTION = RT.keyword(null, "order_by");
    static final Keyword ORDER_OPTION = RT.keyword(null, "order");
    static final Keyword LIMIT = RT.keyword(null, "limit");
    static final Keyword OFFSET = RT.keyword(null, "offset");
    static final Keyword ORDER_BY = RT.keyword(null, "order-by");
    static final Keyword ASC = RT.keyword(null, "asc");
    static final Keyword DESC = RT.keyword(null, "desc");
    static final Keyword PLAN_JOBS_ID = RT.keyword(null, "plan_jobs.id");

    public Object invoke(Object db) {
        return invoke(db, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object db, Object options) {
        Object orderBy = RT.get(options, ORDER_BY_OPTION);
        // The requested field is looked up by name, so :created and "created" match the same key;
        // a name not in the map gives nil and falls back to sorting by id alone.
        Object field = RT.get(ORDERABLE_PLAN_JOB_FIELDS.getRawRoot(), orderBy instanceof Named ? ((Named) orderBy).getName() : orderBy);
        // Only "asc" in any letter case sorts ascending; anything else, including no :order, sorts
        // descending.
        Object direction = "asc".equalsIgnoreCase(nameOf(RT.get(options, ORDER_OPTION))) ? ASC : DESC;
        // Sorting by id in the same direction after the chosen field breaks ties, so rows with
        // equal field values keep a stable order across pages.
        Object order = field == null ? RT.vector(RT.vector(PLAN_JOBS_ID, direction))
                : RT.vector(RT.vector(field, direction), RT.vector(PLAN_JOBS_ID, direction));
        Object query = RT.assoc(ALL_PLAN_JOBS_SQL.getRawRoot(), ORDER_BY, order);
        query = RT.assoc(RT.assoc(query, LIMIT, number(RT.get(options, LIMIT))), OFFSET, number(RT.get(options, OFFSET)));
        return ((IFn) VEC.getRawRoot()).invoke(((IFn) QUERY.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(query)));
    }

    static String nameOf(Object x) {
        // Keywords give their bare name, so :asc yields "asc".
        return x instanceof Named ? ((Named) x).getName() : x == null ? null : x.toString();
    }

    static Object number(Object x) {
        // A string such as "20" becomes 20L; a string that is not a whole number throws
        // NumberFormatException.
        return x == null || x instanceof Number ? x : Long.valueOf(Long.parseLong(x.toString()));
    }
}
