/*
 * Prepares galvotor.orchestrator.project-gather-target-facts for its definitions: clojure.core is
 * referred first, then the ten listed namespaces, covering fact syncs, jobs, the bolt and
 * inventory clients, tasks, errors and logging, are required together under a Compiler.LOADER
 * binding.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.project-gather-target-facts: refers clojure.core and requires the namespaces it uses. */
public final class project_gather_target_facts$loading__6789__auto____52215 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Object[] REQUIRES = {Symbol.intern(null, "galvotor.orchestrator.fact-sync"), Symbol.intern(null, "galvotor.orchestrator.job"),
        Symbol.intern(null, "galvotor.orchestrator.job-type"), Symbol.intern(null, "galvotor.orchestrator.bolt.utils"),
        Symbol.intern(null, "galvotor.orchestrator.bolt.client"), Symbol.intern(null, "galvotor.orchestrator.inventory.client"),
        Symbol.intern(null, "galvotor.orchestrator.command.task"), Symbol.intern(null, "galvotor.orchestrator.errors"),
        Symbol.intern(null, "galvotor.orchestrator.core"), Symbol.intern(null, "clojure.tools.logging")};

    public Object invoke() {
        // The required namespaces load through this class's own loader while the binding is in
        // place; the finally pops it even when require throws, so the thread's bindings stay
        // balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // applyTo passes each symbol in the array as its own argument to require, in the
            // listed order.
            return ((IFn) REQUIRE.getRawRoot()).applyTo(RT.seq(REQUIRES));
        } finally {
            Var.popThreadBindings();
        }
    }
}
