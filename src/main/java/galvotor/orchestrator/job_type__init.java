/*
 * Loads a Clojure namespace when the class is initialized. The static initializer first fills
 * every public static field through __init0, then runs load while the current namespace and class
 * loader are bound for the calling thread. load reads only those fields, so __init0 must finish
 * before it, and the pushed bindings are popped afterward whatever happens. Within load, three
 * function vars get their metadata and root values, the JobType var gets a docstring and a
 * protocol map, six method vars are interned carrying a :protocol entry, and -reset-methods binds
 * those vars to dispatching functions. Any failure stops the sequence and propagates out of class
 * initialization.
 */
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
    /**
     * Var for clojure.core/in-ns. load invokes its root first with nsSymbol, so every later read
     * of *ns* on this thread sees the job-type namespace.
     */
    public static Var inNsVar;
    /**
     * Symbol naming the namespace being loaded. It is passed to in-ns and compared with
     * clojureCoreSymbol to decide whether the transaction step runs.
     */
    public static AFn nsSymbol;
    /**
     * Symbol for clojure.core, read only by the equality test in load.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Var for partition-parameters. load sets its metadata from partitionParametersMeta before
     * binding its root function.
     */
    public static Var partitionParametersVar;
    /**
     * The :doc key. load uses it with alter-meta! and assoc to add the protocol docstring to the
     * JobType var's metadata.
     */
    public static Keyword docKeyword;
    /**
     * Metadata for partition-parameters: a single arity [metadata parameters], a docstring and the
     * source file position.
     */
    public static AFn partitionParametersMeta;
    /**
     * Var for sensitive-input-parameters, set up in load the same way as partitionParametersVar:
     * metadata first, then root.
     */
    public static Var sensitiveInputParametersVar;
    /**
     * Metadata for sensitive-input-parameters: one arity [db scheduled-job-id encryption-key] and
     * the source position, with no :doc entry.
     */
    public static AFn sensitiveInputParametersMeta;
    /**
     * Var for job-type-name->job-type, set up the same way as the other two function vars.
     */
    public static Var jobTypeNameToJobTypeVar;
    /**
     * Metadata for job-type-name->job-type: one arity [job-type-name supported-job-types] and the
     * source position, with no :doc entry.
     */
    public static AFn jobTypeNameToJobTypeMeta;
    /**
     * The JobType interface class, resolved by name in __init0. RT.classForName throws if the
     * class cannot be loaded, which aborts initialization before load changes any var.
     */
    public static Object jobTypeClass;
    /**
     * Var for clojure.core/alter-meta!, applied once, to the JobType var.
     */
    public static Var alterMetaVar;
    /**
     * Var whose root becomes the JobType protocol map. load merges keys into it and then hands its
     * root to -reset-methods, so the merge must complete first.
     */
    public static Var jobTypeVar;
    /**
     * Var for clojure.core/assoc. Its root is passed as the update function to alter-meta!, and it
     * is also called directly to extend jobTypeProtocolInfo with four more keys.
     */
    public static Var assocVar;
    /**
     * Var for clojure.core/assert-same-protocol. It is called with the JobType var and jobTypeSigs
     * before the protocol map is merged.
     */
    public static Var assertSameProtocolVar;
    /**
     * The six method symbols in declaration order, each carrying :doc and :arglists metadata. The
     * assert-same-protocol check is their only use.
     */
    public static ISeq jobTypeSigs;
    /**
     * Var for clojure.core/alter-var-root. It is used to merge the full protocol map into the
     * JobType var's root.
     */
    public static Var alterVarRootVar;
    /**
     * Var for clojure.core/merge. It serves as the alter-var-root update function and also adds
     * :protocol to each method's signature map.
     */
    public static Var mergeVar;
    /**
     * Base protocol map. :on holds the interface name as a symbol, :on-interface the loaded Class,
     * and :doc the protocol docstring. load adds :sigs, :var, :method-map and :method-builders
     * with assoc.
     */
    public static AFn jobTypeProtocolInfo;
    /**
     * The :sigs key, paired with jobTypeSigsMap in the protocol map.
     */
    public static Keyword sigsKeyword;
    /**
     * Signature map keyed by method keyword. Each value holds :tag, :name, :arglists and :doc for
     * one method.
     */
    public static AFn jobTypeSigsMap;
    /**
     * The :var key. It makes the protocol map refer back to the JobType var itself.
     */
    public static Keyword varKeyword;
    /**
     * The :method-map key, paired with methodMap.
     */
    public static Keyword methodMapKeyword;
    /**
     * Map from each method keyword to an interface method keyword.
     */
    public static AFn methodMap;
    /**
     * The :method-builders key. Its value maps each interned method var to the function object
     * created next to it in load.
     */
    public static Keyword methodBuildersKeyword;
    /**
     * Var for clojure.core/intern. intern creates or finds a var in the given namespace and, when
     * the name symbol has metadata, copies that metadata onto the var.
     */
    public static Var internVar;
    public static Var nsVar;
    /**
     * Var for clojure.core/with-meta. It replaces a method symbol's metadata before interning.
     */
    public static Var withMetaVar;
    /**
     * The type-name symbol with doc and arglists metadata. with-meta in load discards that
     * metadata, so this field supplies only the name.
     */
    public static AFn typeNameWithMeta;
    /**
     * Signature map for type-name, identical to its entry in jobTypeSigsMap. Merged with a one-key
     * :protocol map, it becomes the interned var's metadata.
     */
    public static AFn typeNameTagged;
    /**
     * The :protocol key. Each interned method var carries it, pointing at the JobType var, which
     * assert-same-protocol inspects on a later load.
     */
    public static Keyword protocolKeyword;
    /**
     * The job-sensitive-input symbol. As with typeNameWithMeta, only its name survives the
     * with-meta call in load.
     */
    public static AFn jobSensitiveInputWithMeta;
    /**
     * Signature map for job-sensitive-input, merged with :protocol to form that var's metadata.
     */
    public static AFn jobSensitiveInputTagged;
    /**
     * The create-submitted-job symbol, used only for its name when interning.
     */
    public static AFn createSubmittedJobWithMeta;
    /**
     * Signature map for create-submitted-job, merged with :protocol to form that var's metadata.
     */
    public static AFn createSubmittedJobTagged;
    /**
     * The report-scheduled-job symbol, used only for its name when interning.
     */
    public static AFn reportScheduledJobWithMeta;
    /**
     * Signature map for report-scheduled-job, merged with :protocol to form that var's metadata.
     */
    public static AFn reportScheduledJobTagged;
    /**
     * The validate-and-transform-data symbol, used only for its name when interning.
     */
    public static AFn validateAndTransformDataWithMeta;
    /**
     * Signature map for validate-and-transform-data, merged with :protocol to form that var's
     * metadata.
     */
    public static AFn validateAndTransformDataTagged;
    /**
     * The execute-job symbol, used only for its name when interning.
     */
    public static AFn executeJobWithMeta;
    /**
     * Signature map for execute-job, merged with :protocol to form that var's metadata.
     */
    public static AFn executeJobTagged;
    /**
     * Var for clojure.core/-reset-methods, called last with the JobType root. It reads
     * :method-builders and rebinds each method var's root to a dispatch function built from that
     * var's builder, so it must follow the merge.
     */
    public static Var resetMethodsVar;
    /**
     * The bare symbol JobType, assigned in __init0 alongside the other constants.
     */
    public static AFn jobTypeSymbol;

    static {
        // Fills the static fields first. load dereferences them and would hit null fields if this
        // ran later.
        __init0();
        // Pushes thread bindings for the current namespace and the loader, taking the loader from
        // this class. in-ns can then set *ns* on this thread without touching its root value.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job_type__init").getClassLoader());
        try {
            // Runs the namespace body. Any Throwable from it leaves unchecked through rethrow.
            load();
        } finally {
            // Pops the bindings from pushNSandLoader even when load throws. This restores the
            // caller's *ns* and loader.
            Var.popThreadBindings();
        }
    }

    public job_type__init() {
    }

    /**
     * Must run while *ns* has a thread binding, as the static initializer arranges. Without that
     * binding, the in-ns call fails when it tries to set *ns*.
     */
    public static void load() {
        // Each step depends on the one before. in-ns must precede the intern calls that read *ns*,
        // and the protocol map must be complete before -reset-methods reads it.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new job_type$loading__6789__auto____50210()).invoke();
            // Worked example: "galvotor.orchestrator.job-type" and "clojure.core" are different
            // symbols, so equals is false, its negation true, and the transaction runs on every
            // load.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // Runs the callable inside an STM transaction. LockingTransaction may retry on
                // conflict, so the callable can run more than once.
                LockingTransaction.runInTransaction((Callable) new job_type$fn__50212());
            }
            // Metadata goes on before the root is bound. The var therefore already carries its
            // arglists and doc when its function becomes visible.
            partitionParametersVar.setMeta((IPersistentMap) partitionParametersMeta);
            // bindRoot replaces any earlier root. If the class is loaded again, every thread
            // without its own binding sees the new function.
            partitionParametersVar.bindRoot(new job_type$partition_parameters());
            // Same order as for partition-parameters: metadata, then root.
            sensitiveInputParametersVar.setMeta((IPersistentMap) sensitiveInputParametersMeta);
            sensitiveInputParametersVar.bindRoot(new job_type$sensitive_input_parameters());
            // Third function var, bound before any protocol step, with metadata first and root
            // second.
            jobTypeNameToJobTypeVar.setMeta((IPersistentMap) jobTypeNameToJobTypeMeta);
            jobTypeNameToJobTypeVar.bindRoot(new job_type$job_type_name__GT_job_type());
            ((IFn) new job_type$fn__50233()).invoke();
            ((IFn) alterMetaVar.getRawRoot())
                    .invoke(jobTypeVar, assocVar.getRawRoot(), docKeyword,
                    "Represents a type of job that can be executed and scheduled");
            // assert-same-protocol resolves each of the six names in the current namespace. For
            // any bound var whose :protocol differs from JobType, it prints a warning to *err*;
            // loading continues either way. The alter-var-root call that follows merges into the
            // JobType root the base map plus :sigs, :var, :method-map and :method-builders. Each
            // builder is keyed by a var interned from a method name, whose metadata is its
            // signature map merged with a one-key :protocol map.
            assertSameProtocolVar.invoke(jobTypeVar, jobTypeSigs);
            ((IFn) alterVarRootVar.getRawRoot())
                    .invoke(jobTypeVar, mergeVar.getRawRoot(),
                    ((IFn) assocVar.getRawRoot())
                    .invoke(jobTypeProtocolInfo, sigsKeyword, jobTypeSigsMap, varKeyword, jobTypeVar, methodMapKeyword, methodMap, methodBuildersKeyword,
                    RT.map(((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(typeNameWithMeta,
                    ((IFn) mergeVar.getRawRoot()).invoke(typeNameTagged, RT.mapUniqueKeys(protocolKeyword, jobTypeVar)))),
                    new job_type$fn__50236(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(jobSensitiveInputWithMeta,
                    ((IFn) mergeVar.getRawRoot()).invoke(jobSensitiveInputTagged, RT.mapUniqueKeys(protocolKeyword, jobTypeVar)))),
                    new job_type$fn__50247(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(createSubmittedJobWithMeta,
                    ((IFn) mergeVar.getRawRoot()).invoke(createSubmittedJobTagged, RT.mapUniqueKeys(protocolKeyword, jobTypeVar)))),
                    new job_type$fn__50262(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(reportScheduledJobWithMeta,
                    ((IFn) mergeVar.getRawRoot()).invoke(reportScheduledJobTagged, RT.mapUniqueKeys(protocolKeyword, jobTypeVar)))),
                    new job_type$fn__50277(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(validateAndTransformDataWithMeta,
                    ((IFn) mergeVar.getRawRoot()).invoke(validateAndTransformDataTagged, RT.mapUniqueKeys(protocolKeyword, jobTypeVar)))),
                    new job_type$fn__50296(),
                    ((IFn) internVar.getRawRoot())
                    .invoke(nsVar.get(),
                    ((IFn) withMetaVar.getRawRoot())
                    .invoke(executeJobWithMeta,
                    ((IFn) mergeVar.getRawRoot()).invoke(executeJobTagged, RT.mapUniqueKeys(protocolKeyword, jobTypeVar)))),
                    new job_type$fn__50313())));
            ((IFn) resetMethodsVar.getRawRoot()).invoke(jobTypeVar.getRawRoot());
        } catch (Throwable thrown) {
            // A failure at any step leaves the later definitions undone. Thrown from the static
            // initializer, an exception that is not an Error reaches callers as
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns each static field once and reads no var roots. The fields are therefore fully set,
     * with no namespace state changed, when the static initializer moves on to load.
     */
    public static void __init0() {
        // RT.var finds or creates the namespace and var by name. Lookups succeed even though the
        // target may still be unbound.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Symbol with no namespace part. in-ns turns it into the namespace that later intern calls
        // use.
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.job-type");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // Creates the var unbound in galvotor.orchestrator.job-type if absent. load then sets its
        // metadata and root.
        partitionParametersVar = (Var) RT.var("galvotor.orchestrator.job-type", "partition-parameters");
        // RT.keyword returns the interned instance for a name, so this is identical to every other
        // :doc keyword built in this class.
        docKeyword = (Keyword) RT.keyword(null, "doc");
        // :arglists is a list with one entry per arity. Here there is a single arity of two
        // parameters.
        partitionParametersMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "metadata"),
                Symbol.intern(null, "parameters"))})), RT.keyword(null, "doc"),
                "Based on action metadata partition parameters based on them being sensitive or not",
                RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job_type.clj");
        // Found or created like partitionParametersVar.
        sensitiveInputParametersVar = (Var) RT.var("galvotor.orchestrator.job-type", "sensitive-input-parameters");
        // Single arity of three parameters. There is no :doc key, so the var gets none from this
        // map.
        sensitiveInputParametersMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
                Symbol.intern(null, "scheduled-job-id"), Symbol.intern(null, "encryption-key"))})),
                RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/orchestrator/job_type.clj");
        // Found or created like the other two function vars.
        jobTypeNameToJobTypeVar = (Var) RT.var("galvotor.orchestrator.job-type", "job-type-name->job-type");
        // Single arity of two parameters, again without a :doc key.
        jobTypeNameToJobTypeMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "job-type-name"),
                Symbol.intern(null, "supported-job-types"))})), RT.keyword(null, "line"), 31,
                RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/job_type.clj");
        // Loading the interface here makes a missing class fail during __init0, before any var is
        // changed.
        jobTypeClass = RT.classForName("galvotor.orchestrator.job_type.JobType");
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        // Finds or creates the JobType var in the job-type namespace. load both alters its
        // metadata and replaces its root.
        jobTypeVar = (Var) RT.var("galvotor.orchestrator.job-type", "JobType");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        // RT.var reaches this function by name, without any access check.
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // withMeta returns a new symbol carrying the map, leaving the interned symbol unchanged.
        // Order: type-name, validate-and-transform-data, report-scheduled-job,
        // create-submitted-job, job-sensitive-input, execute-job.
        jobTypeSigs = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "type-name"))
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
        // Var for clojure.core/alter-var-root.
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        // Var for clojure.core/merge.
        mergeVar = (Var) RT.var("clojure.core", "merge");
        // :on names the interface as a symbol and :on-interface holds the Class object, both for
        // the same interface that jobTypeClass resolves.
        jobTypeProtocolInfo = (AFn) RT.map(RT.keyword(null, "on"),
                Symbol.intern(null, "galvotor.orchestrator.job_type.JobType"), RT.keyword(null, "on-interface"),
                RT.classForName("galvotor.orchestrator.job_type.JobType"), RT.keyword(null, "doc"),
                "Represents a type of job that can be executed and scheduled");
        // The :sigs key.
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        // Six entries, one per method. Each :name symbol repeats the :doc and :arglists already in
        // its map, and :tag is nil, so no return type hint is recorded.
        jobTypeSigsMap = (AFn) RT.map(RT.keyword(null, "type-name"),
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
        // The :var key.
        varKeyword = (Keyword) RT.keyword(null, "var");
        // The :method-map key.
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        // Six keyword pairs, each mapping a method to itself; for example, :execute-job maps to
        // :execute-job.
        methodMap = (AFn) RT.map(RT.keyword(null, "validate-and-transform-data"),
                RT.keyword(null, "validate-and-transform-data"), RT.keyword(null, "job-sensitive-input"),
                RT.keyword(null, "job-sensitive-input"), RT.keyword(null, "execute-job"),
                RT.keyword(null, "execute-job"), RT.keyword(null, "create-submitted-job"),
                RT.keyword(null, "create-submitted-job"), RT.keyword(null, "type-name"), RT.keyword(null, "type-name"),
                RT.keyword(null, "report-scheduled-job"), RT.keyword(null, "report-scheduled-job"));
        // The :method-builders key.
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        // Var for clojure.core/intern.
        internVar = (Var) RT.var("clojure.core", "intern");
        // *ns* is dynamic, so get() in load returns the binding pushed by pushNSandLoader and then
        // moved by in-ns.
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        // Var for clojure.core/with-meta.
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        // type-name takes the single parameter [this].
        typeNameWithMeta = (AFn) ((IObj) Symbol.intern(null, "type-name"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "Returns the type's name (e.g. 'project_plan')", RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
        // This map has no :protocol entry; merge in load adds it. The resulting var metadata has
        // :tag, :name, :arglists, :doc and :protocol.
        typeNameTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "type-name"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "Returns the type's name (e.g. 'project_plan')", RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))),
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                RT.keyword(null, "doc"), "Returns the type's name (e.g. 'project_plan')");
        // The :protocol key. load pairs it with the JobType var in RT.mapUniqueKeys, which skips
        // the duplicate-key check that a one-key map never needs.
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        // job-sensitive-input takes [this job-id scheduled-job-id].
        jobSensitiveInputWithMeta = (AFn) ((IObj) Symbol.intern(null, "job-sensitive-input"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method loads the sensitive_input for the given scheduled job so that\n    it can be passed to execute-job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "scheduled-job-id"))}))));
        // Same shape as typeNameTagged: :tag nil, the named symbol, arglists and doc.
        jobSensitiveInputTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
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
        // create-submitted-job takes [this db scheduled-job].
        createSubmittedJobWithMeta = (AFn) ((IObj) Symbol.intern(null, "create-submitted-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "db"), Symbol.intern(null, "scheduled-job"))}))));
        // Same shape as typeNameTagged, with the multi-line docstring repeated under :doc.
        createSubmittedJobTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
                ((IObj) Symbol.intern(null, "create-submitted-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "db"), Symbol.intern(null, "scheduled-job"))})))), RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "db"), Symbol.intern(null, "scheduled-job"))})), RT.keyword(null, "doc"),
                "This method creates the scheduled job's submitted job in the DB. The passed-in\n     scheduled job has the same schema as what's returned by the generic get-scheduled-job\n     DB helper. create-submitted-job should do the following:\n       * Validate the job input, which should be some combination of the scheduled job's\n         input and sensitive_input. The validation should at a minimum include whatever\n         validation the job\u2019s command endpoint does like e.g. RBAC permission checks,\n         parameter validation (for tasks and plans), and more.\n\n       * Create the submitted job and return its id.");
        // report-scheduled-job takes five parameters: [this activity-reporter owner start-time
        // job-input].
        reportScheduledJobWithMeta = (AFn) ((IObj) Symbol.intern(null, "report-scheduled-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits an activity service entry about the creation of the job.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "activity-reporter"), Symbol.intern(null, "owner"),
                Symbol.intern(null, "start-time"), Symbol.intern(null, "job-input"))}))));
        // Same shape as typeNameTagged for report-scheduled-job.
        reportScheduledJobTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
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
        // validate-and-transform-data takes [this owner source raw-job-input].
        validateAndTransformDataWithMeta = (AFn) ((IObj) Symbol.intern(null, "validate-and-transform-data"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method validates the schema of a scheduled job input and expands nested hashes.",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "owner"), Symbol.intern(null, "source"), Symbol.intern(null, "raw-job-input"))}))));
        // Same shape as typeNameTagged for validate-and-transform-data.
        validateAndTransformDataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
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
        // execute-job takes [this job-id sensitive-input post-exec-fn].
        executeJobWithMeta = (AFn) ((IObj) Symbol.intern(null, "execute-job"))
                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
                "This method submits the job for execution. It should use the job\u2019s ID to fetch everything\n    it needs for submission, excluding sensitive data which is passed as a\n    separate argument. Note that this method must not raise any exceptions.\n    That means any failure-prone logic like fetching the job from the DB should\n    be part of the submitted thread.\n\n    On submission, the method should return a Future that callers can deref if they need to block\n    on the job's execution (useful for testing)",
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
                Symbol.intern(null, "job-id"), Symbol.intern(null, "sensitive-input"),
                Symbol.intern(null, "post-exec-fn"))}))));
        // Same shape as typeNameTagged for execute-job. Its docstring states that the method must
        // not throw and should return a Future.
        executeJobTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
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
        // Reached through RT.var like assert-same-protocol, without any access check.
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
        // Symbol JobType with no namespace part.
        jobTypeSymbol = (AFn) Symbol.intern(null, "JobType");
    }

    // Rethrows any throwable unchecked, so load() needs no throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave through a method whose generic throws clause
        // is inferred as unchecked; the return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
