/*
 * Prepares the database namespace before the rest of it loads. It refers the core names, then
 * requires clojure.java.jdbc under the alias jdbc, together with the JSON extension namespace, in
 * one require call.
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

/**
 * The ns form of galvotor.orchestrator.database: refers clojure.core, requires clojure.java.jdbc
 * and the JSONB extensions (galvotor.jdbc.pg-json) that its doc promises.
 */
public final class database$loading__6789__auto____41705 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Object JDBC = Tuple.create(Symbol.intern(null, "clojure.java.jdbc"), RT.keyword(null, "as"), Symbol.intern(null, "jdbc"));
    static final Object PG_JSON = Symbol.intern(null, "galvotor.jdbc.pg-json");

    public Object invoke() {
        // Binds the compiler's loader to this class's loader while the call runs. Namespaces
        // required here are then resolved through the loader that loaded this code.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(JDBC, PG_JSON);
        } finally {
            // The binding is popped in finally, so it never outlives the call, even when refer or
            // require throws.
            Var.popThreadBindings();
        }
    }
}
