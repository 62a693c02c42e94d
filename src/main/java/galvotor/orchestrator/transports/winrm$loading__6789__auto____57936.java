/*
 * Runs the namespace's ns form: clojure.core is referred first, then bolt.client is required under
 * the alias bolt, with the compiler's loader bound for the duration.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.transports.winrm: refers clojure.core and requires bolt.client. */
public final class winrm$loading__6789__auto____57936 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    /**
     * A require libspec of the form [galvotor.orchestrator.bolt.client :as bolt].
     */
    static final Object BOLT_CLIENT = Tuple.create(Symbol.intern(null, "galvotor.orchestrator.bolt.client"), RT.keyword(null, "as"), Symbol.intern(null, "bolt"));

    public Object invoke() {
        // Compiler.LOADER is bound to this class's loader so require loads bolt.client through it;
        // finally pops the binding even when require fails, keeping thread bindings balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(BOLT_CLIENT);
        } finally {
            Var.popThreadBindings();
        }
    }
}
