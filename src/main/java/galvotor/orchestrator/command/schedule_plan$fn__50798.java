/*
 * Builds the option spec for scheduled plans from the plan run command's own option entries,
 * renaming plan_name to plan. It then adds scheduled_time and schedule_options specs, each with
 * validators, a type and a description.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Load step: the value of scheduled-plan-options: the environment plan run's params under the keys schedule_plan
 * accepts (plan for plan_name, params, environment, description) plus scheduled_time and schedule_options.
 */
public final class schedule_plan$fn__50798 extends AFunction {
    static final Var PLAN_COMMAND_OPTIONS = RT.var("galvotor.orchestrator.command.environment-plan-run", "plan-command-options");

    public Object invoke() {
        // The value is read when this runs, so environment-plan-run must already be loaded and
        // have defined plan-command-options; a key missing there gives a nil spec.
        Object options = PLAN_COMMAND_OPTIONS.getRawRoot();
        // scheduled_time is typed String because futureTime casts it to String and parses it,
        // while schedule_options accepts any shape and leaves the checking to its validator.
        return RT.map(RT.keyword(null, "plan"), RT.get(options, RT.keyword(null, "plan_name")), RT.keyword(null, "params"), RT.get(options, RT.keyword(null, "params")),
            RT.keyword(null, "environment"), RT.get(options, RT.keyword(null, "environment")),
            RT.keyword(null, "description"), RT.get(options, RT.keyword(null, "description")),
            RT.keyword(null, "scheduled_time"), RT.mapUniqueKeys(RT.keyword(null, "validators"),
                task__init.validators("galvotor.validators/required", "galvotor.orchestrator.command.utils/valid-timestamp"),
                RT.keyword(null, "type"), String.class, RT.keyword(null, "description"), "When to run the scheduled plan"),
            RT.keyword(null, "schedule_options"), RT.mapUniqueKeys(RT.keyword(null, "validators"),
                task__init.validators("galvotor.orchestrator.command.utils/valid-schedule-options"),
                RT.keyword(null, "type"), task__init.root("schema.core", "Any"), RT.keyword(null, "description"), "Options for the scheduled plan"));
    }
}
