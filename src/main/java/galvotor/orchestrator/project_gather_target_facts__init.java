/*
 * Registers the vars of the galvotor.orchestrator.project-gather-target-facts namespace and
 * installs their functions when the class is initialised. The static block calls __init0 to intern
 * the vars and build their metadata maps. It then pushes namespace and class loader bindings, runs
 * load, and pops those bindings even if load throws. load switches into the namespace and runs its
 * setup steps. For each var it then attaches metadata and binds a function object as its root, so
 * __init0 must run before load or every field would still be null.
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
 * Sets up the galvotor.orchestrator.project-gather-target-facts namespace as soon as this class
 * is loaded. Each public var gets its metadata and then its function.
 */
public class project_gather_target_facts__init {
    /**
     * Holds clojure.core/in-ns, which load calls with nsSymbol to make this namespace current
     * before anything is bound.
     */
    public static Var inNsVar;

    public static AFn nsSymbol;

    /**
     * Compared with nsSymbol in load. The transactional setup step runs only when the namespace is
     * not clojure.core itself, and with nsSymbol fixed to this namespace it always runs.
     */
    public static AFn clojureCoreSymbol;

    /**
     * Each Var field pairs with the Meta field after it. The Var is interned by __init0, and load
     * gives it that map and its function.
     */
    public static Var runTaskVar;

    public static AFn runTaskMeta;

    public static Var runFactsTaskVar;

    public static AFn runFactsTaskMeta;

    public static Var runInstallTaskVar;

    public static AFn runInstallTaskMeta;

    public static Var updateFactsInPdbVar;

    public static AFn updateFactsInPdbMeta;

    public static Var reportFactSyncStatusVar;

    public static AFn reportFactSyncStatusMeta;

    public static Var executeVar;

    public static AFn executeMeta;

    public static Var executeAsyncVar;

    public static AFn executeAsyncMeta;

    static {
        __init0();
        // Pushes thread bindings for the current namespace and loader. The finally block pops
        // them, so a failing load does not leave this thread switched into this namespace.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.project_gather_target_facts__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            (new project_gather_target_facts$loading__6789__auto____52215()).invoke();
            // The callable runs inside an STM transaction, which LockingTransaction may retry on
            // conflict.
            if (!nsSymbol.equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable)new project_gather_target_facts$fn__52260());
            // Metadata is set before bindRoot for each var, so by the time a var holds its
            // function it already carries its arglists and source position.
            runTaskVar.setMeta((IPersistentMap)runTaskMeta);
            runTaskVar.bindRoot(new project_gather_target_facts$run_task());
            runFactsTaskVar.setMeta((IPersistentMap)runFactsTaskMeta);
            runFactsTaskVar.bindRoot(new project_gather_target_facts$run_facts_task());
            runInstallTaskVar.setMeta((IPersistentMap)runInstallTaskMeta);
            runInstallTaskVar.bindRoot(new project_gather_target_facts$run_install_task());
            updateFactsInPdbVar.setMeta((IPersistentMap)updateFactsInPdbMeta);
            updateFactsInPdbVar.bindRoot(new project_gather_target_facts$update_facts_in_pdb());
            reportFactSyncStatusVar.setMeta((IPersistentMap)reportFactSyncStatusMeta);
            reportFactSyncStatusVar.bindRoot(new project_gather_target_facts$report_fact_sync_status());
            executeVar.setMeta((IPersistentMap)executeMeta);
            executeVar.bindRoot(new project_gather_target_facts$execute());
            executeAsyncVar.setMeta((IPersistentMap)executeAsyncMeta);
            executeAsyncVar.bindRoot(new project_gather_target_facts$execute_async());
            return;
        } catch(Throwable t) {
            // sneakyThrow rethrows the original Throwable unchecked, so a checked exception from
            // namespace setup propagates without being declared.
            throw Util.sneakyThrow(t);
        } 
    }

    public static void __init0() {
        // RT.var finds or creates the named namespace and interns the var, so each var exists,
        // still unbound, before load gives it a root.
        inNsVar = (Var)RT.var("clojure.core","in-ns");
        nsSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.project-gather-target-facts");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        runTaskVar = (Var)RT.var("galvotor.orchestrator.project-gather-target-facts","run-task");
        // run-task takes eight arguments. The first is a config map, destructured for seven keys
        // from project-task-store through task-execute-thread-pool and also kept whole as config.
        // The rest are project, task-name, task-options, targets, user, fact-sync-id and
        // task-job-column-name. These vectors are built with RT.vector, while the shorter ones
        // below use Tuple.create.
        runTaskMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "project-task-store"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "inventory-service-client"), Symbol.intern(null, "dispatcher"), Symbol.intern(null, "stopper"), Symbol.intern(null, "database"), Symbol.intern(null, "task-execute-thread-pool")), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "project"), Symbol.intern(null, "task-name"), Symbol.intern(null, "task-options"), Symbol.intern(null, "targets"), Symbol.intern(null, "user"), Symbol.intern(null, "fact-sync-id"), Symbol.intern(null, "task-job-column-name")) })), RT.keyword(null, "line"), Integer.valueOf(21), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/project_gather_target_facts.clj");
        runFactsTaskVar = (Var)RT.var("galvotor.orchestrator.project-gather-target-facts","run-facts-task");
        // run-facts-task and run-install-task both take six positional arguments starting with
        // config, project, user and targets. They differ in their last two: run-facts-task ends
        // with fact-sync-id then task-params, run-install-task with puppet-library-hook then
        // fact-sync-id.
        runFactsTaskMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "project"), Symbol.intern(null, "user"), Symbol.intern(null, "targets"), Symbol.intern(null, "fact-sync-id"), Symbol.intern(null, "task-params")) })), RT.keyword(null, "line"), Integer.valueOf(43), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/project_gather_target_facts.clj");
        runInstallTaskVar = (Var)RT.var("galvotor.orchestrator.project-gather-target-facts","run-install-task");
        runInstallTaskMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "project"), Symbol.intern(null, "user"), Symbol.intern(null, "targets"), Symbol.intern(null, "puppet-library-hook"), Symbol.intern(null, "fact-sync-id")) })), RT.keyword(null, "line"), Integer.valueOf(51), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/project_gather_target_facts.clj");
        updateFactsInPdbVar = (Var)RT.var("galvotor.orchestrator.project-gather-target-facts","update-facts-in-pdb");
        // update-facts-in-pdb takes two positional arguments, puppetdb-client and
        // facts-task-resultset.
        updateFactsInPdbMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "facts-task-resultset")) })), RT.keyword(null, "line"), Integer.valueOf(60), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/project_gather_target_facts.clj");
        reportFactSyncStatusVar = (Var)RT.var("galvotor.orchestrator.project-gather-target-facts","report-fact-sync-status");
        // report-fact-sync-status takes db and fact-sync-id followed by the results of both the
        // install task and the facts task.
        reportFactSyncStatusMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "fact-sync-id"), Symbol.intern(null, "install-task-results"), Symbol.intern(null, "facts-task-results")) })), RT.keyword(null, "line"), Integer.valueOf(71), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/project_gather_target_facts.clj");
        executeVar = (Var)RT.var("galvotor.orchestrator.project-gather-target-facts","execute");
        // execute destructures inventory-service-client, puppetdb-client, database and bolt-client
        // from its config map. Unlike run-task, it asks for no dispatcher, stopper or thread pool
        // keys.
        executeMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "inventory-service-client"), Symbol.intern(null, "puppetdb-client"), Symbol.intern(null, "database"), Symbol.intern(null, "bolt-client")), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "project"), Symbol.intern(null, "user"), Symbol.intern(null, "fact-sync-id")) })), RT.keyword(null, "line"), Integer.valueOf(78), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/project_gather_target_facts.clj");
        executeAsyncVar = (Var)RT.var("galvotor.orchestrator.project-gather-target-facts","execute-async");
        // execute-async needs only job-thread-pool and database from config, plus project and
        // user. Unlike execute, it has no fact-sync-id parameter.
        executeAsyncMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "job-thread-pool"), Symbol.intern(null, "database")), RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "project"), Symbol.intern(null, "user")) })), RT.keyword(null, "line"), Integer.valueOf(118), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/project_gather_target_facts.clj");
    }

}
