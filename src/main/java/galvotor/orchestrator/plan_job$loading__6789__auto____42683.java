/*
 * Runs the plan-job namespace's startup with the compiler's LOADER bound to this class's class
 * loader. It refers clojure.core and requires the SQL, JDBC, jsonb and error namespaces that the
 * plan job functions call through their vars.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of galvotor.orchestrator.plan-job: refers clojure.core and requires honeysql.core,
 * clojure.java.jdbc, the jsonb support (galvotor.jdbc.pg-json) and galvotor.orchestrator.errors.
 */
public final class plan_job$loading__6789__auto____42683 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn HONEYSQL = Symbol.intern(null, "honeysql.core");
    static final AFn JDBC = Symbol.intern(null, "clojure.java.jdbc");
    static final AFn PG_JSON = Symbol.intern(null, "galvotor.jdbc.pg-json");
    static final AFn ERRORS = Symbol.intern(null, "galvotor.orchestrator.errors");

    public Object invoke() {
        // The binding makes the requires below resolve classes and namespaces through the loader
        // that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(HONEYSQL, JDBC, PG_JSON, ERRORS);
        } finally {
            // Popping in finally restores the earlier bindings even when a require throws.
            Var.popThreadBindings();
        }
    }
}
