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

public class plan_job__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__3;
    public static AFn const__4;
    public static Var const__5;
    public static AFn const__11;
    public static Keyword const__12;
    public static Keyword const__13;
    public static Var const__14;
    public static Keyword const__15;
    public static Keyword const__16;
    public static Var const__17;
    public static AFn const__19;
    public static Keyword const__20;
    public static Keyword const__21;
    public static Keyword const__22;
    public static Keyword const__23;
    public static Keyword const__24;
    public static Keyword const__25;
    public static Keyword const__26;
    public static Keyword const__27;
    public static Keyword const__28;
    public static Keyword const__29;
    public static Keyword const__30;
    public static Keyword const__31;
    public static Keyword const__32;
    public static Keyword const__33;
    public static Keyword const__34;
    public static Keyword const__35;
    public static Keyword const__36;
    public static AFn const__38;
    public static Var const__39;
    public static AFn const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;
    public static Var const__60;
    public static AFn const__63;
    public static Var const__64;
    public static AFn const__67;
    public static Var const__68;
    public static AFn const__71;
    public static Var const__72;
    public static AFn const__75;
    public static Var const__76;
    public static AFn const__78;
    public static Var const__79;
    public static AFn const__82;
    public static Var const__83;
    public static AFn const__86;
    public static Var const__87;
    public static AFn const__90;
    public static Var const__91;
    public static AFn const__95;
    public static Var const__96;
    public static AFn const__99;

    // Builds the constants, then loads the namespace with its class loader bound.
    static {
        // Constants must exist before load() runs, because load() reads every const__ field and
        // would otherwise dereference nulls.
        __init0();
        // The namespace and this class's loader must be pushed before load() runs so that classes
        // referenced by the plan_job$ functions resolve through the same loader; the matching pop
        // in the finally block keeps the thread bindings balanced even when load() throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_job__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) plan_job__init.const__0.getRawRoot()).invoke((Object) plan_job__init.const__1);
            ((AReference) Namespace.find((Symbol) plan_job__init.const__1)).resetMeta((IPersistentMap) plan_job__init.const__3);
            ((IFn) new plan_job$loading__6789__auto____42683()).invoke();
            // The namespace is registered through a transaction only when it is not clojure.core
            // itself; here the symbol is galvotor.orchestrator.plan-job, so the branch always
            // runs.
            if (!((Symbol) plan_job__init.const__1).equals(plan_job__init.const__4)) {
                LockingTransaction.runInTransaction((Callable) new plan_job$fn__42685());
            }
            Var var = plan_job__init.const__5;
            var.setMeta((IPersistentMap) plan_job__init.const__11);
            // Maps public sort keys to the SQL used for ordering: "owner" orders by the login
            // field inside the owner JSON value via a raw SQL fragment, while the other keys map
            // to column keywords. A sort key missing from this map has no ordering expression
            // here.
            var.bindRoot((Object) RT.mapUniqueKeys("name", plan_job__init.const__12, "state", plan_job__init.const__13, "owner", ((IFn) plan_job__init.const__14.getRawRoot()).invoke((Object) "owner->'login'"), "timestamp", plan_job__init.const__15, "environment", plan_job__init.const__16));
            var = plan_job__init.const__17;
            var.setMeta((IPersistentMap) plan_job__init.const__19);
            // Base query for listing plan jobs. Two values are computed in SQL rather than stored.
            // duration is the elapsed time in seconds at millisecond precision; for an unfinished
            // job, current_timestamp stands in for the finish time, so a job created 2.5 s ago and
            // still running reports 2.5. timestamp falls back to created_timestamp when
            // finished_timestamp is null, so every row has a non-null value to order by under the
            // "timestamp" key.
            var.bindRoot((Object) RT.mapUniqueKeys(plan_job__init.const__20, (Object) RT.vector(plan_job__init.const__21, plan_job__init.const__22, plan_job__init.const__23, plan_job__init.const__24, plan_job__init.const__25, plan_job__init.const__26, plan_job__init.const__27, plan_job__init.const__28, plan_job__init.const__29, plan_job__init.const__30, plan_job__init.const__31, plan_job__init.const__32, plan_job__init.const__33, plan_job__init.const__34, (Object) Tuple.create(((IFn) plan_job__init.const__14.getRawRoot()).invoke((Object) "extract(epoch from date_trunc('milliseconds', COALESCE(plan_jobs.finished_timestamp, current_timestamp) - plan_jobs.created_timestamp))"), plan_job__init.const__35), (Object) Tuple.create(((IFn) plan_job__init.const__14.getRawRoot()).invoke((Object) "COALESCE(plan_jobs.finished_timestamp, plan_jobs.created_timestamp)"), plan_job__init.const__15)), plan_job__init.const__36, (Object) plan_job__init.const__38));
            var = plan_job__init.const__39;
            var.setMeta((IPersistentMap) plan_job__init.const__43);
            var.bindRoot((Object) new plan_job$assert_plan_job_exists());
            var = plan_job__init.const__44;
            var.setMeta((IPersistentMap) plan_job__init.const__47);
            var.bindRoot((Object) new plan_job$assert_plan_job_event_ids_match());
            var = plan_job__init.const__48;
            var.setMeta((IPersistentMap) plan_job__init.const__51);
            var.bindRoot((Object) new plan_job$create_plan_job());
            var = plan_job__init.const__52;
            var.setMeta((IPersistentMap) plan_job__init.const__55);
            var.bindRoot((Object) new plan_job$get_plan_job());
            var = plan_job__init.const__56;
            var.setMeta((IPersistentMap) plan_job__init.const__59);
            var.bindRoot((Object) new plan_job$insert_plan_job_event());
            var = plan_job__init.const__60;
            var.setMeta((IPersistentMap) plan_job__init.const__63);
            var.bindRoot((Object) new plan_job$list_plan_jobs());
            var = plan_job__init.const__64;
            var.setMeta((IPersistentMap) plan_job__init.const__67);
            var.bindRoot((Object) new plan_job$get_plan_job_status());
            var = plan_job__init.const__68;
            var.setMeta((IPersistentMap) plan_job__init.const__71);
            var.bindRoot((Object) new plan_job$get_events());
            var = plan_job__init.const__72;
            var.setMeta((IPersistentMap) plan_job__init.const__75);
            var.bindRoot((Object) new plan_job$get_event());
            var = plan_job__init.const__76;
            var.setMeta((IPersistentMap) plan_job__init.const__78);
            // Unlike the other vars, this root is the result of calling the function once at load
            // time, not the function itself, so the expired-job condition is computed once per
            // load and reused.
            var.bindRoot(((IFn) new plan_job$fn__42717()).invoke());
            var = plan_job__init.const__79;
            var.setMeta((IPersistentMap) plan_job__init.const__82);
            var.bindRoot((Object) new plan_job$purge_old_plan_jobs());
            var = plan_job__init.const__83;
            var.setMeta((IPersistentMap) plan_job__init.const__86);
            var.bindRoot((Object) new plan_job$clean_plan_jobs());
            var = plan_job__init.const__87;
            var.setMeta((IPersistentMap) plan_job__init.const__90);
            var.bindRoot((Object) new plan_job$lock_plan_job());
            var = plan_job__init.const__91;
            var.setMeta((IPersistentMap) plan_job__init.const__95);
            // The private in-transaction finisher is bound before finish-plan-job, which follows
            // it in the same load order as the source definitions.
            var.bindRoot((Object) new plan_job$finish_plan_job_in_transaction());
            var = plan_job__init.const__96;
            var.setMeta((IPersistentMap) plan_job__init.const__99);
            var.bindRoot((Object) new plan_job$finish_plan_job());
        }
        catch (Throwable t) {
            // Every failure during namespace setup, including errors from the loading function,
            // the namespace-registering transaction or any var initializer, propagates from here
            // unchanged, and the static initializer then surfaces it as an initialization error
            // for this class.
            throw rethrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The namespace symbol carries its doc string as metadata; the same doc map is kept
        // separately in const__3 for resetting the namespace's own metadata.
        const__1 = (AFn) ((IObj) Symbol.intern((String) null, "galvotor.orchestrator.plan-job")).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"), "Plan job management\n\n  Functions for creating, preparing, listing and running plan jobs."));
        const__3 = (AFn) RT.map(RT.keyword((String) null, "doc"), "Plan job management\n\n  Functions for creating, preparing, listing and running plan jobs.");
        const__4 = (AFn) Symbol.intern((String) null, "clojure.core");
        const__5 = (Var) RT.var("galvotor.orchestrator.plan-job", "orderable-plan-job-fields");
        // Source location metadata (line, column, file) is attached to each var so that doc and
        // source lookups and stack traces point back to the definition.
        const__11 = (AFn) RT.map(RT.keyword((String) null, "line"), 20, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__12 = (Keyword) RT.keyword((String) null, "id");
        const__13 = (Keyword) RT.keyword((String) null, "status");
        // honeysql.core/raw wraps a literal SQL fragment so that it is inlined verbatim instead of
        // being treated as an identifier or a bound parameter.
        const__14 = (Var) RT.var("honeysql.core", "raw");
        const__15 = (Keyword) RT.keyword((String) null, "timestamp");
        const__16 = (Keyword) RT.keyword((String) null, "environment");
        const__17 = (Var) RT.var("galvotor.orchestrator.plan-job", "all-plan-jobs-sql");
        const__19 = (AFn) RT.map(RT.keyword((String) null, "line"), 27, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__20 = (Keyword) RT.keyword((String) null, "select");
        const__21 = (Keyword) RT.keyword((String) null, "plan_jobs.id");
        const__22 = (Keyword) RT.keyword((String) null, "plan_jobs.plan_name");
        const__23 = (Keyword) RT.keyword((String) null, "plan_jobs.description");
        const__24 = (Keyword) RT.keyword((String) null, "plan_jobs.result");
        const__25 = (Keyword) RT.keyword((String) null, "plan_jobs.environment");
        const__26 = (Keyword) RT.keyword((String) null, "plan_jobs.project_id");
        const__27 = (Keyword) RT.keyword((String) null, "plan_jobs.ref");
        const__28 = (Keyword) RT.keyword((String) null, "plan_jobs.status");
        const__29 = (Keyword) RT.keyword((String) null, "plan_jobs.parameters");
        const__30 = (Keyword) RT.keyword((String) null, "plan_jobs.sensitive");
        const__31 = (Keyword) RT.keyword((String) null, "plan_jobs.owner");
        const__32 = (Keyword) RT.keyword((String) null, "plan_jobs.created_timestamp");
        const__33 = (Keyword) RT.keyword((String) null, "plan_jobs.finished_timestamp");
        const__34 = (Keyword) RT.keyword((String) null, "plan_jobs.userdata");
        const__35 = (Keyword) RT.keyword((String) null, "duration");
        const__36 = (Keyword) RT.keyword((String) null, "from");
        // The from clause is a one-element tuple holding only the plan_jobs table; the select list
        // qualifies every column with plan_jobs., so the names stay unambiguous if joins are added
        // to this base query.
        const__38 = (AFn) Tuple.create((Object) RT.keyword((String) null, "plan_jobs"));
        const__39 = (Var) RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-exists");
        const__43 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "job-id"))})), RT.keyword((String) null, "doc"), "Throws an unknown-job error if the job doesn't exist, else returns a minimal version of the plan job.", RT.keyword((String) null, "line"), 46, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__44 = (Var) RT.var("galvotor.orchestrator.plan-job", "assert-plan-job-event-ids-match");
        const__47 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "event-id"), (Object) Symbol.intern((String) null, "job-id"))})), RT.keyword((String) null, "doc"), "Throws an exception if the job or event doesn't exist, and if the event does not belong to the job.", RT.keyword((String) null, "line"), 52, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__48 = (Var) RT.var("galvotor.orchestrator.plan-job", "create-plan-job");
        const__51 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan"), (Object) Symbol.intern((String) null, "params"), (Object) Symbol.intern((String) null, "description"), (Object) Symbol.intern((String) null, "userdata"), (Object) Symbol.intern((String) null, "user")), RT.vector(Symbol.intern((String) null, "db"), Symbol.intern((String) null, "plan"), Symbol.intern((String) null, "params"), Symbol.intern((String) null, "description"), Symbol.intern((String) null, "userdata"), Symbol.intern((String) null, "user"), Symbol.intern((String) null, "sensitive-params"), Symbol.intern((String) null, "source"))})), RT.keyword((String) null, "line"), 61, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__52 = (Var) RT.var("galvotor.orchestrator.plan-job", "get-plan-job");
        // get-plan-job carries a :pre condition requiring a non-nil db, so calling it with a nil
        // connection fails the assertion before any query runs.
        const__55 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { ((IObj) Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "job-id"))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "pre"), Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "some?"), Symbol.intern((String) null, "db")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(84), RT.keyword((String) null, "column"), Integer.valueOf(10))))))})), RT.keyword((String) null, "doc"), "Gets a single plan job from the database. Returns nil if the job doesn't exist.", RT.keyword((String) null, "line"), 81, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__56 = (Var) RT.var("galvotor.orchestrator.plan-job", "insert-plan-job-event");
        const__59 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan-id"), (Object) Symbol.intern((String) null, "event"), (Object) Symbol.intern((String) null, "details"))})), RT.keyword((String) null, "doc"), "Stores an event for the given plan job.", RT.keyword((String) null, "line"), 90, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__60 = (Var) RT.var("galvotor.orchestrator.plan-job", "list-plan-jobs");
        const__63 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db")), Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "options"))})), RT.keyword((String) null, "line"), 98, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__64 = (Var) RT.var("galvotor.orchestrator.plan-job", "get-plan-job-status");
        // get-plan-job-status has the same non-nil db precondition as get-plan-job.
        const__67 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { ((IObj) Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan-job-id"))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "pre"), Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "some?"), Symbol.intern((String) null, "db")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(119), RT.keyword((String) null, "column"), Integer.valueOf(10))))))})), RT.keyword((String) null, "doc"), "Returns a list of states for a plan job", RT.keyword((String) null, "line"), 116, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__68 = (Var) RT.var("galvotor.orchestrator.plan-job", "get-events");
        // Only the three-argument form of get-events checks that plan-job-id and start-event are
        // integers; the two-argument form declares no precondition.
        const__71 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan-job-id")), ((IObj) Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "plan-job-id"), (Object) Symbol.intern((String) null, "start-event"))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "pre"), Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "integer?"), Symbol.intern((String) null, "plan-job-id")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(141), RT.keyword((String) null, "column"), Integer.valueOf(11))), ((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "integer?"), Symbol.intern((String) null, "start-event")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(142), RT.keyword((String) null, "column"), Integer.valueOf(11))))))})), RT.keyword((String) null, "doc"), "Fetches events for the given job, starting at start-event if specified.", RT.keyword((String) null, "line"), 136, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__72 = (Var) RT.var("galvotor.orchestrator.plan-job", "get-event");
        // get-event requires an integer event-id.
        const__75 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { ((IObj) Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "event-id"))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "pre"), Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[] { Symbol.intern((String) null, "integer?"), Symbol.intern((String) null, "event-id")}))).withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "line"), Integer.valueOf(159), RT.keyword((String) null, "column"), Integer.valueOf(10))))))})), RT.keyword((String) null, "doc"), "Fetches an event by it's ID", RT.keyword((String) null, "line"), 156, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__76 = (Var) RT.var("galvotor.orchestrator.plan-job", "expired-plan-jobs-condition");
        const__78 = (AFn) RT.map(RT.keyword((String) null, "line"), 172, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj", RT.keyword((String) null, "doc"), "The SQL conditonal to mark a job in the plan_jobs table as expired");
        const__79 = (Var) RT.var("galvotor.orchestrator.plan-job", "purge-old-plan-jobs");
        const__82 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"), (Object) Symbol.intern((String) null, "job-prune-threshold"), (Object) Symbol.intern((String) null, "purge-time"))})), RT.keyword((String) null, "doc"), "Deletes any plan_jobs and associated jobs that haven't been updated since the threshold, as long\n   the plan job has a finished timestamp.  This is only set once all the jobs have finished running.", RT.keyword((String) null, "line"), 177, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__83 = (Var) RT.var("galvotor.orchestrator.plan-job", "clean-plan-jobs");
        const__86 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "db"))})), RT.keyword((String) null, "doc"), "Clean up plan jobs by transitioning any unfinished plan-jobs\n  to 'failure' setting the finished_timestamp and inserting a plan_failed event", RT.keyword((String) null, "line"), 191, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__87 = (Var) RT.var("galvotor.orchestrator.plan-job", "lock-plan-job");
        // lock-plan-job locks the row for update, so it is meaningful only inside an open
        // transaction; the lock is held until that transaction ends.
        const__90 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "database"), (Object) Symbol.intern((String) null, "plan_job")), Tuple.create((Object) Symbol.intern((String) null, "database"), (Object) Symbol.intern((String) null, "plan_job"), (Object) Symbol.intern((String) null, "user"))})), RT.keyword((String) null, "doc"), "Checks that the given plan job can be modified. Throws an exception unless\n  the job a) exists, b) is owned by the user (if provided), and c) is not\n  finished. If an exception is not thrown, the plan job can be modified and is\n  locked for update (for the duration of the current transaction).", RT.keyword((String) null, "line"), 207, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__91 = (Var) RT.var("galvotor.orchestrator.plan-job", "finish-plan-job-in-transaction");
        // finish-plan-job-in-transaction is marked private, so it is meant to be reached through
        // finish-plan-job; it destructures plan_job, result and status from its options map.
        const__95 = (AFn) RT.map(RT.keyword((String) null, "private"), Boolean.TRUE, RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create((Object) Symbol.intern((String) null, "conn"), (Object) Symbol.intern((String) null, "_config"), RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "plan_job"), (Object) Symbol.intern((String) null, "result"), (Object) Symbol.intern((String) null, "status")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "_options")))})), RT.keyword((String) null, "line"), 229, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
        const__96 = (Var) RT.var("galvotor.orchestrator.plan-job", "finish-plan-job");
        // Both arities of finish-plan-job take the database from the config map and plan_job from
        // the options map; the second arity adds a user argument.
        const__99 = (AFn) RT.map(RT.keyword((String) null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "database")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "config")), RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "plan_job")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "options"))), Tuple.create(RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "database")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "config")), RT.map(RT.keyword((String) null, "keys"), Tuple.create((Object) Symbol.intern((String) null, "plan_job")), RT.keyword((String) null, "as"), Symbol.intern((String) null, "options")), (Object) Symbol.intern((String) null, "user"))})), RT.keyword((String) null, "line"), 258, RT.keyword((String) null, "column"), 1, RT.keyword((String) null, "file"), "galvotor/orchestrator/plan_job.clj");
    }

    /**
     * Sneaky throw: the unchecked cast to T lets any Throwable, checked or not, leave load()
     * unwrapped without a throws clause, so callers see the exact original exception type. The
     * RuntimeException return type exists only so the call site can write "throw rethrow(t)",
     * which keeps the compiler satisfied that load() never falls through; the method itself never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
