/*
 * Runs the namespace setup for galvotor.orchestrator.job. It refers clojure.core, then requires
 * the database, plan-job, errors and i18n namespaces plus clojure.java.jdbc and the honeysql core
 * and helpers namespaces. Both calls run while Compiler.LOADER is bound to this class's class
 * loader.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.job: refers clojure.core and requires the namespaces it uses. */
public final class job$loading__6789__auto____41649 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Object DATABASE = Symbol.intern(null, "galvotor.orchestrator.database");
    static final Object PLAN_JOB = Symbol.intern(null, "galvotor.orchestrator.plan-job");
    static final Object JDBC = Symbol.intern(null, "clojure.java.jdbc");
    static final Object HONEYSQL = Symbol.intern(null, "honeysql.core");
    static final Object HONEYSQL_HELPERS = Symbol.intern(null, "honeysql.helpers");
    static final Object I18N = Symbol.intern(null, "galvotor.i18n.core");
    static final Object ERRORS = Symbol.intern(null, "galvotor.orchestrator.errors");

    public Object invoke() {
        // Binding the loader makes each required namespace load through the same class loader as
        // this class. The binding is thread-local and must be popped.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(DATABASE, PLAN_JOB, JDBC, HONEYSQL, HONEYSQL_HELPERS, I18N, ERRORS);
        } finally {
            // Popping in finally restores the previous bindings even when refer or require throws.
            Var.popThreadBindings();
        }
    }
}
