/*
 * Sets up the namespace by referring clojure.core and requiring clojure.data.json as json and the
 * PCP client as client. While these loads run, the compiler's class loader is bound to the loader
 * of this class.
 */
package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.pcp-dispatch.dispatch-utils: refers clojure.core, requires JSON and the PCP client. */
public final class dispatch_utils$loading__6789__auto____37306 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Object JSON = Tuple.create(Symbol.intern(null, "clojure.data.json"), RT.keyword(null, "as"), Symbol.intern(null, "json"));
    static final Object PCP_CLIENT = Tuple.create(Symbol.intern(null, "galvotor.pcp.client"), RT.keyword(null, "as"), Symbol.intern(null, "client"));

    public Object invoke() {
        // Binding Compiler.LOADER lets require resolve classes through the loader that loaded this
        // class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // Both libs are loaded in one require call, and its result is returned.
            return ((IFn) REQUIRE.getRawRoot()).invoke(JSON, PCP_CLIENT);
        } finally {
            // The binding is popped in finally, so a failed require does not leave it pushed on
            // this thread.
            Var.popThreadBindings();
        }
    }
}
