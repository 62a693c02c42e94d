/*
 * Sets up the enforce-policy command namespace when this class initializes. __init0 fills the
 * static fields, then load enters the namespace, runs its loading function and transaction step,
 * and binds a single var to a command map. That map holds a description, the name
 * "enforce_policy", one parameter named targets and an execute function. Unlike the deploy setup,
 * this class attaches no metadata to the namespace.
 */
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

public class enforce_policy__init {
    public static Var inNsVar = null;
    public static AFn nsSymbol = null;
    public static AFn clojureCoreSymbol = null;
    public static Var enforcePolicyVar = null;
    public static AFn enforcePolicyMeta = null;
    public static Keyword descriptionKeyword = null;
    public static Keyword nameKeyword = null;
    public static Var nameVar = null;
    public static AFn enforcePolicySymbol = null;
    public static Keyword paramsKeyword = null;
    public static Keyword targetsKeyword = null;
    public static Keyword validatorsKeyword = null;
    public static Var requiredVar = null;
    public static Keyword typeKeyword = null;
    public static Var anyVar = null;
    public static Keyword defaultKeyword = null;
    public static Keyword executeKeyword = null;

    static {
        // __init0 must run first, because load dereferences fields that stay null until __init0
        // assigns them.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.enforce_policy__init").getClassLoader());
        try {
            load();
        } finally {
            // The pop sits in finally, so the bindings pushed just above are removed even when
            // load throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new enforce_policy$loading__6789__auto____52313()).invoke();
            // nsSymbol is not clojure.core, so the transaction step always runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new enforce_policy$fn__53442());
            }
            enforcePolicyVar.setMeta((IPersistentMap) enforcePolicyMeta);
            // targets is the only parameter. Its validator tuple holds the root of
            // galvotor.validators/required, read at this moment; its type is the root of
            // schema.core/Any; and it defaults to an empty vector. The execute function is a fresh
            // instance stored in the map.
            enforcePolicyVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword,
                    "Enforces the current set of policies for the given list of targets.", nameKeyword,
                    ((IFn) nameVar.getRawRoot()).invoke(enforcePolicySymbol), paramsKeyword,
                    RT.mapUniqueKeys(targetsKeyword,
                    RT.mapUniqueKeys(validatorsKeyword, Tuple.create(requiredVar.getRawRoot()), typeKeyword, anyVar.getRawRoot(),
                    descriptionKeyword, "List of targets to enforce policies on", defaultKeyword, PersistentVector.EMPTY)), executeKeyword,
                    new enforce_policy$fn__53445()));
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged; out of the static initializer, the JVM wraps a
            // non-Error throwable in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        inNsVar = ((Var) RT.var("clojure.core", "in-ns"));
        nsSymbol = ((AFn) (Symbol.intern((String)null, "galvotor.orchestrator.command.enforce-policy")));
        clojureCoreSymbol = ((AFn) (Symbol.intern((String)null, "clojure.core")));
        // The namespace name uses a hyphen, but the var and its symbol use an underscore, so
        // clojure.core/name gives the command name "enforce_policy" rather than the namespace
        // spelling.
        enforcePolicyVar = ((Var) RT.var("galvotor.orchestrator.command.enforce-policy", "enforce_policy"));
        enforcePolicyMeta = ((AFn) (RT.map(RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/enforce_policy.clj")));
        descriptionKeyword = ((Keyword) RT.keyword((String)null, "description"));
        nameKeyword = ((Keyword) RT.keyword((String)null, "name"));
        nameVar = ((Var) RT.var("clojure.core", "name"));
        enforcePolicySymbol = ((AFn) (Symbol.intern((String)null, "enforce_policy")));
        paramsKeyword = ((Keyword) RT.keyword((String)null, "params"));
        targetsKeyword = ((Keyword) RT.keyword((String)null, "targets"));
        validatorsKeyword = ((Keyword) RT.keyword((String)null, "validators"));
        requiredVar = ((Var) RT.var("galvotor.validators", "required"));
        typeKeyword = ((Keyword) RT.keyword((String)null, "type"));
        anyVar = ((Var) RT.var("schema.core", "Any"));
        defaultKeyword = ((Keyword) RT.keyword((String)null, "default"));
        executeKeyword = ((Keyword) RT.keyword((String)null, "execute"));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
