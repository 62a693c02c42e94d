/*
 * Runs a command inside answer. The options are clojurized, config's plan code keys are added, and
 * the command is set under :command. Then plan-actions/run-command is called with config, the
 * plan's user and the nodes. A thrown exception gives per-target failure results named
 * "run_command".
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (run-command config targets command options): plan-actions/run-command of command on targets as the plan's user; answers the result set rubified. */
public final class executor_impl$run_command extends AFunction {
    static final Var RUN_COMMAND = RT.var("galvotor.orchestrator.bolt.plan-actions", "run-command");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword COMMAND = RT.keyword(null, "command");

    public Object invoke(final Object config, Object targets, final Object command, final Object options) {
        return executor_impl$exception__GT_result.answer(config, targets, "run_command", new AFunction() {
            public Object invoke(Object nodes) {
                Object runOptions = executor_impl$exception__GT_result.runOptions(config, executor_impl$exception__GT_result.clojurize(options));
                // :command is assoc'd last, so it overwrites any :command in options; the command
                // itself is passed as given, without clojurizing.
                return ((IFn) RUN_COMMAND.getRawRoot()).invoke(config, RT.get(config, USER), nodes, RT.assoc(runOptions, COMMAND, command));
            }
        });
    }
}
