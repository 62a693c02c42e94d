/*
 * Runs the ns form of the client namespace. It refers clojure.core and then requires the schema,
 * core and aliased schema.core namespaces, all with the compiler loader bound to this class's
 * loader.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.ace.client: refers clojure.core and requires the namespaces it uses. */
public final class client$loading__6789__auto____40124 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn SCHEMA_ACE = Symbol.intern(null, "galvotor.orchestrator.schema.ace");
    static final AFn CORE = Symbol.intern(null, "galvotor.orchestrator.core");
    /**
     * The tuple [schema.core :as s] loads schema.core and aliases it as s in this namespace.
     */
    static final Object SCHEMA_CORE = Tuple.create(Symbol.intern(null, "schema.core"), RT.keyword(null, "as"), Symbol.intern(null, "s"));

    public Object invoke() {
        // Binding Compiler.LOADER makes the required namespaces load through the same class loader
        // as this code.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(SCHEMA_ACE, CORE, SCHEMA_CORE);
        } finally {
            // The pop sits in finally so the loader binding is removed even when a require throws.
            Var.popThreadBindings();
        }
    }
}
