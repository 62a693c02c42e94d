/*
 * Performs the namespace's setup with Compiler.LOADER bound to this class's loader. It refers
 * clojure.core, leaving out the excluded names, then requires galvotor.i18n.core and returns
 * require's result. Refer runs first so core names are in place before the required code loads.
 */
package galvotor;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of galvotor.validators: refers clojure.core except boolean and map (this namespace
 * defines validators of those names) and requires galvotor.i18n.core (mark).
 */
public final class validators$loading__6789__auto____43216 extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");
    static final AFn CLOJURE_CORE = Symbol.intern(null, "clojure.core");
    static final Keyword EXCLUDE = RT.keyword(null, "exclude");
    static final Object CORE_NAMES_DEFINED_HERE = RT.vector(Symbol.intern(null, "boolean"), Symbol.intern(null, "map"));
    static final AFn I18N = Symbol.intern(null, "galvotor.i18n.core");

    public Object invoke() {
        // The binding makes loading go through this class's loader. The finally pops it even when
        // refer or require throws, keeping the thread's binding stack balanced.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(CLOJURE_CORE, EXCLUDE, CORE_NAMES_DEFINED_HERE);
            return ((IFn) REQUIRE.getRawRoot()).invoke(I18N);
        } finally {
            Var.popThreadBindings();
        }
    }
}
