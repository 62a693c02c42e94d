package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * (new-plan-event {:keys [database plan-id]} event-name event-value): stores an event of type event-name in the plan
 * job's events, its details the value clojurized ({:value v} when v is not a map). Returns nil.
 */
public final class executor_impl$new_plan_event extends AFunction {
    static final Var INSERT_PLAN_JOB_EVENT = RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword PLAN_ID = RT.keyword(null, "plan-id");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object config, Object eventName, Object eventValue) {
        // Details are always a map. A map value is stored as is, and anything else is wrapped; for
        // example, "done" gives {:value "done"}, and nil gives {:value nil}.
        Object value = executor_impl$exception__GT_result.clojurize(eventValue);
        ((IFn) INSERT_PLAN_JOB_EVENT.getRawRoot()).invoke(RT.get(config, DATABASE), RT.get(config, PLAN_ID), eventName,
            value instanceof Map ? value : RT.map(VALUE, value));
        // Always nil, whatever the insert returns.
        return null;
    }
}
