/*
 * Builds the plan executor record from two arguments. The first is the config with the key stored
 * under :encryption-key. The second is a pool started from the unchanged config and the
 * pool-creating fn.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (configure-plan-executor config encryption-key create-jruby-pool-fn): the plan executor (bolt.plan-executor) on a started JRuby pool. */
public final class service$configure_plan_executor extends AFunction {
    static final Var START_JRUBY_EXECUTOR = RT.var("galvotor.orchestrator.service", "start-jruby-executor");
    static final Var BOLT_PLAN_EXECUTOR = RT.var("galvotor.orchestrator.bolt.plan-executor", "->BoltPlanExecutor");

    public Object invoke(Object config, Object encryptionKey, Object createJrubyPoolFn) {
        // Java evaluates both arguments before the constructor runs, so the pool is already
        // started, and a failure there means no executor is built.
        return ((IFn) BOLT_PLAN_EXECUTOR.getRawRoot()).invoke(RT.assoc(config, RT.keyword(null, "encryption-key"), encryptionKey),
            ((IFn) START_JRUBY_EXECUTOR.getRawRoot()).invoke(config, createJrubyPoolFn));
    }
}
