package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (create-job {:keys [database] :as config} command optional nodes owner {:keys [environment plan_job scope] :as options}):
 * creates the job in one transaction and returns its id; no nodes throws empty-target. A plan_job is locked through lock-plan-job with the owner, so only its owner may add jobs to it.
 */
public final class job$create_job extends AFunction {
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var EMPTY_TARGET = RT.var("galvotor.orchestrator.errors", "empty-target");
    static final Var SCOPE_TO_TARGET = RT.var("galvotor.orchestrator.job", "scope->target");
    static final Var LOCK_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "lock-plan-job");
    static final Var CREATE_JOB_IN_TRANSACTION = RT.var("galvotor.orchestrator.job", "create-job-in-transaction");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword PLAN_JOB = RT.keyword(null, "plan_job");
    static final Keyword SCOPE = RT.keyword(null, "scope");

    public Object invoke(final Object config, final Object command, final Object optional, final Object nodes, final Object owner, final Object options) {
        // nil and empty nodes both fail here, before any transaction opens. The error carries the
        // environment and the target derived from :scope.
        if (RT.seq(nodes) == null) {
            Object target = ((IFn) SCOPE_TO_TARGET.getRawRoot()).invoke(RT.get(options, SCOPE));
            // empty-target returns the exception, and it is thrown here.
            throw (RuntimeException) ((IFn) EMPTY_TARGET.getRawRoot()).invoke(RT.get(options, ENVIRONMENT), target);
        }
        final Object planJob = RT.get(options, PLAN_JOB);
        return ((IFn) DB_TRANSACTION.getRawRoot()).invoke(RT.get(config, DATABASE), new AFunction() {
            public Object invoke(Object conn) {
                // The lock is taken on conn inside the transaction and before the job insert, so
                // it holds until commit.
                if (planJob != null) ((IFn) LOCK_PLAN_JOB.getRawRoot()).invoke(conn, planJob, owner);
                return ((IFn) CREATE_JOB_IN_TRANSACTION.getRawRoot()).invoke(conn, config, command, optional, nodes, owner, options);
            }
        });
    }
}
