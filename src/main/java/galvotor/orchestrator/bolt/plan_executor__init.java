/*
 * Loads the galvotor.orchestrator.bolt.plan-executor namespace during class initialization.
 * __init0 resolves in-ns and two symbols, and load then switches to the namespace and runs its
 * three setup function objects in order. No vars are bound in this class.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class plan_executor__init {
    public static Var inNsVar;
    public static AFn nsSymbol;

    public static AFn clojureCoreSymbol;

    static  {
        // Runs before load because load reads inNsVar and nsSymbol.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.plan_executor__init").getClassLoader());
        try { load(); } finally { Var.popThreadBindings(); }
    }

    public static void load() {
        try { ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new plan_executor$loading__6789__auto____54122().invoke();

        // The namespace is not clojure.core, so this transaction step always runs.
        if(!(((Symbol)(nsSymbol)).equals((clojureCoreSymbol)))) {
          LockingTransaction.runInTransaction(new plan_executor$fn__54124());
        }
        new plan_executor$fn__54126().invoke(); }
        catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void __init0 () {
        inNsVar = ((Var)(RT.var(("clojure.core"),("in-ns"))));

        nsSymbol = (AFn)(Symbol.intern(((String)(null)),("galvotor.orchestrator.bolt.plan-executor")));

        clojureCoreSymbol = (AFn)(Symbol.intern(((String)(null)),("clojure.core")));
    }
    /**
     * Rethrows any failure from load as its own type, unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T { throw (T)x; }
}
