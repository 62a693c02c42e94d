/*
 * Loads the utils namespace in a fixed order: the static block fills the fields, binds *ns* and
 * the loader, runs load and pops the binding. load then enters the namespace, runs its ns form,
 * records it in *loaded-libs* and binds hours->ms. Every field is written by __init0 and read by
 * load.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads the galvotor.orchestrator.utils namespace: small helpers shared by the services. Class
 * initialization builds the vars and metadata first, then runs load() to bind them.
 */
public class utils__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var hoursToMsVar;
    public static AFn hoursToMsMeta;

    static {
        // __init0 must run first; load reads every field and would throw NullPointerException on
        // an unset one.
        __init0();
        // pushNSandLoader binds *ns* and the loader for this thread, so the in-ns call inside load
        // changes only this binding; the finally pop restores it even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.utils__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /** Switches to the namespace, runs its ns form, registers it, then binds hours->ms. */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new utils$loading__6789__auto____39952()).invoke();
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // commute inside the registration fn requires a running transaction; the guard is
                // false only for clojure.core, so here it always registers.
                LockingTransaction.runInTransaction((Callable) new utils$fn__39954());
            }
            // Metadata (:arglists ([hours]), :doc, :file) is set before the root is bound.
            hoursToMsVar.setMeta((IPersistentMap) hoursToMsMeta);
            hoursToMsVar.bindRoot(new utils$hours__GT_ms());
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable unwrapped, checked ones included.
            throw clojure.lang.Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.utils");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        hoursToMsVar = (Var) RT.var("galvotor.orchestrator.utils", "hours->ms");
        hoursToMsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "hours"))})),
            RT.keyword(null, "doc"), "Converts a number of hours to milliseconds.",
            RT.keyword(null, "file"), "galvotor/orchestrator/utils.clj");
    }
}
