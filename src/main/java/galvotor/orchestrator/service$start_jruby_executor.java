package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (start-jruby-executor config create-jruby-pool-fn): the pool that create-jruby-pool-fn makes for
 * [:orchestrator :concurrent-compiles] instances (default-concurrent-compiles); nil without the fn.
 */
public final class service$start_jruby_executor extends AFunction {
    static final Var GET_IN = RT.var("clojure.core", "get-in");
    static final Var DEFAULT_CONCURRENT_COMPILES = RT.var("galvotor.orchestrator.service", "default-concurrent-compiles");
    static final Object CONCURRENT_COMPILES = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "concurrent-compiles"));

    public Object invoke(Object config, Object createJrubyPoolFn) {
        if (createJrubyPoolFn == null) return null;
        return ((IFn) createJrubyPoolFn).invoke(((IFn) GET_IN.getRawRoot()).invoke(config, CONCURRENT_COMPILES, DEFAULT_CONCURRENT_COMPILES.getRawRoot()));
    }
}
