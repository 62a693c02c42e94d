/*
 * Sets up the Clojure namespace galvotor.orchestrator.plan-job from Java. __init0 fills the static
 * fields with the vars, keywords, symbols and metadata maps the namespace needs. load() then
 * enters the namespace, runs its loading function and gives each var its metadata followed by its
 * root value. The static initializer calls __init0 before load(), with the namespace and class
 * loader pushed as thread bindings. Two vars hold query data built from honeysql.core/raw rather
 * than functions, and expired-plan-jobs-condition holds a value computed once at load, while the
 * remaining vars hold function objects.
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
 * Every static field is assigned only in __init0 and read in load(), so the fields must be filled
 * before load() runs, and their contents stay fixed after initialization.
 */
public class plan_job__init {
    /**
     * Holds clojure.core/in-ns. load() calls its root with nsSymbol so that later lookups and var
     * bindings act on galvotor.orchestrator.plan-job.
     */
    public static Var inNsVar;
    /**
     * The same symbol is the argument to in-ns and the key for Namespace.find, so both steps
     * address one namespace; changing the name in only one place would make find return a
     * different namespace or null.
     */
    public static AFn nsSymbol;
    public static AFn nsMeta;
    /**
     * Compared with nsSymbol in load(); the registration transaction is skipped only when the two
     * are equal.
     */
    public static AFn clojureCoreSymbol;
    /**
     * From here on most Var fields are paired with a Meta field that holds the var's line, column
     * and file, plus doc and arglists where present; load() applies each Meta map with setMeta
     * before bindRoot.
     */
    public static Var orderablePlanJobFieldsVar;
    public static AFn orderablePlanJobFieldsMeta;
    public static Keyword idKeyword;
    public static Keyword statusKeyword;
    /**
     * Holds honeysql.core/raw, resolved only by name. load() calls its root while building two
     * data vars, so honeysql.core must be loaded by then, or the call on an unbound root throws.
     */
    public static Var rawVar;
    public static Keyword timestampKeyword;
    public static Keyword environmentKeyword;
    public static Var allPlanJobsSqlVar;
    public static AFn allPlanJobsSqlMeta;
    /**
     * The :select keyword, used as a key of the map bound to all-plan-jobs-sql; the keywords that
     * follow are column names qualified with the table name.
     */
    public static Keyword selectKeyword;
    public static Keyword planJobsIdKeyword;
    public static Keyword planJobsPlanNameKeyword;
    public static Keyword planJobsDescriptionKeyword;
    public static Keyword planJobsResultKeyword;
    public static Keyword planJobsEnvironmentKeyword;
    public static Keyword planJobsProjectIdKeyword;
    public static Keyword planJobsRefKeyword;
    public static Keyword planJobsStatusKeyword;
    public static Keyword planJobsParametersKeyword;
    public static Keyword planJobsSensitiveKeyword;
    public static Keyword planJobsOwnerKeyword;
    public static Keyword planJobsCreatedTimestampKeyword;
    public static Keyword planJobsFinishedTimestampKeyword;
    public static Keyword planJobsUserdataKeyword;
    /**
     * Alias for the computed elapsed-time expression in all-plan-jobs-sql; timestampKeyword is
     * reused as the alias for the computed timestamp expression in the same select.
     */
    public static Keyword durationKeyword;
    public static Keyword fromKeyword;
    /**
     * A one-element vector [:plan_jobs], used as the value of :from in all-plan-jobs-sql.
     */
    public static AFn planJobsFrom;
    public static Var assertPlanJobExistsVar;
    public static AFn assertPlanJobExistsMeta;
    public static Var assertPlanJobEventIdsMatchVar;
    public static AFn assertPlanJobEventIdsMatchMeta;
    public static Var createPlanJobVar;
    public static AFn createPlanJobMeta;
    public static Var getPlanJobVar;
    public static AFn getPlanJobMeta;
    public static Var insertPlanJobEventVar;
    public static AFn insertPlanJobEventMeta;
    public static Var listPlanJobsVar;
    public static AFn listPlanJobsMeta;
    public static Var getPlanJobStatusVar;
    public static AFn getPlanJobStatusMeta;
    public static Var getEventsVar;
    public static AFn getEventsMeta;
    public static Var getEventVar;
    public static AFn getEventMeta;
    /**
     * Unlike its neighbours, this var is not bound to a function object; load() binds it to
     * whatever a function returns when called once, so its content is fixed when the namespace
     * loads.
     */
    public static Var expiredPlanJobsConditionVar;
    public static AFn expiredPlanJobsConditionMeta;
    public static Var purgeOldPlanJobsVar;
    public static AFn purgeOldPlanJobsMeta;
    public static Var cleanPlanJobsVar;
    public static AFn cleanPlanJobsMeta;
    public static Var lockPlanJobVar;
    public static AFn lockPlanJobMeta;
    public static Var finishPlanJobInTransactionVar;
    public static AFn finishPlanJobInTransactionMeta;
    public static Var finishPlanJobVar;
    public static AFn finishPlanJobMeta;

    // Builds the constants, then loads the namespace with its class loader bound.
    static {
        // Constants must exist before load() runs, because load() reads every static field and
        // would otherwise dereference nulls.
        __init0();
        // Resolving this class by name and taking its defining class loader lets the namespace's
        // other classes load through the same loader; the push also binds the current namespace,
        // which in-ns inside load() can then change for this thread only.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_job__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so the bindings pushed above are always popped, even when load()
            // throws; the thread's current namespace and loader are restored, and the binding
            // stack stays balanced.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs in a fixed order: enter the namespace, reset its metadata, run the loading function,
     * register it in a transaction when it is not clojure.core, then bind each var.
     */
    public static void load() {
        try {
            ((IFn) plan_job__init.inNsVar.getRawRoot()).invoke((Object) plan_job__init.nsSymbol);
            ((AReference) Namespace.find((Symbol) plan_job__init.nsSymbol)).resetMeta((IPersistentMap) plan_job__init.nsMeta);
            ((IFn) new plan_job$loading__6789__auto____42683()).invoke();
            // The namespace is registered through a transaction only when it is not clojure.core
            // itself; here the symbol is galvotor.orchestrator.plan-job, so the branch always
            // runs.
            if (!((Symbol) plan_job__init.nsSymbol).equals(plan_job__init.clojureCoreSymbol)) {
                // runInTransaction calls the Callable directly when the thread is already inside a
                // transaction; otherwise it starts one, which may retry the Callable on conflict.
                LockingTransaction.runInTransaction((Callable) new plan_job$fn__42685());
            }
            // setMeta replaces the var's metadata wholesale. Doing it before bindRoot means the
            // value and its metadata are both in place once load() finishes.
            plan_job__init.orderablePlanJobFieldsVar.setMeta((IPersistentMap) plan_job__init.orderablePlanJobFieldsMeta);
            // Maps outside field names to query terms, e.g. "state" to :status and "name" to :id.
            // "owner" maps to the raw PostgreSQL JSON expression owner->'login', and "timestamp"
            // maps to the same keyword that all-plan-jobs-sql uses as an alias. mapUniqueKeys does
            // not check for duplicate keys, so every key must stay distinct.
            plan_job__init.orderablePlanJobFieldsVar.bindRoot((Object) RT.mapUniqueKeys("name", plan_job__init.idKeyword, "state", plan_job__init.statusKeyword, "owner", ((IFn) plan_job__init.rawVar.getRawRoot()).invoke((Object) "owner->'login'"), "timestamp", plan_job__init.timestampKeyword, "environment", plan_job__init.environmentKeyword));
            plan_job__init.allPlanJobsSqlVar.setMeta((IPersistentMap) plan_job__init.allPlanJobsSqlMeta);
            // Builds {:select [...] :from [:plan_jobs]}. Duration is the epoch seconds of
            // finished_timestamp, or current_timestamp while unfinished, minus created_timestamp,
            // truncated to milliseconds; e.g. created at 10:00:00.000 and finished at
            // 10:00:05.2504 gives 5.25. The timestamp alias is finished_timestamp, falling back to
            // created_timestamp.
            plan_job__init.allPlanJobsSqlVar.bindRoot((Object) RT.mapUniqueKeys(plan_job__init.selectKeyword, (Object) RT.vector(plan_job__init.planJobsIdKeyword, plan_job__init.planJobsPlanNameKeyword, plan_job__init.planJobsDescriptionKeyword, plan_job__init.planJobsResultKeyword, plan_job__init.planJobsEnvironmentKeyword, plan_job__init.planJobsProjectIdKeyword, plan_job__init.planJobsRefKeyword, plan_job__init.planJobsStatusKeyword, plan_job__init.planJobsParametersKeyword, plan_job__init.planJobsSensitiveKeyword, plan_job__init.planJobsOwnerKeyword, plan_job__init.planJobsCreatedTimestampKeyword, plan_job__init.planJobsFinishedTimestampKeyword, plan_job__init.planJobsUserdataKeyword, (Object) Tuple.create(((IFn) plan_job__init.rawVar.getRawRoot()).invoke((Object) "extract(epoch from date_trunc('milliseconds', COALESCE(plan_jobs.finished_timestamp, current_timestamp) - plan_jobs.created_timestamp))"), plan_job__init.durationKeyword), (Object) Tuple.create(((IFn) plan_job__init.rawVar.getRawRoot()).invoke((Object) "COALESCE(plan_jobs.finished_timestamp, plan_jobs.created_timestamp)"), plan_job__init.timestampKeyword)), plan_job__init.fromKeyword, (Object) plan_job__init.planJobsFrom));
            plan_job__init.assertPlanJobExistsVar.setMeta((IPersistentMap) plan_job__init.assertPlanJobExistsMeta);
            // From here on, each var gets a fresh instance of its function class as its root,
            // except expired-plan-jobs-condition.
            plan_job__init.assertPlanJobExistsVar.bindRoot((Object) new plan_job$assert_plan_job_exists());
            plan_job__init.assertPlanJobEventIdsMatchVar.setMeta((IPersistentMap) plan_job__init.assertPlanJobEventIdsMatchMeta);
            plan_job__init.assertPlanJobEventIdsMatchVar.bindRoot((Object) new plan_job$assert_plan_job_event_ids_match());
            plan_job__init.createPlanJobVar.setMeta((IPersistentMap) plan_job__init.createPlanJobMeta);
            plan_job__init.createPlanJobVar.bindRoot((Object) new plan_job$create_plan_job());
            plan_job__init.getPlanJobVar.setMeta((IPersistentMap) plan_job__init.getPlanJobMeta);
            plan_job__init.getPlanJobVar.bindRoot((Object) new plan_job$get_plan_job());
            plan_job__init.insertPlanJobEventVar.setMeta((IPersistentMap) plan_job__init.insertPlanJobEventMeta);
            plan_job__init.insertPlanJobEventVar.bindRoot((Object) new plan_job$insert_plan_job_event());
            plan_job__init.listPlanJobsVar.setMeta((IPersistentMap) plan_job__init.listPlanJobsMeta);
            plan_job__init.listPlanJobsVar.bindRoot((Object) new plan_job$list_plan_jobs());
            plan_job__init.getPlanJobStatusVar.setMeta((IPersistentMap) plan_job__init.getPlanJobStatusMeta);
            plan_job__init.getPlanJobStatusVar.bindRoot((Object) new plan_job$get_plan_job_status());
            plan_job__init.getEventsVar.setMeta((IPersistentMap) plan_job__init.getEventsMeta);
            plan_job__init.getEventsVar.bindRoot((Object) new plan_job$get_events());
            plan_job__init.getEventVar.setMeta((IPersistentMap) plan_job__init.getEventMeta);
            plan_job__init.getEventVar.bindRoot((Object) new plan_job$get_event());
            plan_job__init.expiredPlanJobsConditionVar.setMeta((IPersistentMap) plan_job__init.expiredPlanJobsConditionMeta);
            // The function object is called right here and only its result is stored. A condition
            // that depends on the time is therefore evaluated at load, not each time the var is
            // read.
            plan_job__init.expiredPlanJobsConditionVar.bindRoot(((IFn) new plan_job$fn__42717()).invoke());
            plan_job__init.purgeOldPlanJobsVar.setMeta((IPersistentMap) plan_job__init.purgeOldPlanJobsMeta);
            plan_job__init.purgeOldPlanJobsVar.bindRoot((Object) new plan_job$purge_old_plan_jobs());
            plan_job__init.cleanPlanJobsVar.setMeta((IPersistentMap) plan_job__init.cleanPlanJobsMeta);
            plan_job__init.cleanPlanJobsVar.bindRoot((Object) new plan_job$clean_plan_jobs());
            plan_job__init.lockPlanJobVar.setMeta((IPersistentMap) plan_job__init.lockPlanJobMeta);
            plan_job__init.lockPlanJobVar.bindRoot((Object) new plan_job$lock_plan_job());
            plan_job__init.finishPlanJobInTransactionVar.setMeta((IPersistentMap) plan_job__init.finishPlanJobInTransactionMeta);
            plan_job__init.finishPlanJobInTransactionVar.bindRoot((Object) new plan_job$finish_plan_job_in_transaction());
            plan_job__init.finishPlanJobVar.setMeta((IPersistentMap) plan_job__init.finishPlanJobMeta);
            // finish-plan-job is bound last; the arglist metadata shows it takes a config map with
            // :database and an options map with :plan_job, plus an optional user.
            plan_job__init.finishPlanJobVar.bindRoot((Object) new plan_job$finish_plan_job());
        }
        catch (Throwable t) {
            // Any failure in the steps above, checked or not, leaves through rethrow unwrapped.
            // The JVM then wraps it in ExceptionInInitializerError when it reaches the static
            // initializer and is not an Error.
            throw rethrow(t);
        }
    }

    /**
     * Only creates objects and interns vars, and evaluates no namespace code. RT.var calls
     * Namespace.findOrCreate, so the plan-job namespace and its vars exist, still unbound, before
     * load() runs.
     */
    public static void __init0() {
        // Looked up with RT.var like every var here, which interns the var if it is missing
        // instead of failing.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // The namespace symbol carries its doc string as metadata; the same doc map is kept
        // separately in nsMeta for resetting the namespace's own metadata.
        nsSymbol = (AFn) ((IObj) Symbol.intern((String) null, "galvotor.orchestrator.plan-job")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Plan job management\n\n  Functions for creating, preparing, listing and running plan jobs."));
        // Holds the same doc map as the symbol's metadata, but as its own map, because resetMeta
        // in load() is given this map and not the symbol's.
        nsMeta = (AFn) RT.map(RT.keyword((String) null, "doc"), "Plan job management\n\n  Functions for creating, preparing, listing and running plan jobs.");
        clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
        // This is the first RT.var call on galvotor.orchestrator.plan-job, so the namespace is
        // created here. The in-ns call in load() then finds the existing namespace.
        orderablePlanJobFieldsVar = (Var) RT.var("galvotor.orchestrator.plan-job", "orderable-plan-job-fields");
        // Source position only, with no doc or arglists, because this var holds data rather than a
        // function.
        orderablePlanJobFieldsMeta = (AFn) RT.map(RT.keyword((String) null, "line"), 20, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        idKeyword = (Keyword) RT.keyword((String) null, "id");
        statusKeyword = (Keyword) RT.keyword((String) null, "status");
        // If honeysql.core has not been loaded yet, RT.var creates that namespace and an unbound
        // raw var; load() calls raw, so its namespace has to be loaded first.
        rawVar = (Var) RT.var("honeysql.core", "raw");
        timestampKeyword = (Keyword) RT.keyword((String) null, "timestamp");
        environmentKeyword = (Keyword) RT.keyword((String) null, "environment");
        allPlanJobsSqlVar = (Var) RT.var("galvotor.orchestrator.plan-job", "all-plan-jobs-sql");
        allPlanJobsSqlMeta = (AFn) RT.map(RT.keyword((String) null, "line"), 27, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        selectKeyword = (Keyword) RT.keyword((String) null, "select");
        // Keywords containing a dot, such as :plan_jobs.id, name table-qualified columns in a
        // HoneySQL select, which keeps the selected names unambiguous.
        planJobsIdKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.id");
        planJobsPlanNameKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.plan_name");
        planJobsDescriptionKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.description");
        planJobsResultKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.result");
        planJobsEnvironmentKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.environment");
        planJobsProjectIdKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.project_id");
        planJobsRefKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.ref");
        planJobsStatusKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.status");
        planJobsParametersKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.parameters");
        planJobsSensitiveKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.sensitive");
        planJobsOwnerKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.owner");
        planJobsCreatedTimestampKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.created_timestamp");
        planJobsFinishedTimestampKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.finished_timestamp");
        planJobsUserdataKeyword = (Keyword) RT.keyword((String) null, "plan_jobs.userdata");
        durationKeyword = (Keyword) RT.keyword((String) null, "duration");
        fromKeyword = (Keyword) RT.keyword((String) null, "from");
        // Tuple.create with one argument yields a vector holding just :plan_jobs, which a HoneySQL
        // :from clause accepts as a table list.
        planJobsFrom = (AFn) Tuple.create((Object) RT.keyword((String) null, "plan_jobs"));
        assertPlanJobExistsVar = (Var) RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
        // The arglists value is a list of parameter vectors, one per arity; here there is a single
        // arity, [db job-id].
        assertPlanJobExistsMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "job-id"))})), RT.keyword((String) null, "doc"), "Throws an unknown-job error if the job doesn't exist, else returns a minimal version of the plan job.", RT.keyword((String) null, "line"), 46, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        assertPlanJobEventIdsMatchVar = (Var) RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-event-ids-match");
        assertPlanJobEventIdsMatchMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "event-id"), (Object) Symbol.intern((String) null, "job-id"))})), RT.keyword((String) null, "doc"), "Throws an exception if the job or event doesn't exist, and if the event does not belong to the job.", RT.keyword((String) null, "line"), 52, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        createPlanJobVar = (Var) RT.var("galvotor.orchestrator.plan-job", "create-plan-job");
        // Describes two arities, of six and eight parameters; the longer one adds sensitive-params
        // and source. One vector comes from Tuple.create and the other from RT.vector, but both
        // are vectors.
        createPlanJobMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan"), (Object) Symbol.intern((String) null, "params"), (Object) Symbol.intern((String) null, "description"), (Object) Symbol.intern((String) null, "userdata"), (Object) Symbol.intern((String) null, "user")), RT.vector(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "plan"), Symbol.intern((String) null, "params"), Symbol.intern((String) null, "description"), Symbol.intern((String) null, "userdata"), Symbol.intern((String) null, "user"), Symbol.intern((String) null, "sensitive-params"), Symbol.intern((String) null, "source"))})), RT.keyword((String) null, "line"), 61, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        getPlanJobVar = (Var) RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
        // The arglist vector carries :pre metadata with the check (some? db), and that check form
        // has its own line and column map; this records a precondition requiring a non-nil db.
        getPlanJobMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { ((IObj) Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "job-id"))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "pre"), Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "some?"), Symbol.intern((String) null, "db")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(84), RT.keyword((String) null, "column"), Integer.valueOf(10))))))})), RT.keyword((String) null, "doc"), "Gets a single plan job from the database. Returns nil if the job doesn't exist.", RT.keyword((String) null, "line"), 81, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        insertPlanJobEventVar = (Var) RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
        insertPlanJobEventMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan-id"), (Object) Symbol.intern((String) null, "event"), (Object) Symbol.intern((String) null, "details"))})), RT.keyword((String) null, "doc"), "Stores an event for the given plan job.", RT.keyword((String) null, "line"), 90, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        listPlanJobsVar = (Var) RT.var("galvotor.orchestrator.plan-job", "list-plan-jobs");
        // Describes two arities, [db] and [db options]; there is no doc entry, so only arglists
        // and source position are recorded.
        listPlanJobsMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db")), Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "options"))})), RT.keyword((String) null, "line"), 98, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        getPlanJobStatusVar = (Var) RT.var("galvotor.orchestrator.plan-job", "get-plan-job-status");
        // Same (some? db) precondition shape as get-plan-job; the doc entry describes a list of
        // states for one plan job.
        getPlanJobStatusMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { ((IObj) Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan-job-id"))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "pre"), Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "some?"), Symbol.intern((String) null, "db")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(119), RT.keyword((String) null, "column"), Integer.valueOf(10))))))})), RT.keyword((String) null, "doc"), "Returns a list of states for a plan job", RT.keyword((String) null, "line"), 116, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        getEventsVar = (Var) RT.var("galvotor.orchestrator.plan-job", "get-events");
        // Of the two arities, only the three-parameter one carries :pre metadata, with (integer?
        // plan-job-id) and (integer? start-event). The two-parameter form records no checks.
        getEventsMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan-job-id")), ((IObj) Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan-job-id"), (Object) Symbol.intern((String) null, "start-event"))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "pre"), Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "integer?"), Symbol.intern((String) null, "plan-job-id")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(141), RT.keyword((String) null, "column"), Integer.valueOf(11))), ((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "integer?"), Symbol.intern((String) null, "start-event")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(142), RT.keyword((String) null, "column"), Integer.valueOf(11))))))})), RT.keyword((String) null, "doc"), "Fetches events for the given job, starting at start-event if specified.", RT.keyword((String) null, "line"), 136, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        getEventVar = (Var) RT.var("galvotor.orchestrator.plan-job", "get-event");
        // Records one precondition, (integer? event-id), on the single arity [db event-id].
        getEventMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { ((IObj) Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "event-id"))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "pre"), Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "integer?"), Symbol.intern((String) null, "event-id")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(159), RT.keyword((String) null, "column"), Integer.valueOf(10))))))})), RT.keyword((String) null, "doc"), "Fetches an event by it's ID", RT.keyword((String) null, "line"), 156, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        expiredPlanJobsConditionVar = (Var) RT.var("galvotor.orchestrator.plan-job", "expired-plan-jobs-condition");
        // There is no arglists entry because the var holds a computed value, not a function; the
        // key order differs from the other maps but does not change the map's content.
        expiredPlanJobsConditionMeta = (AFn) RT.map(RT.keyword((String) null, "line"), 172, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj", RT.keyword((String) null, "doc"), "The SQL conditonal to mark a job in the plan_jobs table as expired");
        purgeOldPlanJobsVar = (Var) RT.var("galvotor.orchestrator.plan-job", "purge-old-plan-jobs");
        // Three parameters: db, job-prune-threshold and purge-time. The doc entry says deletion is
        // limited to plan jobs that have a finished timestamp and have not been updated since the
        // threshold.
        purgeOldPlanJobsMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "job-prune-threshold"), (Object) Symbol.intern((String) null, "purge-time"))})), RT.keyword((String) null, "doc"), "Deletes any plan_jobs and associated jobs that haven't been updated since the threshold, as long\n   the plan job has a finished timestamp.  This is only set once all the jobs have finished running.", RT.keyword((String) null, "line"), 177, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        cleanPlanJobsVar = (Var) RT.var("galvotor.orchestrator.plan-job", "clean-plan-jobs");
        // Takes only db; the doc entry says unfinished plan jobs move to failure, get a
        // finished_timestamp and get a plan_failed event.
        cleanPlanJobsMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"))})), RT.keyword((String) null, "doc"), "Clean up plan jobs by transitioning any unfinished plan-jobs\n  to 'failure' setting the finished_timestamp and inserting a plan_failed event", RT.keyword((String) null, "line"), 191, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        lockPlanJobVar = (Var) RT.var("galvotor.orchestrator.plan-job", "lock-plan-job");
        // Describes two arities, [database plan_job] and [database plan_job user]; the doc entry
        // says the user check applies only when a user is given, and that the row lock lasts for
        // the current transaction.
        lockPlanJobMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "database"), (Object) Symbol.intern((String) null, "plan_job")), Tuple.create((Object) Symbol.intern((String) null, "database"), (Object) Symbol.intern((String) null, "plan_job"), (Object) Symbol.intern((String) null, "user"))})), RT.keyword((String) null, "doc"), "Checks that the given plan job can be modified. Throws an exception unless\n  the job a) exists, b) is owned by the user (if provided), and c) is not\n  finished. If an exception is not thrown, the plan job can be modified and is\n  locked for update (for the duration of the current transaction).", RT.keyword((String) null, "line"), 207, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        finishPlanJobInTransactionVar = (Var) RT.var("galvotor.orchestrator.plan-job", "finish-plan-job-in-transaction");
        // Marked :private true. The third parameter is a map destructured with :keys [plan_job
        // result status] and bound whole as _options, after conn and _config.
        finishPlanJobInTransactionMeta = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "conn"), (Object) Symbol.intern((String) null, "_config"), RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "plan_job"), (Object) Symbol.intern((String) null, "result"), (Object) Symbol.intern((String) null, "status")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "_options")))})), RT.keyword((String) null, "line"), 229, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        finishPlanJobVar = (Var) RT.var("galvotor.orchestrator.plan-job", "finish-plan-job");
        // Both arities destructure config for :database and options for :plan_job, keeping the
        // whole maps as config and options; the second arity adds user.
        finishPlanJobMeta = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "database")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "config")), RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "plan_job")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "options"))), Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "database")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "config")), RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "plan_job")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "options")), (Object) Symbol.intern((String) null, "user"))})), RT.keyword((String) null, "line"), 258, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
    }

    /**
     * Declared to return RuntimeException so that "throw rethrow(t)" compiles in load(), but it
     * never returns. It lets any Throwable, including a checked one, leave load() without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is erased at run time, so the original Throwable is
        // thrown as it is, with no wrapping.
        throw (T) thrown;
    }
}
