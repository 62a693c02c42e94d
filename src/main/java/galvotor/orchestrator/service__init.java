/*
 * Sets up the galvotor.orchestrator.service Clojure namespace when this class is initialized. The
 * static block calls __init0 and __init1 to fill every static field with interned vars, keywords,
 * symbols and metadata maps. It then pushes thread bindings and runs load(), which switches into
 * the namespace, installs the OrchestratorService protocol and gives each var its metadata and
 * root value in a fixed order. load() only reads what the two init methods stored, so they must
 * finish first. Any Throwable from load() is rethrown unchanged, and the bindings are popped
 * whether load() succeeds or fails.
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
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Holds only static state and static methods. All the work happens once, when the JVM initializes
 * the class.
 */
public class service__init
{
  /**
   * Refers to clojure.core/in-ns. Its root function is called first in load() to make this
   * namespace current.
   */
  public static Var inNsVar;
  /**
   * The namespace symbol, carrying the same :doc map as nsMeta. load() uses it as the argument to
   * in-ns, as the key for Namespace.find, and in the comparison against clojure.core.
   */
  public static AFn nsSymbol;
  /**
   * Passed to alter-meta! with assoc and null, so the protocol var's :doc entry is set to null.
   */
  public static Keyword docKeyword;
  /**
   * Replaces the namespace's metadata wholesale through resetMeta once the namespace exists.
   */
  public static AFn nsMeta;
  /**
   * Compared with nsSymbol so that the transaction step in load() runs for any namespace other
   * than clojure.core.
   */
  public static AFn clojureCoreSymbol;
  /**
   * Resolved with RT.classForName in __init0, so class initialization fails if the
   * OrchestratorService interface cannot be loaded.
   */
  public static Object orchestratorServiceClass;
  public static Var alterMetaVar;
  public static Var orchestratorServiceProtocolVar;
  public static Var assocVar;
  public static Var alterVarRootVar;
  public static Var mergeVar;
  /**
   * Starts as a map of :on (the interface's symbol) and :on-interface (the interface class).
   * load() assoc's :sigs, :var and two empty maps onto it and merges the result into the protocol
   * var's root.
   */
  public static AFn orchestratorServiceProtocolInfo;
  public static Keyword sigsKeyword;
  public static Keyword varKeyword;
  public static Keyword methodMapKeyword;
  public static Keyword methodBuildersKeyword;
  /**
   * Refers to clojure.core/-reset-methods. It is called with the protocol map after that map has
   * been merged into the var root.
   */
  public static Var resetMethodsVar;
  public static AFn orchestratorServiceSymbol;
  /**
   * Each Var/Meta/Value group below works the same way: the Var is interned in __init0 or __init1,
   * and load() sets the Meta map before binding the root to the Value or function object.
   */
  public static Var defaultConcurrentCompilesVar;
  public static AFn defaultConcurrentCompilesMeta;
  public static Object defaultConcurrentCompilesValue;
  public static Var checkConfigVar;
  public static AFn checkConfigMeta;
  public static Var jobPurgeJobFrequencyHVar;
  public static AFn jobPurgeJobFrequencyHMeta;
  public static Object jobPurgeJobFrequencyHValue;
  /**
   * Its root is derived in load() from jobPurgeJobFrequencyHVar, so it has no stored value field
   * of its own.
   */
  public static Var jobPurgeJobFrequencyMsVar;
  public static AFn jobPurgeJobFrequencyMsMeta;
  /**
   * Its root function converts both hour settings. It comes from a separate namespace that must
   * already be loaded.
   */
  public static Var hoursToMsVar;
  public static Var jobPruneDaysDefaultVar;
  public static AFn jobPruneDaysDefaultMeta;
  public static Object jobPruneDaysDefaultValue;
  public static Var testConnectionPurgeFrequencyHVar;
  public static AFn testConnectionPurgeFrequencyHMeta;
  public static Object testConnectionPurgeFrequencyHValue;
  /**
   * Also derived in load() from the hours var bound just before it.
   */
  public static Var testConnectionPurgeFrequencyMsVar;
  public static AFn testConnectionPurgeFrequencyMsMeta;
  public static Var sanitizePruneDaysThresholdVar;
  public static AFn sanitizePruneDaysThresholdMeta;
  public static Var selectSslConfigVar;
  public static AFn selectSslConfigMeta;
  public static Var startJrubyExecutorVar;
  public static AFn startJrubyExecutorMeta;
  public static Var configurePlanExecutorVar;
  public static AFn configurePlanExecutorMeta;
  public static Var enableFileSyncVar;
  public static AFn enableFileSyncMeta;
  public static Var reconcileDbStateVar;
  public static AFn reconcileDbStateMeta;
  public static Var initializeScheduledJobManagerVar;
  public static AFn initializeScheduledJobManagerMeta;
  public static Var initServiceVar;
  public static AFn initServiceMeta;
  public static Var createMasterFileMetadataStoreVar;
  public static AFn createMasterFileMetadataStoreMeta;
  public static Var createMasterOrInternalTaskStoreVar;
  public static AFn createMasterOrInternalTaskStoreMeta;
  public static Var createMasterTransportStoreVar;
  public static AFn createMasterTransportStoreMeta;
  public static Var createCreatePuppetServerCompilerVar;
  public static AFn createCreatePuppetServerCompilerMeta;
  public static Var orchestratorServiceVar;
  public static AFn orchestratorServiceMeta;
  
  /**
   * Runs once per class loader, the first time the class is initialized.
   */
  static
  {
    // Fills the first and larger group of static fields; __init1 fills the rest.
    __init0();
    __init1();
    // Pushes thread bindings for the current namespace and the loader, using this class's own
    // loader. The in-ns call inside load() then only changes this thread's binding.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.service__init").getClassLoader());
    try
    {
      // Every field it reads has already been set by the two init calls above.
      load();
    }
    finally
    {
      // Undoes the push above even when load() throws, so the caller's namespace binding is
      // restored.
      Var.popThreadBindings();
    }
  }
  
  /**
   * Defines the galvotor.orchestrator.service namespace in a fixed order: switch into it, set
   * its metadata, run the loading step, set up the protocol, then bind each var. Later vars read
   * earlier ones, so the order cannot be rearranged freely.
   */
  public static void load() {
    // Catches every Throwable, including checked ones, and hands it to rethrow$ so it escapes
    // without being wrapped.
    try {
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
      ((IFn) new service$loading__6789__auto____39950()).invoke();
      // The transaction step is skipped only when this namespace is clojure.core itself.
      if (!((Symbol) nsSymbol).equals(clojureCoreSymbol))
      {
        // Runs the function object inside a Clojure STM transaction, so any ref updates it makes
        // commit together or not at all.
        LockingTransaction.runInTransaction((Callable) new service$fn__58180());
      }
      ((IFn) new service$fn__58182()).invoke();
      // Protocol definition for OrchestratorService
      ((IFn) alterMetaVar.getRawRoot()).invoke(orchestratorServiceProtocolVar, assocVar.getRawRoot(), docKeyword, null);
      ((IFn) alterVarRootVar.getRawRoot())
        .invoke(orchestratorServiceProtocolVar, mergeVar.getRawRoot(),
        ((IFn) assocVar.getRawRoot())
        .invoke(orchestratorServiceProtocolInfo, sigsKeyword, null, varKeyword, orchestratorServiceProtocolVar, methodMapKeyword, PersistentArrayMap.EMPTY,
        methodBuildersKeyword, PersistentArrayMap.EMPTY));
      ((IFn) resetMethodsVar.getRawRoot()).invoke(orchestratorServiceProtocolVar.getRawRoot());
      // Metadata is attached before the root is bound. Readers that see the value therefore also
      // see :const and the position keys.
      defaultConcurrentCompilesVar.setMeta((IPersistentMap) defaultConcurrentCompilesMeta);
      defaultConcurrentCompilesVar.bindRoot(defaultConcurrentCompilesValue);
      checkConfigVar.setMeta((IPersistentMap) checkConfigMeta);
      // The root is a new instance of the function class, not its result; the function runs only
      // when callers invoke the var.
      checkConfigVar.bindRoot(new service$check_config());
      jobPurgeJobFrequencyHVar.setMeta((IPersistentMap) jobPurgeJobFrequencyHMeta);
      jobPurgeJobFrequencyHVar.bindRoot(jobPurgeJobFrequencyHValue);
      jobPurgeJobFrequencyMsVar.setMeta((IPersistentMap) jobPurgeJobFrequencyMsMeta);
      jobPurgeJobFrequencyMsVar.bindRoot(((IFn) hoursToMsVar.getRawRoot()).invoke(jobPurgeJobFrequencyHVar.getRawRoot()));
      jobPruneDaysDefaultVar.setMeta((IPersistentMap) jobPruneDaysDefaultMeta);
      // Binds the boxed 30, set in __init0, as the prune-days default.
      jobPruneDaysDefaultVar.bindRoot(jobPruneDaysDefaultValue);
      testConnectionPurgeFrequencyHVar.setMeta((IPersistentMap) testConnectionPurgeFrequencyHMeta);
      testConnectionPurgeFrequencyHVar.bindRoot(testConnectionPurgeFrequencyHValue);
      testConnectionPurgeFrequencyMsVar.setMeta((IPersistentMap) testConnectionPurgeFrequencyMsMeta);
      testConnectionPurgeFrequencyMsVar.bindRoot(((IFn) hoursToMsVar.getRawRoot()).invoke(testConnectionPurgeFrequencyHVar.getRawRoot()));
      sanitizePruneDaysThresholdVar.setMeta((IPersistentMap) sanitizePruneDaysThresholdMeta);
      // Function object whose metadata documents a threshold argument. Its logic lives in the
      // bound class, not here.
      sanitizePruneDaysThresholdVar.bindRoot(new service$sanitize_prune_days_threshold());
      selectSslConfigVar.setMeta((IPersistentMap) selectSslConfigMeta);
      // Marked :private in its metadata, as are check-config and configure-plan-executor.
      selectSslConfigVar.bindRoot(new service$select_ssl_config());
      startJrubyExecutorVar.setMeta((IPersistentMap) startJrubyExecutorMeta);
      startJrubyExecutorVar.bindRoot(new service$start_jruby_executor());
      configurePlanExecutorVar.setMeta((IPersistentMap) configurePlanExecutorMeta);
      configurePlanExecutorVar.bindRoot(new service$configure_plan_executor());
      enableFileSyncVar.setMeta((IPersistentMap) enableFileSyncMeta);
      enableFileSyncVar.bindRoot(new service$enable_file_sync());
      reconcileDbStateVar.setMeta((IPersistentMap) reconcileDbStateMeta);
      reconcileDbStateVar.bindRoot(new service$reconcile_db_state());
      initializeScheduledJobManagerVar.setMeta((IPersistentMap) initializeScheduledJobManagerMeta);
      initializeScheduledJobManagerVar.bindRoot(new service$initialize_scheduled_job_manager());
      initServiceVar.setMeta((IPersistentMap) initServiceMeta);
      // Its arglists metadata shows a trapperkeeper instance followed by a map of builder
      // functions that it destructures by key.
      initServiceVar.bindRoot(new service$init_service());
      createMasterFileMetadataStoreVar.setMeta((IPersistentMap) createMasterFileMetadataStoreMeta);
      createMasterFileMetadataStoreVar.bindRoot(new service$create_master_file_metadata_store());
      createMasterOrInternalTaskStoreVar.setMeta((IPersistentMap) createMasterOrInternalTaskStoreMeta);
      createMasterOrInternalTaskStoreVar.bindRoot(new service$create_master_or_internal_task_store());
      createMasterTransportStoreVar.setMeta((IPersistentMap) createMasterTransportStoreMeta);
      createMasterTransportStoreVar.bindRoot(new service$create_master_transport_store());
      createCreatePuppetServerCompilerVar.setMeta((IPersistentMap) createCreatePuppetServerCompilerMeta);
      createCreatePuppetServerCompilerVar.bindRoot(new service$create_create_puppet_server_compiler());
      orchestratorServiceVar.setMeta((IPersistentMap) orchestratorServiceMeta);
      // The service value is a reify instance created with null metadata. It is bound last, after
      // every function var it may refer to already has a root.
      orchestratorServiceVar.bindRoot(new service$reify__58256(null));
    } catch (Throwable undeclared$) {
      // rethrow$ never returns normally, so this throw statement only satisfies Java's flow rules.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Only looks up or interns objects and builds metadata; it calls none of the namespace's
   * functions.
   */
  public static void __init0() {
    // RT.var finds or creates the namespace and interns the named var. That is why the service
    // vars exist, unbound, before load() binds them.
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.service")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Orchestrator service\n\n  Contains the trapperkeeper service definition for orchestrator, along with\n  functions to configure and build an instance of orchestrator."));
    docKeyword = (Keyword) RT.keyword(null, "doc");
    nsMeta = (AFn) RT.map(RT.keyword(null, "doc"), "Orchestrator service\n\n  Contains the trapperkeeper service definition for orchestrator, along with\n  functions to configure and build an instance of orchestrator.");
    clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    // Throws if the class is missing, which aborts initialization of this class.
    orchestratorServiceClass = RT.classForName("galvotor.orchestrator.service.OrchestratorService");
    alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
    orchestratorServiceProtocolVar = (Var) RT.var("galvotor.orchestrator.service", "OrchestratorService");
    assocVar = (Var) RT.var("clojure.core", "assoc");
    alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
    mergeVar = (Var) RT.var("clojure.core", "merge");
    // Keeps both the interface's symbol and its Class object, so protocol dispatch can fall back
    // to the Java interface.
    orchestratorServiceProtocolInfo = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.service.OrchestratorService"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.service.OrchestratorService"));
    sigsKeyword = (Keyword) RT.keyword(null, "sigs");
    varKeyword = (Keyword) RT.keyword(null, "var");
    methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
    methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
    // A clojure.core internal that rebuilds a protocol's method cache from its current map.
    resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
    orchestratorServiceSymbol = (AFn) Symbol.intern(null, "OrchestratorService");
    defaultConcurrentCompilesVar = (Var) RT.var("galvotor.orchestrator.service", "default-concurrent-compiles");
    // The :const true flag lets compiled callers inline the value 8 instead of reading the var at
    // run time.
    defaultConcurrentCompilesMeta = (AFn) RT.map(RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 73, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    // Boxed to a Long by autoboxing. bindRoot stores this object as the var's root.
    defaultConcurrentCompilesValue = 8L;
    checkConfigVar = (Var) RT.var("galvotor.orchestrator.service", "check-config");
    // :arglists is a list holding one vector, [config], so the function has a single arity. The
    // other keys record :doc, :private and the position of the definition.
    checkConfigMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config")) })), RT.keyword(null, "doc"), "Perform basic sanity checks on our config and log about what we find.\n  Return the config that was passed in unmodified", RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    jobPurgeJobFrequencyHVar = (Var) RT.var("galvotor.orchestrator.service", "job-purge-job-frequency-h");
    jobPurgeJobFrequencyHMeta = (AFn) RT.map(RT.keyword(null, "line"), 84, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    // Hours value that load() both binds and passes to hours->ms for the ms var.
    jobPurgeJobFrequencyHValue = 12L;
    jobPurgeJobFrequencyMsVar = (Var) RT.var("galvotor.orchestrator.service", "job-purge-job-frequency-ms");
    jobPurgeJobFrequencyMsMeta = (AFn) RT.map(RT.keyword(null, "line"), 85, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    // This conversion lives in galvotor.orchestrator.utils. That namespace must be loaded before
    // load() calls it for the ms vars.
    hoursToMsVar = (Var) RT.var("galvotor.orchestrator.utils", "hours->ms");
    jobPruneDaysDefaultVar = (Var) RT.var("galvotor.orchestrator.service", "job-prune-days-default");
    jobPruneDaysDefaultMeta = (AFn) RT.map(RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    // Stored as a Long and bound unchanged as the prune-days default.
    jobPruneDaysDefaultValue = 30L;
    testConnectionPurgeFrequencyHVar = (Var) RT.var("galvotor.orchestrator.service", "test-connection-purge-frequency-h");
    testConnectionPurgeFrequencyHMeta = (AFn) RT.map(RT.keyword(null, "line"), 87, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    // Hours value for the test-connection purge, converted in load() the same way as the job purge
    // value.
    testConnectionPurgeFrequencyHValue = 24L;
    testConnectionPurgeFrequencyMsVar = (Var) RT.var("galvotor.orchestrator.service", "test-connection-purge-frequency-ms");
    testConnectionPurgeFrequencyMsMeta = (AFn) RT.map(RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    sanitizePruneDaysThresholdVar = (Var) RT.var("galvotor.orchestrator.service", "sanitize-prune-days-threshold");
    // Not marked :private, so the var is visible from other namespaces.
    sanitizePruneDaysThresholdMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "threshold")) })), RT.keyword(null, "doc"), "Ensure the prune days threshold is a number and at least 2", RT.keyword(null, "line"), 90, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    selectSslConfigVar = (Var) RT.var("galvotor.orchestrator.service", "select-ssl-config");
    selectSslConfigMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config")) })), RT.keyword(null, "line"), 99, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    startJrubyExecutorVar = (Var) RT.var("galvotor.orchestrator.service", "start-jruby-executor");
    startJrubyExecutorMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "create-jruby-pool-fn")) })), RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    configurePlanExecutorVar = (Var) RT.var("galvotor.orchestrator.service", "configure-plan-executor");
    configurePlanExecutorMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "encryption-key"), Symbol.intern(null, "create-jruby-pool-fn")) })), RT.keyword(null, "line"), 110, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    enableFileSyncVar = (Var) RT.var("galvotor.orchestrator.service", "enable-file-sync");
    enableFileSyncMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "file-sync-service")) })), RT.keyword(null, "line"), 124, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    reconcileDbStateVar = (Var) RT.var("galvotor.orchestrator.service", "reconcile-db-state");
    // The arglists record three parameters: config, replication mode and database handle.
    reconcileDbStateMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "replication-mode"), Symbol.intern(null, "db")) })), RT.keyword(null, "doc"), "Perform the cleanup steps necessary for the DB to be ready to use. This\n  includes reconciling DB sequences and cleaning up any inconsistent data left\n  behind from a crash.", RT.keyword(null, "line"), 158, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    initializeScheduledJobManagerVar = (Var) RT.var("galvotor.orchestrator.service", "initialize-scheduled-job-manager");
    // Its :doc text states a dependency on the inventory service. This class only records that
    // text and does not enforce it.
    initializeScheduledJobManagerMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "scheduled-job-manager"), Symbol.intern(null, "database"), Symbol.intern(null, "inventory-service-client")) })), RT.keyword(null, "doc"), "Import v1 scheduled jobs and add all scheduled jobs from database to the scheduler NOTE: this depends on\n   the inventory service being available", RT.keyword(null, "line"), 176, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    initServiceVar = (Var) RT.var("galvotor.orchestrator.service", "init-service");
    // The arglists use & followed by a {:keys [...]} map, so callers pass the instance and then
    // keyword arguments naming each builder and service function.
    initServiceMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "tk-instance"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "get-config"), Symbol.intern(null, "get-in-config"), Symbol.intern(null, "add-ring-handler"), Symbol.intern(null, "get-route"), Symbol.intern(null, "get-metrics-registry"), Symbol.intern(null, "register-status"), Symbol.intern(null, "_get-status"), Symbol.intern(null, "create-puppetdb-client"), Symbol.intern(null, "create-classifier-client"), Symbol.intern(null, "create-task-store"), Symbol.intern(null, "create-transport-store"), Symbol.intern(null, "create-file-metadata-store"), Symbol.intern(null, "create-puppet-server-compiler"), Symbol.intern(null, "create-bolt-client"), Symbol.intern(null, "create-inventory-service-client"), Symbol.intern(null, "create-cd4pe-rbac-client"), Symbol.intern(null, "create-jruby-pool-fn"), Symbol.intern(null, "create-ace-client"), Symbol.intern(null, "file-sync-service")))) })), RT.keyword(null, "doc"), "Starts orchestrator based on the given trapperkeeper instance, using\n  provided functions for building dependencies. This function primarily exists\n  to allow components to be mocked for testing.", RT.keyword(null, "line"), 187, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    createMasterFileMetadataStoreVar = (Var) RT.var("galvotor.orchestrator.service", "create-master-file-metadata-store");
    createMasterFileMetadataStoreMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "master-url"), Symbol.intern(null, "ssl-config")) })), RT.keyword(null, "line"), 383, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    createMasterOrInternalTaskStoreVar = (Var) RT.var("galvotor.orchestrator.service", "create-master-or-internal-task-store");
    // Four parameters, unlike the two-argument master store builders around it.
    createMasterOrInternalTaskStoreMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "master-url"), Symbol.intern(null, "ssl-config"), Symbol.intern(null, "metadata-bolt-client"), Symbol.intern(null, "task-metadata-source")) })), RT.keyword(null, "line"), 388, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    createMasterTransportStoreVar = (Var) RT.var("galvotor.orchestrator.service", "create-master-transport-store");
    createMasterTransportStoreMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "master-url"), Symbol.intern(null, "ssl-config")) })), RT.keyword(null, "line"), 395, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    createCreatePuppetServerCompilerVar = (Var) RT.var("galvotor.orchestrator.service", "create-create-puppet-server-compiler");
  }
  
  /**
   * Sets the three fields that __init0 leaves unset. Nothing here depends on __init0's fields, so
   * both only need to finish before load().
   */
  public static void __init1() {
    createCreatePuppetServerCompilerMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "puppet-server-url"), Symbol.intern(null, "ssl-config")) })), RT.keyword(null, "line"), 400, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
    // The var that load() binds last, to the reified service instance.
    orchestratorServiceVar = (Var) RT.var("galvotor.orchestrator.service", "orchestrator-service");
    orchestratorServiceMeta = (AFn) RT.map(RT.keyword(null, "line"), 405, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/service.clj");
  }
  
  
  /**
   * The unchecked cast to T is erased, so the original Throwable is thrown unchanged. Because T is
   * inferred as an unchecked type, Java does not require load() to declare it.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
    throws T
  {
    // Always throws, so the declared RuntimeException return type is never actually returned.
    throw (T) thrown;
  }
}
