package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The schedule_plan command's :execute [config user body request]: a scheduled_time to come (else invalid-time), the
 * plan checked by the environment_plan job type, its parameters stored encrypted as the sensitive input, the rest
 * stored and scheduled by the scheduled-job manager and reported. Answers 202 with the scheduled job's id.
 */
public final class schedule_plan$fn__50801 extends AFunction {
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Var ACCEPTED_OPTIONS = RT.var("galvotor.orchestrator.command.schedule_plan", "scheduled-plan-accepted-options");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final String TYPE = "environment_plan";

    public Object invoke(Object config, Object user, Object body, Object request) {
        Object accepted = ((IFn) SELECT_KEYS.getRawRoot()).invoke(body, ACCEPTED_OPTIONS.getRawRoot());
        // plan is renamed to name and params to parameters. environment keeps its name.
        Object raw = RT.map(RT.keyword(null, "name"), RT.get(accepted, RT.keyword(null, "plan")), PARAMETERS, RT.get(accepted, RT.keyword(null, "params")),
            RT.keyword(null, "environment"), RT.get(accepted, RT.keyword(null, "environment")));
        // Only parameters is encrypted. name and environment stay in the stored, reported input.
        // The description comes from the request.
        return schedule_task$fn__50790.schedule(config, user, accepted, TYPE, raw, PARAMETERS);
    }
}
