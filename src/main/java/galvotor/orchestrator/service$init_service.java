/*
 * Wires the whole service at startup from an options map of factory fns plus the running services
 * in tk-instance. It checks the settings first, then opens a pooled datasource whose callback
 * reconciles database state, and registers two recurring purges and a status probe against it. One
 * shared async HTTP client feeds most remote clients. The config is grown by assoc in stages, so
 * later builders, such as the plan executor, the job types and the API routes, see every earlier
 * entry. The scheduled-job manager is created last, before the handler is mounted.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.sql.Timestamp;
import java.util.concurrent.Executors;

import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

/**
 * (init-service tk-instance & {:keys [get-config ... file-sync-service]}): checks the settings, opens and
 * reconciles the database, schedules the job and connection-test purges, registers the status, builds the clients (CD4PE RBAC,
 * PuppetDB, classifier, activity, task-runner, ACE, inventory), the task, plan and file-metadata stores (of
 * environments and projects), the transports, the puppet compiler, the JRuby pool and plan executor, file sync,
 * thread pools, stopper and scheduled-job manager (its scheduled jobs added again) and serves the API with the dispatcher and RBAC of tk-instance (a map of service id to its fns).
 * Purges the connection tests older than two days every 24 hours. Returns {:config :database :purge-job :purge-connection-tests}.
 */
public final class service$init_service extends RestFn {
    /**
     * Each Var below is read with getRawRoot only when doInvoke runs, so the current root fn is
     * the one used.
     */
    static final Var CHECK_CONFIG = RT.var("galvotor.orchestrator.service", "check-config");
    static final Var SANITIZE = RT.var("galvotor.orchestrator.service", "sanitize-prune-days-threshold");
    static final Var RECONCILE_DB_STATE = RT.var("galvotor.orchestrator.service", "reconcile-db-state");
    static final Var JOB_PURGE_FREQUENCY_MS = RT.var("galvotor.orchestrator.service", "job-purge-job-frequency-ms");
    static final Var POOLED_DATASOURCE = RT.var("galvotor.orchestrator.database", "pooled-datasource");
    static final Var PURGE_OLD_JOBS = RT.var("galvotor.orchestrator.job", "purge-old-jobs");
    static final Var TEST_CONNECTION_PURGE_FREQUENCY_MS = RT.var("galvotor.orchestrator.service", "test-connection-purge-frequency-ms");
    static final Var PURGE_CONNECTION_TESTS = RT.var("galvotor.orchestrator.connection_tests", "purge-connection-tests");
    static final Var PURGE_OLD_PLAN_JOBS = RT.var("galvotor.orchestrator.plan-job", "purge-old-plan-jobs");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var MAKE_STOPPER = RT.var("galvotor.orchestrator.job", "make-stopper");
    static final Var ACTIVITY_REPORTER = RT.var("galvotor.activity.client", "reporter");
    static final Var ENVIRONMENT_DEPLOY_JOB_TYPE = RT.var("galvotor.orchestrator.job-type.environment-deploy", "->EnvironmentDeployJobType");
    static final Var ENVIRONMENT_TASK_JOB_TYPE = RT.var("galvotor.orchestrator.job-type.environment-task", "->EnvironmentTaskJobType");
    static final Var SELECT_SSL_CONFIG = RT.var("galvotor.orchestrator.service", "select-ssl-config");
    static final Var ENVIRONMENT_PLAN_JOB_TYPE = RT.var("galvotor.orchestrator.job-type.environment-plan", "->EnvironmentPlanJobType");
    static final Var PROJECT_PLAN_JOB_TYPE = RT.var("galvotor.orchestrator.job-type.project-plan", "->ProjectPlanJobType");
    static final Var START_JRUBY_EXECUTOR = RT.var("galvotor.orchestrator.service", "start-jruby-executor");
    static final Var CONFIGURE_PLAN_EXECUTOR = RT.var("galvotor.orchestrator.service", "configure-plan-executor");
    static final Var ENABLE_FILE_SYNC = RT.var("galvotor.orchestrator.service", "enable-file-sync");
    static final Var INTERNAL_PLAN_STORE = RT.var("galvotor.orchestrator.plan-store.internal-store", "create-internal-plan-store");
    static final Var PROJECT_PLAN_STORE = RT.var("galvotor.orchestrator.plan-store.project-store", "create-project-plan-store");
    static final Var PROJECT_FILE_METADATA_STORE = RT.var("galvotor.orchestrator.file-metadata-store.project-store", "create-project-file-metadata-store");
    static final Var PROJECT_TASK_METADATA = RT.var("galvotor.orchestrator.bolt.client", "project-task-metadata");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Var SCHEDULED_JOB_MANAGER = RT.var("galvotor.orchestrator.scheduled-jobs", "scheduled-job-manager");
    static final Var INITIALIZE_SCHEDULED_JOB_MANAGER = RT.var("galvotor.orchestrator.service", "initialize-scheduled-job-manager");
    static final Var API_ROUTES = RT.var("galvotor.orchestrator.api", "api-routes");
    static final Var APP = RT.var("galvotor.orchestrator.api", "app");
    static final Keyword SERVICE_KEY = RT.keyword("galvotor.orchestrator.service", "orchestrator-service");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword CONFIG = RT.keyword(null, "config");
    static final Keyword PURGE_JOB = RT.keyword(null, "purge-job");
    /**
     * Key paths handed to the get-in-config fn from opts, outer key first.
     */
    static final Object THRESHOLD = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "job-prune-days-threshold"));
    static final Object REPLICATION_MODE = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "replication-mode"));
    static final Object CD4PE_URL = RT.vector(RT.keyword(null, "cd4pe"), RT.keyword(null, "url"));
    static final Object PUPPETDB_URL = RT.vector(RT.keyword(null, "puppetdb"), RT.keyword(null, "url"));
    static final Object CLASSIFIER_URL = RT.vector(RT.keyword(null, "classifier"), RT.keyword(null, "url"));
    static final Object ACTIVITY_URL = RT.vector(RT.keyword(null, "activity"), RT.keyword(null, "url"));
    static final Object MASTER_URL = RT.vector(RT.keyword(null, "master"), RT.keyword(null, "url"));
    static final Object CONSOLE_URL = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "console-url"));
    static final Object BOLT_SERVER_URL = RT.vector(RT.keyword(null, "bolt-server"), RT.keyword(null, "url"));
    static final Object ACE_URL = RT.vector(RT.keyword(null, "ace"), RT.keyword(null, "url"));
    static final Object INVENTORY_URL = RT.vector(RT.keyword(null, "inventory"), RT.keyword(null, "url"));
    static final Object TASK_METADATA_SOURCE = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "task-metadata-source"));
    static final Object ENCRYPTION_KEY = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "encryption-key"));
    static final Keyword TASK_EXECUTE_THREAD_POOL = RT.keyword(null, "task-execute-thread-pool");
    static final Keyword HTTP_CLIENT = RT.keyword(null, "http-client");
    static final Keyword JOB_THREAD_POOL = RT.keyword(null, "job-thread-pool");
    static final Keyword DEPLOY_THREAD_POOL = RT.keyword(null, "deploy-thread-pool");
    static final Object FEATURE_FLAGS = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "feature-flags"));
    static final String POOL_NAME = "orchestrator";
    static final String SERVICE_NAME = "orchestrator-service";
    static final String VERSION = "0.1.0";

    /**
     * Only tkInstance is required. Every later argument arrives in more as alternating keyword and
     * value.
     */
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object tkInstance, Object more) {
        // No rest arguments gives an empty options map. A repeated option keyword makes RT.map
        // throw IllegalArgumentException.
        Object opts = RT.map(more == null ? new Object[0] : RT.seqToArray((ISeq) more));
        IFn getInConfig = fn(opts, "get-in-config");
        // check-config only logs and returns the same map, so settings is the raw config that
        // every later step builds on.
        Object settings = ((IFn) CHECK_CONFIG.getRawRoot()).invoke(fn(opts, "get-config").invoke());
        Object registry = fn(opts, "get-metrics-registry").invoke();
        // threshold and replicationMode are final because the anonymous fns below capture them.
        final Object threshold = ((IFn) SANITIZE.getRawRoot()).invoke(getInConfig.invoke(THRESHOLD));
        final Object replicationMode = getInConfig.invoke(REPLICATION_MODE);
        // The reconcile step is handed to the datasource builder as a fn of the new db, and it
        // closes over settings and the replication mode.
        final Object db = ((IFn) POOLED_DATASOURCE.getRawRoot()).invoke(RT.get(settings, DATABASE), POOL_NAME, registry, new AFunction() {
            public Object invoke(Object db) {
                return ((IFn) RECONCILE_DB_STATE.getRawRoot()).invoke(settings, replicationMode, db);
            }
        });
        // interspaced comes from the SchedulerService map in tk-instance and takes a frequency in
        // ms plus a zero-argument job. Its return value is handed back under :purge-job.
        Object purgeJob = serviceFn(tkInstance, "SchedulerService", "interspaced").invoke(JOB_PURGE_FREQUENCY_MS.getRawRoot(), new AFunction() {
            public Object invoke() {
                // One timestamp serves both purges, so jobs and plan jobs are cut at the same
                // instant. The plan-job result is what the job returns.
                Timestamp now = new Timestamp(System.currentTimeMillis());
                ((IFn) PURGE_OLD_JOBS.getRawRoot()).invoke(db, threshold, now);
                return ((IFn) PURGE_OLD_PLAN_JOBS.getRawRoot()).invoke(db, threshold, now);
            }
        });
        Object purgeConnectionTests = serviceFn(tkInstance, "SchedulerService", "interspaced").invoke(TEST_CONNECTION_PURGE_FREQUENCY_MS.getRawRoot(), new AFunction() {
            public Object invoke() {
                return ((IFn) PURGE_CONNECTION_TESTS.getRawRoot()).invoke(db);
            }
        });
        fn(opts, "register-status").invoke(SERVICE_NAME, VERSION, 1L, new AFunction() {
            public Object invoke(Object level) {
                boolean up;
                try {
                    // Each status call runs SELECT 1. Any row reports running with database up. An
                    // empty result, or a RuntimeException from the query, reports error with
                    // database down instead of letting the exception out.
                    up = RT.seq(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector("SELECT 1"))) != null;
                } catch (RuntimeException e) {
                    up = false;
                }
                return RT.mapUniqueKeys(RT.keyword(null, "state"), RT.keyword(null, up ? "running" : "error"),
                    RT.keyword(null, "status"), RT.mapUniqueKeys(DATABASE, up ? "up" : "down"));
            }
        });
        // The RBAC client factory is optional. Without it, or without its configured url, that
        // config entry is nil.
        IFn createCd4peRbacClient = (IFn) RT.get(opts, RT.keyword(null, "create-cd4pe-rbac-client"));
        Object cd4peUrl = getInConfig.invoke(CD4PE_URL);
        // One async HTTP client is created here and shared by the remote clients built below and
        // by the compiler. start must run before any of them sends a request.
        CloseableHttpAsyncClient httpClient = HttpAsyncClients.createDefault();
        httpClient.start();
        Object puppetdbUrl = getInConfig.invoke(PUPPETDB_URL);
        Object activityUrl = getInConfig.invoke(ACTIVITY_URL);
        Object masterUrl = getInConfig.invoke(MASTER_URL);
        // boltClient is final because the project task store closure captures it. It also serves
        // as both the ssh and the winrm transport.
        final Object boltClient = fn(opts, "create-bolt-client").invoke(httpClient, getInConfig.invoke(BOLT_SERVER_URL));
        Object aceClient = fn(opts, "create-ace-client").invoke(httpClient, getInConfig.invoke(ACE_URL));
        Object inventoryClient = fn(opts, "create-inventory-service-client").invoke(httpClient, getInConfig.invoke(INVENTORY_URL));
        Object dispatcher = RT.get(tkInstance, RT.keyword(null, "OrchestratorDispatchService"));
        Object config = settings;
        // Keys and values are laid out flat, with keys at even indexes. The activity reporter is
        // nil when no activity url is set.
        Object[] entries = {DATABASE, db,
            RT.keyword(null, "rbac-tk-service"), RT.get(tkInstance, RT.keyword(null, "RbacConsumerService")),
            RT.keyword(null, "dispatcher"), dispatcher,
            RT.keyword(null, "cd4pe-rbac-client"), createCd4peRbacClient == null || cd4peUrl == null ? null : createCd4peRbacClient.invoke(cd4peUrl),
            HTTP_CLIENT, httpClient, RT.keyword(null, "puppetdb-url"), puppetdbUrl,
            RT.keyword(null, "puppetdb-client"), fn(opts, "create-puppetdb-client").invoke(httpClient, puppetdbUrl, null),
            RT.keyword(null, "classifier-client"), fn(opts, "create-classifier-client").invoke(getInConfig.invoke(CLASSIFIER_URL)),
            RT.keyword(null, "activity-reporter"), activityUrl == null ? null : ((IFn) ACTIVITY_REPORTER.getRawRoot()).invoke(activityUrl),
            RT.keyword(null, "master-url"), masterUrl, RT.keyword(null, "console-url"), getInConfig.invoke(CONSOLE_URL),
            RT.keyword(null, "bolt-client"), boltClient, RT.keyword(null, "ace-client"), aceClient, RT.keyword(null, "inventory-service-client"), inventoryClient,
            RT.keyword(null, "task-store"), fn(opts, "create-task-store").invoke(masterUrl, ((IFn) SELECT_SSL_CONFIG.getRawRoot()).invoke(settings), boltClient,
                getInConfig.invoke(TASK_METADATA_SOURCE)),
            RT.keyword(null, "transports"), RT.map(RT.keyword(null, "pcp"), dispatcher, RT.keyword(null, "ssh"), boltClient, RT.keyword(null, "winrm"), boltClient,
                RT.keyword(null, "remote"), aceClient),
            RT.keyword(null, "encryption-key"), getInConfig.invoke(ENCRYPTION_KEY),
            JOB_THREAD_POOL, Executors.newCachedThreadPool(), DEPLOY_THREAD_POOL, Executors.newCachedThreadPool(),
            TASK_EXECUTE_THREAD_POOL, Executors.newCachedThreadPool(), RT.keyword(null, "test-connection-pool"), Executors.newCachedThreadPool(),
            RT.keyword(null, "connection-check-pool"), Executors.newCachedThreadPool(),
            RT.keyword(null, "stopper"), ((IFn) MAKE_STOPPER.getRawRoot()).invoke()};
        // The pairs are assoc'd onto settings in order, so the array must hold an even count, and
        // a repeated key keeps its last value.
        for (int i = 0; i < entries.length; i += 2) config = RT.assoc(config, entries[i], entries[i + 1]);
        // The pool is started once here. It goes into config under :jruby-pool and is also what
        // the creator fn handed to configure-plan-executor returns.
        final Object pool = ((IFn) START_JRUBY_EXECUTOR.getRawRoot()).invoke(settings, RT.get(opts, RT.keyword(null, "create-jruby-pool-fn")));
        Object[] planEntries = {RT.keyword(null, "internal-plan-store"), ((IFn) INTERNAL_PLAN_STORE.getRawRoot()).invoke(boltClient),
            RT.keyword(null, "project-plan-store"), ((IFn) PROJECT_PLAN_STORE.getRawRoot()).invoke(boltClient),
            RT.keyword(null, "file-metadata-store"), fn(opts, "create-file-metadata-store").invoke(masterUrl, ((IFn) SELECT_SSL_CONFIG.getRawRoot()).invoke(settings)),
            RT.keyword(null, "project-file-metadata-store"), ((IFn) PROJECT_FILE_METADATA_STORE.getRawRoot()).invoke(boltClient),
            RT.keyword(null, "project-task-store"), RT.map(RT.keyword(null, "task-data"), new AFunction() {
                // Uses the same name split as the environment store: "mod::t" asks for task t of
                // module mod, and a bare module name asks for init. A nil lookup stays nil, and
                // any other result gets :name set to the full name.
                public Object invoke(Object taskName, Object versionedProject) {
                    String[] parts = ((String) taskName).split("::", 2);
                    Object data = ((IFn) PROJECT_TASK_METADATA.getRawRoot()).invoke(boltClient, versionedProject, parts[0], parts.length > 1 ? parts[1] : "init");
                    return data == null ? null : RT.assoc(data, RT.keyword(null, "name"), taskName);
                }
            }),
            RT.keyword(null, "puppet-server-compiler"), fn(opts, "create-puppet-server-compiler").invoke(httpClient),
            RT.keyword(null, "jruby-pool"), pool};
        for (int i = 0; i < planEntries.length; i += 2) config = RT.assoc(config, planEntries[i], planEntries[i + 1]);
        // merge lets the file sync keys overwrite any keys of the same name already in config.
        config = ((IFn) MERGE.getRawRoot()).invoke(config, ((IFn) ENABLE_FILE_SYNC.getRawRoot()).invoke(settings, RT.get(opts, RT.keyword(null, "file-sync-service"))));
        // The executor is built from config as it stands now. It sees the stores, pools and file
        // sync keys, but not the scheduled-job manager, which is added later.
        config = RT.assoc(config, RT.keyword(null, "plan-executor"), ((IFn) CONFIGURE_PLAN_EXECUTOR.getRawRoot()).invoke(config, RT.get(config, RT.keyword(null, "encryption-key")),
            new AFunction() {
                // Whatever pool config it is called with, it returns the pool already stored under
                // :jruby-pool.
                public Object invoke(Object poolConfig) {
                    return pool;
                }
            }));
        // Four job types in a fixed order, each built from the full config including
        // :plan-executor.
        Object jobTypes = RT.vector(((IFn) ENVIRONMENT_DEPLOY_JOB_TYPE.getRawRoot()).invoke(config), ((IFn) ENVIRONMENT_TASK_JOB_TYPE.getRawRoot()).invoke(config),
            ((IFn) ENVIRONMENT_PLAN_JOB_TYPE.getRawRoot()).invoke(config), ((IFn) PROJECT_PLAN_JOB_TYPE.getRawRoot()).invoke(config));
        // The manager gets the whole SchedulerService map, not only its interspaced fn.
        Object manager = ((IFn) SCHEDULED_JOB_MANAGER.getRawRoot()).invoke(db, RT.get(tkInstance, RT.keyword(null, "SchedulerService")), jobTypes);
        // The manager goes into config before the routes are built, and its stored jobs are added
        // again before the handler is mounted.
        config = RT.assoc(config, RT.keyword(null, "scheduled-job-manager"), manager);
        ((IFn) INITIALIZE_SCHEDULED_JOB_MANAGER.getRawRoot()).invoke(manager, db, inventoryClient);
        // The same route is used both to build the app and to mount it.
        Object route = fn(opts, "get-route").invoke(SERVICE_KEY);
        Object routes = ((IFn) API_ROUTES.getRawRoot()).invoke(config, getInConfig.invoke(FEATURE_FLAGS));
        fn(opts, "add-ring-handler").invoke(((IFn) APP.getRawRoot()).invoke(route, registry, routes), route);
        // Only these four values are returned. The HTTP client, thread pools and stopper are
        // reachable only through :config.
        return RT.mapUniqueKeys(CONFIG, config, DATABASE, db, PURGE_JOB, purgeJob, RT.keyword(null, "purge-connection-tests"), purgeConnectionTests);
    }

    /**
     * Looks up an opts entry by plain keyword and casts it to IFn. A missing entry gives null, and
     * invoking null throws NullPointerException.
     */
    static IFn fn(Object opts, String key) {
        return (IFn) RT.get(opts, RT.keyword(null, key));
    }

    /**
     * Two-level lookup: the service id in tk-instance, then the fn key inside that service's map.
     */
    static IFn serviceFn(Object tkInstance, String serviceId, String key) {
        return (IFn) RT.get(RT.get(tkInstance, RT.keyword(null, serviceId)), RT.keyword(null, key));
    }
}
