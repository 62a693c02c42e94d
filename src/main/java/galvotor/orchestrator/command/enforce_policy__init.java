package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Loads the enforce-policy command namespace and binds its single command var.
 */
public class enforce_policy__init {
    public static Var const__0 = null;
    public static AFn const__1 = null;
    public static AFn const__2 = null;
    public static Var const__3 = null;
    public static AFn const__9 = null;
    public static Keyword const__10 = null;
    public static Keyword const__11 = null;
    public static Var const__12 = null;
    public static AFn const__13 = null;
    public static Keyword const__14 = null;
    public static Keyword const__15 = null;
    public static Keyword const__16 = null;
    public static Var const__17 = null;
    public static Keyword const__18 = null;
    public static Var const__19 = null;
    public static Keyword const__20 = null;
    public static Keyword const__21 = null;

    static {
        // Constants are filled first because load() reads them; the pushed thread bindings are
        // always popped afterwards.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.enforce_policy__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new enforce_policy$loading__6789__auto____52313()).invoke();
            // The setup transaction is skipped only when the loaded namespace is clojure.core.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new enforce_policy$fn__53442());
            }
            Var enforcePolicyVar = enforce_policy__init.const__3;
            enforcePolicyVar.setMeta((IPersistentMap) const__9);
            // The command has one parameter, targets, which must be supplied and defaults to an
            // empty vector; its type accepts any value.
            enforcePolicyVar.bindRoot(RT.mapUniqueKeys(const__10,
                    "Enforces the current set of policies for the given list of targets.", const__11,
                    ((IFn) const__12.getRawRoot()).invoke(const__13), const__14,
                    RT.mapUniqueKeys(const__15,
                    RT.mapUniqueKeys(const__16, Tuple.create(const__17.getRawRoot()), const__18, const__19.getRawRoot(),
                    const__10, "List of targets to enforce policies on", const__20, PersistentVector.EMPTY)), const__21,
                    new enforce_policy$fn__53445()));
        } catch (Throwable thrown) {
            // Load failures are rethrown unchanged so class initialization fails.
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        const__0 = ((Var) RT.var("clojure.core", "in-ns"));
        const__1 = ((AFn) (Symbol.intern((String)null, "galvotor.orchestrator.command.enforce-policy")));
        const__2 = ((AFn) (Symbol.intern((String)null, "clojure.core")));
        const__3 = ((Var) RT.var("galvotor.orchestrator.command.enforce-policy", "enforce_policy"));
        const__9 = ((AFn) (RT.map(RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/enforce_policy.clj")));
        const__10 = ((Keyword) RT.keyword((String)null, "description"));
        const__11 = ((Keyword) RT.keyword((String)null, "name"));
        const__12 = ((Var) RT.var("clojure.core", "name"));
        // The command name comes from clojure.core/name on this symbol, giving "enforce_policy"
        // with an underscore, while the namespace name uses a hyphen.
        const__13 = ((AFn) (Symbol.intern((String)null, "enforce_policy")));
        const__14 = ((Keyword) RT.keyword((String)null, "params"));
        const__15 = ((Keyword) RT.keyword((String)null, "targets"));
        const__16 = ((Keyword) RT.keyword((String)null, "validators"));
        const__17 = ((Var) RT.var("galvotor.validators", "required"));
        const__18 = ((Keyword) RT.keyword((String)null, "type"));
        const__19 = ((Var) RT.var("schema.core", "Any"));
        const__20 = ((Keyword) RT.keyword((String)null, "default"));
        const__21 = ((Keyword) RT.keyword((String)null, "execute"));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
