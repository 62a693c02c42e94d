/*
 * Static initialization of the scheduled-jobs namespace. __init0 creates the vars and their
 * metadata. load then switches into the namespace under a pushed namespace and loader binding,
 * runs its ns form and records it as loaded. Finally it binds each of the five function vars to a
 * fresh function object. Loading the class runs all of this from the static block, and a failure
 * anywhere surfaces as the class's initialization error. meta builds the arglists, doc and file
 * map shared by those vars.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads the galvotor.orchestrator.scheduled-jobs namespace, the scheduled-job manager: scheduled jobs
 * kept in the scheduled_jobs table and run at their time, through the job type of each, by the
 * framework's scheduler.
 */
public class scheduled_jobs__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Var managerVar;
    public static AFn managerMeta;
    public static Var getScheduledJobVar;
    public static AFn getScheduledJobMeta;
    public static Var runScheduledJobVar;
    public static AFn runScheduledJobMeta;
    public static Var scheduleJobVar;
    public static AFn scheduleJobMeta;
    public static Var addScheduledJobsVar;
    public static AFn addScheduledJobsMeta;

    static {
        // Vars and metadata must exist before load, because load only reads these static fields.
        __init0();
        // Pushes bindings of the current namespace and the compiler loader, so the in-ns call in
        // load changes a thread-local binding that the finally below restores.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.scheduled_jobs__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops the bindings pushed above, also when load throws.
            Var.popThreadBindings();
        }
    }

    /** Switches to the namespace, runs its ns form, registers it, then binds its fns in source order. */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            ((IFn) new scheduled_jobs$loading__6789__auto____50320()).invoke();
            // Only a namespace other than clojure.core is recorded, and the commute inside needs
            // the transaction.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction((Callable) new scheduled_jobs$fn__50322());
            }
            // Each var gets its metadata before its root, in source order. run-scheduled-job! is
            // bound before schedule-job! and add-scheduled-jobs!, whose scheduler callbacks call
            // it through its var.
            managerVar.setMeta((IPersistentMap) managerMeta);
            managerVar.bindRoot(new scheduled_jobs$scheduled_job_manager());
            getScheduledJobVar.setMeta((IPersistentMap) getScheduledJobMeta);
            getScheduledJobVar.bindRoot(new scheduled_jobs$get_scheduled_job());
            runScheduledJobVar.setMeta((IPersistentMap) runScheduledJobMeta);
            runScheduledJobVar.bindRoot(new scheduled_jobs$run_scheduled_job_BANG_());
            scheduleJobVar.setMeta((IPersistentMap) scheduleJobMeta);
            scheduleJobVar.bindRoot(new scheduled_jobs$schedule_job_BANG_());
            addScheduledJobsVar.setMeta((IPersistentMap) addScheduledJobsMeta);
            addScheduledJobsVar.bindRoot(new scheduled_jobs$add_scheduled_jobs_BANG_());
        } catch (Throwable t) {
            // sneakyThrow rethrows checked throwables without declaring them, so load keeps a
            // plain signature.
            throw clojure.lang.Util.sneakyThrow(t);
        }
    }

    /**
     * Builds a map of :arglists, :doc and :file with a single arglist made from the given names as
     * symbols. Calling meta with doc "d", not private, and args db and id gives the arglists ([db
     * id]).
     */
    static AFn meta(String doc, boolean isPrivate, String... args) {
        Object[] symbols = new Object[args.length];
        for (int i = 0; i < args.length; i++) symbols[i] = Symbol.intern(null, args[i]);
        AFn meta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(symbols)})),
            RT.keyword(null, "doc"), doc, RT.keyword(null, "file"), "galvotor/orchestrator/scheduled_jobs.clj");
        // assoc returns a new map, so :private appears only in the metadata of a var marked
        // private.
        return isPrivate ? (AFn) ((IPersistentMap) meta).assoc(RT.keyword(null, "private"), Boolean.TRUE) : meta;
    }

    public static void __init0() {
        String ns = "galvotor.orchestrator.scheduled-jobs";
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Scheduled-job manager\n\n  Keeps scheduled jobs in the scheduled_jobs table and runs each at its\n  scheduled time (and again every interval of its schedule_options) through the\n  JobType of its type: create-submitted-job, job-sensitive-input, execute-job.");
        // The namespace symbol carries the doc metadata, which reaches in-ns with it.
        nsSymbol = (AFn) Symbol.intern(null, ns).withMeta((IPersistentMap) nsMeta);
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        managerVar = RT.var(ns, "scheduled-job-manager");
        managerMeta = meta("The manager of the scheduled jobs in database, run by the framework scheduler's fns\n  (:after, :stop-job) through the job-types that their types name.", false, "database", "scheduler", "job-types");
        getScheduledJobVar = RT.var(ns, "get-scheduled-job");
        getScheduledJobMeta = meta("The scheduled job with id, or nil.", false, "db", "id");
        runScheduledJobVar = RT.var(ns, "run-scheduled-job!");
        // true marks run-scheduled-job! private; the other four vars are public.
        runScheduledJobMeta = meta("Runs the scheduled job id through its job type, then schedules its next run, or\n  deletes it when its schedule has no interval.", true, "manager", "id");
        scheduleJobVar = RT.var(ns, "schedule-job!");
        scheduleJobMeta = meta("Stores a scheduled job and schedules its run at scheduled-time; returns its id.", false,
            "manager", "owner", "type", "description", "input", "sensitive-input", "scheduled-time", "schedule-options");
        addScheduledJobsVar = RT.var(ns, "add-scheduled-jobs!");
        addScheduledJobsMeta = meta("Schedules every stored scheduled job whose time is to come (or, with an interval,\n  its next run); a past job without one is logged as missed and deleted. Returns the count scheduled.", false, "manager");
    }
}
