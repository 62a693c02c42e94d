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

/**
 * Loads the winrm transport namespace. It binds the same seven request-builder names, with the
 * same arglists and source positions, as the ssh loader, but to winrm's own function objects.
 */
public class winrm__init {
    public static Var const__0;
    
    public static AFn const__1;
    
    public static AFn const__2;
    
    public static Var const__3;
    
    public static AFn const__11;
    
    public static Var const__12;
    
    public static AFn const__15;
    
    public static Var const__16;
    
    public static AFn const__19;
    
    public static Var const__20;
    
    public static AFn const__23;
    
    public static Var const__24;
    
    public static AFn const__27;
    
    public static Var const__28;
    
    public static AFn const__31;
    
    public static Var const__32;
    
    public static AFn const__35;
    
    /**
     * Fills every constant once so load() finds them set. Each metadata map names winrm.clj as its
     * file.
     */
    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(Symbol.intern(null, "galvotor.orchestrator.transports.winrm")));
        const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
        const__3 = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-check-node-connections-request")));
        const__11 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "targets")) })), RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        const__12 = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-command-request")));
        const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "opts"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        const__16 = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-task-request")));
        const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "opts"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        const__20 = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-script-request")));
        const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(35), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        const__24 = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-upload-request")));
        const__27 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        const__28 = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-apply-request")));
        // Here the target comes before the parameters, while the upload request takes the target
        // last; callers must match each arglist's own order.
        const__31 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "target"), Symbol.intern(null, "parameters"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id")) })), RT.keyword(null, "line"), Integer.valueOf(54), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
        const__32 = ((Var)(RT.var("galvotor.orchestrator.transports.winrm", "make-apply-prep-request")));
        const__35 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id")) })), RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/winrm.clj")));
    }
    
    /**
     * Runs in this order: in-ns, the loading step, a guarded transaction, seven metadata and root
     * bindings, then one final function.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            new galvotor.orchestrator.transports.winrm$loading__6789__auto____57936().invoke();
            // This always holds, because the namespace symbol never equals clojure.core.
            if(!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction(new galvotor.orchestrator.transports.winrm$fn__57938());
            }
            Var checkNodeConnectionsVar;
            AFn checkNodeConnectionsMeta;
            Var commandVar;
            AFn commandMeta;
            Var taskVar;
            AFn taskMeta;
            Var scriptVar;
            AFn scriptMeta;
            Var uploadVar;
            AFn uploadMeta;
            Var applyVar;
            AFn applyMeta;
            Var applyPrepVar;
            AFn applyPrepMeta;
            checkNodeConnectionsVar = const__3;
            checkNodeConnectionsMeta = const__11;
            // Metadata is attached first, then bindRoot installs the function; rebinding the root
            // replaces any earlier value for every thread that has no binding of its own.
            checkNodeConnectionsVar.setMeta((IPersistentMap)checkNodeConnectionsMeta);
            checkNodeConnectionsVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_check_node_connections_request());
            commandVar = const__12;
            commandMeta = const__15;
            commandVar.setMeta((IPersistentMap)commandMeta);
            commandVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_command_request());
            taskVar = const__16;
            taskMeta = const__19;
            taskVar.setMeta((IPersistentMap)taskMeta);
            taskVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_task_request());
            scriptVar = const__20;
            scriptMeta = const__23;
            scriptVar.setMeta((IPersistentMap)scriptMeta);
            scriptVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_script_request());
            uploadVar = const__24;
            uploadMeta = const__27;
            uploadVar.setMeta((IPersistentMap)uploadMeta);
            uploadVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_upload_request());
            applyVar = const__28;
            applyMeta = const__31;
            applyVar.setMeta((IPersistentMap)applyMeta);
            applyVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_apply_request());
            applyPrepVar = const__32;
            applyPrepMeta = const__35;
            applyPrepVar.setMeta((IPersistentMap)applyPrepMeta);
            applyPrepVar.bindRoot(new galvotor.orchestrator.transports.winrm$make_apply_prep_request());
            ((IFn)(new galvotor.orchestrator.transports.winrm$fn__57954())).invoke();
        }
        catch(Throwable e) {
            // The generic cast lets a checked throwable escape without being wrapped.
            throw rethrow(e);
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T)thrown;
    }
    
    static {
        // Runs before any binding is pushed, so the constants are ready whatever happens with the
        // class loader.
        __init0();
        // The namespace and loader bindings apply while load() runs, and the finally block removes
        // them even when loading fails.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.transports.winrm__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
