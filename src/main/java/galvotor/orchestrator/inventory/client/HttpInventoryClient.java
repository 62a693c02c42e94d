/*
 * Implements all three inventory client protocols over HTTP, using the stored httpClient and
 * inventoryUrl for every request and calling namespace functions through their vars.
 * get_all_connections pages through request-get-all-connections; POSTs go through the private post
 * helper into post-inventory. The lookup methods take the response's :items. Writes post ids or
 * connection maps and return nil or the new id. inventory_targets->bolt_executor_targets builds on
 * resolve_connections_by_id to add each target's connection secrets.
 */
package galvotor.orchestrator.inventory.client;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The inventory service at inventoryUrl (e.g. "http://127.0.0.1:4438") over httpClient: GET /inventory/v1/connections
 * (paged), and POSTs to /inventory/v1/connections (create) and its /by-certnames, /by-ids, /delete and /replace.
 */
public final class HttpInventoryClient implements IncrementalInventoryClient, BatchInventoryClient, ExecutorInventoryClient {
    static final String NS = "galvotor.orchestrator.inventory.client";
    static final String CREATE_PATH = "/inventory/v1/connections";
    static final String BY_CERTNAMES_PATH = "/inventory/v1/connections/by-certnames";
    static final String BY_IDS_PATH = "/inventory/v1/connections/by-ids";
    static final String DELETE_PATH = "/inventory/v1/connections/delete";
    static final String REPLACE_PATH = "/inventory/v1/connections/replace";
    /**
     * Connections asked for per GET; get_all_connections advances the offset by the number of
     * items actually returned, not by this number.
     */
    static final long PAGE_SIZE = 100;
    /**
     * Each var is dereferenced through getRawRoot at every call, so rebinding a var's root changes
     * what existing clients do.
     */
    static final Var STANDARD_HEADERS = RT.var(NS, "standard-headers");
    static final Var REQUEST_GET_ALL_CONNECTIONS = RT.var(NS, "request-get-all-connections");
    static final Var POST_INVENTORY = RT.var(NS, "post-inventory");
    static final Var FILTER_AND_RESOLVE = RT.var(NS, "filter-and-resolve-targets-from-connection");
    static final Var TARGET_TO_CONNECTION = RT.var(NS, "target->connection");
    static final Var VEC = RT.var("clojure.core", "vec");
    static final Var MAPV = RT.var("clojure.core", "mapv");
    static final Var MAPCAT = RT.var("clojure.core", "mapcat");
    static final Var DISTINCT = RT.var("clojure.core", "distinct");
    static final Var MAP = RT.var("clojure.core", "map");
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword IDS = RT.keyword(null, "ids");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword HOST = RT.keyword(null, "host");
    static final Keyword ITEMS = RT.keyword(null, "items");
    static final Keyword LIMIT = RT.keyword(null, "limit");
    static final Keyword OFFSET = RT.keyword(null, "offset");
    static final Keyword TOTAL = RT.keyword(null, "total");
    static final Keyword PAGINATION = RT.keyword(null, "pagination");
    static final Keyword CERTNAMES = RT.keyword(null, "certnames");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword SENSITIVE_PARAMETERS = RT.keyword(null, "sensitive_parameters");
    static final Keyword CONNECTIONS = RT.keyword(null, "connections");
    static final Keyword CONNECTION_ID = RT.keyword(null, "connection-id");

    /**
     * Set once at construction and passed unchanged to every request.
     */
    public final Object httpClient;
    public final Object inventoryUrl;

    public HttpInventoryClient(Object httpClient, Object inventoryUrl) {
        this.httpClient = httpClient;
        this.inventoryUrl = inventoryUrl;
    }

    /** The connections of connectionIds, sensitive parameters included. */
    public Object resolve_connections_by_id(Object connectionIds) {
        // vec realizes any seq of ids, including the lazy one built in
        // inventory_targets->bolt_executor_targets, into a vector before posting.
        return RT.get(post(BY_IDS_PATH, RT.map(IDS, ((IFn) VEC.getRawRoot()).invoke(connectionIds))), ITEMS);
    }

    /** Stores a connection of its own for certnames (e.g. a scheduled job's); returns its id. */
    public Object create_internal_connection(Object certnames, Object parameters, Object sensitiveParameters, Object connectionType) {
        Object connection = RT.map(TYPE, connectionType, CERTNAMES, ((IFn) VEC.getRawRoot()).invoke(certnames),
            PARAMETERS, parameters, SENSITIVE_PARAMETERS, sensitiveParameters);
        // Only the :id of the created connection is taken from the response.
        return RT.get(post(CREATE_PATH, connection), ID);
    }

    public Object delete_connection(Object connectionIds) {
        post(DELETE_PATH, RT.map(IDS, ((IFn) VEC.getRawRoot()).invoke(connectionIds)));
        // Returns nil whatever the response holds.
        return null;
    }

    /** Every connection of the inventory, without sensitive parameters, read a page at a time. */
    public Object get_all_connections() {
        ITransientCollection connections = PersistentVector.EMPTY.asTransient();
        // Pages until a stop condition holds, e.g. with a total of 250 it fetches offsets 0, 100
        // and 200, and after the third page the offset of 250 reaches the total.
        for (long offset = 0; ; ) {
            Object page = ((IFn) REQUEST_GET_ALL_CONNECTIONS.getRawRoot()).invoke(httpClient, inventoryUrl, STANDARD_HEADERS.getRawRoot(),
                RT.map(LIMIT, PAGE_SIZE, OFFSET, offset));
            Object items = RT.get(page, ITEMS);
            for (ISeq s = RT.seq(items); s != null; s = s.next()) connections = connections.conj(s.first());
            offset += RT.count(items);
            Object total = RT.get(RT.get(page, PAGINATION), TOTAL);
            // An empty page also stops the loop, so a total larger than what the service returns
            // cannot loop forever; a page without :pagination :total is taken as the last.
            if (RT.count(items) == 0 || total == null || offset >= ((Number) total).longValue()) return connections.persistent();
        }
    }

    /** Replaces the inventory's connections with those of targets. */
    public Object overwrite_targets(Object targets) {
        // Each target passes through target->connection, so the replacement set holds one
        // connection per target.
        post(REPLACE_PATH, RT.map(CONNECTIONS, ((IFn) MAPV.getRawRoot()).invoke(TARGET_TO_CONNECTION.getRawRoot(), targets)));
        return null;
    }

    /** The inventory targets of those of names that a connection holds; the rest (PCP agents) are left out. */
    public Object resolve_connections(Object names) {
        Object wanted = ((IFn) VEC.getRawRoot()).invoke(names);
        Object connections = RT.get(post(BY_CERTNAMES_PATH, RT.map(CERTNAMES, wanted)), ITEMS);
        // filter-and-resolve-targets-from-connection is called with the wanted names alone, and
        // mapcat applies its result to each connection; the flattened targets come back as a
        // vector in connection order.
        Object perConnection = ((IFn) FILTER_AND_RESOLVE.getRawRoot()).invoke(wanted);
        return ((IFn) VEC.getRawRoot()).invoke(((IFn) MAPCAT.getRawRoot()).invoke(perConnection, connections));
    }

    /** targets with their connection's sensitive parameters merged in and :host defaulting to :name. */
    public Object inventory_targets__GT_bolt_executor_targets(Object targets) {
        // One by-ids request covers all targets, because distinct first drops repeated connection
        // ids.
        Object ids = ((IFn) DISTINCT.getRawRoot()).invoke(((IFn) MAP.getRawRoot()).invoke(CONNECTION_ID, targets));
        IPersistentMap secrets = PersistentHashMap.EMPTY;
        // secrets maps each connection's :id to its sensitive parameters; a target's
        // :connection-id must equal that id to match.
        for (ISeq s = RT.seq(resolve_connections_by_id(ids)); s != null; s = s.next()) {
            secrets = secrets.assoc(RT.get(s.first(), ID), RT.get(s.first(), SENSITIVE_PARAMETERS));
        }
        ITransientCollection executorTargets = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(targets); s != null; s = s.next()) {
            Object target = s.first();
            // merge works left to right: {:host name} is only a default that a target's own :host
            // replaces, and the connection's secrets override target keys of the same name; a
            // target with no known connection gets nil, which merge skips.
            executorTargets = executorTargets.conj(((IFn) MERGE.getRawRoot()).invoke(RT.map(HOST, RT.get(target, NAME)), target,
                secrets.valAt(RT.get(target, CONNECTION_ID))));
        }
        // The result keeps the order and count of targets.
        return executorTargets.persistent();
    }

    private Object post(String path, Object body) {
        return ((IFn) POST_INVENTORY.getRawRoot()).invoke(httpClient, inventoryUrl, path, body);
    }
}
