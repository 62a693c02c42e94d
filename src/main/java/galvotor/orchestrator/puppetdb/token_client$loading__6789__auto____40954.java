/*
 * Sets up the token-client namespace by referring clojure.core into it and then requiring the
 * PuppetDB client, orchestrator core and JSON namespaces that TokenClient calls into.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.puppetdb.token-client: refers clojure.core and requires the namespaces it uses. */
public final class token_client$loading__6789__auto____40954 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn JSON = Symbol.intern(null, "clojure.data.json");
    static final AFn CLIENT = Symbol.intern(null, "galvotor.orchestrator.puppetdb.client");
    static final AFn CORE = Symbol.intern(null, "galvotor.orchestrator.core");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while the requires run, so the namespaces
        // are resolved through the loader that loaded this code.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(CLIENT, CORE, JSON);
        } finally {
            // The pop is in finally, so the binding is undone even when a require throws.
            Var.popThreadBindings();
        }
    }
}
