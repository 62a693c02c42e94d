package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (finish-plan-job {:keys [database] :as config} {:keys [plan_job] :as options} [user]): in one transaction
 * locks the plan job (lock-plan-job, checking user when given) and finishes it with options' result and status.
 */
public final class plan_job$finish_plan_job extends AFunction {
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var LOCK_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "lock-plan-job");
    static final Var FINISH_PLAN_JOB_IN_TRANSACTION = RT.var("galvotor.orchestrator.plan-job", "finish-plan-job-in-transaction");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword PLAN_JOB = RT.keyword(null, "plan_job");
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object config, Object options) {
        // Without a user, lock-plan-job gets nil.
        return invoke(config, options, null);
    }

    public Object invoke(final Object config, final Object options, final Object user) {
        return ((IFn) DB_TRANSACTION.getRawRoot()).invoke(RT.get(config, DATABASE), new AFunction() {
            public Object invoke(Object conn) {
                // Lock and update run on one conn in one transaction, so a throw from
                // lock-plan-job rolls back with nothing written.
                Object locked = ((IFn) LOCK_PLAN_JOB.getRawRoot()).invoke(conn, RT.get(options, PLAN_JOB), user);
                // The id of the locked row replaces options' plan_job for the update.
                Object finishing = RT.assoc(options, PLAN_JOB, RT.get(locked, ID));
                return ((IFn) FINISH_PLAN_JOB_IN_TRANSACTION.getRawRoot()).invoke(conn, config, finishing);
            }
        });
    }
}
