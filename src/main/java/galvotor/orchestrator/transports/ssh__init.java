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
 * Loads the ssh transport namespace: running the static initializer binds each request-builder var
 * to its function object, so the class must be initialized before those vars are called.
 */
public class ssh__init {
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
     * Resolves every var, symbol and metadata map once, before load() runs, so load() only reads
     * these fields.
     */
    public static void __init0() {
        const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
        const__1 = ((AFn)(Symbol.intern(null, "galvotor.orchestrator.transports.ssh")));
        const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
        const__3 = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-check-node-connections-request")));
        // Metadata for the var: one arglist vector plus the source line, column and file, which
        // tooling reads back.
        const__11 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "targets")) })), RT.keyword(null, "line"), Integer.valueOf(17), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        const__12 = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-command-request")));
        const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "opts"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(22), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        const__16 = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-task-request")));
        const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "opts"), Symbol.intern(null, "task-data"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        const__20 = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-script-request")));
        const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(35), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        const__24 = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-upload-request")));
        const__27 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"), Symbol.intern(null, "source"), Symbol.intern(null, "dest"), Symbol.intern(null, "target")) })), RT.keyword(null, "line"), Integer.valueOf(40), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        const__28 = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-apply-request")));
        const__31 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "target"), Symbol.intern(null, "parameters"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id")) })), RT.keyword(null, "line"), Integer.valueOf(54), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
        const__32 = ((Var)(RT.var("galvotor.orchestrator.transports.ssh", "make-apply-prep-request")));
        const__35 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "bolt-client"), Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id")) })), RT.keyword(null, "line"), Integer.valueOf(59), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/transports/ssh.clj")));
    }
    
    /**
     * Order matters: switch to the namespace, run its loading step, then bind the vars, and only
     * after that run the trailing function.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            // Runs the namespace's loading step before any var below is bound.
            new galvotor.orchestrator.transports.ssh$loading__6789__auto____57902().invoke();
            // The namespace symbol is compared with clojure.core, and the transaction runs only
            // when they differ, which is always true for this namespace.
            if(!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction(new galvotor.orchestrator.transports.ssh$fn__57904());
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
            // Metadata is set before the root is bound, so the var already carries its arglists
            // when it first gets a value.
            checkNodeConnectionsVar.setMeta((IPersistentMap)checkNodeConnectionsMeta);
            checkNodeConnectionsVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_check_node_connections_request());
            commandVar = const__12;
            commandMeta = const__15;
            commandVar.setMeta((IPersistentMap)commandMeta);
            commandVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_command_request());
            taskVar = const__16;
            taskMeta = const__19;
            taskVar.setMeta((IPersistentMap)taskMeta);
            taskVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_task_request());
            scriptVar = const__20;
            scriptMeta = const__23;
            scriptVar.setMeta((IPersistentMap)scriptMeta);
            scriptVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_script_request());
            uploadVar = const__24;
            uploadMeta = const__27;
            uploadVar.setMeta((IPersistentMap)uploadMeta);
            uploadVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_upload_request());
            applyVar = const__28;
            applyMeta = const__31;
            applyVar.setMeta((IPersistentMap)applyMeta);
            applyVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_apply_request());
            applyPrepVar = const__32;
            applyPrepMeta = const__35;
            applyPrepVar.setMeta((IPersistentMap)applyPrepMeta);
            applyPrepVar.bindRoot(new galvotor.orchestrator.transports.ssh$make_apply_prep_request());
            ((IFn)(new galvotor.orchestrator.transports.ssh$fn__57920())).invoke();
        }
        catch(Throwable e) {
            // Passes the original throwable on unchanged, checked or not, rather than wrapping it.
            throw rethrow(e);
        }
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T)thrown;
    }
    
    static {
        // Constants must exist before load() reads them.
        __init0();
        // Pushes thread bindings for the namespace and loader; the finally block pops them even
        // when load() throws, so the thread's bindings stay balanced.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.transports.ssh__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
}
