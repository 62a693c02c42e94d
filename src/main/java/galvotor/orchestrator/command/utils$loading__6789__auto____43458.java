/*
 * Sets up the utils namespace. With the compiler's loader bound to this class's loader, it refers
 * clojure.core and then requires five namespaces in one call, one of them under an alias.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.command.utils: refers clojure.core and requires the namespaces it uses. */
public final class utils$loading__6789__auto____43458 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Object SCHEMA_COMMON = Symbol.intern(null, "galvotor.orchestrator.schema.common");
    /**
     * The vector [schema.core :as s] requires schema.core and makes s its alias within this
     * namespace.
     */
    static final Object SCHEMA = Tuple.create(Symbol.intern(null, "schema.core"), RT.keyword(null, "as"), Symbol.intern(null, "s"));
    static final Object I18N = Symbol.intern(null, "galvotor.i18n.core");
    static final Object VALIDATORS = Symbol.intern(null, "galvotor.validators");
    static final Object JDBC = Symbol.intern(null, "clojure.java.jdbc");

    public Object invoke() {
        // Binding the loader lets require resolve the namespaces' classes through the loader that
        // loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(SCHEMA_COMMON, SCHEMA, I18N, VALIDATORS, JDBC);
        } finally {
            // The pop is in finally, so the loader binding never outlives this call, even when a
            // require fails.
            Var.popThreadBindings();
        }
    }
}
