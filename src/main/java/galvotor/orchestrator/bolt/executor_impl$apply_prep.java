package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (apply-prep config targets): plan-actions/apply-prep of targets for the plan's code as the plan's user; answers the result set rubified. */
public final class executor_impl$apply_prep extends AFunction {
    static final Var APPLY_PREP = RT.var("galvotor.orchestrator.bolt.plan-actions", "apply-prep");
    static final Keyword USER = RT.keyword(null, "user");

    public Object invoke(final Object config, Object targets) {
        return executor_impl$exception__GT_result.answer(config, targets, "apply_prep", new AFunction() {
            public Object invoke(Object nodes) {
                // With null options, the run options hold only the plan's :environment,
                // :project_id and :ref. The user is always config's :user.
                return ((IFn) APPLY_PREP.getRawRoot()).invoke(config, RT.get(config, USER), nodes, executor_impl$exception__GT_result.runOptions(config, null));
            }
        });
    }
}
