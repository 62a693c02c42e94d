/*
 * Sets up the pcp-dispatch namespace. It refers clojure.core and requires four namespaces, each
 * under an :as alias. Compiler.LOADER is bound to this class's loader until the finally pops it.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.pcp-dispatch: refers clojure.core and requires the namespaces it uses. */
public final class pcp_dispatch$loading__6789__auto____37304 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    /**
     * Each of these four is a [lib :as alias] vector, so code in the namespace can use a short
     * prefix such as dispatch-utils/ instead of the full name.
     */
    static final Object DISPATCH_UTILS = Tuple.create(Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.dispatch-utils"), RT.keyword(null, "as"), Symbol.intern(null, "dispatch-utils"));
    static final Object ERRORS = Tuple.create(Symbol.intern(null, "galvotor.orchestrator.errors"), RT.keyword(null, "as"), Symbol.intern(null, "errors"));
    static final Object PCP_CLIENT = Tuple.create(Symbol.intern(null, "galvotor.pcp.client"), RT.keyword(null, "as"), Symbol.intern(null, "client"));
    static final Object JSON = Tuple.create(Symbol.intern(null, "clojure.data.json"), RT.keyword(null, "as"), Symbol.intern(null, "json"));

    public Object invoke() {
        // Binding the loader makes require resolve classes through the loader of this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // Passes the four vectors to require as separate arguments, which loads them in order.
            return ((IFn) REQUIRE.getRawRoot()).invoke(DISPATCH_UTILS, ERRORS, PCP_CLIENT, JSON);
        } finally {
            // Pops even after a failed require, so the thread's bindings stay balanced.
            Var.popThreadBindings();
        }
    }
}
