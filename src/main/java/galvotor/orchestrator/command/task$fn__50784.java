/*
 * Implements the task command. invoke creates the job synchronously through createTaskJob, hands
 * runTaskJob to the job-thread-pool and answers 202 straight away. checkTask and checkParams
 * reject a missing permission, an unknown task or bad params before anything is stored.
 * createTaskJob stores sensitive params and target credentials encrypted and also returns them in
 * plain form, so the run can use them without reading them back. runTaskJob builds the target list
 * from the job's nodes and explicit targets, and dispatch sends each target to the ssh, winrm, ACE
 * or agent path.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The task command's :execute [config user body request]: createTaskJob as the request's user, then runTaskJob on
 * the job-thread-pool. Answers 202 with the job's link. Its static methods also serve scheduled tasks and stop's kill_job.
 */
public final class task$fn__50784 extends AFunction {
    static final Var TASK_PERMISSION_CHECK = RT.var("galvotor.orchestrator.command.utils", "task-permission-check!");
    static final Var NODES_PERMITTED_CHECK = RT.var("galvotor.orchestrator.command.utils", "nodes-permitted-check!");
    static final Var GET_NODES_RUN = RT.var("galvotor.orchestrator.command.utils", "get-nodes-run");
    static final Var GET_NODES = RT.var("galvotor.orchestrator.deploy", "get-nodes");
    static final Var UNKNOWN_TASK = RT.var("galvotor.orchestrator.errors", "unknown-task");
    static final Var PARTITION_PARAMETERS = RT.var("galvotor.orchestrator.job-type", "partition-parameters");
    static final Var WRITE_ENCRYPTED_DATA = RT.var("galvotor.orchestrator.encryption", "write-encrypted-data");
    static final Var CREATE_JOB = RT.var("galvotor.orchestrator.job", "create-job");
    static final Var GET_JOB = RT.var("galvotor.orchestrator.job", "get-job");
    static final Var GET_JOB_METADATA = RT.var("galvotor.orchestrator.job", "get-job-metadata");
    static final Var GET_JOB_FILES = RT.var("galvotor.orchestrator.job", "get-job-files");
    static final Var SKIP_NODE = RT.var("galvotor.orchestrator.job", "skip-node");
    static final Var BUNDLE = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final Var AWAIT_EXECUTE_ON_NODES = RT.var("galvotor.orchestrator.bolt.utils", "await-execute-on-nodes");
    static final Var SSH_TASK = RT.var("galvotor.orchestrator.transports.ssh", "make-task-request");
    static final Var WINRM_TASK = RT.var("galvotor.orchestrator.transports.winrm", "make-task-request");
    static final Var ACE_RUN_TASK = RT.var("galvotor.orchestrator.ace.client", "ace-run-task");
    static final Var NODE_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "node->uri");
    static final Var EXIT_CODE = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->exit-code");
    static final Var STDOUT = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stdout");
    static final Var STDERR = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "run-result->stderr");
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Keyword TASK = RT.keyword(null, "task");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword SCOPE = RT.keyword(null, "scope");
    static final Keyword TARGETS = RT.keyword(null, "targets");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword HOSTNAMES = RT.keyword(null, "hostnames");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword NOOP = RT.keyword(null, "noop");
    static final Keyword METADATA = RT.keyword(null, "metadata");
    static final Keyword FILES = RT.keyword(null, "files");
    static final Keyword OPTIONS = RT.keyword(null, "options");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword TASK_STORE = RT.keyword(null, "task-store");
    static final Keyword TASK_DATA = RT.keyword(null, "task-data");
    static final Keyword ENCRYPTION_KEY = RT.keyword(null, "encryption-key");
    static final Keyword JOB_THREAD_POOL = RT.keyword(null, "job-thread-pool");
    static final Keyword TASK_EXECUTE_THREAD_POOL = RT.keyword(null, "task-execute-thread-pool");
    static final Keyword RUN_AGENT = RT.keyword(null, "run-agent");
    static final Keyword SENSITIVE_P = RT.keyword(null, "sensitive?");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    /**
     * Default kind for checkParams failures on a task, as opposed to malformed metadata.
     */
    static final Keyword INVALID_TASK = RT.keyword("galvotor.orchestrator", "invalid-task");
    static final Keyword INVALID_METADATA = RT.keyword("galvotor.orchestrator.task", "invalid-metadata");
    /**
     * Looked up as a plain string key in the request's headers map, so the header name must be
     * lowercase there.
     */
    static final String TOKEN_HEADER = "x-authentication";

    /**
     * Errors from createTaskJob propagate to the caller before anything is submitted; the Future
     * from submit is not kept, so the response never waits for the run.
     */
    public Object invoke(final Object config, Object user, Object body, Object request) {
        // The token may be null; it is only passed on to get-nodes when a scope is resolved.
        Object token = RT.get(RT.get(request, RT.keyword(null, "headers")), TOKEN_HEADER);
        // created[0] is the job id and created[1] the plain sensitive map; the final array lets
        // the lambda capture both.
        final Object[] created = createTaskJob(config, user, token, body);
        ((ExecutorService) RT.get(config, JOB_THREAD_POOL)).submit(() -> runTaskJob(config, created[0], created[1]));
        return RT.map(RT.keyword(null, "status"), 202L, RT.keyword(null, "body"),
            RT.map(RT.keyword(null, "job"), galvotor.orchestrator.deploy$create_and_run_deploy_job.jobLink(request, created[0])));
    }

    /**
     * checkTask, then creates the "task" job on the scope's permitted nodes and the targets' hosts, the sensitive params and
     * the targets (their credentials) stored encrypted. Returns {job-id, {:params sensitive-params :targets targets}}.
     */
    public static Object[] createTaskJob(Object config, Object user, Object token, Object options) {
        Object taskName = RT.get(options, TASK);
        // Throws before partitioning, encryption or job creation, so a rejected request writes
        // nothing.
        Object[] checked = checkTask(config, user, options);
        Object task = checked[0];
        Object params = RT.get(options, PARAMS);
        // partition-parameters returns a pair: element 0 becomes the encrypted sensitive params
        // and element 1 the params kept in the job options.
        Object split = ((IFn) PARTITION_PARAMETERS.getRawRoot()).invoke(task, params);
        Object targets = RT.get(options, TARGETS);
        PersistentVector names = PersistentVector.EMPTY;
        // Without a scope, names starts empty and only the targets' hostnames are checked.
        if (RT.get(options, SCOPE) != null) {
            names = (PersistentVector) RT.vector(RT.seqToArray(RT.seq(((IFn) GET_NODES.getRawRoot()).invoke(RT.get(options, SCOPE), config, token, user))));
        }
        for (ISeq t = RT.seq(targets); t != null; t = t.next()) {
            // cons on a vector appends, and no deduplication happens here, so a host named both by
            // scope and by a target appears twice.
            for (ISeq h = RT.seq(RT.get(t.first(), HOSTNAMES)); h != null; h = h.next()) names = names.cons(h.first());
        }
        // The permission result from checkTask is passed along so nodes-permitted-check! can
        // restrict names to the nodes the user may run the task on.
        Object nodes = ((IFn) NODES_PERMITTED_CHECK.getRawRoot()).invoke(user, taskName, names, checked[1]);
        Object sensitive = RT.map(PARAMS, RT.nth(split, 0), TARGETS, targets);
        // Params and targets are encrypted together with the config's encryption key; the result
        // goes into the job's :sensitive field.
        Object encrypted = ((IFn) WRITE_ENCRYPTED_DATA.getRawRoot()).invoke(RT.get(config, DATABASE), RT.get(config, ENCRYPTION_KEY), sensitive);
        // The job options drop :targets and keep only the non-sensitive params, so credentials and
        // sensitive params live only in the encrypted field. The cast requires options to be a
        // persistent map.
        Object jobOptions = RT.assoc(((IPersistentMap) options).without(TARGETS), PARAMS, RT.nth(split, 1));
        Object jobId = ((IFn) CREATE_JOB.getRawRoot()).invoke(config, "task",
            RT.map(FILES, RT.get(task, FILES), METADATA, RT.get(task, METADATA), RT.keyword(null, "sensitive"), encrypted), nodes, user, jobOptions);
        // The unencrypted sensitive map is returned for the immediate run in runTaskJob.
        return new Object[]{jobId, sensitive};
    }

    /**
     * The checks of a task run: user's permission to run it (nil: on all nodes, else the nodes it may run on), the
     * task in the task store (unknown-task when not) and its params (checkParams). Returns {task, permitted}.
     */
    public static Object[] checkTask(Object config, Object user, Object options) {
        Object taskName = RT.get(options, TASK);
        Object environment = RT.get(options, ENVIRONMENT);
        // Permission is checked before the task lookup, so a user without permission gets the
        // permission error even for a task that does not exist.
        Object permitted = ((IFn) TASK_PERMISSION_CHECK.getRawRoot()).invoke(config, user, taskName);
        // The task store's :task-data function resolves name and environment to the task; null
        // means no such task there.
        Object task = ((IFn) RT.get(RT.get(config, TASK_STORE), TASK_DATA)).invoke(taskName, environment);
        if (task == null) throw (RuntimeException) ((IFn) UNKNOWN_TASK.getRawRoot()).invoke(environment, taskName);
        // Failures report with kind invalid-task and "Task <name>" as the subject.
        checkParams(INVALID_TASK, "Task " + taskName, RT.get(task, METADATA), RT.get(options, PARAMS));
        return new Object[]{task, permitted};
    }

    /**
     * Runs the stored task job jobId: its task (name, metadata and files of the job), its params merged with the
     * sensitive ones (and _noop when noop), on the targets of its nodes (bundle-nodes-with-context) and the
     * sensitive targets' hosts that are nodes of the job; targets not over the job's :transport, when it names one, are skipped.
     */
    public static Object runTaskJob(Object config, final Object jobId, Object sensitive) {
        Object db = RT.get(config, DATABASE);
        // Options are read back from the stored job, so they hold the non-sensitive params and no
        // targets.
        Object options = RT.get(((IFn) GET_JOB.getRawRoot()).invoke(db, jobId), OPTIONS);
        final Object task = RT.map(NAME, RT.get(options, TASK), METADATA, ((IFn) GET_JOB_METADATA.getRawRoot()).invoke(db, jobId),
            FILES, ((IFn) GET_JOB_FILES.getRawRoot()).invoke(db, jobId));
        // merge lets sensitive values win on a key clash, and either side may be nil.
        Object merged = ((IFn) MERGE.getRawRoot()).invoke(RT.get(options, PARAMS), RT.get(sensitive, PARAMS));
        // booleanCast treats both null and false as off; only a truthy :noop adds _noop true.
        final Object params = RT.booleanCast(RT.get(options, NOOP)) ? RT.assoc(merged, RT.keyword(null, "_noop"), Boolean.TRUE) : merged;
        PersistentVector explicit = PersistentVector.EMPTY;
        PersistentHashSet explicitNames = PersistentHashSet.EMPTY;
        Object jobNodes = ((IFn) GET_NODES_RUN.getRawRoot()).invoke(db, jobId);
        // The set of the job's nodes serves as the filter for explicit target hosts.
        PersistentHashSet permitted = PersistentHashSet.create(RT.seq(jobNodes));
        for (ISeq t = RT.seq(RT.get(sensitive, TARGETS)); t != null; t = t.next()) {
            for (ISeq h = RT.seq(RT.get(t.first(), HOSTNAMES)); h != null; h = h.next()) {
                // Hosts that are not nodes of the job, such as ones nodes-permitted-check! left
                // out, are dropped silently.
                if (!permitted.contains(h.first())) continue;
                // Each hostname becomes its own target: {transport ssh, user u, hostnames [a b]}
                // gives {transport ssh, user u, name a, host a} and the same for b.
                Object target = RT.assoc(RT.assoc(((IPersistentMap) t.first()).without(HOSTNAMES), NAME, h.first()), RT.keyword(null, "host"), h.first());
                explicit = explicit.cons(RT.map(NODE, h.first(), TRANSPORT, RT.get(t.first(), TRANSPORT), TARGET, target));
                explicitNames = (PersistentHashSet) explicitNames.cons(h.first());
            }
        }
        // Job nodes already covered by an explicit target are left out here, so a host in both
        // lists runs only as its explicit target.
        PersistentVector others = PersistentVector.EMPTY;
        for (ISeq n = RT.seq(jobNodes); n != null; n = n.next()) {
            if (!explicitNames.contains(n.first())) others = others.cons(n.first());
        }
        Object only = RT.get(options, TRANSPORT);
        PersistentVector targets = PersistentVector.EMPTY;
        // Bundled job nodes come first and explicit targets after, which fixes the order of
        // targets.
        for (Object bundle : new Object[]{((IFn) BUNDLE.getRawRoot()).invoke(config, others), explicit}) {
            for (ISeq t = RT.seq(bundle); t != null; t = t.next()) {
                // With a :transport option, only entries whose transport equals it run; an entry
                // with no transport never matches.
                if (only == null || only.equals(RT.get(t.first(), TRANSPORT))) {
                    targets = targets.cons(t.first());
                } else {
                    ((IFn) SKIP_NODE.getRawRoot()).invoke(db, jobId, RT.get(t.first(), NODE), RT.map(MESSAGE, "The task runs only on " + only + " targets"));
                }
            }
        }
        // await-execute-on-nodes calls this with a transport and a target entry; the closure
        // supplies job id, task and merged params.
        AFunction dispatch = new AFunction() {
            public Object invoke(Object transport, Object target) {
                return dispatch(jobId, task, params, transport, target);
            }
        };
        // sensitive? is true only when the sensitive params are non-empty; RT.count of nil is 0.
        return ((IFn) AWAIT_EXECUTE_ON_NODES.getRawRoot()).invoke(config, RT.get(config, TASK_EXECUTE_THREAD_POOL), jobId, targets, dispatch, options,
            SENSITIVE_P, RT.count(RT.get(sensitive, PARAMS)) > 0);
    }

    /** Runs task with params on target over its transport: its agent (pcp), bolt-server (ssh, winrm) or ACE (remote). */
    public static Object dispatch(Object jobId, Object task, Object params, Object transport, Object target) {
        Object transportName = RT.get(target, TRANSPORT);
        if ("ssh".equals(transportName)) return ((IFn) SSH_TASK.getRawRoot()).invoke(transport, RT.map(PARAMS, params), task, RT.get(target, TARGET));
        if ("winrm".equals(transportName)) return ((IFn) WINRM_TASK.getRawRoot()).invoke(transport, RT.map(PARAMS, params), task, RT.get(target, TARGET));
        // Any transport other than ssh, winrm and pcp, including none, goes to ACE.
        if (!"pcp".equals(transportName)) return ((IFn) ACE_RUN_TASK.getRawRoot()).invoke(transport, RT.get(target, TARGET), task, params);
        Object node = RT.get(target, NODE);
        // The agent path calls the transport's :run-agent function with the node's URI, job id,
        // "task" and "run", sending the task name, params as input and the files.
        Object result = ((IFn) RT.get(transport, RUN_AGENT)).invoke(((IFn) NODE_TO_URI.getRawRoot()).invoke(node), jobId, "task", "run",
            RT.map(TASK, RT.get(task, NAME), RT.keyword(null, "input"), params, FILES, RT.get(task, FILES)));
        Object exitCode = ((IFn) EXIT_CODE.getRawRoot()).invoke(result);
        // Util.equiv compares numerically, so an Integer 0 exit code also counts as success, with
        // stdout as the value.
        if (Util.equiv(0L, exitCode)) return RT.map(NODE, node, STATUS, "success", VALUE, ((IFn) STDOUT.getRawRoot()).invoke(result));
        // A non-zero exit becomes a failure whose _error carries stderr as msg and the exit code
        // under details.
        return RT.map(NODE, node, STATUS, "failure", VALUE, RT.map(RT.keyword(null, "_error"), RT.map(RT.keyword(null, "kind"), "puppetlabs.tasks/task-error",
            RT.keyword(null, "msg"), ((IFn) STDERR.getRawRoot()).invoke(result), RT.keyword(null, "details"), RT.map(RT.keyword(null, "exitcode"), exitCode))));
    }

    /**
     * Checks params against the :parameters of a task's or plan's metadata (when it has them): no unknown parameter,
     * every one whose type is not Optional given, each of its type (String, Integer, Numeric, Float, Boolean, Array,
     * Hash; others pass). An ex-info of kind invalid (naming what) when not; invalid-metadata when :parameters or a
     * parameter's :type is malformed.
     */
    public static void checkParams(Keyword invalid, String what, Object metadata, Object params) {
        // Metadata that is not a map, or has no :parameters, disables all checks, so any params
        // are accepted.
        if (!(metadata instanceof Map) || RT.get(metadata, PARAMETERS) == null) return;
        Object declared = RT.get(metadata, PARAMETERS);
        if (!(declared instanceof Map)) throw error(INVALID_METADATA, "The parameters of " + what + " are not a map", what);
        // Each supplied key must be declared; the Named cast means param keys must be keywords or
        // symbols.
        for (ISeq p = RT.seq(params); p != null; p = p.next()) {
            Object name = ((Map.Entry<?, ?>) p.first()).getKey();
            if (!((Map<?, ?>) declared).containsKey(name)) throw error(invalid, what + " has no parameter " + ((Named) name).getName(), what);
        }
        for (ISeq d = RT.seq(declared); d != null; d = d.next()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) d.first();
            // A parameter without :type defaults to "Any", which fits hits as default and so
            // accepts any value.
            Object type = RT.get(entry.getValue(), TYPE, "Any");
            if (!(type instanceof String)) throw error(INVALID_METADATA, "The type of parameter " + ((Named) entry.getKey()).getName() + " of " + what + " is not a string", what);
            Object value = RT.get(params, entry.getKey());
            String t = (String) type;
            boolean optional = t.startsWith("Optional[");
            // substring(9) drops the nine characters of "Optional[" and the trailing "]":
            // "Optional[String]" becomes "String".
            if (optional) t = t.substring(9, t.length() - 1);
            // Everything from the first "[" is cut, so only the outer type is checked:
            // "Array[String]" checks only that the value is sequential. A param given as null
            // counts as missing. With type "Integer", 3L passes and "3" fails with "must be
            // Integer", where the message shows the type as declared.
            if (value == null ? !optional : !fits(t.replaceAll("\\[.*", ""), value)) {
                throw error(invalid, "Parameter " + ((Named) entry.getKey()).getName() + " of " + what + (value == null ? " is required" : " must be " + type), what);
            }
        }
    }

    /**
     * Integer accepts only Long or Integer, while Numeric and Float accept any Number, Long
     * included; unlisted types such as Any always fit.
     */
    static boolean fits(String type, Object value) {
        switch (type) {
            case "String": return value instanceof String;
            case "Integer": return value instanceof Long || value instanceof Integer;
            case "Numeric": case "Float": return value instanceof Number;
            case "Boolean": return value instanceof Boolean;
            case "Array": case "Tuple": return value instanceof Sequential;
            case "Hash": case "Struct": return value instanceof Map;
            default: return true;
        }
    }

    /**
     * Builds, without throwing, an ex-info carrying kind, msg and details {:name what}; callers
     * throw it.
     */
    static RuntimeException error(Keyword kind, String msg, String what) {
        return (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(RT.keyword(null, "kind"), kind,
            RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), RT.map(RT.keyword(null, "name"), what)));
    }
}
