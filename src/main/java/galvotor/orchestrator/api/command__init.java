/*
 * Sets up the galvotor.orchestrator.api.command namespace when the class initializes. The static
 * block fills the static fields with the namespace symbol, its doc metadata and the app var,
 * pushes thread bindings, runs load and then pops those bindings. load enters the namespace,
 * replaces its metadata and runs a loading function and a transaction. It then gives app its
 * metadata and a new function object as its root.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class command__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var appVar;
    public static AFn appMeta;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // The unchecked cast lets the original throwable, checked or not, escape unwrapped; the
        // RuntimeException return type exists only so callers can write throw rethrow(t).
        throw (T) exception;
    }

    static {
        __init0();
        // in-ns, called from load, sets *ns*, which only works under a thread-local binding; this
        // push supplies one along with the class loader, and the finally pops it even when load
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.command__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn) new command$loading__6789__auto____43101()).invoke();
            // Symbol equality compares namespace and name, not metadata, so this fixed symbol
            // never equals clojure.core and the transaction always runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable) new command$fn__53483());
            appVar.setMeta((IPersistentMap) appMeta);
            // Metadata is set first, so arglists and doc are already on the var when the function
            // becomes its root value.
            appVar.bindRoot(new command$app());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.api.command")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "This namespace defines the command API, including the command handler\n  endpoint."));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "This namespace defines the command API, including the command handler\n  endpoint.");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        appVar = (Var) RT.var("galvotor.orchestrator.api.command", "app");
        appMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "available-commands"))})), RT.keyword(null, "doc"), "Builds the command handler route. This endpoint will parse and validate the\n  command body, then will apply default values for its params and execute it,\n  returning 400 if the body is invalid or 404 if the command is unknown.", RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/command.clj");
    }
}
