/*
 * Turns a deploy scope into a node list by checking three keys in a fixed order: :nodes, then
 * :query, then :node_group. The first key present decides, and the rest are ignored. Explicit
 * nodes are deduplicated, query rows are reduced to their certnames, and group members come back
 * just as the classifier returned them.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (get-nodes scope config token [user]): the scope's :nodes (distinct), the certnames that PuppetDB answers
 * to its :query (as token's user, or as the service's :puppetdb-client without one), or the nodes of its
 * :node_group in the classifier (unknown-node-group when there is none); no scope key gives no nodes.
 */
public final class deploy$get_nodes extends AFunction {
    static final Var DISTINCT = RT.var("clojure.core", "distinct");
    static final Var MAPV = RT.var("clojure.core", "mapv");
    static final Var VEC = RT.var("clojure.core", "vec");
    static final Var QUERY = RT.var("galvotor.orchestrator.puppetdb.client", "query");
    static final Var CREATE_CLIENT = RT.var("galvotor.orchestrator.puppetdb.token-client", "create-client");
    static final Var GROUP_NODES = RT.var("galvotor.classifier.client", "group-nodes");
    static final Var UNKNOWN_NODE_GROUP = RT.var("galvotor.orchestrator.errors", "unknown-node-group");
    static final Keyword NODES = RT.keyword(null, "nodes");
    static final Keyword QUERY_KEY = RT.keyword(null, "query");
    static final Keyword NODE_GROUP = RT.keyword(null, "node_group");
    static final Keyword CERTNAME = RT.keyword(null, "certname");
    static final Keyword PUPPETDB_CLIENT = RT.keyword(null, "puppetdb-client");
    static final Keyword HTTP_CLIENT = RT.keyword(null, "http-client");
    static final Keyword PUPPETDB_URL = RT.keyword(null, "puppetdb-url");
    static final Keyword CLASSIFIER_CLIENT = RT.keyword(null, "classifier-client");
    static final String NODES_ENDPOINT = "/pdb/query/v4/nodes";

    public Object invoke(Object scope, Object config, Object token) {
        // The three-argument form passes a nil user. The lookup itself never uses user.
        return invoke(scope, config, token, null);
    }

    public Object invoke(Object scope, Object config, Object token, Object user) {
        Object nodes = RT.get(scope, NODES);
        // distinct keeps the first of each repeat, so ["a" "b" "a"] becomes ["a" "b"].
        if (nodes != null) return ((IFn) VEC.getRawRoot()).invoke(((IFn) DISTINCT.getRawRoot()).invoke(nodes));
        Object query = RT.get(scope, QUERY_KEY);
        if (query != null) {
            // With a token, a new client is built for this lookup from the HTTP client, the
            // PuppetDB URL and the token. Without one, the shared :puppetdb-client from config is
            // used.
            Object client = token == null ? RT.get(config, PUPPETDB_CLIENT)
                : ((IFn) CREATE_CLIENT.getRawRoot()).invoke(RT.get(config, HTTP_CLIENT), RT.get(config, PUPPETDB_URL), token);
            // The keyword :certname is the mapping function, so each row gives only its certname,
            // or nil when the row has none.
            return ((IFn) MAPV.getRawRoot()).invoke(CERTNAME, ((IFn) QUERY.getRawRoot()).invoke(client, NODES_ENDPOINT, query));
        }
        Object group = RT.get(scope, NODE_GROUP);
        if (group == null) return RT.vector();
        Object groupNodes = ((IFn) GROUP_NODES.getRawRoot()).invoke(RT.get(config, CLASSIFIER_CLIENT), group);
        // Only nil counts as an unknown group, so an empty collection from the classifier is
        // returned as it is. The error from unknown-node-group must be a RuntimeException for the
        // cast.
        if (groupNodes == null) throw (RuntimeException) ((IFn) UNKNOWN_NODE_GROUP.getRawRoot()).invoke(group);
        return groupNodes;
    }
}
