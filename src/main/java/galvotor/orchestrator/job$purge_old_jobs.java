/*
 * Deletes expired jobs in one statement. The where clause is the shared expired-job-condition, and
 * its named parameters are bound through honeysql format's params option. jdbc execute! then runs
 * the result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.time.Instant;

/**
 * (purge-old-jobs db job-prune-threshold purge-time): deletes the jobs matching expired-job-condition
 * (their statuses, nodes and events go by cascade); returns how many jobs were deleted.
 */
public final class job$purge_old_jobs extends AFunction {
    static final Var EXPIRED_JOB_CONDITION = RT.var("galvotor.orchestrator.job", "expired-job-condition");
    static final Var FORMAT = RT.var("honeysql.core", "format");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Keyword DELETE_FROM = RT.keyword(null, "delete-from");
    static final Keyword JOBS = RT.keyword(null, "jobs");
    static final Keyword WHERE = RT.keyword(null, "where");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword PURGE_TIME = RT.keyword(null, "purge-time");
    static final Keyword JOB_PRUNE_THRESHOLD = RT.keyword(null, "job-prune-threshold");

    public Object invoke(Object db, Object jobPruneThreshold, Object purgeTime) {
        // An Instant is converted to a java.sql Timestamp before binding; any other value is
        // passed through unchanged.
        Object time = purgeTime instanceof Instant ? Timestamp.from((Instant) purgeTime) : purgeTime;
        // The delete targets the jobs table only.
        Object delete = RT.mapUniqueKeys(DELETE_FROM, JOBS, WHERE, EXPIRED_JOB_CONDITION.getRawRoot());
        // The params map supplies the :purge-time and :job-prune-threshold values that the
        // condition refers to by name.
        Object sql = ((IFn) FORMAT.getRawRoot()).invoke(delete, PARAMS, RT.mapUniqueKeys(PURGE_TIME, time, JOB_PRUNE_THRESHOLD, jobPruneThreshold));
        // execute! returns a sequence of update counts, and its first element is the number of
        // deleted job rows.
        return RT.first(((IFn) EXECUTE.getRawRoot()).invoke(db, sql));
    }
}
