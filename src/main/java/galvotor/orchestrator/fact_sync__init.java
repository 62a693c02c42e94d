/*
 * Registers the galvotor.orchestrator.fact-sync namespace with the Clojure runtime when the class
 * is first initialized. The static block runs __init0, which interns every var and builds the
 * metadata maps and the field-name vector, then pushes namespace and loader bindings and calls
 * load. load switches into the namespace, replaces its metadata with the doc map, runs the
 * namespace setup, and then binds one var at a time. It binds the vector first and then a new
 * function object for each definition. Fields written by __init0 are read by load, so the two must
 * run in that order.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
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

/**
 * Loader for galvotor.orchestrator.fact-sync. Every function var receives its metadata first and
 * then its root, in the same order the definitions appear.
 */
public class fact_sync__init {
    /**
     * The clojure.core/in-ns var; load invokes its raw root directly with nsSymbol.
     */
    static public Var inNsVar;
    /**
     * A symbol that carries the namespace doc string as metadata; load casts it back to Symbol
     * both for the clojure.core comparison and for Namespace.find.
     */
    static public AFn nsSymbol;
    /**
     * The same doc map held on its own, because resetMeta takes a map rather than the symbol that
     * carries it.
     */
    static public AFn nsMeta;
    static public AFn clojureCoreSymbol;
    static public Var topLevelFactSyncFieldsVar;
    static public AFn topLevelFactSyncFieldsMeta;
    /**
     * Nine-element keyword vector built once in __init0 and used directly as the root of
     * topLevelFactSyncFieldsVar.
     */
    static public AFn topLevelFactSyncFields;
    static public Var createFactSyncVar;
    static public AFn createFactSyncMeta;
    static public Var queryFactSyncsTableVar;
    static public AFn queryFactSyncsTableMeta;
    static public Var listFactSyncsVar;
    static public AFn listFactSyncsMeta;
    static public Var getFactSyncVar;
    static public AFn getFactSyncMeta;
    static public Var updateTaskJobIdVar;
    static public AFn updateTaskJobIdMeta;
    static public Var finishFactSyncVar;
    static public AFn finishFactSyncMeta;
    static public Var cleanupUnfinishedFactSyncsVar;
    static public AFn cleanupUnfinishedFactSyncsMeta;
    static public Var ensureLegalStateVar;
    static public AFn ensureLegalStateMeta;
    static public Var computeTargetStatesVar;
    static public AFn computeTargetStatesMeta;
    static public Var getFactSyncDetailVar;
    static public AFn getFactSyncDetailMeta;

    /**
     * Every RT.var call interns its var, creating it if absent, so the var objects exist before
     * load attaches metadata and roots; no function objects are built here.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol with the doc map attached; Symbol.equals ignores metadata,
        // so the later comparison with clojure.core compares only names.
        nsSymbol = (AFn)(((IObj)(Symbol.intern(null, "galvotor.orchestrator.fact-sync"))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "doc"), "This contains functions for CRUD'ing fact syncs in Orchestrator's DB"))));
        nsMeta = (AFn)(RT.map(RT.keyword(null, "doc"), "This contains functions for CRUD'ing fact syncs in Orchestrator's DB"));
        clojureCoreSymbol = (AFn)(Symbol.intern(null, "clojure.core"));
        topLevelFactSyncFieldsVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "toplevel-fact-sync-fields");
        topLevelFactSyncFieldsMeta = (AFn)(RT.map(RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        // Each keyword has a null namespace, so the table prefix is part of its name:
        // :fact_syncs.id has the name "fact_syncs.id" and no namespace part.
        topLevelFactSyncFields = (AFn)(RT.vector(RT.keyword(null, "fact_syncs.id"), RT.keyword(null, "fact_syncs.owner"), RT.keyword(null, "fact_syncs.state"), RT.keyword(null, "fact_syncs.project_id"), RT.keyword(null, "fact_syncs.ref"), RT.keyword(null, "fact_syncs.start_timestamp"), RT.keyword(null, "fact_syncs.finish_timestamp"), RT.keyword(null, "fact_syncs.agent_install_task_job_id"), RT.keyword(null, "fact_syncs.facts_task_job_id")));
        createFactSyncVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "create-fact-sync");
        // arglists holds one vector, a single arity of six parameters; that vector carries :pre
        // metadata listing one form, (some? db), which carries its own line and column. The
        // metadata only records the precondition.
        createFactSyncMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "owner"), Symbol.intern(null, "state"), Symbol.intern(null, "project_id"), Symbol.intern(null, "ref"), Symbol.intern(null, "start-timestamp")))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern(null, "some?"), Symbol.intern(null, "db"))))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "line"), (23), RT.keyword(null, "column"), (10)))))))))), RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        queryFactSyncsTableVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "query-fact-syncs-table");
        // :private true keeps this var out of ns-publics and refer, so other namespaces see it
        // only by explicit var reference.
        queryFactSyncsTableMeta = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "query")))), RT.keyword(null, "line"), 32, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        listFactSyncsVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "list-fact-syncs");
        // Same single-arity shape with the (some? db) precondition as create-fact-sync, here with
        // db as the only parameter.
        listFactSyncsMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "db")))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern(null, "some?"), Symbol.intern(null, "db"))))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "line"), (38), RT.keyword(null, "column"), (10)))))))))), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        getFactSyncVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "get-fact-sync");
        // Two parameters, db and id, again with (some? db) recorded as the precondition on the
        // argument vector.
        getFactSyncMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(((IObj)(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "id")))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)(PersistentList.create(Arrays.asList(Symbol.intern(null, "some?"), Symbol.intern(null, "db"))))).withMeta((IPersistentMap)(RT.map(RT.keyword(null, "line"), (45), RT.keyword(null, "column"), (10)))))))))), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        updateTaskJobIdVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "update-task-job-id");
        // Four parameters, with the target column name passed in as task-job-column-name; no :pre
        // metadata is recorded for this arity.
        updateTaskJobIdMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "fact-sync-id"), Symbol.intern(null, "task-job-id"), Symbol.intern(null, "task-job-column-name")))), RT.keyword(null, "doc"), "Update agent or install task job id references", RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        finishFactSyncVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "finish-fact-sync");
        finishFactSyncMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "fact-sync-id"), Symbol.intern(null, "state"), Symbol.intern(null, "finish-timestamp")))), RT.keyword(null, "doc"), "Update the state of the fact_sync and record the finish time", RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        cleanupUnfinishedFactSyncsVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "cleanup-unfinished-fact-syncs");
        // Single parameter db, with a doc string but no recorded precondition.
        cleanupUnfinishedFactSyncsMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db")))), RT.keyword(null, "doc"), "Cleans up after a service failure by transitioning any unfinished syncs to a 'failed' state", RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        ensureLegalStateVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "ensure-legal-state");
        // Private, like query-fact-syncs-table, with two parameters: state and state-mapping.
        ensureLegalStateMeta = (AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "state-mapping")))), RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        computeTargetStatesVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "compute-target-states");
        // The doc string keeps its embedded newlines and two-space indentation verbatim, so tools
        // that print var docs show it as several lines.
        computeTargetStatesMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "fact-sync-state"), Symbol.intern(null, "agent-install-targets"), Symbol.intern(null, "facts-task-targets")))), RT.keyword(null, "doc"), "Given two lists of target states, where each target has {:name :state :result},\n  compute the most recent state for each target. The fact sync executes in\n  three phases: 1) agent install, 2) fact sync, 3) finished.\n\n  During phase 1, when there are no fact sync results but the job state is\n  'running', all targets will be reported as 'running'. This prevents a case\n  where a target is marked 'finished' but later becomes 'running' again when we\n  start the facts task.\n\n  During phase 2 and 3, we use the state of the facts job if it exists for the\n  target, otherwise we use the agent install job.\n\n  Targets which are in state 'running' will never include an error, even if one\n  exists.", RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
        getFactSyncDetailVar = (Var)RT.var("galvotor.orchestrator.fact-sync", "get-fact-sync-detail");
        // Same parameters as get-fact-sync, but without a :pre entry or a doc string.
        getFactSyncDetailMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "id")))), RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/fact_sync.clj"));
    }

    /**
     * All steps share one try, so a failure at any point stops the later bindings, and sneakyThrow
     * rethrows checked exceptions without declaring them.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            // This must follow the in-ns call, which creates the namespace; Namespace.find returns
            // null for a namespace that does not exist. resetMeta replaces the namespace metadata
            // with nsMeta rather than merging into it.
            Namespace.find((Symbol)(nsSymbol)).resetMeta((IPersistentMap)nsMeta);
            (new fact_sync$loading__6789__auto____52217()).invoke();
            // The names differ, so the setup transaction runs for this namespace.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new fact_sync$fn__52219());
            }

            // Each var gets its metadata immediately before its root, and the vector is bound
            // before any function object.
            topLevelFactSyncFieldsVar.setMeta((IPersistentMap)topLevelFactSyncFieldsMeta);
            topLevelFactSyncFieldsVar.bindRoot(topLevelFactSyncFields);
            createFactSyncVar.setMeta((IPersistentMap)createFactSyncMeta);
            // Each bindRoot installs a new instance of the function class, created at that point
            // in the sequence.
            createFactSyncVar.bindRoot(new fact_sync$create_fact_sync());
            queryFactSyncsTableVar.setMeta((IPersistentMap)queryFactSyncsTableMeta);
            // The private query function is bound in its place in the sequence, between
            // create-fact-sync and list-fact-syncs.
            queryFactSyncsTableVar.bindRoot(new fact_sync$query_fact_syncs_table());
            listFactSyncsVar.setMeta((IPersistentMap)listFactSyncsMeta);
            listFactSyncsVar.bindRoot(new fact_sync$list_fact_syncs());
            getFactSyncVar.setMeta((IPersistentMap)getFactSyncMeta);
            getFactSyncVar.bindRoot(new fact_sync$get_fact_sync());
            updateTaskJobIdVar.setMeta((IPersistentMap)updateTaskJobIdMeta);
            updateTaskJobIdVar.bindRoot(new fact_sync$update_task_job_id());
            finishFactSyncVar.setMeta((IPersistentMap)finishFactSyncMeta);
            finishFactSyncVar.bindRoot(new fact_sync$finish_fact_sync());
            cleanupUnfinishedFactSyncsVar.setMeta((IPersistentMap)cleanupUnfinishedFactSyncsMeta);
            // The cleanup function is bound here, after finish-fact-sync and before the private
            // ensure-legal-state.
            cleanupUnfinishedFactSyncsVar.bindRoot(new fact_sync$cleanup_unfinished_fact_syncs());
            ensureLegalStateVar.setMeta((IPersistentMap)ensureLegalStateMeta);
            ensureLegalStateVar.bindRoot(new fact_sync$ensure_legal_state());
            computeTargetStatesVar.setMeta((IPersistentMap)computeTargetStatesMeta);
            // compute-target-states is bound just before get-fact-sync-detail, the last var in the
            // sequence.
            computeTargetStatesVar.bindRoot(new fact_sync$compute_target_states());
            getFactSyncDetailVar.setMeta((IPersistentMap)getFactSyncDetailMeta);
            // The final binding; once it returns, every var interned in __init0 has both metadata
            // and a root.
            getFactSyncDetailVar.bindRoot(new fact_sync$get_fact_sync_detail());
        } catch(Throwable t) { throw clojure.lang.Util.sneakyThrow(t); }
    }

    static {
        __init0();
        // Pushes thread bindings that include the current namespace and this class's loader, so
        // the namespace switch in load affects only the binding pushed here.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.fact_sync__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so the pushed binding frame is popped whether load completes or
            // throws.
            Var.popThreadBindings();
        }
    }
}
