/*
 * Sets up the scheduled-jobs namespace by referring clojure.core into it and then requiring the
 * job-type, errors, JDBC, pg-json and logging namespaces. Their vars are used by the functions
 * bound afterwards.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.scheduled-jobs: refers clojure.core and requires the namespaces it uses. */
public final class scheduled_jobs$loading__6789__auto____50320 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Object JOB_TYPE = Symbol.intern(null, "galvotor.orchestrator.job-type");
    static final Object ERRORS = Symbol.intern(null, "galvotor.orchestrator.errors");
    static final Object JDBC = Symbol.intern(null, "clojure.java.jdbc");
    static final Object PG_JSON = Symbol.intern(null, "galvotor.jdbc.pg-json");
    static final Object LOGGING = Symbol.intern(null, "clojure.tools.logging");

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader so the requires resolve through it.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // The requires run in the order given, and require skips a namespace already recorded
            // as loaded.
            return ((IFn) REQUIRE.getRawRoot()).invoke(JOB_TYPE, ERRORS, JDBC, PG_JSON, LOGGING);
        } finally {
            // The pop is in finally, so the binding is undone when a require throws.
            Var.popThreadBindings();
        }
    }
}
