/*
 * Loads the galvotor.orchestrator.transports.ssh Clojure namespace into the runtime when this
 * class is initialized. The static block first fills the static fields through __init0, then
 * pushes namespace and class-loader thread bindings and calls load. load switches into the
 * namespace, runs its setup function objects, and gives each of seven public vars a metadata map
 * and a function object as its root value. The Var and Meta fields are written only by __init0 and
 * read by load, so load depends on __init0 having run first.
 */
package galvotor.orchestrator.transports;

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

public class ssh__init {
    /**
     * Handle to clojure.core/in-ns, which load uses to make the ssh namespace current before
     * anything is defined in it.
     */
    public static Var inNsVar;
    
    /**
     * Symbol naming this namespace; it is passed to in-ns and compared with clojureCoreSymbol to
     * decide whether the transactional step runs.
     */
    public static AFn nsSymbol;
    
    public static AFn clojureCoreSymbol;
    
    /**
     * Each Var field pairs with the Meta field after it: __init0 interns the Var in the ssh
     * namespace, and load later attaches the Meta map and binds the root.
     */
    public static Var makeCheckNodeConnectionsRequestVar;
    
    public static AFn makeCheckNodeConnectionsRequestMeta;
    
    public static Var makeCommandRequestVar;
    
    public static AFn makeCommandRequestMeta;
    
    public static Var makeTaskRequestVar;
    
    public static AFn makeTaskRequestMeta;
    
    public static Var makeScriptRequestVar;
    
    public static AFn makeScriptRequestMeta;
    
    public static Var makeUploadRequestVar;
    
    public static AFn makeUploadRequestMeta;
    
    public static Var makeApplyRequestVar;
    
    public static AFn makeApplyRequestMeta;
    
    public static Var makeApplyPrepRequestVar;
    
    public static AFn makeApplyPrepRequestMeta;
    
    /**
     * Builds every value load needs without running any namespace code, and is called once from
     * the static block before load. RT.var finds or creates the namespace and interns the named
     * var, so the same name always yields the same Var object.
     */
    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn)(Symbol.intern(null, "galvotor.orchestrator.transports.ssh")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        makeCheckNodeConnectionsRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-check-node-connections-request")));
        makeCheckNodeConnectionsRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "targets")) })), RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        makeCommandRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-command-request")));
        makeCommandRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "opts"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        makeTaskRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-task-request")));
        makeTaskRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "opts"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        makeScriptRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-script-request")));
        makeScriptRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(35), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        makeUploadRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-upload-request")));
        makeUploadRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        makeApplyRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-apply-request")));
        makeApplyRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "target"), Symbol.intern(null, "parameters"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id")) })), RT.keyword(null, "line"), Integer.valueOf(54), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        makeApplyPrepRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-apply-prep-request")));
        makeApplyPrepRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id")) })), RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
    }
    
    /**
     * Runs the namespace body in a fixed order; any Throwable stops the remaining steps and passes
     * through rethrow unchanged, so a failed load can leave some vars bound and others not.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            // Invoked only after in-ns, so it runs with this namespace current.
            new galvotor.orchestrator.transports.ssh$loading__6789__auto____57902().invoke();
            // The namespace symbol here is never clojure.core, so this branch always runs;
            // LockingTransaction commits any ref changes made by the function atomically or not at
            // all.
            if(!nsSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new galvotor.orchestrator.transports.ssh$fn__57904());
            }
            // Each var receives its metadata and then a new function instance; bindRoot replaces
            // any earlier root, so running load again rebinds the var in place.
            makeCheckNodeConnectionsRequestVar.setMeta((IPersistentMap)makeCheckNodeConnectionsRequestMeta);
            makeCheckNodeConnectionsRequestVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_check_node_connections_request());
            makeCommandRequestVar.setMeta((IPersistentMap)makeCommandRequestMeta);
            makeCommandRequestVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_command_request());
            makeTaskRequestVar.setMeta((IPersistentMap)makeTaskRequestMeta);
            makeTaskRequestVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_task_request());
            makeScriptRequestVar.setMeta((IPersistentMap)makeScriptRequestMeta);
            makeScriptRequestVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_script_request());
            makeUploadRequestVar.setMeta((IPersistentMap)makeUploadRequestMeta);
            makeUploadRequestVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_upload_request());
            makeApplyRequestVar.setMeta((IPersistentMap)makeApplyRequestMeta);
            makeApplyRequestVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_apply_request());
            makeApplyPrepRequestVar.setMeta((IPersistentMap)makeApplyPrepRequestMeta);
            // Last var to be bound; the function invoked next runs only after all seven vars have
            // roots.
            makeApplyPrepRequestVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_apply_prep_request());
            ((IFn)(new galvotor.orchestrator.transports.ssh$fn__57920())).invoke();
        }
        catch(Throwable e) {
            // rethrow never returns normally; writing it as a throw only lets the catch block end
            // without a return value.
            throw rethrow(e);
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and a
        // checked exception escapes without any throws clause at the call site.
        throw (T)thrown;
    }
    
    static {
        // Must come before load, whose first statement dereferences inNsVar and would otherwise
        // hit null.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader so code run by
        // load resolves classes through this class's loader; this opens a binding frame that must
        // be popped.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.transports.ssh__init").getClassLoader());
        try {
            // Because load runs inside the static initializer, an exception it throws that is not
            // an Error reaches the first user of this class wrapped in
            // ExceptionInInitializerError.
            load();
        } finally {
            // Popping in finally restores the caller's bindings even when load fails, keeping the
            // thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
