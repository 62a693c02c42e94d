/*
 * Performs the namespace declaration's setup: it refers clojure.core, then requires the policy,
 * command.utils, validators, comidi and clojure.data.json namespaces while the compiler's loader
 * is bound to this class's loader.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.api.policies: refers clojure.core and requires the namespaces it uses. */
public final class policies$loading__6789__auto____53753 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Object[] REQUIRES = {Symbol.intern(null, "galvotor.orchestrator.policy"), Symbol.intern(null, "galvotor.orchestrator.command.utils"),
        Symbol.intern(null, "galvotor.validators"), Symbol.intern(null, "galvotor.comidi"), Symbol.intern(null, "clojure.data.json")};

    public Object invoke() {
        // With Compiler.LOADER bound, each require loads through this class's loader. The finally
        // pops the binding even when loading throws, keeping the thread's bindings balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // applyTo spreads the five symbols as separate require arguments.
            return ((IFn) REQUIRE.getRawRoot()).applyTo(RT.seq(REQUIRES));
        } finally {
            Var.popThreadBindings();
        }
    }
}
