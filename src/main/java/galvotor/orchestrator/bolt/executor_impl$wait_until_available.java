package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (wait-until-available config targets options): plan-actions/run-wait-until-available of targets (options' wait_time
 * and retry_interval, in seconds) as the plan's user; answers the result set rubified.
 */
public final class executor_impl$wait_until_available extends AFunction {
    static final Var RUN_WAIT_UNTIL_AVAILABLE = RT.var("galvotor.orchestrator.bolt.plan-actions", "run-wait-until-available");
    static final Keyword USER = RT.keyword(null, "user");

    public Object invoke(final Object config, Object targets, final Object options) {
        return executor_impl$exception__GT_result.answer(config, targets, "wait_until_available", new AFunction() {
            public Object invoke(Object nodes) {
                // wait_time and retry_interval pass through in the options unchecked; nothing is
                // added beyond the plan's code.
                Object runOptions = executor_impl$exception__GT_result.runOptions(config, executor_impl$exception__GT_result.clojurize(options));
                return ((IFn) RUN_WAIT_UNTIL_AVAILABLE.getRawRoot()).invoke(config, RT.get(config, USER), nodes, runOptions);
            }
        });
    }
}
