/*
 * Sets up the projects namespace: refers clojure.core and loads clojure.java.jdbc, which the
 * project query and update functions call.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.projects: refers clojure.core and requires the namespaces it uses. */
public final class projects$loading__6789__auto____53782 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final AFn JDBC = Symbol.intern(null, "clojure.java.jdbc");

    public Object invoke() {
        // This class's loader stays bound only for the refer and require calls, so the required
        // namespace loads through it. The binding is popped in finally, even if either call
        // throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(JDBC);
        } finally {
            Var.popThreadBindings();
        }
    }
}
