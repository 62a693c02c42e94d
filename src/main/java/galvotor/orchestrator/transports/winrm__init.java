/*
 * Loads the galvotor.orchestrator.transports.winrm Clojure namespace when this class is
 * initialized, defining the same seven request-builder vars, with the same arglists and source
 * lines, as the ssh namespace. Static initialization runs __init0 to intern the vars and build
 * their metadata, pushes namespace and loader bindings, then runs load. load enters the namespace
 * with in-ns, runs the setup function objects, and then sets metadata and binds a function root on
 * each var in turn. Any failure propagates unchanged out of load, and the binding frame is popped
 * whether or not loading succeeds.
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

public class winrm__init {
    /**
     * Var for clojure.core/in-ns; load invokes its raw root, so the namespace switch ignores any
     * thread-local rebinding of in-ns.
     */
    public static Var inNsVar;
    
    /**
     * Symbol of the winrm namespace, used both as the in-ns argument and in the clojure.core
     * comparison.
     */
    public static AFn nsSymbol;
    
    public static AFn clojureCoreSymbol;
    
    /**
     * The Var fields are interned in the winrm namespace by __init0; the Meta field following each
     * one holds the metadata map that load applies to it.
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
     * Prepares all fields before load reads them, and has no effect on namespace contents beyond
     * interning var names. Calling it again finds the same interned Vars and builds fresh, equal
     * metadata maps.
     */
    public static void __init0() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn)(Symbol.intern(null, "galvotor.orchestrator.transports.winrm")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        makeCheckNodeConnectionsRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-check-node-connections-request")));
        makeCheckNodeConnectionsRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "targets")) })), RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        makeCommandRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-command-request")));
        makeCommandRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "opts"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        makeTaskRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-task-request")));
        makeTaskRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "opts"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        makeScriptRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-script-request")));
        makeScriptRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(35), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        makeUploadRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-upload-request")));
        makeUploadRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        makeApplyRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-apply-request")));
        makeApplyRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "target"), Symbol.intern(null, "parameters"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id")) })), RT.keyword(null, "line"), Integer.valueOf(54), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        makeApplyPrepRequestVar = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-apply-prep-request")));
        makeApplyPrepRequestMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id")) })), RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
    }
    
    /**
     * Every step runs in sequence inside one try; on failure, later vars keep whatever root they
     * had before, and the Throwable is rethrown as its own type.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            // Runs only after the namespace switch so that it executes with winrm as the current
            // namespace.
            new galvotor.orchestrator.transports.winrm$loading__6789__auto____57936().invoke();
            // The comparison is always true for the winrm symbol, so the transactional function
            // always runs, with its ref changes committed atomically.
            if(!nsSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new galvotor.orchestrator.transports.winrm$fn__57938());
            }
            // Metadata first, then a fresh function instance as root; bindRoot overwrites any
            // prior root value on the same interned Var.
            makeCheckNodeConnectionsRequestVar.setMeta((IPersistentMap)makeCheckNodeConnectionsRequestMeta);
            makeCheckNodeConnectionsRequestVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_check_node_connections_request());
            makeCommandRequestVar.setMeta((IPersistentMap)makeCommandRequestMeta);
            makeCommandRequestVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_command_request());
            makeTaskRequestVar.setMeta((IPersistentMap)makeTaskRequestMeta);
            makeTaskRequestVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_task_request());
            makeScriptRequestVar.setMeta((IPersistentMap)makeScriptRequestMeta);
            makeScriptRequestVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_script_request());
            makeUploadRequestVar.setMeta((IPersistentMap)makeUploadRequestMeta);
            makeUploadRequestVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_upload_request());
            makeApplyRequestVar.setMeta((IPersistentMap)makeApplyRequestMeta);
            makeApplyRequestVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_apply_request());
            makeApplyPrepRequestVar.setMeta((IPersistentMap)makeApplyPrepRequestMeta);
            // Final var binding; the function invoked afterward sees all seven winrm vars bound.
            makeApplyPrepRequestVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_apply_prep_request());
            ((IFn)(new galvotor.orchestrator.transports.winrm$fn__57954())).invoke();
        }
        catch(Throwable e) {
            // rethrow always throws, so this throw statement is never reached and exists only to
            // end the catch block.
            throw rethrow(e);
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        // The unchecked, erased cast rethrows the exact object, including checked exceptions,
        // without wrapping it.
        throw (T)thrown;
    }
    
    static {
        // Has to run first because load reads the fields it fills.
        __init0();
        // Opens a thread-binding frame for the current namespace and this class's loader; the
        // finally below must close it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.transports.winrm__init").getClassLoader());
        try {
            // When load throws from this static initializer, an exception other than an Error
            // reaches the first class user as ExceptionInInitializerError.
            load();
        } finally {
            // Runs in finally so the frame from pushNSandLoader is removed even when loading
            // fails.
            Var.popThreadBindings();
        }
    }
}
