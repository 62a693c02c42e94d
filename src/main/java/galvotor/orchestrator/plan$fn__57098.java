/*
 * Adds this namespace's symbol to the global *loaded-libs* set, so that later requires of the
 * namespace see it as already loaded.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Records galvotor.orchestrator.plan in *loaded-libs*; run inside the load transaction. */
public final class plan$fn__57098 extends AFunction {
    static final Var COMMUTE = RT.var("clojure.core", "commute");
    static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
    static final Var CONJ = RT.var("clojure.core", "conj");
    static final AFn NS = Symbol.intern(null, "galvotor.orchestrator.plan");

    public Object invoke() {
        // commute throws outside a dosync transaction; inside one, concurrent loads can each add a
        // symbol without retrying against each other.
        return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.get(), CONJ.getRawRoot(), NS);
    }
}
