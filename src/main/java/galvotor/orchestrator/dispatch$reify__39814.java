/*
 * Runs the dispatch service's lifecycle over one shared context map. init stores three atoms in it
 * (inventory, the registry, and broker connections keyed by URL) plus two meters. start reads
 * those back, builds the four connection handlers over them, opens a connection for each
 * configured broker URL and stores the status-timeout setting. stop closes every stored
 * connection. The functions from service_fns dereference the context reference on each call, so
 * they use the context as it is at call time, not as it was when they were built.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

import com.codahale.metrics.MetricRegistry;

import galvotor.trapperkeeper.services.ServiceDefinition;

/**
 * The dispatch service: connects to the PCP brokers that the settings list, tracks which nodes
 * they report, and offers run-agent, node-brokers and connected-nodes to other services.
 */
public final class dispatch$reify__39814 implements ServiceDefinition, IObj {
    static final Keyword SERVICE_ID = RT.keyword(null, "OrchestratorDispatchService");
    static final Keyword CONFIG_SERVICE = RT.keyword(null, "ConfigService");
    static final Keyword METRICS_SERVICE = RT.keyword(null, "MetricsService");
    static final Keyword AUTHORIZATION_SERVICE = RT.keyword(null, "AuthorizationService");
    static final Keyword GET_IN_CONFIG = RT.keyword(null, "get-in-config");
    static final Keyword GET_METRICS_REGISTRY = RT.keyword(null, "get-metrics-registry");
    static final Keyword AUTHORIZATION_CHECK = RT.keyword(null, "authorization-check");
    static final Keyword INVENTORY = RT.keyword(null, "inventory");
    static final Keyword REGISTRY = RT.keyword(null, "registry");
    static final Keyword BROKERS = RT.keyword(null, "brokers");
    static final Keyword METER = RT.keyword(null, "meter");
    static final Keyword INVENTORY_METRICS = RT.keyword(null, "inventory-metrics");
    static final Keyword URIS = RT.keyword(null, "uris");
    static final Keyword STATUS_TIMEOUTS = RT.keyword(null, "allowed-pcp-status-timeouts");
    /**
     * Config paths passed to get-in-config; the broker list is the only one read without a
     * default.
     */
    static final Object BROKERS_SETTING = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "pcp-brokers"));
    static final Object MAX_MESSAGE_SIZE_SETTING = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "pcp-max-message-size"));
    static final Object IDLE_TIMEOUT_SETTING = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "pcp-idle-timeout"));
    static final Object STATUS_TIMEOUTS_SETTING = RT.vector(RT.keyword(null, "orchestrator"), RT.keyword(null, "allowed-pcp-status-timeouts"));
    /**
     * These defaults are used when the setting is absent; 67108864 is 64 × 1024 × 1024.
     */
    static final Object DEFAULT_MAX_MESSAGE_SIZE = 67108864L;
    static final Object DEFAULT_IDLE_TIMEOUT = 360000L;
    static final Object DEFAULT_STATUS_TIMEOUTS = 3L;
    /**
     * Starting value of the registry atom: the :default and :inventory-error entries both begin as
     * empty maps.
     */
    static final Object EMPTY_REGISTRY = RT.map(RT.keyword(null, "default"), PersistentArrayMap.EMPTY,
        RT.keyword(null, "inventory-error"), PersistentArrayMap.EMPTY);
    static final Var ATOM = RT.var("clojure.core", "atom");
    static final Var SWAP = RT.var("clojure.core", "swap!");
    static final Var ASSOC = RT.var("clojure.core", "assoc");
    static final Var ON_CONNECT = RT.var("galvotor.orchestrator.pcp-dispatch", "on-connect!");
    static final Var ON_MESSAGE = RT.var("galvotor.orchestrator.pcp-dispatch", "on-message!");
    static final Var ON_CLOSE = RT.var("galvotor.orchestrator.pcp-dispatch", "on-close!");
    static final Var ON_ERROR = RT.var("galvotor.orchestrator.pcp-dispatch", "on-error!");
    static final Var RUN_AGENT = RT.var("galvotor.orchestrator.pcp-dispatch", "run-agent");
    static final Var NODE_BROKERS = RT.var("galvotor.orchestrator.pcp-dispatch", "node-brokers");
    static final Var CONNECT = RT.var("galvotor.pcp.client", "connect");
    static final Var CLOSE = RT.var("galvotor.pcp.client", "close!");

    /**
     * Metadata only; it plays no part in the lifecycle, and withMeta returns a new instance
     * instead of changing this one.
     */
    final IPersistentMap __meta;

    public dispatch$reify__39814(IPersistentMap meta) {
        this.__meta = meta;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new dispatch$reify__39814(meta);
    }

    public Object service_id() {
        return SERVICE_ID;
    }

    /**
     * init and start look up functions of these services in deps; a missing service makes
     * serviceFn return null, and calling that throws NullPointerException.
     */
    public Object dependencies() {
        return RT.vector(CONFIG_SERVICE, METRICS_SERVICE, AUTHORIZATION_SERVICE);
    }

    /**
     * Two-level lookup: deps maps a service keyword to that service's map of functions, and fn
     * selects one function from it.
     */
    private static IFn serviceFn(Object deps, Keyword service, Keyword fn) {
        return (IFn) RT.get(RT.get(deps, service), fn);
    }

    public Object init(Object context, Object deps) {
        // MetricRegistry.meter returns the meter already registered under a name, so running init
        // again reuses both meters.
        MetricRegistry metrics = (MetricRegistry) serviceFn(deps, METRICS_SERVICE, GET_METRICS_REGISTRY).invoke();
        IFn atom = (IFn) ATOM.getRawRoot();
        // Every init creates new atoms, so each lifecycle starts with an empty inventory, registry
        // and broker map; start needs all five keys set here.
        return RT.assoc(RT.assoc(RT.assoc(RT.assoc(RT.assoc(context,
            INVENTORY, atom.invoke(PersistentArrayMap.EMPTY)),
            REGISTRY, atom.invoke(EMPTY_REGISTRY)),
            BROKERS, atom.invoke(PersistentArrayMap.EMPTY)),
            METER, metrics.meter("orchestrator.pcp-messages")),
            INVENTORY_METRICS, metrics.meter("orchestrator.pcp-inventory-changes"));
    }

    /**
     * Must run after init, because every value it reads from context was put there by init.
     */
    public Object start(Object context, Object deps) {
        IFn getInConfig = serviceFn(deps, CONFIG_SERVICE, GET_IN_CONFIG);
        Object meter = RT.get(context, METER);
        Object inventory = RT.get(context, INVENTORY);
        Object registry = RT.get(context, REGISTRY);
        // The same inventory and registry atoms go to several handlers, so connection events and
        // messages all update one shared state that run-agent, node-brokers and connected-nodes
        // later read.
        Object handlers = RT.map(
            RT.keyword(null, "on-connect"), ((IFn) ON_CONNECT.getRawRoot()).invoke(meter, inventory, registry,
                serviceFn(deps, AUTHORIZATION_SERVICE, AUTHORIZATION_CHECK),
                getInConfig.invoke(MAX_MESSAGE_SIZE_SETTING, DEFAULT_MAX_MESSAGE_SIZE),
                getInConfig.invoke(IDLE_TIMEOUT_SETTING, DEFAULT_IDLE_TIMEOUT)),
            RT.keyword(null, "on-message"), ((IFn) ON_MESSAGE.getRawRoot()).invoke(meter, RT.get(context, INVENTORY_METRICS), registry, inventory),
            RT.keyword(null, "on-close"), ((IFn) ON_CLOSE.getRawRoot()).invoke(meter, inventory),
            RT.keyword(null, "on-error"), ((IFn) ON_ERROR.getRawRoot()).invoke(meter, inventory));
        // An absent broker setting gives nil, whose seq is null, so no connection is opened. URLs
        // connect one at a time in list order, and an exception from connect ends the loop with
        // the earlier connections already stored.
        for (ISeq urls = RT.seq(getInConfig.invoke(BROKERS_SETTING)); urls != null; urls = urls.next()) {
            // Each connection is stored under its URL so stop and run-agent can find it; if a URL
            // is listed twice, only the later connection stays in the map.
            Object ws = ((IFn) CONNECT.getRawRoot()).invoke(urls.first(), handlers);
            ((IFn) SWAP.getRawRoot()).invoke(RT.get(context, BROKERS), ASSOC.getRawRoot(), urls.first(), ws);
        }
        // The returned context carries the timeout count, and run-agent reads it from there; it
        // defaults to 3.
        return RT.assoc(context, STATUS_TIMEOUTS, getInConfig.invoke(STATUS_TIMEOUTS_SETTING, DEFAULT_STATUS_TIMEOUTS));
    }

    public Object stop(Object context, Object deps) {
        IDeref brokers = (IDeref) RT.get(context, BROKERS);
        // Entries of the brokers map are [url connection] pairs, so RT.second picks the
        // connection; an empty map closes nothing.
        for (ISeq open = RT.seq(brokers.deref()); open != null; open = open.next()) {
            ((IFn) CLOSE.getRawRoot()).invoke(RT.second(open.first()));
        }
        return context;
    }

    /**
     * contextRef must deref to the service's context map; each function below reads it when
     * called.
     */
    public Object service_fns(Object contextRef) {
        final IDeref ref = (IDeref) contextRef;
        return RT.map(
            RT.keyword(null, "run-agent"), new AFunction() {
                public Object invoke(Object nodeUri, Object jobId, Object module, Object action, Object params) {
                    // Dereferenced per call, so brokers, inventory, registry and timeouts come
                    // from the current context.
                    Object context = ref.deref();
                    return ((IFn) RUN_AGENT.getRawRoot()).invoke(RT.get(context, BROKERS), nodeUri, jobId, module, action, params,
                        RT.get(context, INVENTORY), RT.get(context, REGISTRY), RT.get(context, STATUS_TIMEOUTS));
                }
            },
            RT.keyword(null, "node-brokers"), new AFunction() {
                public Object invoke(Object nodeUri) {
                    return ((IFn) NODE_BROKERS.getRawRoot()).invoke(RT.get(ref.deref(), INVENTORY), nodeUri);
                }
            },
            RT.keyword(null, "connected-nodes"), new AFunction() {
                public Object invoke() {
                    // A set, so a node URI reported by more than one broker appears once.
                    IPersistentCollection nodes = PersistentHashSet.EMPTY;
                    for (ISeq brokers = RT.seq(((IDeref) RT.get(ref.deref(), INVENTORY)).deref()); brokers != null; brokers = brokers.next()) {
                        // Only the keys of each broker's :uris map are collected, and a broker
                        // without :uris adds nothing. For example, {b1 {:uris {n1 x, n2 y}}, b2
                        // {:uris {n2 z}}} gives #{n1 n2}.
                        for (ISeq uris = RT.keys(RT.get(RT.second(brokers.first()), URIS)); uris != null; uris = uris.next()) {
                            nodes = RT.conj(nodes, uris.first());
                        }
                    }
                    return nodes;
                }
            });
    }
}
