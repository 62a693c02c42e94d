/*
 * Runs the namespace setup with Compiler.LOADER bound to this class's loader, so the required libs
 * load through it. It then refers clojure.core and requires the three libs with their aliases.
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
 * The ns form of galvotor.orchestrator.job-type: refers clojure.core, requires galvotor.orchestrator.job
 * (sensitive parameters), galvotor.orchestrator.encryption and clojure.java.jdbc.
 */
public final class job_type$loading__6789__auto____50210 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    /**
     * Each libspec is a [lib :as alias] vector, making job, encryption and jdbc the aliases inside
     * this namespace.
     */
    static final Object JOB = Tuple.create(Symbol.intern(null, "galvotor.orchestrator.job"), RT.keyword(null, "as"), Symbol.intern(null, "job"));
    static final Object ENCRYPTION = Tuple.create(Symbol.intern(null, "galvotor.orchestrator.encryption"), RT.keyword(null, "as"), Symbol.intern(null, "encryption"));
    static final Object JDBC = Tuple.create(Symbol.intern(null, "clojure.java.jdbc"), RT.keyword(null, "as"), Symbol.intern(null, "jdbc"));

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(JOB, ENCRYPTION, JDBC);
        } finally {
            // Popped in finally so a failing require does not leave the loader binding on this
            // thread.
            Var.popThreadBindings();
        }
    }
}
