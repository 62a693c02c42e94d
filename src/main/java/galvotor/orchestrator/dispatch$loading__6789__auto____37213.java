/*
 * Sets up galvotor.orchestrator.dispatch. With Compiler.LOADER bound to this class's loader, it
 * refers clojure.core and then requires errors, pcp-dispatch, its dispatch-utils and the PCP
 * client.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.dispatch: refers clojure.core and requires the namespaces it uses. */
public final class dispatch$loading__6789__auto____37213 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn ERRORS = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final AFn PCP_DISPATCH = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch");
    static final AFn DISPATCH_UTILS = Symbol.intern(null, "galvotor.orchestrator.pcp-dispatch.dispatch-utils");
    static final AFn PCP_CLIENT = Symbol.intern(null, "galvotor.pcp.client");

    public Object invoke() {
        // The loader binding is thread-local, so the finally below must pop it whether or not
        // require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // The four namespaces load in argument order, and the result of require is returned.
            return ((IFn) REQUIRE.getRawRoot()).invoke(ERRORS, PCP_DISPATCH, DISPATCH_UTILS, PCP_CLIENT);
        } finally {
            Var.popThreadBindings();
        }
    }
}
