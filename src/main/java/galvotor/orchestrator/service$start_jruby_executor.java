package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (start-jruby-executor config create-jruby-pool-fn): the JRuby pool that runs plans, of
 * [:orchestrator :concurrent-compiles] runtimes (default-concurrent-compiles when unset).
 */
public final class service$start_jruby_executor extends AFunction {
    static final Var DEFAULT_CONCURRENT_COMPILES = RT.var("galvotor.orchestrator.service", "default-concurrent-compiles");

    public Object invoke(Object config, Object createJrubyPoolFn) {
        // The default is used only when the key is absent or :orchestrator is missing. A key
        // present with nil keeps nil.
        Object size = RT.get(RT.get(config, RT.keyword(null, "orchestrator")), RT.keyword(null, "concurrent-compiles"), DEFAULT_CONCURRENT_COMPILES.getRawRoot());
        // The pool fn receives a single map of the form {:size n}.
        return ((IFn) createJrubyPoolFn).invoke(RT.map(RT.keyword(null, "size"), size));
    }
}
