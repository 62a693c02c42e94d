/*
 * Runs a script inside answer. The clojurized options gain config's plan code, the script and the
 * clojurized arguments, and then plan-actions/run-script is called with config, the plan's user
 * and the nodes; a thrown exception gives failure results named "run_script".
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (run-script config targets script arguments options): plan-actions/run-script of script with arguments on targets as the plan's user; answers the result set rubified. */
public final class executor_impl$run_script extends AFunction {
    static final Var RUN_SCRIPT = RT.var("galvotor.orchestrator.bolt.plan-actions", "run-script");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword SCRIPT = RT.keyword(null, "script");
    static final Keyword ARGUMENTS = RT.keyword(null, "arguments");

    public Object invoke(final Object config, Object targets, final Object script, final Object arguments, final Object options) {
        return executor_impl$exception__GT_result.answer(config, targets, "run_script", new AFunction() {
            public Object invoke(Object nodes) {
                // Config's :environment, :project_id and :ref replace the same keys in options;
                // options that clojurize to nil start from an empty map.
                Object runOptions = executor_impl$exception__GT_result.runOptions(config, executor_impl$exception__GT_result.clojurize(options));
                // :script and :arguments are set last, replacing the same keys in options; only
                // the arguments are clojurized.
                runOptions = RT.assoc(RT.assoc(runOptions, SCRIPT, script), ARGUMENTS, executor_impl$exception__GT_result.clojurize(arguments));
                return ((IFn) RUN_SCRIPT.getRawRoot()).invoke(config, RT.get(config, USER), nodes, runOptions);
            }
        });
    }
}
