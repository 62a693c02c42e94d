/*
 * Sets up galvotor.orchestrator.encryption. With Compiler.LOADER bound to this class's loader, it
 * refers clojure.core and then requires clojure.data.json as json and clojure.java.jdbc as jdbc.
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
 * The ns form of galvotor.orchestrator.encryption: refers clojure.core, requires clojure.data.json
 * (the data is stored as encrypted JSON) and clojure.java.jdbc.
 */
public final class encryption$loading__6789__auto____50030 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    /**
     * Each libspec is a [namespace :as alias] tuple, which require reads as a vector libspec.
     */
    static final Object JSON = Tuple.create(Symbol.intern(null, "clojure.data.json"), RT.keyword(null, "as"), Symbol.intern(null, "json"));
    static final Object JDBC = Tuple.create(Symbol.intern(null, "clojure.java.jdbc"), RT.keyword(null, "as"), Symbol.intern(null, "jdbc"));

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(JSON, JDBC);
        } finally {
            // Runs in finally, so the loader binding is undone even when a require fails.
            Var.popThreadBindings();
        }
    }
}
