/*
 * Sets up galvotor.orchestrator.job.execution. It refers clojure.core and requires
 * galvotor.orchestrator.job, with Compiler.LOADER bound to this class's loader during both calls.
 */
package galvotor.orchestrator.job;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of galvotor.orchestrator.job.execution: refers clojure.core and requires galvotor.orchestrator.job. */
public final class execution$loading__6789__auto____43546 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Object JOB = Symbol.intern(null, "galvotor.orchestrator.job");

    public Object invoke() {
        // The thread binding makes the required namespace load through this class's class loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE);
            // Requiring the job namespace defines transition-job, insert-job-event and finish-job,
            // which run-job looks up through its vars.
            return ((IFn) REQUIRE.getRawRoot()).invoke(JOB);
        } finally {
            // Popping in finally ensures a failed require does not leave the loader binding on
            // this thread.
            Var.popThreadBindings();
        }
    }
}
