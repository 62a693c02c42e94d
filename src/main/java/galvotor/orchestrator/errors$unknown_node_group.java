/*
 * Builds, without throwing, an ExceptionInfo tagged :galvotor.orchestrator/unknown-node-group,
 * keeping the requested group id under :details :node-group-id.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (unknown-node-group node-group-id): returns the ex-info for a node group that does not
 * exist.
 */
public final class errors$unknown_node_group extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_NODE_GROUP = RT.keyword("galvotor.orchestrator", "unknown-node-group");
    static final Keyword NODE_GROUP_ID = RT.keyword(null, "node-group-id");

    public Object invoke(Object nodeGroupId) {
        // Group id abc gives "Unknown node group: abc"; a nil id leaves the text ending at the
        // colon and space.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown node group: ", nodeGroupId);
        // The nested :details map holds one entry; RT.mapUniqueKeys builds it without checking for
        // duplicate keys, which is sound with a single key.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_NODE_GROUP, MSG, msg, DETAILS, RT.mapUniqueKeys(NODE_GROUP_ID, nodeGroupId)));
    }
}
