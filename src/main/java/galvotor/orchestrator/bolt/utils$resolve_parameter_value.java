package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (resolve-parameter-value config user token {:keys [type value]}): the certnames of a "query" (PuppetDB, as
 * token's user) or of a "node_group" (the classifier), through deploy/get-nodes; any other type's value as it is.
 */
public final class utils$resolve_parameter_value extends AFunction {
    static final Var GET_NODES = RT.var("galvotor.orchestrator.deploy", "get-nodes");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword VALUE = RT.keyword(null, "value");

    public Object invoke(Object config, Object user, Object token, Object param) {
        Object type = RT.get(param, TYPE);
        // The type is compared as a string, so a keyword :query falls through and its value is
        // returned as it is.
        if (!"query".equals(type) && !"node_group".equals(type)) return RT.get(param, VALUE);
        // This builds {:query v} or {:node_group v}. Note that get-nodes takes token before user,
        // the reverse of this function's own argument order.
        return ((IFn) GET_NODES.getRawRoot()).invoke(RT.map(RT.keyword(null, (String) type), RT.get(param, VALUE)), config, token, user);
    }
}
