/*
 * Builds and runs the job listing query. invoke starts from the all-jobs-sql query map and sets
 * its order-by from orderBy. It copies limit and offset when they are given, renders the map with
 * honeysql format and runs it through jdbc query. orderBy is the only place the caller's sort
 * options are checked. A bad field or direction raises an ex-info of kind query-error before any
 * SQL is built.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (list-jobs db) / (list-jobs db {:keys [order_by order limit offset]}): rows of all-jobs-sql, most
 * recent first unless order_by names a key of orderable-job-fields; any other order_by is refused.
 */
public final class job$list_jobs extends AFunction {
    static final Var ALL_JOBS_SQL = RT.var("galvotor.orchestrator.job", "all-jobs-sql");
    static final Var ORDERABLE_JOB_FIELDS = RT.var("galvotor.orchestrator.job", "orderable-job-fields");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var NAME = RT.var("clojure.core", "name");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword ORDER_BY_OPTION = RT.keyword(null, "order_by");
    static final Keyword ORDER_OPTION = RT.keyword(null, "order");
    static final Keyword LIMIT = RT.keyword(null, "limit");
    static final Keyword OFFSET = RT.keyword(null, "offset");
    static final Keyword ORDER_BY = RT.keyword(null, "order-by");
    static final Keyword ASC = RT.keyword(null, "asc");
    static final Keyword DESC = RT.keyword(null, "desc");
    /**
     * Default sort when no order_by is given is the honeysql clause [[:jobs.id :desc]], so higher
     * job ids come first.
     */
    static final Object MOST_RECENT_FIRST = RT.vector(RT.vector(RT.keyword(null, "jobs.id"), DESC));
    static final Keyword QUERY_ERROR = RT.keyword("galvotor.orchestrator", "query-error");

    public Object invoke(Object db) {
        return invoke(db, PersistentArrayMap.EMPTY);
    }

    public Object invoke(Object db, Object options) {
        // The order-by is computed before anything else, so a refused order_by throws before limit
        // or offset are read. getRawRoot reads each var's current root value on every call.
        IPersistentMap query = ((IPersistentMap) ALL_JOBS_SQL.getRawRoot()).assoc(ORDER_BY, orderBy(options));
        if (RT.get(options, LIMIT) != null) query = query.assoc(LIMIT, RT.get(options, LIMIT));
        if (RT.get(options, OFFSET) != null) query = query.assoc(OFFSET, RT.get(options, OFFSET));
        return ((IFn) QUERY.getRawRoot()).invoke(db, ((IFn) FORMAT.getRawRoot()).invoke(query));
    }

    static Object orderBy(Object options) {
        Object field = RT.get(options, ORDER_BY_OPTION);
        if (field == null) return MOST_RECENT_FIRST;
        // order_by goes through name, so :state and "state" look up the same string key. The value
        // found in the orderable fields map, not the caller's input, becomes the SQL column.
        Object column = RT.get(ORDERABLE_JOB_FIELDS.getRawRoot(), ((IFn) NAME.getRawRoot()).invoke(field));
        Object order = RT.get(options, ORDER_OPTION);
        // The direction defaults to asc and is lower-cased, so "Desc" and :DESC both pass; for
        // example, order "Desc" gives "desc" and the clause [[column :desc]].
        String direction = order == null ? "asc" : ((String) ((IFn) NAME.getRawRoot()).invoke(order)).toLowerCase();
        // Rejects an unknown field or any direction other than asc or desc. The message lists the
        // allowed keys, and details carry the raw order_by and order values as given.
        if (column == null || !(direction.equals("asc") || direction.equals("desc"))) {
            String msg = "Cannot order jobs by '" + field + "' '" + direction + "'; order_by must be one of "
                + RT.keys(ORDERABLE_JOB_FIELDS.getRawRoot()) + " and order asc or desc";
            Object details = RT.mapUniqueKeys(ORDER_BY_OPTION, field, ORDER_OPTION, order);
            throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg,
                RT.mapUniqueKeys(RT.keyword(null, "kind"), QUERY_ERROR, RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), details));
        }
        // Only the looked-up column and a fixed :asc or :desc keyword reach the query map.
        return RT.vector(RT.vector(column, direction.equals("asc") ? ASC : DESC));
    }
}
