/*
 * Builds the GET routes of the job and plan-job collections. invoke reads :database from config
 * once and gives it, with a route constant, to one Query handler per route, and comidi's routes
 * collects them. On each request Query parses the query string with queryParams, turns :job-id
 * into a long with jobId and, where the route has a job, checks that the job exists. It then calls
 * the job or plan-job fn and answers through api$app.json with status 200. Lists are wrapped as
 * {:items ...} by items, and numeric parameters go through number, which raises a query-error
 * ex-info on non-integers.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * (query-api {:keys [database] :as config} feature-flags): the GET routes of the job collections:
 * /jobs, /jobs/:job-id, its /nodes and /events; /plan_jobs, /plan_jobs/:job-id and its /events.
 */
public final class api$query_api extends AFunction {
    static final Var ROUTES = RT.var("galvotor.comidi", "routes");
    static final Var GET = RT.var("galvotor.comidi", "GET");
    static final Var LIST_JOBS = RT.var("galvotor.orchestrator.job", "list-jobs");
    static final Var GET_JOB = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var NODE_INFO = RT.var("galvotor.orchestrator.job", "node-info");
    static final Var JOB_EVENTS = RT.var("galvotor.orchestrator.job", "get-events");
    static final Var LIST_PLAN_JOBS = RT.var("galvotor.orchestrator.plan-job", "list-plan-jobs");
    static final Var GET_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Var PLAN_JOB_EVENTS = RT.var("galvotor.orchestrator.plan-job", "get-events");
    static final Var UNKNOWN_JOB = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword QUERY_STRING = RT.keyword(null, "query-string");
    static final Keyword ROUTE_PARAMS = RT.keyword(null, "route-params");
    static final Keyword JOB_ID = RT.keyword(null, "job-id");
    static final Keyword ITEMS = RT.keyword(null, "items");
    static final Keyword LIMIT = RT.keyword(null, "limit");
    static final Keyword OFFSET = RT.keyword(null, "offset");
    static final Keyword START = RT.keyword(null, "start");
    static final Keyword QUERY_ERROR = RT.keyword("galvotor.orchestrator", "query-error");
    /**
     * Route selectors for Query: each Query keeps one, and the switch in Query.invoke treats any
     * value outside 0 to 5 as PLAN_JOB_EVENTS_ROUTE.
     */
    static final int JOBS = 0, JOB = 1, JOB_NODES = 2, JOB_EVENTS_ROUTE = 3, PLAN_JOBS = 4, PLAN_JOB = 5, PLAN_JOB_EVENTS_ROUTE = 6;

    /**
     * Every handler shares the db read here, so config is consulted once, when the routes are
     * built, not on each request. Vector paths put :job-id as a segment, which the handler later
     * reads from :route-params.
     */
    public Object invoke(Object config, Object featureFlags) {
        Object db = RT.get(config, DATABASE);
        IFn get = (IFn) GET.getRawRoot();
        return ((IFn) ROUTES.getRawRoot()).invoke(
            get.invoke("/jobs", new Query(db, JOBS)),
            get.invoke(RT.vector("/jobs/", JOB_ID), new Query(db, JOB)),
            get.invoke(RT.vector("/jobs/", JOB_ID, "/nodes"), new Query(db, JOB_NODES)),
            get.invoke(RT.vector("/jobs/", JOB_ID, "/events"), new Query(db, JOB_EVENTS_ROUTE)),
            get.invoke("/plan_jobs", new Query(db, PLAN_JOBS)),
            get.invoke(RT.vector("/plan_jobs/", JOB_ID), new Query(db, PLAN_JOB)),
            get.invoke(RT.vector("/plan_jobs/", JOB_ID, "/events"), new Query(db, PLAN_JOB_EVENTS_ROUTE)));
    }

    /** The ring handler of one route: answers 200 with the JSON of what job / plan-job return. */
    static final class Query extends AFunction {
        final Object db;
        final int route;

        Query(Object db, int route) {
            this.db = db;
            this.route = route;
        }

        public Object invoke(Object request) {
            // The query string is parsed on every route, even routes that use no parameters; a nil
            // query string gives an empty map.
            IPersistentMap params = queryParams(RT.get(request, QUERY_STRING));
            // The two list routes have no :job-id, so only the others parse it; a non-numeric id
            // such as "abc" ends in unknown-job before any lookup.
            Object id = route == JOBS || route == PLAN_JOBS ? null : jobId(request);
            Object body;
            switch (route) {
                case JOBS: body = items(((IFn) LIST_JOBS.getRawRoot()).invoke(db, listOptions(params))); break;
                case JOB: body = exists(GET_JOB, id); break;
                // The job is fetched only to prove it exists, so an unknown id raises unknown-job
                // instead of returning an empty node list.
                case JOB_NODES: exists(GET_JOB, id); body = items(((IFn) NODE_INFO.getRawRoot()).invoke(db, id, listOptions(params))); break;
                // exists runs before start is parsed, so for an unknown job with start=x the
                // unknown-job error wins; a missing start reads events from 0.
                case JOB_EVENTS_ROUTE: exists(GET_JOB, id); body = items(((IFn) JOB_EVENTS.getRawRoot()).invoke(db, id, number(params, START, 0L))); break;
                case PLAN_JOBS: body = items(((IFn) LIST_PLAN_JOBS.getRawRoot()).invoke(db, listOptions(params))); break;
                case PLAN_JOB: body = exists(GET_PLAN_JOB, id); break;
                default: exists(GET_PLAN_JOB, id); body = items(((IFn) PLAN_JOB_EVENTS.getRawRoot()).invoke(db, id, number(params, START, 0L)));
            }
            return api$app.json(200L, body);
        }

        /**
         * Looks the job up through getter and returns it; a nil result is replaced by the
         * exception that unknown-job builds, so the route never reaches its listing call.
         */
        Object exists(Var getter, Object id) {
            Object job = ((IFn) getter.getRawRoot()).invoke(db, id);
            if (job == null) throw (RuntimeException) ((IFn) UNKNOWN_JOB.getRawRoot()).invoke(id);
            return job;
        }
    }

    /**
     * Wraps rows as {:items rows}; nil rows become an empty vector, so nil gives {:items []} and
     * the answer always holds a list.
     */
    static Object items(Object rows) {
        return RT.mapUniqueKeys(ITEMS, rows == null ? RT.vector() : rows);
    }

    /**
     * Long.parseLong also throws NumberFormatException for a null id, so a missing :job-id is
     * reported as an unknown job too, as are ids beyond the long range.
     */
    static Object jobId(Object request) {
        Object id = RT.get(RT.get(request, ROUTE_PARAMS), JOB_ID);
        try {
            return Long.parseLong((String) id);
        } catch (NumberFormatException e) {
            throw (RuntimeException) ((IFn) UNKNOWN_JOB.getRawRoot()).invoke(id);
        }
    }

    /** The query parameters as a map of keyword to (the first) value. */
    static IPersistentMap queryParams(Object queryString) {
        IPersistentMap params = PersistentArrayMap.EMPTY;
        if (queryString == null) return params;
        // Each &-separated pair splits on its first '=' only, so a value may itself contain '='.
        // For "limit=5&limit=9&flag" the first limit wins and flag maps to "", giving {:limit "5",
        // :flag ""}; a pair with an empty name, such as "=3", is dropped.
        for (String pair : ((String) queryString).split("&")) {
            String[] kv = pair.split("=", 2);
            Keyword key = RT.keyword(null, URLDecoder.decode(kv[0], StandardCharsets.UTF_8));
            if (!kv[0].isEmpty() && !params.containsKey(key)) {
                params = params.assoc(key, kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    static Object listOptions(IPersistentMap params) {
        // Replaces the string :limit and :offset with longs, or with nil when absent, so both keys
        // are always present for the list fns; the other parameters pass on as strings.
        return params.assoc(LIMIT, number(params, LIMIT, null)).assoc(OFFSET, number(params, OFFSET, null));
    }

    /**
     * Returns otherwise when key is absent. "limit=abc" raises ex-info "The 'limit' parameter must
     * be an integer, not 'abc'" with :kind :galvotor.orchestrator/query-error and :details {:limit
     * "abc"}.
     */
    static Object number(IPersistentMap params, Keyword key, Object otherwise) {
        Object value = params.valAt(key);
        if (value == null) return otherwise;
        try {
            return Long.parseLong((String) value);
        } catch (NumberFormatException e) {
            String msg = "The '" + key.getName() + "' parameter must be an integer, not '" + value + "'";
            throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(RT.keyword(null, "kind"), QUERY_ERROR,
                RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), RT.mapUniqueKeys(key, value)));
        }
    }
}
