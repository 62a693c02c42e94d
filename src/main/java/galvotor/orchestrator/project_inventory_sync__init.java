/*
 * Registers the galvotor.orchestrator.project-inventory-sync namespace on class initialisation.
 * __init0 interns execute and builds its metadata. load then runs between pushed and popped
 * namespace bindings: it switches into the namespace, runs its setup steps and binds execute.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Sets up the galvotor.orchestrator.project-inventory-sync namespace when this class is loaded.
 * It exposes a single public var, execute.
 */
public class project_inventory_sync__init {
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn clojureCoreSymbol;

    public static Var executeVar;

    public static AFn executeMeta;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.project_inventory_sync__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            (new project_inventory_sync$loading__6789__auto____52157()).invoke();
            // nsSymbol is fixed to this namespace, so the transactional step always runs.
            if (!nsSymbol.equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable)new project_inventory_sync$fn__52159());
            (new project_inventory_sync$fn__52169()).invoke();
            executeVar.setMeta((IPersistentMap)executeMeta);
            // Metadata goes on first, so execute already carries its arglists when it receives its
            // root value.
            executeVar.bindRoot(new project_inventory_sync$execute());
            return;
        } catch(Throwable t) {
            throw Util.sneakyThrow(t);
        } 
    }

    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core","in-ns");
        nsSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.project-inventory-sync");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        executeVar = (Var)RT.var("galvotor.orchestrator.project-inventory-sync","execute");
        // execute takes five positional arguments: project, puppet-connect-data, bolt-client,
        // inventory-service-client and project-task-store, with no config map to destructure.
        executeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "project"), Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "bolt-client"), Symbol.intern(null, "inventory-service-client"), Symbol.intern(null, "project-task-store")) })), RT.keyword(null, "line"), Integer.valueOf(62), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/project_inventory_sync.clj");
    }

}
