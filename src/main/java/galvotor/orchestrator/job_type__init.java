package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loader for the galvotor.orchestrator.job-type namespace. Static initialization switches to
 * that namespace, defines partition-parameters, sensitive-input-parameters and
 * job-type-name->job-type, and then defines the JobType protocol with six methods: type-name,
 * validate-and-transform-data, report-scheduled-job, create-submitted-job, job-sensitive-input and
 * execute-job.
 */
public class job_type__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__6;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Object const__21;
    public static Var const__22;
    public static Var const__23;
    public static Var const__24;
    public static Var const__25;
    public static ISeq const__26;
    public static Var const__27;
    public static Var const__28;
    public static AFn const__32;
    public static Keyword const__33;
    public static AFn const__34;
    public static Keyword const__35;
    public static Keyword const__36;
    public static AFn const__43;
    public static Keyword const__44;
    public static Var const__45;
    public static Var const__46;
    public static Var const__47;
    public static AFn const__48;
    public static AFn const__49;
    public static Keyword const__50;
    public static AFn const__51;
    public static AFn const__52;
    public static AFn const__53;
    public static AFn const__54;
    public static AFn const__55;
    public static AFn const__56;
    public static AFn const__57;
    public static AFn const__58;
    public static AFn const__59;
    public static AFn const__60;
    public static Var const__61;
    public static AFn const__62;

    static {
        // Constants must be built before load() runs, because every step of load() reads these
        // static fields; reordering leaves them null and load() fails on the first dereference.
        __init0();
        // Pushes thread bindings for the current namespace and class loader so in-ns and intern
        // act on this namespace; the finally block pops them even when load() throws, so a failed
        // load cannot leak the bindings into the calling thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public job_type__init() {
    }

    /**
     * Runs the namespace body in source order. The protocol var must hold its map before
     * -reset-methods is called at the end, since that call reads the var's root to rebuild each
     * method's dispatch cache.
     */
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new job_type$loading__6789__auto____50210()).invoke();
            // The namespace's own ns form is recorded in the loaded-libs set inside a ref
            // transaction, except for clojure.core, which needs no registration; comparing symbols
            // keeps this step out of core's own load.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new job_type$fn__50212());
            }
            // Each defn step sets metadata before binding the root, so arglists and docs are
            // present on the var by the time its function becomes callable.
            const__3.setMeta((IPersistentMap) const__12);
            const__3.bindRoot(new job_type$partition_parameters());
            const__13.setMeta((IPersistentMap) const__16);
            const__13.bindRoot(new job_type$sensitive_input_parameters());
            const__17.setMeta((IPersistentMap) const__20);
            const__17.bindRoot(new job_type$job_type_name__GT_job_type());
            ((IFn) new job_type$fn__50233()).invoke();
            // The JobType interface class is resolved in __init0; it must exist on the class path
            // before this namespace loads or class initialization fails there, before any var is
            // bound.
            ((IFn) const__22.getRawRoot())
                    .invoke(const__23, const__24.getRawRoot(), const__6,
                    "Represents a type of job that can be executed and scheduled");
            ((IFn) const__25).invoke(const__23, const__26);
            ((IFn) const__27.getRawRoot())
                    .invoke(const__23, const__28.getRawRoot(),
                    ((IFn) const__24.getRawRoot())
                    .invoke(const__32, const__33, const__34, const__35, const__23, const__36, const__43, const__44,
                    RT.map(((IFn) const__45.getRawRoot())
                    .invoke(const__46.get(),
                    ((IFn) const__47.getRawRoot())
                    .invoke(const__48,
                    ((IFn) const__28.getRawRoot()).invoke(const__49, RT.mapUniqueKeys(const__50, const__23)))),
                    new job_type$fn__50236(),
                    ((IFn) const__45.getRawRoot())
                    .invoke(const__46.get(),
                    ((IFn) const__47.getRawRoot())
                    .invoke(const__51,
                    ((IFn) const__28.getRawRoot()).invoke(const__52, RT.mapUniqueKeys(const__50, const__23)))),
                    new job_type$fn__50247(),
                    ((IFn) const__45.getRawRoot())
                    .invoke(const__46.get(),
                    ((IFn) const__47.getRawRoot())
                    .invoke(const__53,
                    ((IFn) const__28.getRawRoot()).invoke(const__54, RT.mapUniqueKeys(const__50, const__23)))),
                    new job_type$fn__50262(),
                    ((IFn) const__45.getRawRoot())
                    .invoke(const__46.get(),
                    ((IFn) const__47.getRawRoot())
                    .invoke(const__55,
                    ((IFn) const__28.getRawRoot()).invoke(const__56, RT.mapUniqueKeys(const__50, const__23)))),
                    new job_type$fn__50277(),
                    ((IFn) const__45.getRawRoot())
                    .invoke(const__46.get(),
                    ((IFn) const__47.getRawRoot())
                    .invoke(const__57,
                    ((IFn) const__28.getRawRoot()).invoke(const__58, RT.mapUniqueKeys(const__50, const__23)))),
                    new job_type$fn__50296(),
                    ((IFn) const__45.getRawRoot())
                    .invoke(const__46.get(),
                    ((IFn) const__47.getRawRoot())
                    .invoke(const__59,
                    ((IFn) const__28.getRawRoot()).invoke(const__60, RT.mapUniqueKeys(const__50, const__23)))),
                    new job_type$fn__50313())));
            ((IFn) const__61.getRawRoot()).invoke(const__23.getRawRoot());
        } catch (Throwable thrown) {
            // Checked exceptions from any step escape as they are, not wrapped, so a caller sees
            // the original failure of the namespace load.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds every symbol, keyword, var reference and metadata map used by load(). The per-method
     * maps repeat each doc string and arglist; a change to a protocol signature must be made in
     * the sigs map and in the matching pair of name and signature constants alike, or the method
     * var and the protocol description disagree.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) Symbol.intern(null, "galvotor.orchestrator.job-type");
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("galvotor.orchestrator.job-type", "partition-parameters");
        const__6 = (Keyword) RT.keyword(null, "doc");
        // Metadata for partition-parameters: takes metadata and parameters, and its doc says it
        // splits parameters by whether they are sensitive.
        const__12 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "metadata"),
                Symbol.intern(null, "parameters"))})), RT.keyword(null, "doc"),
                "Based on action metadata partition parameters based on them being sensitive or not",
                RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job_type.clj");
        const__13 = (Var) RT.var("galvotor.orchestrator.job-type", "sensitive-input-parameters");
        // Metadata for sensitive-input-parameters: takes db, scheduled-job-id and encryption-key.
        const__16 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "scheduled-job-id"), Symbol.intern(null, "encryption-key"))})),
                RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job_type.clj");
        const__17 = (Var) RT.var("galvotor.orchestrator.job-type", "job-type-name->job-type");
        // Metadata for job-type-name->job-type: takes a job type name and the supported job types.
        const__20 = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "job-type-name"),
                Symbol.intern(null, "supported-job-types"))})), RT.keyword(null, "line"), 31,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job_type.clj");
        const__21 = RT.classForName("galvotor.orchestrator.job_type.JobType");
        const__22 = (Var) RT.var("clojure.core", "alter-meta!");
        const__23 = (Var) RT.var("galvotor.orchestrator.job-type", "JobType");
        const__24 = (Var) RT.var("clojure.core", "assoc");
        const__25 = (Var) RT.var("clojure.core", "assert-same-protocol");
        // Signatures checked by assert-same-protocol, which warns when one of these method names
        // is already a var bound to another protocol in this namespace.
        const__26 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "type-name"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "Returns the type's name (e.g. 'project_plan')", RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
                ((IObj) Symbol.intern(null, "validate-and-transform-data"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method validates the schema of a scheduled job input and expands nested hashes.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "owner"), Symbol.intern(null, "source"), Symbol.intern(null, "raw-job-input"))})))),
                ((IObj) Symbol.intern(null, "report-scheduled-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits an activity service entry about the creation of the job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "owner"),
                Symbol.intern(null, "start-time"), Symbol.intern(null, "job-input"))})))),
                ((IObj) Symbol.intern(null, "create-submitted-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "db"), Symbol.intern(null, "scheduled-job"))})))),
                ((IObj) Symbol.intern(null, "job-sensitive-input"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method loads the sensitive_input for the given scheduled job so that\n    it can be passed to execute-job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "scheduled-job-id"))})))),
                ((IObj) Symbol.intern(null, "execute-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "sensitive-input"),
                Symbol.intern(null, "post-exec-fn"))}))))}));
        const__27 = (Var) RT.var("clojure.core", "alter-var-root");
        const__28 = (Var) RT.var("clojure.core", "merge");
        // Protocol descriptor: on names the interface by symbol, on-interface holds the class
        // itself, and both must refer to the same JobType interface.
        const__32 = (AFn) RT.map(RT.keyword(null, "on"),
                Symbol.intern(null, "galvotor.orchestrator.job_type.JobType"), RT.keyword(null, "on-interface"),
                RT.classForName("galvotor.orchestrator.job_type.JobType"), RT.keyword(null, "doc"),
                "Represents a type of job that can be executed and scheduled");
        const__33 = (Keyword) RT.keyword(null, "sigs");
        const__34 = (AFn) RT.map(RT.keyword(null, "type-name"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "type-name"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "Returns the type's name (e.g. 'project_plan')", RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), "Returns the type's name (e.g. 'project_plan')"),
                RT.keyword(null, "validate-and-transform-data"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "validate-and-transform-data"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method validates the schema of a scheduled job input and expands nested hashes.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "owner"), Symbol.intern(null, "source"), Symbol.intern(null, "raw-job-input"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "owner"), Symbol.intern(null, "source"), Symbol.intern(null, "raw-job-input"))})),
                RT.keyword(null, "doc"),
                "This method validates the schema of a scheduled job input and expands nested hashes."),
                RT.keyword(null, "report-scheduled-job"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "report-scheduled-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits an activity service entry about the creation of the job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "owner"),
                Symbol.intern(null, "start-time"), Symbol.intern(null, "job-input"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "owner"),
                Symbol.intern(null, "start-time"), Symbol.intern(null, "job-input"))})), RT.keyword(null, "doc"),
                "This method submits an activity service entry about the creation of the job."),
                RT.keyword(null, "create-submitted-job"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "create-submitted-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "db"), Symbol.intern(null, "scheduled-job"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "db"), Symbol.intern(null, "scheduled-job"))})), RT.keyword(null, "doc"),
                "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id."),
                RT.keyword(null, "job-sensitive-input"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "job-sensitive-input"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method loads the sensitive_input for the given scheduled job so that\n    it can be passed to execute-job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "scheduled-job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "scheduled-job-id"))})), RT.keyword(null, "doc"),
                "This method loads the sensitive_input for the given scheduled job so that\n    it can be passed to execute-job."),
                RT.keyword(null, "execute-job"),
                RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "execute-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "sensitive-input"),
                Symbol.intern(null, "post-exec-fn"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "sensitive-input"),
                Symbol.intern(null, "post-exec-fn"))})), RT.keyword(null, "doc"),
                "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)"));
        const__35 = (Keyword) RT.keyword(null, "var");
        const__36 = (Keyword) RT.keyword(null, "method-map");
        // Maps each method keyword to itself; method names carry no dashes that differ from the
        // interface's Java names here in keyword form, so dispatch looks methods up by the same
        // names.
        const__43 = (AFn) RT.map(RT.keyword(null, "validate-and-transform-data"),
                RT.keyword(null, "validate-and-transform-data"), RT.keyword(null, "job-sensitive-input"),
                RT.keyword(null, "job-sensitive-input"), RT.keyword(null, "execute-job"),
                RT.keyword(null, "execute-job"), RT.keyword(null, "create-submitted-job"),
                RT.keyword(null, "create-submitted-job"), RT.keyword(null, "type-name"), RT.keyword(null, "type-name"),
                RT.keyword(null, "report-scheduled-job"), RT.keyword(null, "report-scheduled-job"));
        const__44 = (Keyword) RT.keyword(null, "method-builders");
        const__45 = (Var) RT.var("clojure.core", "intern");
        const__46 = (Var) RT.var("clojure.core", "*ns*");
        const__47 = (Var) RT.var("clojure.core", "with-meta");
        // Each method has two constants: the name symbol carrying doc and arglists, used with
        // with-meta on the interned var, and the signature map merged with the protocol var to
        // build that method's dispatcher.
        const__48 = (AFn) ((IObj) Symbol.intern(null, "type-name"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "Returns the type's name (e.g. 'project_plan')", RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
        const__49 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "type-name"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "Returns the type's name (e.g. 'project_plan')", RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), "Returns the type's name (e.g. 'project_plan')");
        const__50 = (Keyword) RT.keyword(null, "protocol");
        const__51 = (AFn) ((IObj) Symbol.intern(null, "job-sensitive-input"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method loads the sensitive_input for the given scheduled job so that\n    it can be passed to execute-job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "scheduled-job-id"))}))));
        const__52 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "job-sensitive-input"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method loads the sensitive_input for the given scheduled job so that\n    it can be passed to execute-job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "scheduled-job-id"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "scheduled-job-id"))})), RT.keyword(null, "doc"),
                "This method loads the sensitive_input for the given scheduled job so that\n    it can be passed to execute-job.");
        const__53 = (AFn) ((IObj) Symbol.intern(null, "create-submitted-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "db"), Symbol.intern(null, "scheduled-job"))}))));
        const__54 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "create-submitted-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "db"), Symbol.intern(null, "scheduled-job"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "db"), Symbol.intern(null, "scheduled-job"))})), RT.keyword(null, "doc"),
                "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.");
        const__55 = (AFn) ((IObj) Symbol.intern(null, "report-scheduled-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits an activity service entry about the creation of the job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "owner"),
                Symbol.intern(null, "start-time"), Symbol.intern(null, "job-input"))}))));
        const__56 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "report-scheduled-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits an activity service entry about the creation of the job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "owner"),
                Symbol.intern(null, "start-time"), Symbol.intern(null, "job-input"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "owner"),
                Symbol.intern(null, "start-time"), Symbol.intern(null, "job-input"))})), RT.keyword(null, "doc"),
                "This method submits an activity service entry about the creation of the job.");
        const__57 = (AFn) ((IObj) Symbol.intern(null, "validate-and-transform-data"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method validates the schema of a scheduled job input and expands nested hashes.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "owner"), Symbol.intern(null, "source"), Symbol.intern(null, "raw-job-input"))}))));
        const__58 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "validate-and-transform-data"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method validates the schema of a scheduled job input and expands nested hashes.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "owner"), Symbol.intern(null, "source"), Symbol.intern(null, "raw-job-input"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "owner"), Symbol.intern(null, "source"), Symbol.intern(null, "raw-job-input"))})),
                RT.keyword(null, "doc"),
                "This method validates the schema of a scheduled job input and expands nested hashes.");
        const__59 = (AFn) ((IObj) Symbol.intern(null, "execute-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "sensitive-input"),
                Symbol.intern(null, "post-exec-fn"))}))));
        const__60 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "execute-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "sensitive-input"),
                Symbol.intern(null, "post-exec-fn"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "sensitive-input"),
                Symbol.intern(null, "post-exec-fn"))})), RT.keyword(null, "doc"),
                "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)");
        const__61 = (Var) RT.var("clojure.core", "-reset-methods");
        const__62 = (AFn) Symbol.intern(null, "JobType");
    }

    // Rethrows any throwable unchecked, so load() needs no throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave through a method whose generic throws clause
        // is inferred as unchecked; the return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
