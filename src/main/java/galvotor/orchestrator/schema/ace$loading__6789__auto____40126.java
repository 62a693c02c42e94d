/*
 * Sets up the ace schema namespace by referring clojure.core into it and requiring schema.core
 * under the alias s, under a temporary loader binding.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.schema.ace: refers clojure.core and requires schema.core as s. */
public final class ace$loading__6789__auto____40126 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    /**
     * The whole vector is passed to require, which loads schema.core and aliases it as s in the
     * current namespace.
     */
    static final Object SCHEMA_CORE = Tuple.create(Symbol.intern(null, "schema.core"), RT.keyword(null, "as"), Symbol.intern(null, "s"));

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader while the require runs.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(SCHEMA_CORE);
        } finally {
            // The pop is in finally, so the binding is undone when the require throws.
            Var.popThreadBindings();
        }
    }
}
