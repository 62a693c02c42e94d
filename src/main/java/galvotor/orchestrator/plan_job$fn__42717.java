package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The init of expired-plan-jobs-condition: a finished plan job whose finished_timestamp is older than
 * :job-prune-threshold days before the :purge-time date (both named params of honeysql.core/format).
 */
public final class plan_job$fn__42717 extends AFunction {
    static final Var RAW = RT.var("honeysql.core", "raw");
    static final Var PARAM = RT.var("honeysql.core", "param");
    static final Keyword AND = RT.keyword(null, "and");
    static final Keyword NOT_EQ = RT.keyword(null, "not=");
    static final Keyword FINISHED_TIMESTAMP = RT.keyword(null, "finished_timestamp");
    static final Keyword PURGE_TIME = RT.keyword(null, "purge-time");
    static final Keyword JOB_PRUNE_THRESHOLD = RT.keyword(null, "job-prune-threshold");

    public Object invoke() {
        IFn param = (IFn) PARAM.getRawRoot();
        // With job-prune-threshold 30 the text "30 days" is cast to an interval, so jobs finished
        // before purge-time minus 30 days match.
        Object olderThanThreshold = ((IFn) RAW.getRawRoot()).invoke(RT.vector("finished_timestamp < (", param.invoke(PURGE_TIME), "::date",
                " - (", param.invoke(JOB_PRUNE_THRESHOLD), "|| ' days')::interval)"));
        // not= nil leaves unfinished jobs out, whatever their age.
        return RT.vector(AND, RT.vector(NOT_EQ, FINISHED_TIMESTAMP, null), olderThanThreshold);
    }
}
