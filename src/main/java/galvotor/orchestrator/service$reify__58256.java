/*
 * Bridges the service framework and init-service: the framework reads service_id and dependencies,
 * then calls init, start and stop with a context map. start collects the dependency services' fns
 * out of deps and hands them, with client and store builders, to init-service as keyword
 * arguments, merging its result into the context. stop reads that same context back (:purge-job,
 * :purge-connection-tests, the pools and :http-client under :config, and :database :datasource) to
 * release each resource. The instance itself keeps only its metadata; all runtime state travels in
 * the context.
 */
package galvotor.orchestrator;

import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.service.OrchestratorService;
import galvotor.trapperkeeper.services.ServiceDefinition;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * The orchestrator service: on start, init-service with the framework's fns and these builders
 * (create-cd4pe-rbac-client: api.cd4pe-rbac/->HttpCd4peRbac, create-puppetdb-client: puppetdb.token-client/create-client,
 * create-classifier-client: galvotor.classifier.client/classifier-client, the ->Http* clients of bolt.client, ace.client and
 * inventory.client, and create-master-or-internal-task-store); on stop, the purges are stopped, the
 * thread pools and HTTP client shut down and the database pool closed. It offers no fns.
 */
public final class service$reify__58256 implements ServiceDefinition, OrchestratorService, IObj {
    static final Keyword SERVICE_ID = RT.keyword(null, "OrchestratorService");
    static final Keyword CONFIG_SERVICE = RT.keyword(null, "ConfigService");
    static final Keyword WEBROUTING_SERVICE = RT.keyword(null, "WebroutingService");
    static final Keyword METRICS_SERVICE = RT.keyword(null, "MetricsService");
    static final Keyword STATUS_SERVICE = RT.keyword(null, "StatusService");
    static final Keyword SCHEDULER_SERVICE = RT.keyword(null, "SchedulerService");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword DATASOURCE = RT.keyword(null, "datasource");
    static final Keyword PURGE_JOB = RT.keyword(null, "purge-job");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Var INIT_SERVICE = RT.var("galvotor.orchestrator.service", "init-service");
    static final Var CREATE_PUPPETDB_CLIENT = RT.var("galvotor.orchestrator.puppetdb.token-client", "create-client");
    static final Var CLASSIFIER_CLIENT = RT.var("galvotor.classifier.client", "classifier-client");
    static final Var HTTP_CD4PE_RBAC = RT.var("galvotor.orchestrator.api.cd4pe-rbac", "->HttpCd4peRbac");

    /**
     * Metadata for IObj; withMeta returns a new instance instead of changing this one, so an
     * instance never changes after construction.
     */
    final IPersistentMap __meta;

    public service$reify__58256(IPersistentMap meta) {
        this.__meta = meta;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new service$reify__58256(meta);
    }

    public Object service_id() {
        return SERVICE_ID;
    }

    /**
     * Keys the framework resolves into deps; fn() looks up fns under ConfigService,
     * WebroutingService, MetricsService, StatusService and SchedulerService, and start reads
     * FileSyncService directly.
     */
    public Object dependencies() {
        return RT.vector(CONFIG_SERVICE, WEBROUTING_SERVICE, METRICS_SERVICE, STATUS_SERVICE, SCHEDULER_SERVICE,
            RT.keyword(null, "RbacConsumerService"), RT.keyword(null, "OrchestratorDispatchService"), RT.keyword(null, "FileSyncService"));
    }

    public Object service_fns(Object context) {
        return PersistentArrayMap.EMPTY;
    }

    /**
     * Nothing is prepared in init; the context passes through and all setup waits for start.
     */
    public Object init(Object context, Object deps) {
        return context;
    }

    public Object start(Object context, Object deps) {
        // Settings are read here only to build the compiler argument below; init-service still
        // gets get-config itself to read config on its own.
        Object settings = ((IFn) fn(deps, CONFIG_SERVICE, "get-config")).invoke();
        // init-service takes deps and then keyword/value pairs. Builders are passed as uncalled
        // fns, except create-puppet-server-compiler, which is the result of calling
        // create-create-puppet-server-compiler now with the [:master :url] setting and
        // select-ssl-config of the settings; a missing :master gives a nil url. The status fn is
        // passed under :_get-status, not :get-status.
        Object started = ((IFn) INIT_SERVICE.getRawRoot()).invoke(deps,
            RT.keyword(null, "get-config"), fn(deps, CONFIG_SERVICE, "get-config"),
            RT.keyword(null, "get-in-config"), fn(deps, CONFIG_SERVICE, "get-in-config"),
            RT.keyword(null, "add-ring-handler"), fn(deps, WEBROUTING_SERVICE, "add-ring-handler"),
            RT.keyword(null, "get-route"), fn(deps, WEBROUTING_SERVICE, "get-route"),
            RT.keyword(null, "get-metrics-registry"), fn(deps, METRICS_SERVICE, "get-metrics-registry"),
            RT.keyword(null, "register-status"), fn(deps, STATUS_SERVICE, "register-status"),
            RT.keyword(null, "_get-status"), fn(deps, STATUS_SERVICE, "get-status"),
            RT.keyword(null, "create-cd4pe-rbac-client"), HTTP_CD4PE_RBAC.getRawRoot(),
            RT.keyword(null, "create-puppetdb-client"), CREATE_PUPPETDB_CLIENT.getRawRoot(),
            RT.keyword(null, "create-classifier-client"), CLASSIFIER_CLIENT.getRawRoot(),
            RT.keyword(null, "create-bolt-client"), RT.var("galvotor.orchestrator.bolt.client", "->HttpBoltClient").getRawRoot(),
            RT.keyword(null, "create-ace-client"), RT.var("galvotor.orchestrator.ace.client", "->HttpAceClient").getRawRoot(),
            RT.keyword(null, "create-inventory-service-client"), RT.var("galvotor.orchestrator.inventory.client", "->HttpInventoryClient").getRawRoot(),
            RT.keyword(null, "create-task-store"), RT.var("galvotor.orchestrator.service", "create-master-or-internal-task-store").getRawRoot(),
            RT.keyword(null, "create-file-metadata-store"), RT.var("galvotor.orchestrator.service", "create-master-file-metadata-store").getRawRoot(),
            RT.keyword(null, "create-puppet-server-compiler"), ((IFn) RT.var("galvotor.orchestrator.service", "create-create-puppet-server-compiler").getRawRoot())
                .invoke(RT.get(RT.get(settings, RT.keyword(null, "master")), RT.keyword(null, "url")),
                    ((IFn) RT.var("galvotor.orchestrator.service", "select-ssl-config").getRawRoot()).invoke(settings)),
            RT.keyword(null, "create-jruby-pool-fn"), RT.var("galvotor.plan-runtime", "create-pool").getRawRoot(),
            RT.keyword(null, "file-sync-service"), RT.get(deps, RT.keyword(null, "FileSyncService")));
        // merge keeps every incoming context key and lets init-service's keys win on collision;
        // stop depends on :config, :database and the purge keys being in this merged map.
        return ((IFn) MERGE.getRawRoot()).invoke(context, started);
    }

    public Object stop(Object context, Object deps) {
        // Scheduled purges are stopped before any pool or the database is closed; a purge key that
        // is absent or nil is skipped.
        for (Keyword purge : new Keyword[]{PURGE_JOB, RT.keyword(null, "purge-connection-tests")}) {
            if (RT.get(context, purge) != null) ((IFn) fn(deps, SCHEDULER_SERVICE, "stop-job")).invoke(RT.get(context, purge));
        }
        Object config = RT.get(context, RT.keyword(null, "config"));
        for (String pool : new String[]{"job-thread-pool", "deploy-thread-pool", "task-execute-thread-pool", "test-connection-pool", "connection-check-pool"}) {
            // shutdownNow interrupts running tasks and drops queued ones without waiting; each
            // pool present must be an ExecutorService or the cast throws.
            if (RT.get(config, RT.keyword(null, pool)) != null) ((ExecutorService) RT.get(config, RT.keyword(null, pool))).shutdownNow();
        }
        // The datasource comes from the context's :database map, not from :config.
        Object datasource = RT.get(RT.get(context, DATABASE), DATASOURCE);
        try {
            if (RT.get(config, RT.keyword(null, "http-client")) != null) ((Closeable) RT.get(config, RT.keyword(null, "http-client"))).close();
            // A datasource that is not Closeable is left as is.
            if (datasource instanceof Closeable) ((Closeable) datasource).close();
        } catch (IOException e) {
            // Closeable.close throws the checked IOException, which stop cannot declare, so it is
            // wrapped.
            throw new IllegalStateException("Cannot close the HTTP client or the database pool", e);
        }
        // The returned empty map becomes the context after stop, so no earlier key survives.
        return PersistentArrayMap.EMPTY;
    }

    /**
     * Two-step lookup, from deps to the service's fn map to the fn under key; a missing service or
     * key yields nil.
     */
    static Object fn(Object deps, Keyword service, String key) {
        return RT.get(RT.get(deps, service), RT.keyword(null, key));
    }
}
