/*
 * Builds the galvotor.orchestrator.errors Clojure namespace when the class is first initialized,
 * so that its error-building functions exist as vars other code can call. The two init methods
 * resolve the vars and build their metadata maps into static fields. load() then reads those
 * fields: it switches the current namespace, tags the namespace with its docstring, and binds each
 * var to its metadata and root value. Both init methods must finish before load() runs, and load()
 * must run with the namespace and loader bindings pushed by the static block.
 */
package galvotor.orchestrator;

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
import java.util.regex.Pattern;

/**
 * Loads the galvotor.orchestrator.errors namespace when this class is initialized. The static
 * block runs once per class loader, so every var below is bound exactly once, in the order written
 * in load().
 */
public class errors__init {
    static {
        // The constants must exist before load() reads them; otherwise load() would dereference
        // null Var and map fields.
        initConstants0();
        // The fields are filled across two methods, and one var is split between them:
        // notPcpProtocolVar is set at the end of initConstants0 but its metadata and value only in
        // initConstants1. Both calls are therefore needed before load().
        initConstants1();
        // Pushes thread bindings for the current namespace and class loader, so the in-ns call
        // inside load() changes a thread-local binding. Code compiled or loaded during load()
        // resolves classes through this class's loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.errors__init").getClassLoader());
        try {
            // Runs in the same thread as the push above, so it sees those bindings.
            load();
        } finally {
            // Pops the frame pushed before the try. Because it sits in finally, the thread's
            // bindings are restored even when load() throws, and the exception still leaves the
            // static initializer.
            Var.popThreadBindings();
        }
    }

    /**
     * Each field holds the Var interned in galvotor.orchestrator.errors under the matching
     * hyphenated name. The exception is inNsVar, which holds clojure.core/in-ns and is only
     * invoked, never rebound.
     */
    public static Var inNsVar, unknownEnvironmentVar, unknownProjectVar, unknownProjectRefVar, unknownJobVar, unknownEventVar, mismatchedJobEventVar, unknownScheduledJobVar, scheduledJobDisabledVar, unknownTaskVar, unknownProjectTaskVar, unknownPlanVar, unknownProjectPlanVar, planExecutionDisabledVar, unknownTaskTargetVar, unknownNodeGroupVar, unknownConnectionTestVar, unknownFactSyncVar, invalidJobVar, emptyTargetVar, websocketConnectionErrorVar, sendTimeoutVar, requestFailureVar, notPcpProtocolVar, brokerDisconnectionVar, messageTooLargeVar, benchmarkFailureVar, invalidUsageEventsParamValueVar, invalidJobDataVar, missedScheduledJobErrorVar, scheduledJobStillRunningErrorVar;
    /**
     * Metadata maps copied onto the vars in load(). Most carry :arglists, :doc, :file, :line and
     * :column, but some lack :doc or :arglists. clojureCoreSymbol is listed here too and is only
     * used for the namespace comparison in load().
     */
    public static AFn clojureCoreSymbol, unknownEnvironmentMeta, unknownProjectMeta, unknownProjectRefMeta, unknownJobMeta, unknownEventMeta, mismatchedJobEventMeta, unknownScheduledJobMeta, scheduledJobDisabledMeta, unknownTaskMeta, unknownProjectTaskMeta, unknownPlanMeta, unknownProjectPlanMeta, planExecutionDisabledMeta, unknownTaskTargetMeta, unknownNodeGroupMeta, unknownConnectionTestMeta, unknownFactSyncMeta, invalidJobMeta, emptyTargetMeta, websocketConnectionErrorMeta, sendTimeoutMeta, requestFailureMeta, notPcpProtocolMeta, brokerDisconnectionMeta, messageTooLargeMeta, benchmarkFailureMeta, invalidUsageEventsParamValueMeta, invalidJobDataMeta, missedScheduledJobErrorMeta, scheduledJobStillRunningErrorMeta;
    /**
     * Both carry the same :doc text: nsSymbol holds it as symbol metadata passed to in-ns, and
     * nsMeta is installed on the Namespace object itself.
     */
    public static AFn nsSymbol, nsMeta;
    /**
     * Typed as Object because it becomes a var's root value directly; it holds a compiled
     * java.util.regex.Pattern, not a function.
     */
    public static Object notPcpProtocolPattern;

    /**
     * Installs the namespace in a fixed order: enter the namespace, set its metadata, run its
     * loading step, then bind the vars top to bottom. A var bound later in the sequence is unbound
     * while earlier steps run. Any failure stops the rest of the bindings.
     */
    public static void load() {
        // Everything thrown below is caught once at the end and rethrown unchanged.
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn)new errors$loading__6789__auto____37215()).invoke();
            // Symbol equality compares namespace and name and ignores metadata. nsSymbol is
            // "galvotor.orchestrator.errors" and clojureCoreSymbol is "clojure.core", so the test
            // is true and the transaction always runs here.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable)new errors$fn__37217());

            // For each var, metadata is set before the root is bound. Once the root appears, the
            // var already carries its :arglists and :doc.
            unknownEnvironmentVar.setMeta((IPersistentMap) unknownEnvironmentMeta);
            // The root is a fresh function object. Callers who deref the var after this point get
            // it; before this the var has no root.
            unknownEnvironmentVar.bindRoot(new errors$unknown_environment());
            // Same metadata-then-root pairing as above, applied to the project lookup error
            // builder.
            unknownProjectVar.setMeta((IPersistentMap) unknownProjectMeta);
            unknownProjectVar.bindRoot(new errors$unknown_project());
            unknownProjectRefVar.setMeta((IPersistentMap) unknownProjectRefMeta);
            // The metadata for this var records a single map argument destructured into project_id
            // and ref.
            unknownProjectRefVar.bindRoot(new errors$unknown_project_ref());
            unknownJobVar.setMeta((IPersistentMap) unknownJobMeta);
            unknownJobVar.bindRoot(new errors$unknown_job());
            unknownEventVar.setMeta((IPersistentMap) unknownEventMeta);
            unknownEventVar.bindRoot(new errors$unknown_event());
            mismatchedJobEventVar.setMeta((IPersistentMap) mismatchedJobEventMeta);
            // The only builder among these early ones whose recorded arglist takes two ids, job-id
            // and event-id.
            mismatchedJobEventVar.bindRoot(new errors$mismatched_job_event());
            unknownScheduledJobVar.setMeta((IPersistentMap) unknownScheduledJobMeta);
            unknownScheduledJobVar.bindRoot(new errors$unknown_scheduled_job());
            scheduledJobDisabledVar.setMeta((IPersistentMap) scheduledJobDisabledMeta);
            scheduledJobDisabledVar.bindRoot(new errors$scheduled_job_disabled());
            unknownTaskVar.setMeta((IPersistentMap) unknownTaskMeta);
            unknownTaskVar.bindRoot(new errors$unknown_task());
            unknownProjectTaskVar.setMeta((IPersistentMap) unknownProjectTaskMeta);
            unknownProjectTaskVar.bindRoot(new errors$unknown_project_task());
            unknownPlanVar.setMeta((IPersistentMap) unknownPlanMeta);
            unknownPlanVar.bindRoot(new errors$unknown_plan());
            unknownProjectPlanVar.setMeta((IPersistentMap) unknownProjectPlanMeta);
            unknownProjectPlanVar.bindRoot(new errors$unknown_project_plan());
            planExecutionDisabledVar.setMeta((IPersistentMap) planExecutionDisabledMeta);
            planExecutionDisabledVar.bindRoot(new errors$plan_execution_disabled());
            unknownTaskTargetVar.setMeta((IPersistentMap) unknownTaskTargetMeta);
            // The root is the function object whose metadata records a single dumpling argument.
            unknownTaskTargetVar.bindRoot(new errors$unknown_task_target());
            unknownNodeGroupVar.setMeta((IPersistentMap) unknownNodeGroupMeta);
            unknownNodeGroupVar.bindRoot(new errors$unknown_node_group());
            unknownConnectionTestVar.setMeta((IPersistentMap) unknownConnectionTestMeta);
            unknownConnectionTestVar.bindRoot(new errors$unknown_connection_test());
            unknownFactSyncVar.setMeta((IPersistentMap) unknownFactSyncMeta);
            unknownFactSyncVar.bindRoot(new errors$unknown_fact_sync());
            invalidJobVar.setMeta((IPersistentMap) invalidJobMeta);
            invalidJobVar.bindRoot(new errors$invalid_job());
            emptyTargetVar.setMeta((IPersistentMap) emptyTargetMeta);
            emptyTargetVar.bindRoot(new errors$empty_target());
            websocketConnectionErrorVar.setMeta((IPersistentMap) websocketConnectionErrorMeta);
            // The metadata records two arguments, node and e.
            websocketConnectionErrorVar.bindRoot(new errors$websocket_connection_error());
            sendTimeoutVar.setMeta((IPersistentMap) sendTimeoutMeta);
            sendTimeoutVar.bindRoot(new errors$send_timeout());
            requestFailureVar.setMeta((IPersistentMap) requestFailureMeta);
            // The metadata records four arguments: method, url, status and message.
            requestFailureVar.bindRoot(new errors$request_failure());
            notPcpProtocolVar.setMeta((IPersistentMap) notPcpProtocolMeta);
            // Unlike its neighbours, this var's root is the Pattern itself, so callers get a regex
            // rather than something to invoke. It is bound before the two function invocations
            // that follow, so its root is already in place when they run.
            notPcpProtocolVar.bindRoot(notPcpProtocolPattern);
            ((IFn)new errors$fn__37255()).invoke();
            ((IFn)new errors$fn__37279()).invoke();
            // This binding and all after it happen only after the two invocations above have
            // returned; if either throws, these vars stay unbound.
            brokerDisconnectionVar.setMeta((IPersistentMap) brokerDisconnectionMeta);
            brokerDisconnectionVar.bindRoot(new errors$broker_disconnection());
            messageTooLargeVar.setMeta((IPersistentMap) messageTooLargeMeta);
            messageTooLargeVar.bindRoot(new errors$message_too_large());
            benchmarkFailureVar.setMeta((IPersistentMap) benchmarkFailureMeta);
            benchmarkFailureVar.bindRoot(new errors$benchmark_failure());
            invalidUsageEventsParamValueVar.setMeta((IPersistentMap) invalidUsageEventsParamValueMeta);
            // Bound with invalidUsageEventsParamValueMeta, whose recorded arglist is a single
            // value argument.
            invalidUsageEventsParamValueVar.bindRoot(new errors$invalid_usage_events_param_value());
            invalidJobDataVar.setMeta((IPersistentMap) invalidJobDataMeta);
            // The function bound here has two recorded arities: [details] and [details msg].
            invalidJobDataVar.bindRoot(new errors$invalid_job_data());
            missedScheduledJobErrorVar.setMeta((IPersistentMap) missedScheduledJobErrorMeta);
            missedScheduledJobErrorVar.bindRoot(new errors$missed_scheduled_job_error());
            scheduledJobStillRunningErrorVar.setMeta((IPersistentMap) scheduledJobStillRunningErrorMeta);
            // This is the last binding. Once it returns, load() is done and every var in this
            // sequence has its root.
            scheduledJobStillRunningErrorVar.bindRoot(new errors$scheduled_job_still_running_error());
        } catch (Throwable t) {
            // sneakyThrow lets any Throwable, checked ones included, leave load() unwrapped and
            // undeclared. The static block then surfaces it as a class initialization failure.
            throw (clojure.lang.Util.sneakyThrow(t));
        }
    }

    /**
     * Fills inNsVar, nsSymbol, nsMeta and clojureCoreSymbol, then a run of vars with their
     * metadata, stopping after notPcpProtocolVar. RT.var interns each var in the named namespace,
     * creating the namespace object if needed, so the vars exist before load() enters the
     * namespace.
     */
    static public void initConstants0() {
        // Resolved up front so load() can call in-ns through the var's raw root, without a lookup
        // while namespaces are switching.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace gives an unqualified symbol. The docstring attached
        // via withMeta travels with the symbol passed to in-ns.
        nsSymbol = ((AFn)((IObj)Symbol.intern(null, "galvotor.orchestrator.errors")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Orchestrator errors\n\n  These are helper functions for building standard exception objects (with\n  :kind, :msg and :details keys) with default error messages.")));
        // Same doc map as the symbol metadata above; load() installs it on the Namespace with
        // resetMeta, replacing whatever metadata the namespace had.
        nsMeta = ((AFn) RT.map(RT.keyword(null, "doc"), "Orchestrator errors\n\n  These are helper functions for building standard exception objects (with\n  :kind, :msg and :details keys) with default error messages."));
        // Compared against nsSymbol in load() to decide whether the transaction step runs.
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        unknownEnvironmentVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-environment");
        // :arglists is a list of vectors, one per arity, with Tuple.create building each vector.
        // Here there is one arity taking env. :file, :line and :column record where the definition
        // sits in galvotor/orchestrator/errors.clj.
        unknownEnvironmentMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "env"))})), RT.keyword(null, "doc"), "Returns an exception for an unknown environment.", RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownProjectVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-project");
        unknownProjectMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "project_id"))})), RT.keyword(null, "doc"), "Returns an exception for an unknown project.", RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownProjectRefVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-project-ref");
        // The single argument is a destructuring map: {:keys [project_id ref] :as project}.
        // Callers pass one map, and the destructured arglist shows which keys the function reads.
        unknownProjectRefMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")), RT.keyword(null, "as"), Symbol.intern(null, "project")))})), RT.keyword(null, "doc"), "Returns an exception for an unknown project reference.", RT.keyword(null, "line"), 24, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownJobVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-job");
        unknownJobMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "job"))})), RT.keyword(null, "doc"), "Returns an exception for a job id that doesn't exist.", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownEventVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-event");
        unknownEventMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "event-id"))})), RT.keyword(null, "doc"), "Returns an exception for an event that doesn't exist.", RT.keyword(null, "line"), 38, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        mismatchedJobEventVar = (Var) RT.var("galvotor.orchestrator.errors", "mismatched-job-event");
        // Two positional arguments, job-id then event-id, in one arity.
        mismatchedJobEventMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "job-id"), Symbol.intern(null, "event-id"))})), RT.keyword(null, "doc"), "Returns an exception for when an event ID does not belong to the specified job.", RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownScheduledJobVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-scheduled-job");
        unknownScheduledJobMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "scheduled-job-id"))})), RT.keyword(null, "doc"), "Returns an exception for a scheduled job id that doesn't exist.", RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        scheduledJobDisabledVar = (Var) RT.var("galvotor.orchestrator.errors", "scheduled-job-disabled");
        scheduledJobDisabledMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "scheduled-job-id"))})), RT.keyword(null, "doc"), "Returns an exception for a scheduled job that is disabled.", RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownTaskVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-task");
        // Takes env and task; the project variant below takes a project map in place of env.
        unknownTaskMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "env"), Symbol.intern(null, "task"))})), RT.keyword(null, "doc"), "Returns an exception for a task that doesn't exist.", RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownProjectTaskVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-project-task");
        // First argument is a map destructured for project_id and ref and bound whole as _project;
        // the second is task. The docstring is the same as unknown-task's, so only the arglist
        // tells the two apart.
        unknownProjectTaskMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")), RT.keyword(null, "as"), Symbol.intern(null, "_project")), Symbol.intern(null, "task"))})), RT.keyword(null, "doc"), "Returns an exception for a task that doesn't exist.", RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownPlanVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-plan");
        unknownPlanMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "env"), Symbol.intern(null, "plan"))})), RT.keyword(null, "doc"), "Returns an exception for a plan that doesn't exist.", RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownProjectPlanVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-project-plan");
        // Mirrors the project-task metadata above, with plan as the second argument.
        unknownProjectPlanMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")), RT.keyword(null, "as"), Symbol.intern(null, "_project")), Symbol.intern(null, "plan"))})), RT.keyword(null, "doc"), "Returns an exception for a plan that doesn't exist.", RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        planExecutionDisabledVar = (Var) RT.var("galvotor.orchestrator.errors", "plan-execution-disabled");
        planExecutionDisabledMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"), "Returns an exception when plan execution is disabled.", RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownTaskTargetVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-task-target");
        unknownTaskTargetMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "dumpling"))})), RT.keyword(null, "doc"), "Returns an exception for a dumpling that doesn't exist.", RT.keyword(null, "line"), 102, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownNodeGroupVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-node-group");
        unknownNodeGroupMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "node-group-id"))})), RT.keyword(null, "doc"), "Returns an exception for a node group that doesn't exist.", RT.keyword(null, "line"), 109, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownConnectionTestVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-connection-test");
        unknownConnectionTestMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "connection-test"))})), RT.keyword(null, "doc"), "Returns an exception for a connection-test that doesn't exist.", RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        unknownFactSyncVar = (Var) RT.var("galvotor.orchestrator.errors", "unknown-fact-sync");
        unknownFactSyncMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "fact-sync"))})), RT.keyword(null, "doc"), "Returns an exception for a fact sync id that doesn't exist.", RT.keyword(null, "line"), 123, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        invalidJobVar = (Var) RT.var("galvotor.orchestrator.errors", "invalid-job");
        invalidJobMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "job"))})), RT.keyword(null, "doc"), "Returns an exception for an invalid job id.", RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        emptyTargetVar = (Var) RT.var("galvotor.orchestrator.errors", "empty-target");
        // Two arguments, env and target, matching the docstring's case of a job that targets no
        // nodes.
        emptyTargetMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "env"), Symbol.intern(null, "target"))})), RT.keyword(null, "doc"), "Returns an exception for a job which targets no nodes.", RT.keyword(null, "line"), 137, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        websocketConnectionErrorVar = (Var) RT.var("galvotor.orchestrator.errors", "websocket-connection-error");
        websocketConnectionErrorMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "node"), Symbol.intern(null, "e"))})), RT.keyword(null, "doc"), "Return an exception for an unknown websocket connection error", RT.keyword(null, "line"), 145, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        sendTimeoutVar = (Var) RT.var("galvotor.orchestrator.errors", "send-timeout");
        // This map has no :doc key, so the var ends up with arglists and location but no
        // docstring. Its one argument is a map destructured for id and kept whole as message.
        sendTimeoutMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id")), RT.keyword(null, "as"), Symbol.intern(null, "message")))})), RT.keyword(null, "line"), 152, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        requestFailureVar = (Var) RT.var("galvotor.orchestrator.errors", "request-failure");
        requestFailureMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "method"), Symbol.intern(null, "url"), Symbol.intern(null, "status"), Symbol.intern(null, "message"))})), RT.keyword(null, "doc"), "Return an exception for a failed HTTP request", RT.keyword(null, "line"), 158, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        // Only the var is resolved here. Its metadata and value are built at the start of
        // initConstants1, so load() needs both methods to have run.
        notPcpProtocolVar = (Var) RT.var("galvotor.orchestrator.errors", "not-pcp-protocol");
    }
    /**
     * Continues the constants from initConstants0: the not-pcp-protocol metadata and pattern, then
     * the remaining vars and their metadata maps.
     */
    static public void initConstants1() {
        // No :arglists or :doc, only location, because this var holds a regex value, not a
        // function.
        notPcpProtocolMeta = ((AFn)RT.map(RT.keyword(null, "line"), 167, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        notPcpProtocolPattern = Pattern.compile("^(?!pcp://)");
        brokerDisconnectionVar = (Var) RT.var("galvotor.orchestrator.errors", "broker-disconnection");
        // No :doc key; the one recorded argument is message.
        brokerDisconnectionMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "message"))})), RT.keyword(null, "line"), 188, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        messageTooLargeVar = (Var) RT.var("galvotor.orchestrator.errors", "message-too-large");
        // Same single message argument as the broker builder, but this one carries a docstring.
        messageTooLargeMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "message"))})), RT.keyword(null, "doc"), "Return an exception when a sent message is too large", RT.keyword(null, "line"), 193, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        benchmarkFailureVar = (Var) RT.var("galvotor.orchestrator.errors", "benchmark-failure");
        // Again a single message argument with no :doc.
        benchmarkFailureMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "message"))})), RT.keyword(null, "line"), 199, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        invalidUsageEventsParamValueVar = (Var) RT.var("galvotor.orchestrator.errors", "invalid-usage-events-param-value");
        invalidUsageEventsParamValueMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "value"))})), RT.keyword(null, "doc"), "Returns an exception for an unknown project reference.", RT.keyword(null, "line"), 204, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        invalidJobDataVar = (Var) RT.var("galvotor.orchestrator.errors", "invalid-job-data");
        // Two entries in :arglists, one per arity: [details] and [details msg]. Callers may omit
        // msg.
        invalidJobDataMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "details")), Tuple.create(Symbol.intern(null, "details"), Symbol.intern(null, "msg"))})), RT.keyword(null, "line"), 210, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        missedScheduledJobErrorVar = (Var) RT.var("galvotor.orchestrator.errors", "missed-scheduled-job-error");
        // Two arguments, id and error-time.
        missedScheduledJobErrorMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "error-time"))})), RT.keyword(null, "doc"), "Error message for an unknown scheduled job error", RT.keyword(null, "line"), 218, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
        scheduledJobStillRunningErrorVar = (Var) RT.var("galvotor.orchestrator.errors", "scheduled-job-still-running-error");
        // A single id argument. This is the last constant, and load() binds it last as well.
        scheduledJobStillRunningErrorMeta = ((AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "id"))})), RT.keyword(null, "doc"), "Error message for a scheduled job that is still running when it fires again", RT.keyword(null, "line"), 224, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/errors.clj"));
    }
}
