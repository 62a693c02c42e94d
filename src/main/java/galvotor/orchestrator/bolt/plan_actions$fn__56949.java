package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Load step: defines the private run-command. Its static helpers are what the plan actions share: the job of an
 * action on nodes, an agent run over pcp, the failure of a transport that cannot run an action, the plan's code and files.
 */
public final class plan_actions$fn__56949 extends AFunction {
    static final Var RUN_COMMAND = RT.var("galvotor.orchestrator.bolt.plan-actions", "run-command");
    static final IPersistentMap RUN_COMMAND_META = RT.map(RT.keyword(null, "private"), Boolean.TRUE,
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(
            RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "database"), Symbol.intern(null, "puppetdb-client"),
                Symbol.intern(null, "inventory-service-client"), Symbol.intern(null, "dispatcher"), Symbol.intern(null, "stopper"),
                Symbol.intern(null, "plan-id"), Symbol.intern(null, "task-execute-thread-pool")), RT.keyword(null, "as"), Symbol.intern(null, "config")),
            Symbol.intern(null, "user"), Symbol.intern(null, "nodes"),
            RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "environment"), Symbol.intern(null, "command"),
                Symbol.intern(null, "project_id"), Symbol.intern(null, "ref")), RT.keyword(null, "as"), Symbol.intern(null, "run-options")))})),
        RT.keyword(null, "doc"), "Runs the command on the given nodes",
        RT.keyword(null, "file"), "galvotor/orchestrator/bolt/plan_actions.clj");

    static final Var CREATE_JOB = RT.var("galvotor.orchestrator.job", "create-job");
    static final Var BUNDLE = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var AWAIT_EXECUTE_ON_NODES = RT.var("galvotor.orchestrator.bolt.utils", "await-execute-on-nodes");
    static final Var ADD_URI = RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->add-uri");
    static final Var FILE_METADATA = RT.var("galvotor.orchestrator.file-metadata-store", "file-metadata");
    static final Var NODE_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "node->uri");
    static final Var RUN_RESULT_EXIT_CODE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->exit-code");
    static final Var RUN_RESULT_STDOUT = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout");
    static final Var RUN_RESULT_STDOUT_RAW = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout-raw");
    static final Var RUN_RESULT_STDERR = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stderr");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword PLAN_ID = RT.keyword(null, "plan-id");
    static final Keyword PLAN_JOB = RT.keyword(null, "plan_job");
    static final Keyword TASK_EXECUTE_THREAD_POOL = RT.keyword(null, "task-execute-thread-pool");
    static final Keyword FILE_METADATA_STORE = RT.keyword(null, "file-metadata-store");
    static final Keyword PROJECT_FILE_METADATA_STORE = RT.keyword(null, "project-file-metadata-store");
    static final Keyword PLAN_ACTION = RT.keyword(null, "plan-action");
    static final Keyword SENSITIVE_P = RT.keyword(null, "sensitive?");
    static final Keyword RUN_AGENT = RT.keyword(null, "run-agent");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");
    static final Keyword COMMAND = RT.keyword(null, "command");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword ERROR = RT.keyword(null, "_error");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword STDOUT = RT.keyword(null, "stdout");
    static final Keyword STDERR = RT.keyword(null, "stderr");
    static final Keyword EXIT_CODE = RT.keyword(null, "exit_code");
    static final Keyword SOURCE = RT.keyword(null, "source");
    static final Keyword UNKNOWN_FILE = RT.keyword("bolt", "unknown-file");
    static final Keyword[] CODE_OPTIONS = {ENVIRONMENT, PROJECT_ID, REF, DESCRIPTION};

    public Object invoke() {
        // Meta is set before the root is bound, so run-command carries :private and its arglists
        // as soon as it is callable.
        RUN_COMMAND.setMeta(RUN_COMMAND_META);
        RUN_COMMAND.bindRoot(new plan_actions$run_command());
        return RUN_COMMAND;
    }

    /**
     * Creates the job command on nodes, owned by user and belonging to the plan job (:plan-id config), and runs
     * (dispatch job-id transport target) on each target of nodes on the task-execute pool; returns the node results
     * (none, and no job, without nodes).
     */
    static Object runOnNodes(Object config, Object user, Object nodes, String command, Object optional, Object options,
                             Keyword planAction, boolean sensitive, final IFn dispatch) {
        // With nil or empty nodes, create-job is never called.
        if (RT.seq(nodes) == null) return PersistentVector.EMPTY;
        // :plan_job links this job to the plan. It is nil when config has no :plan-id.
        final Object jobId = ((IFn) CREATE_JOB.getRawRoot()).invoke(config, command, optional, nodes, user, RT.assoc(options, PLAN_JOB, RT.get(config, PLAN_ID)));
        Object targets = ((IFn) BUNDLE.getRawRoot()).invoke(config, nodes);
        // This adapter closes over the job id, so dispatch receives it along with each transport
        // and target.
        AFunction onTarget = new AFunction() {
            public Object invoke(Object transport, Object target) {
                return dispatch.invoke(jobId, transport, target);
            }
        };
        // plan-action and sensitive? are passed as trailing keyword arguments after options.
        Object results = ((IFn) AWAIT_EXECUTE_ON_NODES.getRawRoot()).invoke(config, RT.get(config, TASK_EXECUTE_THREAD_POOL), jobId, targets, onTarget, options,
            PLAN_ACTION, planAction, SENSITIVE_P, sensitive);
        PersistentVector resultSet = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(results); s != null; s = s.next()) {
            // nil results are dropped, so the result set can be shorter than nodes.
            if (s.first() != null) resultSet = resultSet.cons(s.first());
        }
        return resultSet;
    }

    /**
     * Runs module/action with params on node's agent through the dispatcher: success on exit code 0, else a failure
     * with the run's stderr. Its value is the run's stdout (parsed), or {:stdout :stderr :exit_code} for an output run.
     */
    static Object agentRun(Object dispatcher, Object node, Object jobId, String module, String action, Object params, boolean output) {
        // The dispatcher's :run-agent fn is addressed by the node's uri, not its name.
        Object run = ((IFn) RT.get(dispatcher, RUN_AGENT)).invoke(((IFn) NODE_TO_URI.getRawRoot()).invoke(node), jobId, module, action, params);
        Object exitCode = ((IFn) RUN_RESULT_EXIT_CODE.getRawRoot()).invoke(run);
        Object stderr = ((IFn) RUN_RESULT_STDERR.getRawRoot()).invoke(run);
        // An output run keeps raw stdout together with stderr and the exit code. Otherwise the
        // value is the parsed stdout alone.
        Object value = output ? RT.map(STDOUT, ((IFn) RUN_RESULT_STDOUT_RAW.getRawRoot()).invoke(run), STDERR, stderr, EXIT_CODE, exitCode)
            : ((IFn) RUN_RESULT_STDOUT.getRawRoot()).invoke(run);
        // The comparison is numeric equivalence, so an Integer or a Long 0 both count as success.
        // A nil exit code counts as a failure.
        if (Util.equiv(0L, exitCode)) return RT.map(NODE, node, STATUS, "success", VALUE, value);
        // A failure keeps the run's value and adds :_error. For module "upload" the kind is
        // "puppetlabs.tasks/upload-error".
        return RT.map(NODE, node, STATUS, "failure", VALUE, RT.assoc(value, ERROR,
            RT.map(KIND, "puppetlabs.tasks/" + module + "-error", MSG, stderr, DETAILS, RT.map(EXIT_CODE, exitCode))));
    }

    /** The request fn of target's transport, ssh or winrm (nil for any other). */
    static IFn request(Object target, Var ssh, Var winrm) {
        Object transport = RT.get(target, TRANSPORT);
        // The transport is matched by string equality, so any other value, keywords included,
        // gives nil.
        return "ssh".equals(transport) ? (IFn) ssh.getRawRoot() : "winrm".equals(transport) ? (IFn) winrm.getRawRoot() : null;
    }

    /** The failure of target for an action that its transport cannot run. */
    static Object unsupported(Object target, String action) {
        Object transport = RT.get(target, TRANSPORT);
        // For example, a nil transport with action "apply" gives "apply is not supported on null
        // targets".
        return RT.map(NODE, RT.get(target, NODE), STATUS, "failure", VALUE, RT.map(ERROR, RT.map(KIND, "bolt/unsupported-transport",
            MSG, action + " is not supported on " + transport + " targets", DETAILS, RT.map(TRANSPORT, transport))));
    }

    /** The job options that run-options' code and description give: :environment, :project_id, :ref, :description. */
    static IPersistentMap jobOptions(Object runOptions) {
        IPersistentMap options = PersistentArrayMap.EMPTY;
        // Keys whose value is nil are left out. A false value is kept, since only null is tested.
        for (Keyword k : CODE_OPTIONS) {
            if (RT.get(runOptions, k) != null) options = options.assoc(k, RT.get(runOptions, k));
        }
        return options;
    }

    /** The plan's code in run-options: {:project_id :ref} for a project, else {:environment}. */
    static Object code(Object runOptions) {
        Object projectId = RT.get(runOptions, PROJECT_ID);
        // project_id takes precedence: when it is set, environment is ignored even if present.
        return projectId != null ? RT.map(PROJECT_ID, projectId, REF, RT.get(runOptions, REF)) : RT.map(ENVIRONMENT, RT.get(runOptions, ENVIRONMENT));
    }

    /** The versioned project "<project_id>_<ref>" of run-options, nil for an environment's code. */
    static Object versionedProject(Object runOptions) {
        Object projectId = RT.get(runOptions, PROJECT_ID);
        // Project "p1" at ref "main" gives "p1_main".
        return projectId == null ? null : projectId + "_" + RT.get(runOptions, REF);
    }

    /**
     * The file metadatas of source ("module/path") in the plan's code, from the project's or the environment's file
     * metadata store, each with its :uri; throws a bolt/unknown-file error when there is none.
     */
    static Object fileMetadatas(Object config, Object source, Object runOptions) {
        Object code = code(runOptions);
        // The store is chosen by the same project_id test as code, so the lookup and the code map
        // always agree.
        Object store = RT.get(config, RT.get(runOptions, PROJECT_ID) != null ? PROJECT_FILE_METADATA_STORE : FILE_METADATA_STORE);
        Object metadatas = ((IFn) FILE_METADATA.getRawRoot()).invoke(store, source, code);
        // A nil or empty answer throws. Callers that look up files before runOnNodes therefore
        // create no job for an unknown file.
        if (RT.seq(metadatas) == null) {
            String msg = "Could not find file " + source + " in " + code;
            // ex-info gives an ExceptionInfo, which is a RuntimeException. Its data holds the code
            // map plus :source.
            throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.map(KIND, UNKNOWN_FILE, MSG, msg, DETAILS, RT.assoc(code, SOURCE, source)));
        }
        return ((IFn) ADD_URI.getRawRoot()).invoke(metadatas, runOptions);
    }
}
