/*
 * Sets up the deploy command namespace. It binds Compiler.LOADER to this class's loader for the
 * current thread, refers clojure.core, and then requires four namespaces in one call. The result
 * of require is returned.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.command.deploy: refers clojure.core and requires the namespaces it uses. */
public final class deploy$loading__6789__auto____43456 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Object COMMAND_UTILS = Symbol.intern(null, "galvotor.orchestrator.command.utils");
    static final Object DEPLOY = Symbol.intern(null, "galvotor.orchestrator.deploy");
    static final Object VALIDATORS = Symbol.intern(null, "galvotor.validators");
    static final Object SCHEMA = Symbol.intern(null, "schema.core");

    public Object invoke() {
        // Require resolves namespaces through the loader that loaded this class. The pop in
        // finally undoes this binding even when refer or require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // All four symbols go to a single require call, which loads them in the order listed.
            // A failure in any one of them propagates out of invoke.
            return ((IFn) REQUIRE.getRawRoot()).invoke(COMMAND_UTILS, DEPLOY, VALIDATORS, SCHEMA);
        } finally {
            Var.popThreadBindings();
        }
    }
}
