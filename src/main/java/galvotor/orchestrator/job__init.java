/*
 * Builds the constants of the Clojure namespace galvotor.orchestrator.job when the class is
 * initialized, then gives each of its vars a root value. Four init methods fill the static fields
 * with interned vars, keywords, metadata maps and honeysql query fragments. The static block runs
 * those methods in order, pushes namespace and class-loader thread bindings, calls load, and
 * always pops the bindings again. load enters the namespace and replaces its metadata. For each
 * var it sets metadata and then binds a root, which is either a query or lookup data structure or
 * a new function object. Some query values read other vars' roots during load, so the binding
 * order inside load matters.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads the Clojure namespace galvotor.orchestrator.job. Loading the class creates the
 * namespace, sets its doc, and binds every var that holds its job queries and functions. The
 * static fields keep the vars and constants so they are resolved once.
 */
public class job__init {

/**
 * The clojure.core/in-ns var. load calls its root first, so the namespace exists and is current
 * before any of its vars gets a root.
 */
static public Var IN_NS;
/**
 * The namespace symbol, carrying the doc string as symbol metadata. load passes it to in-ns and
 * also uses it to look up the Namespace object.
 */
static public AFn NS_SYMBOL;
/**
 * The same doc map without the symbol. load applies it to the Namespace itself with resetMeta,
 * replacing whatever metadata the namespace had before.
 */
static public AFn NS_META;
/**
 * Compared against NS_SYMBOL in load. Because NS_SYMBOL is fixed to galvotor.orchestrator.job, the
 * comparison never matches, and the transaction step always runs.
 */
static public AFn CLOJURE_CORE_SYMBOL;
/**
 * Var whose root maps sort-field names to what is ordered by. The map holds column keywords plus
 * one raw SQL fragment for "owner", which is why the value is built in load rather than in
 * __init0.
 */
static public Var ORDERABLE_JOB_FIELDS;
/**
 * Every *_META field below follows one pattern: a map of :line, :column and :file, with :arglists,
 * :doc, :pre/:post or :private added where present. load applies each one with setMeta just before
 * binding the var's root.
 */
static public AFn ORDERABLE_JOB_FIELDS_META;
/**
 * Keywords used as values in the orderable-job-fields map. The key "name" maps to :id and "state"
 * maps to :state.
 */
static public Keyword ID_KEYWORD;
static public Keyword STATE_KEYWORD;
/**
 * The honeysql.core/raw var. Its root wraps a string so that honeysql emits it verbatim into the
 * SQL. load uses it for fragments that honeysql's data syntax cannot express, such as JSON access
 * and window functions.
 */
static public Var RAW;
static public Keyword TIMESTAMP_KEYWORD;
static public Keyword ENVIRONMENT_KEYWORD;
/**
 * Var for the node-level sort table. Its value contains only strings and keywords, so __init0
 * builds it completely and load binds it unchanged.
 */
static public Var JOB_NODES_ORDERABLE_JOB_FIELDS;
static public AFn JOB_NODES_ORDERABLE_JOB_FIELDS_META;
/**
 * The :duration keyword, reused as the alias of the computed duration column in all-jobs-sql.
 */
static public Keyword DURATION_KEYWORD;
/**
 * Maps each of five sort names to the keyword of the same name, e.g. "start_timestamp" to
 * :start_timestamp. Looking up a name outside these five keys yields nothing.
 */
static public AFn JOB_NODES_ORDERABLE_JOB_FIELDS_VALUE;
/**
 * Var listing the node states accepted as filters. Its root is a seven-string vector, built in
 * __init0 and bound unchanged by load.
 */
static public Var JOB_NODES_FILTERABLE_JOB_STATES;
static public AFn JOB_NODES_FILTERABLE_JOB_STATES_META;
static public AFn JOB_NODES_FILTERABLE_JOB_STATES_VALUE;
/**
 * Var for the per-job node count query. Its root is a honeysql map whose :from, :select and
 * :group-by parts come from the fields below.
 */
static public Var NODE_COUNTS_SQL;
static public AFn NODE_COUNTS_SQL_META;
static public Keyword SELECT_KEYWORD;
static public Keyword JOB_ID_KEYWORD;
static public Keyword NODE_COUNT_KEYWORD;
/**
 * The pair [:%sum.count :node_count]. honeysql reads a %fn.arg keyword as the call fn(arg), so
 * this selects sum(count) under the alias node_count.
 */
static public AFn SUM_COUNT_ALIAS;
/**
 * The honeysql.core/call var. load calls its root to build json_object_agg(state, count) and
 * coalesce(state_counts.node_count, 0) as function-call values.
 */
static public Var CALL;
static public Keyword JSON_OBJECT_AGG_KEYWORD;
static public Keyword COUNT_KEYWORD;
static public Keyword STATE_COUNTS_KEYWORD;
static public Keyword FROM_KEYWORD;
static public Keyword GROUP_BY_KEYWORD;
/**
 * The FROM clause of node-counts-sql: one subquery aliased t. It counts rows of nodes per (job_id,
 * state). The outer query then groups t by job_id. Example: a job with 3 finished nodes and 1
 * failed node gives the inner rows (finished, 3) and (failed, 1), and then one outer row with
 * node_count 4 and state_counts {"finished":3,"failed":1}.
 */
static public AFn NODE_COUNTS_SUBQUERY;
/**
 * Outer GROUP BY of node-counts-sql. There is exactly one output row per job_id that has at least
 * one node.
 */
static public AFn NODE_COUNTS_GROUP_BY;
/**
 * Var for the job listing query. Its root joins jobs with status rows and node counts, and selects
 * job columns, timestamps, duration, state counts, node count and a total row count.
 */
static public Var ALL_JOBS_SQL;
static public AFn ALL_JOBS_SQL_META;
static public Keyword JOBS_ID_KEYWORD;
static public Keyword JOBS_COMMAND_KEYWORD;
static public Keyword JOBS_OWNER_KEYWORD;
static public Keyword JOBS_OPTIONS_KEYWORD;
static public Keyword JOBS_DESCRIPTION_KEYWORD;
static public Keyword JOBS_USERDATA_KEYWORD;
static public Keyword CURRENT_STATUS_STATE_KEYWORD;
/**
 * Aliases that rename status enter times: the current status becomes timestamp, the 'ready' status
 * becomes created_timestamp, and the terminal status becomes finished_timestamp.
 */
static public AFn CURRENT_STATUS_ENTER_TIME_ALIAS;
static public AFn READY_STATUS_ENTER_TIME_ALIAS;
static public AFn FINISHED_STATUS_ENTER_TIME_ALIAS;
/**
 * Exposes the JSON aggregate from node-counts-sql as node_states. It is null for a job without
 * nodes, because that job gets no row from the left join.
 */
static public AFn STATE_COUNTS_ALIAS;
static public Keyword COALESCE_KEYWORD;
static public Keyword STATE_COUNTS_NODE_COUNT_KEYWORD;
/**
 * A boxed Long 0 used as the coalesce fallback. A job with no nodes therefore reports node_count 0
 * instead of null.
 */
static public Object ZERO;
/**
 * Alias for COUNT(jobs.id) OVER(). The window count repeats the total number of joined rows on
 * every row. It is evaluated before any LIMIT, so a paged caller can read the unpaged total from
 * any row.
 */
static public Keyword FULL_COUNT_KEYWORD;
/**
 * FROM clause of all-jobs-sql: the jobs table alone. Every other source is joined onto it.
 */
static public AFn JOBS_FROM;
static public Keyword JOIN_KEYWORD;
static public Keyword JOB_STATUSES_KEYWORD;
static public Keyword AND_KEYWORD;
/**
 * Two inner joins on job_statuses. current_status is the row whose exit_time is null, and
 * ready_status is the row whose state is 'ready'. Because the joins are inner, a job missing
 * either row is left out of the listing. honeysql renders the nil comparison as IS NULL.
 */
static public AFn ALL_JOBS_JOINS;
/**
 * The left-join keyword. It is used for node counts and the terminal status, so jobs with no nodes
 * or with no terminal status still appear.
 */
static public Keyword LEFT_JOIN_KEYWORD;
/**
 * Matches a job to its node-count subquery row by jobs.id = state_counts.job_id.
 */
static public AFn STATE_COUNTS_JOIN_CONDITION;
/**
 * The third job_statuses alias, finished_status, joined by the condition below.
 */
static public AFn FINISHED_STATUS_FROM;
static public Keyword IN_KEYWORD;
/**
 * Picks the job's status row whose state is one of failed, finished or stopped. For a job in none
 * of these, the columns are null, and the duration expression then falls back to
 * current_timestamp.
 */
static public AFn FINISHED_STATUS_JOIN_CONDITION;
/**
 * From here on, each Var/META pair names one function in the namespace. load sets the META map and
 * then binds a new function object as the var's root.
 */
static public Var JOB_EXISTS_P;
static public AFn JOB_EXISTS_P_META;
static public Var LIST_JOBS;
static public AFn LIST_JOBS_META;
static public Var GET_JOB;
static public AFn GET_JOB_META;
static public Var GET_RUNNING_DURATION;
static public AFn GET_RUNNING_DURATION_META;
static public Var CURRENT_JOB_STATE;
static public AFn CURRENT_JOB_STATE_META;
static public Var GET_JOB_FILES;
static public AFn GET_JOB_FILES_META;
static public Var GET_JOB_METADATA;
static public AFn GET_JOB_METADATA_META;
static public Var EXTRACT_SENSITIVE_PARAMETERS;
static public AFn EXTRACT_SENSITIVE_PARAMETERS_META;
static public Var INSERT_NODE_EVENT;
static public AFn INSERT_NODE_EVENT_META;
static public Var INSERT_JOB_EVENT;
static public AFn INSERT_JOB_EVENT_META;
static public Var ADD_EVENT_MESSAGE;
static public AFn ADD_EVENT_MESSAGE_META;
static public Var GET_EVENTS;
static public AFn GET_EVENTS_META;
static public Var TRANSITION_JOB;
static public AFn TRANSITION_JOB_META;
static public Var START_NODE;
static public AFn START_NODE_META;
static public Var SKIP_NODE;
static public AFn SKIP_NODE_META;
static public Var ERROR_NODE;
static public AFn ERROR_NODE_META;
static public Var CLEAN_NODES;
static public AFn CLEAN_NODES_META;
static public Var CLEAN_JOBS;
static public AFn CLEAN_JOBS_META;
/**
 * Unlike its neighbours, expired-job-condition holds honeysql condition data rather than a
 * function. load builds it from the helper vars and constants below.
 */
static public Var EXPIRED_JOB_CONDITION;
static public AFn EXPIRED_JOB_CONDITION_META;
/**
 * The honeysql.helpers where, from and select vars. load calls them, innermost first, to build the
 * subquery inside expired-job-condition.
 */
static public Var WHERE;
static public Var FROM;
static public Var SELECT;
/**
 * [:= :exit_time nil], which honeysql renders as exit_time IS NULL. It selects each job's open
 * status row.
 */
static public AFn EXIT_TIME_IS_NULL;
/**
 * The honeysql.core/param var. It creates named placeholders, here :purge-time and
 * :job-prune-threshold, whose values must be supplied when the query is formatted.
 */
static public Var PARAM;
static public Keyword PURGE_TIME_KEYWORD;
static public Keyword JOB_PRUNE_THRESHOLD_KEYWORD;
/**
 * [:= :plan_job_id nil]. It limits the purge condition to rows whose plan_job_id is null.
 */
static public AFn PLAN_JOB_ID_IS_NULL;
static public Var PURGE_OLD_JOBS;
static public AFn PURGE_OLD_JOBS_META;
static public Var CLEAN_DB;
static public AFn CLEAN_DB_META;
static public Var NODE_INFO_SQL;
static public AFn NODE_INFO_SQL_META;
static public Var NODE_INFO;
static public AFn NODE_INFO_META;
/**
 * Var named node-start-and-finsh, spelled as it stands. Callers must use exactly this name.
 */
static public Var NODE_START_AND_FINSH;
static public AFn NODE_START_AND_FINSH_META;
static public Var GET_CONSOLE_NODE_REPORT_URL_INSERTER;
static public AFn GET_CONSOLE_NODE_REPORT_URL_INSERTER_META;
static public Var GET_REPORT;
static public AFn GET_REPORT_META;
static public Var PARSE_EVENT;
static public AFn PARSE_EVENT_META;
static public Var EVENT_TO_RESULT;
static public AFn EVENT_TO_RESULT_META;
static public Var CURRENT_NODE_STATUSES;
static public AFn CURRENT_NODE_STATUSES_META;
static public Var NODE_STATES;
static public AFn NODE_STATES_META;
static public Var SCOPE_TO_TARGET;
static public AFn SCOPE_TO_TARGET_META;
static public Var CREATE_JOB_IN_TRANSACTION;
static public AFn CREATE_JOB_IN_TRANSACTION_META;
static public Var CREATE_JOB;
static public AFn CREATE_JOB_META;
static public Var CREATE_JOB_PRIVILEGED;
static public AFn CREATE_JOB_PRIVILEGED_META;
static public Var STORE_TRANSACTION_UUID;
static public AFn STORE_TRANSACTION_UUID_META;
static public Var FINISH_NODE;
static public AFn FINISH_NODE_META;
static public Var FINISH_JOB;
static public AFn FINISH_JOB_META;
/**
 * Var for make-stopper, a zero-argument function; its metadata arglists holds one empty vector.
 */
static public Var MAKE_STOPPER;
static public AFn MAKE_STOPPER_META;
static public Var STOP_JOB;
static public AFn STOP_JOB_META;
/**
 * Var whose root is a function with validator metadata attached through with-meta, instead of a
 * plain function object.
 */
static public Var IS_JOB_ID;
static public AFn IS_JOB_ID_META;
/**
 * The clojure.core/with-meta var. load calls it to attach the validator map to the is-job-id
 * function.
 */
static public Var WITH_META;
/**
 * Keys of the validator map attached to is-job-id: :optional, :default-message-format,
 * :message-function and :validator.
 */
static public Keyword OPTIONAL_KEYWORD;
static public Keyword DEFAULT_MESSAGE_FORMAT_KEYWORD;
/**
 * The galvotor.i18n.core/mark var. load passes the default message format through it before
 * storing the result in the validator map.
 */
static public Var MARK;
static public Keyword MESSAGE_FUNCTION_KEYWORD;
static public Keyword VALIDATOR_KEYWORD;
/**
 * The namespace-qualified keyword :galvotor.orchestrator.job/is-job-id, stored as the :validator
 * value.
 */
static public Keyword IS_JOB_ID_KEYWORD;
/**
 * Vars for the analytics and patching-task query helpers, bound last in load.
 */
static public Var GATHER_JOB_ANALYTICS_METADATA;
static public AFn GATHER_JOB_ANALYTICS_METADATA_META;
static public Var GENERATE_PATCHING_TASK_OBJECT_QUERY;
static public AFn GENERATE_PATCHING_TASK_OBJECT_QUERY_META;
static public Var GENERATE_PATCHING_TASK_ARRAY_QUERY;
static public AFn GENERATE_PATCHING_TASK_ARRAY_QUERY_META;
static public Var REMAP_ENTRY;
static public AFn REMAP_ENTRY_META;
static public Var GATHER_PATCHING_TASK_ANALYTICS;
static public AFn GATHER_PATCHING_TASK_ANALYTICS_META;

/**
 * Creates the first group of constants. RT.var interns each var, creating its namespace if needed,
 * so fields can hold vars before load binds any root. RT.keyword returns the interned keyword for
 * a name, so equal names share one object.
 */
public static void __init0() {
	IN_NS = RT.var("clojure.core", "in-ns");
	// The doc metadata is attached to the symbol here and also stored separately in NS_META. Both
	// copies hold the same text.
	NS_SYMBOL = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.job")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), (Object)"Job management\n\n  Functions for creating, preparing, listing and running jobs."));
	NS_META = (AFn)RT.map(RT.keyword((String)null, "doc"), (Object)"Job management\n\n  Functions for creating, preparing, listing and running jobs.");
	CLOJURE_CORE_SYMBOL = Symbol.intern((String)null, "clojure.core");
	ORDERABLE_JOB_FIELDS = RT.var("galvotor.orchestrator.job", "orderable-job-fields");
	// Position metadata for a data var: a map of :line, :column and :file. It carries no :doc or
	// :arglists.
	ORDERABLE_JOB_FIELDS_META = (AFn)RT.map(RT.keyword((String)null, "line"), (Object)22, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	ID_KEYWORD = (Keyword)RT.keyword((String)null, "id");
	STATE_KEYWORD = (Keyword)RT.keyword((String)null, "state");
	// Vars from other namespaces, such as honeysql.core, are interned here by name. Their roots
	// are read only later, inside load.
	RAW = (Var)RT.var("honeysql.core", "raw");
	TIMESTAMP_KEYWORD = (Keyword)RT.keyword((String)null, "timestamp");
	ENVIRONMENT_KEYWORD = (Keyword)RT.keyword((String)null, "environment");
	JOB_NODES_ORDERABLE_JOB_FIELDS = (Var)RT.var("galvotor.orchestrator.job", "job-nodes-orderable-job-fields");
	JOB_NODES_ORDERABLE_JOB_FIELDS_META = (AFn)RT.map(RT.keyword((String)null, "line"), (Object)29, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	DURATION_KEYWORD = (Keyword)RT.keyword((String)null, "duration");
	// Built as a complete value because it contains no calls. load binds this exact map as the
	// root.
	JOB_NODES_ORDERABLE_JOB_FIELDS_VALUE = (AFn)RT.map((Object)"name", (Object)RT.keyword((String)null, "name"), "state", (Object)RT.keyword((String)null, "state"), "start_timestamp", (Object)RT.keyword((String)null, "start_timestamp"), "finish_timestamp", (Object)RT.keyword((String)null, "finish_timestamp"), "duration", (Object)RT.keyword((String)null, "duration"));
	JOB_NODES_FILTERABLE_JOB_STATES = (Var)RT.var("galvotor.orchestrator.job", "job-nodes-filterable-job-states");
	JOB_NODES_FILTERABLE_JOB_STATES_META = (AFn)RT.map(RT.keyword((String)null, "line"), (Object)36, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	// The seven filterable node states, in a fixed order.
	JOB_NODES_FILTERABLE_JOB_STATES_VALUE = (AFn)RT.vector("new", "ready", "running", "stopping", "stopped", "failed", "finished");
	NODE_COUNTS_SQL = (Var)RT.var("galvotor.orchestrator.job", "node-counts-sql");
	NODE_COUNTS_SQL_META = (AFn)RT.map(RT.keyword((String)null, "line"), (Object)45, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	SELECT_KEYWORD = (Keyword)RT.keyword((String)null, "select");
	JOB_ID_KEYWORD = (Keyword)RT.keyword((String)null, "job_id");
	NODE_COUNT_KEYWORD = (Keyword)RT.keyword((String)null, "node_count");
	// Tuple.create produces a small persistent vector, which honeysql reads as an [expression
	// alias] pair.
	SUM_COUNT_ALIAS = (AFn)Tuple.create(RT.keyword((String)null, "%sum.count"), (Object)RT.keyword((String)null, "node_count"));
	CALL = (Var)RT.var("honeysql.core", "call");
	JSON_OBJECT_AGG_KEYWORD = (Keyword)RT.keyword((String)null, "json_object_agg");
	COUNT_KEYWORD = (Keyword)RT.keyword((String)null, "count");
	STATE_COUNTS_KEYWORD = (Keyword)RT.keyword((String)null, "state_counts");
	FROM_KEYWORD = (Keyword)RT.keyword((String)null, "from");
	GROUP_BY_KEYWORD = (Keyword)RT.keyword((String)null, "group-by");
	// Nested Tuples: the outer one is the FROM list, and the inner one pairs the subquery map with
	// the alias :t. The subquery selects :%count.*, which honeysql renders as count(*).
	NODE_COUNTS_SUBQUERY = (AFn)Tuple.create((Object)Tuple.create((Object)RT.map(RT.keyword((String)null, "select"), (Object)Tuple.create(RT.keyword((String)null, "job_id"), RT.keyword((String)null, "state"), RT.keyword((String)null, "%count.*")), RT.keyword((String)null, "from"), (Object)Tuple.create(RT.keyword((String)null, "nodes")), RT.keyword((String)null, "group-by"), (Object)Tuple.create(RT.keyword((String)null, "job_id"), RT.keyword((String)null, "state"))), RT.keyword((String)null, "t")));
	NODE_COUNTS_GROUP_BY = (AFn)Tuple.create((Object)RT.keyword((String)null, "job_id"));
	ALL_JOBS_SQL = (Var)RT.var("galvotor.orchestrator.job", "all-jobs-sql");
	ALL_JOBS_SQL_META = (AFn)RT.map(RT.keyword((String)null, "line"), (Object)54, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	JOBS_ID_KEYWORD = (Keyword)RT.keyword((String)null, "jobs.id");
	JOBS_COMMAND_KEYWORD = (Keyword)RT.keyword((String)null, "jobs.command");
	JOBS_OWNER_KEYWORD = (Keyword)RT.keyword((String)null, "jobs.owner");
	JOBS_OPTIONS_KEYWORD = (Keyword)RT.keyword((String)null, "jobs.options");
	JOBS_DESCRIPTION_KEYWORD = (Keyword)RT.keyword((String)null, "jobs.description");
	JOBS_USERDATA_KEYWORD = (Keyword)RT.keyword((String)null, "jobs.userdata");
	CURRENT_STATUS_STATE_KEYWORD = (Keyword)RT.keyword((String)null, "current_status.state");
	// Each alias pair is [source-column output-name]. Consumers of all-jobs-sql rows see the
	// output names, for example timestamp rather than current_status.enter_time.
	CURRENT_STATUS_ENTER_TIME_ALIAS = (AFn)Tuple.create(RT.keyword((String)null, "current_status.enter_time"), (Object)RT.keyword((String)null, "timestamp"));
	READY_STATUS_ENTER_TIME_ALIAS = (AFn)Tuple.create(RT.keyword((String)null, "ready_status.enter_time"), (Object)RT.keyword((String)null, "created_timestamp"));
	FINISHED_STATUS_ENTER_TIME_ALIAS = (AFn)Tuple.create(RT.keyword((String)null, "finished_status.enter_time"), (Object)RT.keyword((String)null, "finished_timestamp"));
	STATE_COUNTS_ALIAS = (AFn)Tuple.create(RT.keyword((String)null, "state_counts.state_counts"), (Object)RT.keyword((String)null, "node_states"));
	COALESCE_KEYWORD = (Keyword)RT.keyword((String)null, "coalesce");
	STATE_COUNTS_NODE_COUNT_KEYWORD = (Keyword)RT.keyword((String)null, "state_counts.node_count");
	// Stored as a Long, so the coalesce argument is a numeric literal.
	ZERO = 0L;
	FULL_COUNT_KEYWORD = (Keyword)RT.keyword((String)null, "full_count");
	JOBS_FROM = (AFn)Tuple.create(RT.keyword((String)null, "jobs"));
	JOIN_KEYWORD = (Keyword)RT.keyword((String)null, "join");
	JOB_STATUSES_KEYWORD = (Keyword)RT.keyword((String)null, "job_statuses");
	AND_KEYWORD = (Keyword)RT.keyword((String)null, "and");
	// Two join entries, each a [table alias] pair followed by its ON condition. The first requires
	// an open status row; the second requires a 'ready' status row for the same job.
	ALL_JOBS_JOINS = (AFn)Tuple.create((Object)Tuple.create(RT.keyword((String)null, "job_statuses"), RT.keyword((String)null, "current_status")), (Object)Tuple.create(RT.keyword((String)null, "and"), (Object)Tuple.create(RT.keyword((String)null, "="), RT.keyword((String)null, "jobs.id"), (Object)RT.keyword((String)null, "current_status.job_id")), (Object)Tuple.create(RT.keyword((String)null, "="), RT.keyword((String)null, "current_status.exit_time"), (Object)null)), (Object)Tuple.create(RT.keyword((String)null, "job_statuses"), RT.keyword((String)null, "ready_status")), Tuple.create(RT.keyword((String)null, "and"), (Object)Tuple.create(RT.keyword((String)null, "="), RT.keyword((String)null, "jobs.id"), (Object)RT.keyword((String)null, "ready_status.job_id")), Tuple.create(RT.keyword((String)null, "="), RT.keyword((String)null, "ready_status.state"), (Object)"ready")));
	LEFT_JOIN_KEYWORD = (Keyword)RT.keyword((String)null, "left-join");
}

/**
 * Second group of constants: the remaining join parts of all-jobs-sql, then the function vars from
 * job-exists? through purge-old-jobs.
 */
public static void __init1() {
	STATE_COUNTS_JOIN_CONDITION = (AFn)Tuple.create(RT.keyword((String)null, "="), RT.keyword((String)null, "jobs.id"), (Object)RT.keyword((String)null, "state_counts.job_id"));
	FINISHED_STATUS_FROM = (AFn)Tuple.create(RT.keyword((String)null, "job_statuses"), RT.keyword((String)null, "finished_status"));
	IN_KEYWORD = (Keyword)RT.keyword((String)null, "in");
	// The :in form renders finished_status.state IN ('failed', 'finished', 'stopped'). A job in
	// 'stopping' therefore has no terminal row yet.
	FINISHED_STATUS_JOIN_CONDITION = (AFn)Tuple.create(RT.keyword((String)null, "and"), (Object)Tuple.create(RT.keyword((String)null, "="), RT.keyword((String)null, "jobs.id"), (Object)RT.keyword((String)null, "finished_status.job_id")), Tuple.create(RT.keyword((String)null, "in"), RT.keyword((String)null, "finished_status.state"), (Object)Tuple.create("failed", "finished", "stopped")));
	JOB_EXISTS_P = RT.var("galvotor.orchestrator.job", "job-exists?");
	// Function metadata: :arglists is a list of argument vectors, one per arity, and :doc is the
	// doc string. Here there is a single arity, [db id].
	JOB_EXISTS_P_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "id")))), RT.keyword((String)null, "doc"), (Object)"Determines if a given job exists. Returns a minimal version of the job\n  object (containing only the id and command attributes) if it does exist,\n  nil otherwise.", RT.keyword((String)null, "line"), (Object)79, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	LIST_JOBS = RT.var("galvotor.orchestrator.job", "list-jobs");
	// list-jobs has two arities, [db] and [db options].
	LIST_JOBS_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db")), Tuple.create(Symbol.intern((String)null, "db"), Symbol.intern((String)null, "options")))), RT.keyword((String)null, "doc"), (Object)"Returns a list of the most recent n jobs, defaulting to all jobs.", RT.keyword((String)null, "line"), (Object)86, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GET_JOB = RT.var("galvotor.orchestrator.job", "get-job");
	// The :pre condition (some? db) is stored as metadata on the arglist vector. This map only
	// records it; checking happens inside the function object.
	GET_JOB_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(((IObj)Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "some?"), (Object)Symbol.intern((String)null, "db")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)103, RT.keyword((String)null, "column"), (Object)10))))))), RT.keyword((String)null, "doc"), (Object)"Gets a single job from the database. Returns nil if the job doesn't exist.", RT.keyword((String)null, "line"), (Object)100, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GET_RUNNING_DURATION = RT.var("galvotor.orchestrator.job", "get-running-duration");
	// Two :pre conditions are recorded: (some? database) and (number? job-id).
	GET_RUNNING_DURATION_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(((IObj)Tuple.create(Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "job-id"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "some?"), (Object)Symbol.intern((String)null, "database")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)115, RT.keyword((String)null, "column"), (Object)10)), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "number?"), (Object)Symbol.intern((String)null, "job-id")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)116, RT.keyword((String)null, "column"), (Object)10))))))), RT.keyword((String)null, "doc"), (Object)"Get the running duration of a job given its `job-id`.\n\n  Returns the number of seconds between the entry_time and exit_time for the job's 'running' state,\n  representing its duration. Returns nil if the job record isn't found.", RT.keyword((String)null, "line"), (Object)109, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	CURRENT_JOB_STATE = RT.var("galvotor.orchestrator.job", "current-job-state");
	CURRENT_JOB_STATE_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id")))), RT.keyword((String)null, "doc"), (Object)"Gets the current state of the given job. The current state is considered to\n  be the entry without an exit_time. Returns nil if the job doesn't exist.", RT.keyword((String)null, "line"), (Object)120, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GET_JOB_FILES = RT.var("galvotor.orchestrator.job", "get-job-files");
	GET_JOB_FILES_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(((IObj)Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "some?"), (Object)Symbol.intern((String)null, "db")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)131, RT.keyword((String)null, "column"), (Object)10)), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "number?"), (Object)Symbol.intern((String)null, "job-id")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)132, RT.keyword((String)null, "column"), (Object)10))))))), RT.keyword((String)null, "doc"), (Object)"Gets the files for a given task job. Returns nil if the job doesn't exist or files entry is empty.", RT.keyword((String)null, "line"), (Object)128, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GET_JOB_METADATA = RT.var("galvotor.orchestrator.job", "get-job-metadata");
	GET_JOB_METADATA_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(((IObj)Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "some?"), (Object)Symbol.intern((String)null, "db")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)138, RT.keyword((String)null, "column"), (Object)10)), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "number?"), (Object)Symbol.intern((String)null, "job-id")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)139, RT.keyword((String)null, "column"), (Object)10))))))), RT.keyword((String)null, "doc"), (Object)"Gets the metadata for a given task job. Returns nil if the job doesn't exist or metadata entry is empty.", RT.keyword((String)null, "line"), (Object)135, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	EXTRACT_SENSITIVE_PARAMETERS = RT.var("galvotor.orchestrator.job", "extract-sensitive-parameters");
	EXTRACT_SENSITIVE_PARAMETERS_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "task-or-plan-data"), (Object)Symbol.intern((String)null, "parameters")))), RT.keyword((String)null, "line"), (Object)142, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	INSERT_NODE_EVENT = RT.var("galvotor.orchestrator.job", "insert-node-event");
	// insert-node-event has a five-argument arity and a six-argument one that adds transport-name.
	INSERT_NODE_EVENT_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "node"), (Object)Symbol.intern((String)null, "event"), (Object)Symbol.intern((String)null, "detail")), Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "node"), (Object)Symbol.intern((String)null, "event"), (Object)Symbol.intern((String)null, "detail"), (Object)Symbol.intern((String)null, "transport-name")))), RT.keyword((String)null, "doc"), (Object)"Stores an event for the given job+node with optional transport detail.\n  The event type is prefixed with node_.", RT.keyword((String)null, "line"), (Object)150, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	INSERT_JOB_EVENT = RT.var("galvotor.orchestrator.job", "insert-job-event");
	INSERT_JOB_EVENT_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "event"), (Object)Symbol.intern((String)null, "details"), (Object)Symbol.intern((String)null, "state")))), RT.keyword((String)null, "doc"), (Object)"Stores an event for the given job. The event type is prefixed with job.", RT.keyword((String)null, "line"), (Object)162, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	ADD_EVENT_MESSAGE = RT.var("galvotor.orchestrator.job", "add-event-message");
	ADD_EVENT_MESSAGE_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "event")))), RT.keyword((String)null, "doc"), (Object)"Adds the error message to node_errored events.", RT.keyword((String)null, "line"), (Object)169, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GET_EVENTS = RT.var("galvotor.orchestrator.job", "get-events");
	// Only the three-argument arity of get-events records :pre conditions, both integer? checks;
	// the two-argument arity has none.
	GET_EVENTS_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id")), ((IObj)Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "start-event"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "integer?"), (Object)Symbol.intern((String)null, "job-id")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)181, RT.keyword((String)null, "column"), (Object)11)), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "integer?"), (Object)Symbol.intern((String)null, "start-event")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)182, RT.keyword((String)null, "column"), (Object)11))))))), RT.keyword((String)null, "doc"), (Object)"Fetches events for the given job, starting at start-event if specified.", RT.keyword((String)null, "line"), (Object)176, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	TRANSITION_JOB = RT.var("galvotor.orchestrator.job", "transition-job");
	TRANSITION_JOB_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "state")))), RT.keyword((String)null, "doc"), (Object)"Transition the given job to the specified state. This sets an exit_time for\n  the current job_statuses entry and inserts a new job_statuses row for the new\n  state.", RT.keyword((String)null, "line"), (Object)186, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	START_NODE = RT.var("galvotor.orchestrator.job", "start-node");
	START_NODE_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "node"), (Object)Symbol.intern((String)null, "detail"), (Object)Symbol.intern((String)null, "transport")))), RT.keyword((String)null, "line"), (Object)201, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	SKIP_NODE = RT.var("galvotor.orchestrator.job", "skip-node");
	SKIP_NODE_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "node"), (Object)Symbol.intern((String)null, "detail")))), RT.keyword((String)null, "line"), (Object)209, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	ERROR_NODE = RT.var("galvotor.orchestrator.job", "error-node");
	ERROR_NODE_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "node"), (Object)Symbol.intern((String)null, "detail")))), RT.keyword((String)null, "doc"), (Object)"Transition the node to the 'errored' state.", RT.keyword((String)null, "line"), (Object)217, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	CLEAN_NODES = RT.var("galvotor.orchestrator.job", "clean-nodes");
	CLEAN_NODES_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db")))), RT.keyword((String)null, "doc"), (Object)"Transitions any nodes to skipped that were left in an\n  inconsistent state due to a service failure.", RT.keyword((String)null, "line"), (Object)226, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	CLEAN_JOBS = RT.var("galvotor.orchestrator.job", "clean-jobs");
	CLEAN_JOBS_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db")))), RT.keyword((String)null, "doc"), (Object)"Cleans up after a service failure by transitioning any unfinished jobs to\n  'failed' and inserting a job_aborted event.", RT.keyword((String)null, "line"), (Object)234, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	EXPIRED_JOB_CONDITION = RT.var("galvotor.orchestrator.job", "expired-job-condition");
	// This metadata map lists :doc after the position keys, and holds no :arglists because the var
	// is not a function.
	EXPIRED_JOB_CONDITION_META = (AFn)RT.map(RT.keyword((String)null, "line"), (Object)249, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj", RT.keyword((String)null, "doc"), (Object)"Condition that is used for purging expired jobs (shared by periodic purging as well as SJM)");
	WHERE = (Var)RT.var("honeysql.helpers", "where");
	FROM = (Var)RT.var("honeysql.helpers", "from");
	SELECT = (Var)RT.var("honeysql.helpers", "select");
	// Paired with the raw enter_time comparison inside the subquery's where. honeysql's where
	// helper joins several conditions with AND.
	EXIT_TIME_IS_NULL = (AFn)Tuple.create(RT.keyword((String)null, "="), RT.keyword((String)null, "exit_time"), (Object)null);
	PARAM = (Var)RT.var("honeysql.core", "param");
	PURGE_TIME_KEYWORD = (Keyword)RT.keyword((String)null, "purge-time");
	JOB_PRUNE_THRESHOLD_KEYWORD = (Keyword)RT.keyword((String)null, "job-prune-threshold");
	PLAN_JOB_ID_IS_NULL = (AFn)Tuple.create(RT.keyword((String)null, "="), RT.keyword((String)null, "plan_job_id"), (Object)null);
	// The var is interned here, but its metadata is built at the start of __init2.
	PURGE_OLD_JOBS = RT.var("galvotor.orchestrator.job", "purge-old-jobs");
}

/**
 * Third group of constants: function vars from purge-old-jobs through the patching query
 * generators.
 */
public static void __init2() {
	// purge-old-jobs takes the threshold and purge time that fill the :job-prune-threshold and
	// :purge-time params of expired-job-condition.
	PURGE_OLD_JOBS_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-prune-threshold"), (Object)Symbol.intern((String)null, "purge-time")))), RT.keyword((String)null, "doc"), (Object)"Deletes any jobs and associated records which are older than the specified\n  age in days. This judges based on the last time a job was updated, so a job\n  will be preserved if it was started before the threshold but finished after.", RT.keyword((String)null, "line"), (Object)259, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	CLEAN_DB = RT.var("galvotor.orchestrator.job", "clean-db");
	CLEAN_DB_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db-conn"), (Object)Symbol.intern((String)null, "_job-prune-threshold")))), RT.keyword((String)null, "doc"), (Object)"Checks the nodes and jobs table for any columns\n  that might of accidentally been left in state\n  running that were left in that state due to a\n  service failure.", RT.keyword((String)null, "line"), (Object)274, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	NODE_INFO_SQL = RT.var("galvotor.orchestrator.job", "node-info-sql");
	NODE_INFO_SQL_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "id")))), RT.keyword((String)null, "line"), (Object)288, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	NODE_INFO = RT.var("galvotor.orchestrator.job", "node-info");
	NODE_INFO_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id")), Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "list-options")))), RT.keyword((String)null, "doc"), (Object)"Retrieve the list of node statuses for the given job.", RT.keyword((String)null, "line"), (Object)302, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	NODE_START_AND_FINSH = RT.var("galvotor.orchestrator.job", "node-start-and-finsh");
	NODE_START_AND_FINSH_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "target-name")))), RT.keyword((String)null, "doc"), (Object)"Given a node name, return its start and finish timestamps", RT.keyword((String)null, "line"), (Object)313, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GET_CONSOLE_NODE_REPORT_URL_INSERTER = RT.var("galvotor.orchestrator.job", "get-console-node-report-url-inserter");
	// The arglist records a map destructuring of the second argument, {:keys [id command]}, rather
	// than a plain symbol.
	GET_CONSOLE_NODE_REPORT_URL_INSERTER_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "console-url"), (Object)RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "id"), (Object)Symbol.intern((String)null, "command")))))), RT.keyword((String)null, "doc"), (Object)"Given a `console-url` and a `job` object return a function which when\n  given a node event details object returns either the passed details object\n  unmodified (in case the job object identifies a task) or its modified\n  version with a URL pointing to the PE console page displaying the report\n  for the puppet run on the node identified by the passed node event details\n  triggered as part of the job identified by the `job` object inserted at\n  the appropriate location in the node event details data structure.", RT.keyword((String)null, "line"), (Object)323, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GET_REPORT = RT.var("galvotor.orchestrator.job", "get-report");
	GET_REPORT_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(((IObj)Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "report-fn"), (Object)Symbol.intern((String)null, "job-id"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "some?"), (Object)Symbol.intern((String)null, "db")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)347, RT.keyword((String)null, "column"), (Object)10)), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "ifn?"), (Object)Symbol.intern((String)null, "report-fn")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)348, RT.keyword((String)null, "column"), (Object)10)), ((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "number?"), (Object)Symbol.intern((String)null, "job-id")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)349, RT.keyword((String)null, "column"), (Object)10))))))), RT.keyword((String)null, "doc"), (Object)"Construct the report for the given job using the supplied report-fn. The\n  report-fn is provided the transaction uuids for each node and the results are\n  normalized and ordered by time.", RT.keyword((String)null, "line"), (Object)342, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	PARSE_EVENT = RT.var("galvotor.orchestrator.job", "parse-event");
	PARSE_EVENT_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "console-report-url-inserter"), (Object)Symbol.intern((String)null, "latest-event"), (Object)Symbol.intern((String)null, "psql-now")))), RT.keyword((String)null, "doc"), (Object)"Format and retrieve data about the current state of a node based on its\n  latest event.", RT.keyword((String)null, "line"), (Object)360, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	EVENT_TO_RESULT = RT.var("galvotor.orchestrator.job", "event->result");
	EVENT_TO_RESULT_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "latest-event")))), RT.keyword((String)null, "doc"), (Object)"Find the result from 'done' events otherwise return nil", RT.keyword((String)null, "line"), (Object)375, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	CURRENT_NODE_STATUSES = RT.var("galvotor.orchestrator.job", "current-node-statuses");
	CURRENT_NODE_STATUSES_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "console-url"), (Object)Symbol.intern((String)null, "job")), Tuple.create(Symbol.intern((String)null, "database"), (Object)Symbol.intern((String)null, "console-url"), (Object)RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "id")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "job")), (Object)Symbol.intern((String)null, "list-options")))), RT.keyword((String)null, "doc"), (Object)"Gets a list of node statuses, and depending on each status constructs\n  information related to that current state from the event log.", RT.keyword((String)null, "line"), (Object)385, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	NODE_STATES = RT.var("galvotor.orchestrator.job", "node-states");
	NODE_STATES_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id")))), RT.keyword((String)null, "doc"), (Object)"Retrieve a map of node states -> # of nodes in that state for the given job.\n  The states (map keys) are strings", RT.keyword((String)null, "line"), (Object)402, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	SCOPE_TO_TARGET = RT.var("galvotor.orchestrator.job", "scope->target");
	// A :post condition (string? %) is recorded on scope->target's arglist; % stands for the
	// return value.
	SCOPE_TO_TARGET_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(((IObj)Tuple.create((Object)Symbol.intern((String)null, "scope"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "post"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "string?"), (Object)Symbol.intern((String)null, "%")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)419, RT.keyword((String)null, "column"), (Object)11))))))), RT.keyword((String)null, "doc"), (Object)"Returns a stringified representation of the given scope. If the scope is an\n  application or instance, the target is the canonicalized type or resource\n  ref. Otherwise, the target is a description of the kind of scope.", RT.keyword((String)null, "line"), (Object)414, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	CREATE_JOB_IN_TRANSACTION = RT.var("galvotor.orchestrator.job", "create-job-in-transaction");
	// :private true is set in this metadata. setMeta in load replaces the var's metadata with this
	// map, so the var is marked private.
	CREATE_JOB_IN_TRANSACTION_META = (AFn)RT.map(RT.keyword((String)null, "private"), (Object)Boolean.TRUE, RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(RT.vector(Symbol.intern((String)null, "conn"), Symbol.intern((String)null, "config"), Symbol.intern((String)null, "command"), RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "files"), (Object)Symbol.intern((String)null, "metadata")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "_optional")), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "owner"), RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "description"), (Object)Symbol.intern((String)null, "userdata"), (Object)Symbol.intern((String)null, "environment"), (Object)Symbol.intern((String)null, "plan_job"), (Object)Symbol.intern((String)null, "project_id"), (Object)Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "options"))))), RT.keyword((String)null, "line"), (Object)436, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	CREATE_JOB = RT.var("galvotor.orchestrator.job", "create-job");
	CREATE_JOB_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "database")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "config")), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "optional"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "owner"), RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "environment"), (Object)Symbol.intern((String)null, "plan_job"), (Object)Symbol.intern((String)null, "scope")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "options"))))), RT.keyword((String)null, "line"), (Object)469, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	CREATE_JOB_PRIVILEGED = RT.var("galvotor.orchestrator.job", "create-job-privileged");
	CREATE_JOB_PRIVILEGED_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "database")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "config")), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "optional"), Symbol.intern((String)null, "nodes"), Symbol.intern((String)null, "owner"), RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "environment"), (Object)Symbol.intern((String)null, "plan_job"), (Object)Symbol.intern((String)null, "scope")), RT.keyword((String)null, "as"), (Object)Symbol.intern((String)null, "options"))))), RT.keyword((String)null, "line"), (Object)482, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	STORE_TRANSACTION_UUID = RT.var("galvotor.orchestrator.job", "store-transaction-uuid");
	// The recorded :pre condition requires transaction-uuid to be a java.util.UUID instance.
	STORE_TRANSACTION_UUID_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(((IObj)Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "node"), (Object)Symbol.intern((String)null, "transaction-uuid"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "pre"), (Object)Tuple.create(((IObj)PersistentList.create(Arrays.asList(Symbol.intern((String)null, "instance?"), (Object)Symbol.intern((String)null, "java.util.UUID"), (Object)Symbol.intern((String)null, "transaction-uuid")))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "line"), (Object)502, RT.keyword((String)null, "column"), (Object)10))))))), RT.keyword((String)null, "doc"), (Object)"Include the transaction-uuid associated with an agent run in the nodes entry\n  for that node.", RT.keyword((String)null, "line"), (Object)498, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	FINISH_NODE = RT.var("galvotor.orchestrator.job", "finish-node");
	// finish-node has two arities; the longer one adds transport-name.
	FINISH_NODE_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "node"), (Object)Symbol.intern((String)null, "node-status"), (Object)Symbol.intern((String)null, "details")), Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)Symbol.intern((String)null, "node"), (Object)Symbol.intern((String)null, "node-status"), (Object)Symbol.intern((String)null, "details"), (Object)Symbol.intern((String)null, "transport-name")))), RT.keyword((String)null, "doc"), (Object)"Transition the node to a known state after it's puppet or task run has completed.\n  When the run is finished the node-fn function is called, the output of which\n  is added to the node event detail column. Optional arg for transport-name used\n  for task runs.", RT.keyword((String)null, "line"), (Object)507, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	FINISH_JOB = RT.var("galvotor.orchestrator.job", "finish-job");
	FINISH_JOB_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "stop?"), (Object)Symbol.intern((String)null, "stopped")))))), RT.keyword((String)null, "doc"), (Object)"Transition a 'running' job to 'finished' or 'failed' according to the states\n  of its nodes. If any nodes are failed, errored or new (not started) then the\n  job is failed. If the job was stopped, it will be marked as such.", RT.keyword((String)null, "line"), (Object)525, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	MAKE_STOPPER = RT.var("galvotor.orchestrator.job", "make-stopper");
	// Tuple.create() with no arguments is the empty argument vector of the zero-arity
	// make-stopper.
	MAKE_STOPPER_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String)null, "doc"), (Object)"Return a map of function for manipulating the signalling around stopping a job.\n  They all operate on an atom and are therefore safe to call from multiple\n  threads.  Each map entry is a function that takes a job-id. None of the\n  functions change database state. The functions are\n  :stop?   - return true if the job should be stopped\n  :stop!   - signal that the job should be stopped\n  :stopped - call when the job has stopped for any reason and clean up\n             internal state", RT.keyword((String)null, "line"), (Object)540, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	STOP_JOB = RT.var("galvotor.orchestrator.job", "stop-job");
	// The recorded arglist destructures :stop! from the third argument's map. make-stopper's doc
	// lists :stop! as one of its entries.
	STOP_JOB_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id"), (Object)RT.map(RT.keyword((String)null, "keys"), (Object)Tuple.create(Symbol.intern((String)null, "stop!")))))), RT.keyword((String)null, "doc"), (Object)"Transitions a job from any non-final state into 'stopping'. If the job is\n  already in 'failed', 'stopped', or 'finished', does nothing.\n\n  Returns the state of the job after performing this work.", RT.keyword((String)null, "line"), (Object)555, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	IS_JOB_ID = RT.var("galvotor.orchestrator.job", "is-job-id");
	IS_JOB_ID_META = (AFn)RT.map(RT.keyword((String)null, "line"), (Object)571, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	WITH_META = (Var)RT.var("clojure.core", "with-meta");
	OPTIONAL_KEYWORD = (Keyword)RT.keyword((String)null, "optional");
	DEFAULT_MESSAGE_FORMAT_KEYWORD = (Keyword)RT.keyword((String)null, "default-message-format");
	MARK = (Var)RT.var("galvotor.i18n.core", "mark");
	MESSAGE_FUNCTION_KEYWORD = (Keyword)RT.keyword((String)null, "message-function");
	VALIDATOR_KEYWORD = (Keyword)RT.keyword((String)null, "validator");
	// The two-argument RT.keyword form makes a namespace-qualified keyword, unlike the other
	// keywords here.
	IS_JOB_ID_KEYWORD = (Keyword)RT.keyword("galvotor.orchestrator.job", "is-job-id");
	GATHER_JOB_ANALYTICS_METADATA = RT.var("galvotor.orchestrator.job", "gather-job-analytics-metadata");
	GATHER_JOB_ANALYTICS_METADATA_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "user"), (Object)Symbol.intern((String)null, "finished-job"), (Object)Symbol.intern((String)null, "duration"), (Object)Symbol.intern((String)null, "finished-nodes")))), RT.keyword((String)null, "doc"), (Object)"Formulates the metadata hash for the analytics store-event fire for tasks and puppet runs.", RT.keyword((String)null, "line"), (Object)579, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GENERATE_PATCHING_TASK_OBJECT_QUERY = RT.var("galvotor.orchestrator.job", "generate-patching-task-object-query");
	GENERATE_PATCHING_TASK_OBJECT_QUERY_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "job-id")))), RT.keyword((String)null, "line"), (Object)595, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GENERATE_PATCHING_TASK_ARRAY_QUERY = RT.var("galvotor.orchestrator.job", "generate-patching-task-array-query");
	GENERATE_PATCHING_TASK_ARRAY_QUERY_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "job-id")))), RT.keyword((String)null, "line"), (Object)612, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
}

/**
 * Last group: the remap-entry and gather-patching-task-analytics vars and their metadata.
 */
public static void __init3() {
	REMAP_ENTRY = RT.var("galvotor.orchestrator.job", "remap-entry");
	REMAP_ENTRY_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "coll"), (Object)Symbol.intern((String)null, "entry")))), RT.keyword((String)null, "line"), (Object)628, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
	GATHER_PATCHING_TASK_ANALYTICS = RT.var("galvotor.orchestrator.job", "gather-patching-task-analytics");
	GATHER_PATCHING_TASK_ANALYTICS_META = (AFn)RT.map(RT.keyword((String)null, "arglists"), (Object)PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "db"), (Object)Symbol.intern((String)null, "job-id")))), RT.keyword((String)null, "line"), (Object)632, RT.keyword((String)null, "column"), (Object)1, RT.keyword((String)null, "file"), (Object)"galvotor/orchestrator/job.clj");
}

// Build all constants first, then bind the namespace vars with this class's loader pushed.
static {
	// The four init methods must finish before load, because load reads these fields and a field
	// not yet set would be null.
	__init0();
	__init1();
	__init2();
	__init3();
	// Pushes thread bindings for the current namespace and the class loader, using this class's
	// own loader, which is found by name, for the duration of load.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job__init").getClassLoader());
	try {
		// Runs the namespace setup and all root bindings. An exception here still reaches the
		// finally below.
		load();
	}
	finally {
		// Pops the bindings pushed above, even when load fails, so the thread's bindings are left
		// as they were before initialization.
		Var.popThreadBindings();
	}
}

/**
 * Enters the namespace, sets its metadata, runs the namespace's loading function objects, then
 * binds every var's root in a fixed order. Any Throwable is rethrown unchanged through
 * sneakyThrow. An exception leaving the static block surfaces as ExceptionInInitializerError, or
 * unchanged if it is an Error.
 */
public static void load() {
	try {
		((IFn)IN_NS.getRawRoot()).invoke(NS_SYMBOL);
		((AReference)Namespace.find((Symbol)NS_SYMBOL)).resetMeta((IPersistentMap)NS_META);
		// Invokes the namespace's loading function object. It runs after in-ns and resetMeta and
		// before any root is bound.
		new job$loading__6789__auto____41649().invoke();
		// This guard always passes, so job$fn__42758 always runs.
		if (!((Symbol)NS_SYMBOL).equals(CLOJURE_CORE_SYMBOL)) {
			// Runs job$fn__42758 inside a Clojure STM transaction.
			// LockingTransaction.runInTransaction retries the callable if the transaction
			// conflicts.
			LockingTransaction.runInTransaction((Callable)new job$fn__42758());
		}
		ORDERABLE_JOB_FIELDS.setMeta((IPersistentMap)ORDERABLE_JOB_FIELDS_META);
		// Built here because RAW must be called at load time. Sorting by "owner" orders by
		// owner->'login', the login field of the owner JSON column, while "name" orders by the id
		// column.
		ORDERABLE_JOB_FIELDS.bindRoot(RT.mapUniqueKeys("name", ID_KEYWORD, "state", STATE_KEYWORD, "owner", ((IFn)RAW.getRawRoot()).invoke("owner->'login'"), "timestamp", TIMESTAMP_KEYWORD, "environment", ENVIRONMENT_KEYWORD));
		JOB_NODES_ORDERABLE_JOB_FIELDS.setMeta((IPersistentMap)JOB_NODES_ORDERABLE_JOB_FIELDS_META);
		JOB_NODES_ORDERABLE_JOB_FIELDS.bindRoot(JOB_NODES_ORDERABLE_JOB_FIELDS_VALUE);
		JOB_NODES_FILTERABLE_JOB_STATES.setMeta((IPersistentMap)JOB_NODES_FILTERABLE_JOB_STATES_META);
		JOB_NODES_FILTERABLE_JOB_STATES.bindRoot(JOB_NODES_FILTERABLE_JOB_STATES_VALUE);
		NODE_COUNTS_SQL.setMeta((IPersistentMap)NODE_COUNTS_SQL_META);
		// Outer query of node-counts-sql: job_id, the summed count as node_count, and
		// json_object_agg(state, count) as state_counts, all over subquery t grouped by job_id.
		NODE_COUNTS_SQL.bindRoot(RT.mapUniqueKeys(SELECT_KEYWORD, Tuple.create(JOB_ID_KEYWORD, SUM_COUNT_ALIAS, Tuple.create(((IFn)CALL.getRawRoot()).invoke(JSON_OBJECT_AGG_KEYWORD, STATE_KEYWORD, COUNT_KEYWORD), STATE_COUNTS_KEYWORD)), FROM_KEYWORD, NODE_COUNTS_SUBQUERY, GROUP_BY_KEYWORD, NODE_COUNTS_GROUP_BY));
		ALL_JOBS_SQL.setMeta((IPersistentMap)ALL_JOBS_SQL_META);
		// The duration column is the epoch seconds between the ready and the terminal enter times,
		// truncated to milliseconds. Example: ready at 10:00:00.000 and finished at 10:02:30.250
		// gives 150.25. An unfinished job measures up to current_timestamp. node-counts-sql's root
		// is read and embedded now, so a later rebinding of that var does not change this query.
		ALL_JOBS_SQL.bindRoot(RT.mapUniqueKeys(SELECT_KEYWORD, RT.vector(JOBS_ID_KEYWORD, JOBS_COMMAND_KEYWORD, JOBS_OWNER_KEYWORD, JOBS_OPTIONS_KEYWORD, JOBS_DESCRIPTION_KEYWORD, JOBS_USERDATA_KEYWORD, CURRENT_STATUS_STATE_KEYWORD, CURRENT_STATUS_ENTER_TIME_ALIAS, READY_STATUS_ENTER_TIME_ALIAS, FINISHED_STATUS_ENTER_TIME_ALIAS, Tuple.create(((IFn)RAW.getRawRoot()).invoke("extract(epoch from date_trunc('milliseconds', COALESCE(finished_status.enter_time, current_timestamp) - ready_status.enter_time))"), DURATION_KEYWORD), STATE_COUNTS_ALIAS, Tuple.create(((IFn)CALL.getRawRoot()).invoke(COALESCE_KEYWORD, STATE_COUNTS_NODE_COUNT_KEYWORD, ZERO), NODE_COUNT_KEYWORD), Tuple.create(((IFn)RAW.getRawRoot()).invoke("COUNT(jobs.id) OVER()"), FULL_COUNT_KEYWORD)), FROM_KEYWORD, JOBS_FROM, JOIN_KEYWORD, ALL_JOBS_JOINS, LEFT_JOIN_KEYWORD, Tuple.create(Tuple.create(NODE_COUNTS_SQL.getRawRoot(), STATE_COUNTS_KEYWORD), STATE_COUNTS_JOIN_CONDITION, FINISHED_STATUS_FROM, FINISHED_STATUS_JOIN_CONDITION)));
		JOB_EXISTS_P.setMeta((IPersistentMap)JOB_EXISTS_P_META);
		// Each function var is bound to a fresh instance of its function class. Calls through the
		// var use this root unless a thread binding overrides it.
		JOB_EXISTS_P.bindRoot(new job$job_exists_QMARK_());
		LIST_JOBS.setMeta((IPersistentMap)LIST_JOBS_META);
		LIST_JOBS.bindRoot(new job$list_jobs());
		GET_JOB.setMeta((IPersistentMap)GET_JOB_META);
		GET_JOB.bindRoot(new job$get_job());
		GET_RUNNING_DURATION.setMeta((IPersistentMap)GET_RUNNING_DURATION_META);
		GET_RUNNING_DURATION.bindRoot(new job$get_running_duration());
		CURRENT_JOB_STATE.setMeta((IPersistentMap)CURRENT_JOB_STATE_META);
		CURRENT_JOB_STATE.bindRoot(new job$current_job_state());
		GET_JOB_FILES.setMeta((IPersistentMap)GET_JOB_FILES_META);
		GET_JOB_FILES.bindRoot(new job$get_job_files());
		GET_JOB_METADATA.setMeta((IPersistentMap)GET_JOB_METADATA_META);
		GET_JOB_METADATA.bindRoot(new job$get_job_metadata());
		EXTRACT_SENSITIVE_PARAMETERS.setMeta((IPersistentMap)EXTRACT_SENSITIVE_PARAMETERS_META);
		EXTRACT_SENSITIVE_PARAMETERS.bindRoot(new job$extract_sensitive_parameters());
		INSERT_NODE_EVENT.setMeta((IPersistentMap)INSERT_NODE_EVENT_META);
		INSERT_NODE_EVENT.bindRoot(new job$insert_node_event());
		INSERT_JOB_EVENT.setMeta((IPersistentMap)INSERT_JOB_EVENT_META);
		INSERT_JOB_EVENT.bindRoot(new job$insert_job_event());
		ADD_EVENT_MESSAGE.setMeta((IPersistentMap)ADD_EVENT_MESSAGE_META);
		ADD_EVENT_MESSAGE.bindRoot(new job$add_event_message());
		GET_EVENTS.setMeta((IPersistentMap)GET_EVENTS_META);
		GET_EVENTS.bindRoot(new job$get_events());
		TRANSITION_JOB.setMeta((IPersistentMap)TRANSITION_JOB_META);
		TRANSITION_JOB.bindRoot(new job$transition_job());
		START_NODE.setMeta((IPersistentMap)START_NODE_META);
		START_NODE.bindRoot(new job$start_node());
		SKIP_NODE.setMeta((IPersistentMap)SKIP_NODE_META);
		SKIP_NODE.bindRoot(new job$skip_node());
		ERROR_NODE.setMeta((IPersistentMap)ERROR_NODE_META);
		ERROR_NODE.bindRoot(new job$error_node());
		CLEAN_NODES.setMeta((IPersistentMap)CLEAN_NODES_META);
		CLEAN_NODES.bindRoot(new job$clean_nodes());
		CLEAN_JOBS.setMeta((IPersistentMap)CLEAN_JOBS_META);
		CLEAN_JOBS.bindRoot(new job$clean_jobs());
		EXPIRED_JOB_CONDITION.setMeta((IPersistentMap)EXPIRED_JOB_CONDITION_META);
		// Builds [:and [:in :id subquery] [:= :plan_job_id nil]]. The subquery selects job_id from
		// job_statuses with exit_time null and enter_time < (purge-time::date − (threshold || '
		// days')::interval). Example: a threshold of 30 makes the interval '30 days', so a job
		// matches when its open status row entered more than 30 days before the purge date. :id is
		// unqualified and resolves against whatever table the query is run on.
		EXPIRED_JOB_CONDITION.bindRoot(Tuple.create(AND_KEYWORD, Tuple.create(IN_KEYWORD, ID_KEYWORD, ((IFn)WHERE.getRawRoot()).invoke(((IFn)FROM.getRawRoot()).invoke(((IFn)SELECT.getRawRoot()).invoke(JOB_ID_KEYWORD), JOB_STATUSES_KEYWORD), EXIT_TIME_IS_NULL, ((IFn)RAW.getRawRoot()).invoke(Tuple.create("enter_time < (", ((IFn)PARAM.getRawRoot()).invoke(PURGE_TIME_KEYWORD), "::date", " - (", ((IFn)PARAM.getRawRoot()).invoke(JOB_PRUNE_THRESHOLD_KEYWORD), "|| ' days')::interval)")))), PLAN_JOB_ID_IS_NULL));
		PURGE_OLD_JOBS.setMeta((IPersistentMap)PURGE_OLD_JOBS_META);
		// purge-old-jobs is bound after expired-job-condition in this sequence.
		PURGE_OLD_JOBS.bindRoot(new job$purge_old_jobs());
		CLEAN_DB.setMeta((IPersistentMap)CLEAN_DB_META);
		// clean-db is bound after clean-nodes and clean-jobs in this sequence.
		CLEAN_DB.bindRoot(new job$clean_db());
		NODE_INFO_SQL.setMeta((IPersistentMap)NODE_INFO_SQL_META);
		NODE_INFO_SQL.bindRoot(new job$node_info_sql());
		NODE_INFO.setMeta((IPersistentMap)NODE_INFO_META);
		NODE_INFO.bindRoot(new job$node_info());
		NODE_START_AND_FINSH.setMeta((IPersistentMap)NODE_START_AND_FINSH_META);
		NODE_START_AND_FINSH.bindRoot(new job$node_start_and_finsh());
		GET_CONSOLE_NODE_REPORT_URL_INSERTER.setMeta((IPersistentMap)GET_CONSOLE_NODE_REPORT_URL_INSERTER_META);
		GET_CONSOLE_NODE_REPORT_URL_INSERTER.bindRoot(new job$get_console_node_report_url_inserter());
		GET_REPORT.setMeta((IPersistentMap)GET_REPORT_META);
		GET_REPORT.bindRoot(new job$get_report());
		PARSE_EVENT.setMeta((IPersistentMap)PARSE_EVENT_META);
		PARSE_EVENT.bindRoot(new job$parse_event());
		EVENT_TO_RESULT.setMeta((IPersistentMap)EVENT_TO_RESULT_META);
		EVENT_TO_RESULT.bindRoot(new job$event__GT_result());
		CURRENT_NODE_STATUSES.setMeta((IPersistentMap)CURRENT_NODE_STATUSES_META);
		CURRENT_NODE_STATUSES.bindRoot(new job$current_node_statuses());
		NODE_STATES.setMeta((IPersistentMap)NODE_STATES_META);
		NODE_STATES.bindRoot(new job$node_states());
		SCOPE_TO_TARGET.setMeta((IPersistentMap)SCOPE_TO_TARGET_META);
		SCOPE_TO_TARGET.bindRoot(new job$scope__GT_target());
		CREATE_JOB_IN_TRANSACTION.setMeta((IPersistentMap)CREATE_JOB_IN_TRANSACTION_META);
		// create-job-in-transaction gets its root like any other function var; only its :private
		// metadata sets it apart.
		CREATE_JOB_IN_TRANSACTION.bindRoot(new job$create_job_in_transaction());
		CREATE_JOB.setMeta((IPersistentMap)CREATE_JOB_META);
		CREATE_JOB.bindRoot(new job$create_job());
		CREATE_JOB_PRIVILEGED.setMeta((IPersistentMap)CREATE_JOB_PRIVILEGED_META);
		CREATE_JOB_PRIVILEGED.bindRoot(new job$create_job_privileged());
		STORE_TRANSACTION_UUID.setMeta((IPersistentMap)STORE_TRANSACTION_UUID_META);
		STORE_TRANSACTION_UUID.bindRoot(new job$store_transaction_uuid());
		FINISH_NODE.setMeta((IPersistentMap)FINISH_NODE_META);
		FINISH_NODE.bindRoot(new job$finish_node());
		FINISH_JOB.setMeta((IPersistentMap)FINISH_JOB_META);
		FINISH_JOB.bindRoot(new job$finish_job());
		MAKE_STOPPER.setMeta((IPersistentMap)MAKE_STOPPER_META);
		MAKE_STOPPER.bindRoot(new job$make_stopper());
		STOP_JOB.setMeta((IPersistentMap)STOP_JOB_META);
		STOP_JOB.bindRoot(new job$stop_job());
		IS_JOB_ID.setMeta((IPersistentMap)IS_JOB_ID_META);
		// The root is the is-job-id function with a validator map attached: optional true, a
		// default message format passed through mark, a message function object, and the qualified
		// :validator keyword. Code reading the validator finds it as metadata on the function
		// value.
		IS_JOB_ID.bindRoot(((IFn)WITH_META.getRawRoot()).invoke(new job$is_job_id__42932(), RT.mapUniqueKeys(OPTIONAL_KEYWORD, Boolean.TRUE, DEFAULT_MESSAGE_FORMAT_KEYWORD, ((IFn)MARK.getRawRoot()).invoke("{2} is not a valid job id"), MESSAGE_FUNCTION_KEYWORD, new job$fn__42935(), VALIDATOR_KEYWORD, IS_JOB_ID_KEYWORD)));
		GATHER_JOB_ANALYTICS_METADATA.setMeta((IPersistentMap)GATHER_JOB_ANALYTICS_METADATA_META);
		GATHER_JOB_ANALYTICS_METADATA.bindRoot(new job$gather_job_analytics_metadata());
		GENERATE_PATCHING_TASK_OBJECT_QUERY.setMeta((IPersistentMap)GENERATE_PATCHING_TASK_OBJECT_QUERY_META);
		GENERATE_PATCHING_TASK_OBJECT_QUERY.bindRoot(new job$generate_patching_task_object_query());
		GENERATE_PATCHING_TASK_ARRAY_QUERY.setMeta((IPersistentMap)GENERATE_PATCHING_TASK_ARRAY_QUERY_META);
		GENERATE_PATCHING_TASK_ARRAY_QUERY.bindRoot(new job$generate_patching_task_array_query());
		REMAP_ENTRY.setMeta((IPersistentMap)REMAP_ENTRY_META);
		REMAP_ENTRY.bindRoot(new job$remap_entry());
		GATHER_PATCHING_TASK_ANALYTICS.setMeta((IPersistentMap)GATHER_PATCHING_TASK_ANALYTICS_META);
		// Last binding; after this every var interned in the init methods for this namespace has
		// its metadata set and a root.
		GATHER_PATCHING_TASK_ANALYTICS.bindRoot(new job$gather_patching_task_analytics());
	}
	catch (Throwable t) {
		// Rethrows the original Throwable, checked exceptions included, without wrapping it, so
		// callers see the failing exception's own type and stack.
		throw sneakyThrow(t);
	}
}

/**
 * The cast to the type parameter T is unchecked and erased at runtime, so the Throwable is thrown
 * as is without a throws clause for checked types. The declared RuntimeException return type lets
 * callers write throw sneakyThrow(t); the method never returns normally.
 */
private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
	throw (T)t;
}
}
