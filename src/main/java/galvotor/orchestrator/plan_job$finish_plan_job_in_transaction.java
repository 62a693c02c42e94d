/*
 * Writes the final state of one plan job in a single UPDATE and then reads the row back. The
 * result is converted with ->jsonb, the status is taken from options as given, and
 * finished_timestamp comes from the database's now(). It runs on the connection it is given, so it
 * joins whatever transaction the caller opened.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (finish-plan-job-in-transaction conn _config {:keys [plan_job result status]}): sets the plan job's result
 * (any JSON value), status and finished_timestamp (now); returns the plan job.
 */
public final class plan_job$finish_plan_job_in_transaction extends AFunction {
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var RAW = RT.var("honeysql.core", "raw");
    static final Var TO_JSONB = RT.var("galvotor.jdbc.pg-json", "->jsonb");
    static final Var GET_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
    static final Keyword PLAN_JOB = RT.keyword(null, "plan_job");
    static final Keyword RESULT = RT.keyword(null, "result");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword FINISHED_TIMESTAMP = RT.keyword(null, "finished_timestamp");
    static final Keyword UPDATE = RT.keyword(null, "update");
    static final Keyword SET = RT.keyword(null, "set");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword EQ = RT.keyword(null, "=");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword PLAN_JOBS = RT.keyword(null, "plan_jobs");

    public Object invoke(Object conn, Object config, Object options) {
        Object planJob = RT.get(options, PLAN_JOB);
        Object result = RT.get(options, RESULT);
        // A nil result skips ->jsonb and is written as NULL. Any other value, such as a map,
        // vector, string or number, goes through ->jsonb first.
        Object values = RT.mapUniqueKeys(RESULT, result == null ? null : ((IFn) TO_JSONB.getRawRoot()).invoke(result),
                STATUS, RT.get(options, STATUS), FINISHED_TIMESTAMP, ((IFn) RAW.getRawRoot()).invoke("now()"));
        // The where clause matches a single id. If no row has that id, the update changes nothing
        // and raises no error here.
        Object update = RT.mapUniqueKeys(UPDATE, PLAN_JOBS, SET, values, WHERE, RT.vector(EQ, ID, planJob));
        ((IFn) EXECUTE.getRawRoot()).invoke(conn, ((IFn) FORMAT.getRawRoot()).invoke(update));
        // Reading back through conn sees the uncommitted update within the same transaction.
        return ((IFn) GET_PLAN_JOB.getRawRoot()).invoke(conn, planJob);
    }
}
