package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-plan {:keys [plan-id] :as config} executor executor-impl puppetdb-client-impl plan params plan-source description
 * user): stores a plan_started event, then runs plan with params on the runtime's executor, which calls back through
 * executor-impl and puppetdb-client-impl; returns its outcome {:status "success"|"failure" :value result-or-error}.
 */
public final class plan$run_plan extends AFunction {
    static final Var INSERT_PLAN_JOB_EVENT = RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword PLAN_ID = RT.keyword(null, "plan-id");

    /**
     * The plan_started event is stored before the executor runs, so it exists even when the plan
     * throws; only the user's :login is kept.
     */
    public Object invoke(Object config, Object executor, Object executorImpl, Object puppetdbClientImpl, Object plan, Object params,
                         Object planSource, Object description, Object user) {
        ((IFn) INSERT_PLAN_JOB_EVENT.getRawRoot()).invoke(RT.get(config, DATABASE), RT.get(config, PLAN_ID), "plan_started",
            RT.map(RT.keyword(null, "plan"), plan, RT.keyword(null, "description"), description, RT.keyword(null, "user"), RT.get(user, RT.keyword(null, "login"))));
        // The executor is called as a fn with five arguments, and its return value is the outcome.
        return ((IFn) executor).invoke(executorImpl, puppetdbClientImpl, plan, params, planSource);
    }
}
