/*
 * Adapts an apply request from the plan runtime. answer clojurizes the targets. Inside the action,
 * the options become both :apply_options and the source of the run's :description, and then
 * plan-actions/apply-puppet-code runs with the clojurized compile context. A thrown exception
 * becomes exception->result under the name "apply".
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (apply-puppet-code config targets compile-context options): plan-actions/apply-puppet-code on targets as the plan's
 * user, the options as apply_options (their _description the job's description); answers the result set rubified.
 */
public final class executor_impl$apply_puppet_code extends AFunction {
    static final Var APPLY_PUPPET_CODE = RT.var("galvotor.orchestrator.bolt.plan-actions", "apply-puppet-code");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");
    static final Keyword APPLY_OPTIONS = RT.keyword(null, "apply_options");
    static final Keyword UNDERSCORE_DESCRIPTION = RT.keyword(null, "_description");

    public Object invoke(final Object config, Object targets, final Object compileContext, final Object options) {
        return executor_impl$exception__GT_result.answer(config, targets, "apply", new AFunction() {
            public Object invoke(Object nodes) {
                // Clojurizing inside the action means a conversion error is caught by answer and
                // reported as a failure for every target.
                Object applyOptions = executor_impl$exception__GT_result.clojurize(options);
                // :description is nil when _description is absent; runOptions then adds config's
                // :environment, :project_id and :ref on top of these keys.
                Object runOptions = executor_impl$exception__GT_result.runOptions(config,
                    RT.map(DESCRIPTION, RT.get(applyOptions, UNDERSCORE_DESCRIPTION), APPLY_OPTIONS, applyOptions));
                // The compile context comes second in the argument list, before the user and
                // nodes.
                return ((IFn) APPLY_PUPPET_CODE.getRawRoot()).invoke(config, executor_impl$exception__GT_result.clojurize(compileContext),
                    RT.get(config, USER), nodes, runOptions);
            }
        });
    }
}
