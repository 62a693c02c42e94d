/*
 * Locks one plan job row before a caller changes it, checking in order that the id parses, the row
 * exists, the user owns it and the job has not finished. Each failed check throws. The first two
 * checks throw what the errors namespace's invalid-job and unknown-job build. The last two throw
 * ex-info with :kind, :msg and :details. The FOR UPDATE row lock is held for as long as the
 * database transaction that database runs in.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (lock-plan-job database plan_job [user]): locks the plan job's row FOR UPDATE and returns it; throws unless it
 * exists (plan_job may be an id or its digit string), is owned by user (same :login) when given, and is unfinished.
 */
public final class plan_job$lock_plan_job extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var PARSE_LONG = RT.var("clojure.core", "parse-long");
    static final Var INVALID_JOB = RT.var("galvotor.orchestrator.errors", "invalid-job");
    static final Var UNKNOWN_JOB = RT.var("galvotor.orchestrator.errors", "unknown-job");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword EQ = RT.keyword(null, "=");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword OWNER = RT.keyword(null, "owner");
    static final Keyword LOGIN = RT.keyword(null, "login");
    static final Keyword FINISHED_TIMESTAMP = RT.keyword(null, "finished_timestamp");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword PLAN_JOB = RT.keyword(null, "plan_job");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword NOT_PERMITTED = RT.keyword("galvotor.orchestrator", "not-permitted");
    static final Keyword PLAN_ALREADY_FINISHED = RT.keyword("galvotor.orchestrator", "plan-already-finished");
    /**
     * The for update clause makes the select take a row lock, so a second locker of the same job
     * waits until the first transaction ends.
     */
    static final Object PLAN_JOB_FOR_UPDATE_SQL = RT.map(RT.keyword(null, "select"), RT.vector(ID, RT.keyword(null, "plan_name"), STATUS, OWNER, FINISHED_TIMESTAMP),
            RT.keyword(null, "from"), RT.vector(RT.keyword(null, "plan_jobs")), RT.keyword(null, "for"), RT.keyword(null, "update"));

    public Object invoke(Object database, Object planJob) {
        return invoke(database, planJob, null);
    }

    public Object invoke(Object database, Object planJob, Object user) {
        // A string goes through parse-long: "42" gives 42 while "4x" gives nil, which the next
        // line rejects as invalid.
        Object id = planJob instanceof String ? ((IFn) PARSE_LONG.getRawRoot()).invoke(planJob) : planJob;
        if (id == null) throw (RuntimeException) ((IFn) INVALID_JOB.getRawRoot()).invoke(planJob);
        Object sql = ((IFn) FORMAT.getRawRoot()).invoke(RT.assoc(PLAN_JOB_FOR_UPDATE_SQL, WHERE, RT.vector(EQ, ID, id)));
        Object job = RT.first(((IFn) QUERY.getRawRoot()).invoke(database, sql));
        if (job == null) throw (RuntimeException) ((IFn) UNKNOWN_JOB.getRawRoot()).invoke(planJob);
        // Ownership is checked only when a user is given; the row's owner :login is compared with
        // the user's :login by Clojure equality, so a user without :login matches only an owner
        // without one.
        Object login = RT.get(user, LOGIN);
        if (user != null && !Util.equiv(RT.get(RT.get(job, OWNER), LOGIN), login)) {
            throw error(NOT_PERMITTED, "User " + login + " does not own plan job " + id, RT.mapUniqueKeys(PLAN_JOB, id, USER, login));
        }
        // Finished means a set finished_timestamp, whatever the status column says.
        if (RT.get(job, FINISHED_TIMESTAMP) != null) {
            throw error(PLAN_ALREADY_FINISHED, "Plan job " + id + " has already finished", RT.mapUniqueKeys(PLAN_JOB, id, STATUS, RT.get(job, STATUS)));
        }
        return job;
    }

    /**
     * Returns rather than throws, so callers write throw error(...); the message is also placed in
     * the data map under :msg.
     */
    static RuntimeException error(Keyword kind, String msg, Object details) {
        return (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, kind, MSG, msg, DETAILS, details));
    }
}
