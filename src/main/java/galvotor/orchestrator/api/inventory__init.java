/*
 * Sets up the galvotor.orchestrator.api.inventory namespace when the class initializes, binding
 * validate-nodes-list and app to new function objects after setting their metadata. No namespace
 * doc metadata is built here. load therefore only enters the namespace, runs a loading function
 * and a transaction, and binds the two vars, all between the thread-binding push and pop in the
 * static block.
 */
package galvotor.orchestrator.api;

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

public class inventory__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var validateNodesListVar;
    public static AFn validateNodesListMeta;
    public static Var appVar;
    public static AFn appMeta;

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    static {
        __init0();
        // in-ns, called from load, sets *ns*, which only works under a thread-local binding; this
        // push supplies one along with the class loader, and the finally pops it even when load
        // throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.inventory__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new inventory$loading__6789__auto____53548()).invoke();
            // Symbol equality compares namespace and name, not metadata, so this fixed symbol
            // never equals clojure.core and the transaction always runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable) new inventory$fn__53550());
            validateNodesListVar.setMeta((IPersistentMap) validateNodesListMeta);
            validateNodesListVar.bindRoot(new inventory$validate_nodes_list());
            appVar.setMeta((IPersistentMap) appMeta);
            appVar.bindRoot(new inventory$app());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.api.inventory");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        validateNodesListVar = (Var) RT.var("galvotor.orchestrator.api.inventory", "validate-nodes-list");
        validateNodesListMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "nodes"))})), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/inventory.clj");
        appVar = (Var) RT.var("galvotor.orchestrator.api.inventory", "app");
        // app's recorded arglist is [dispatcher], and neither var carries a doc string.
        appMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "dispatcher"))})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/api/inventory.clj");
    }
}
