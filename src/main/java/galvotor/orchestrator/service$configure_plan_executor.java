package galvotor.orchestrator;

import clojure.lang.AFunction;

/** (configure-plan-executor config encryption-key create-jruby-pool-fn): nil; the plan executor (bolt) joins in a later issue. */
public final class service$configure_plan_executor extends AFunction {
    public Object invoke(Object config, Object encryptionKey, Object createJrubyPoolFn) {
        return null;
    }
}
