/*
 * Picks the transport's request function from the target's :transport and sends it a one-target
 * vector. It then looks through the results that come back for the entry about this target.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * (check-node-connection bolt-client target): checks target's connection over its :transport (ssh or winrm) through
 * the transport's make-check-node-connections-request, and returns target's {:node :status :value} result (nil if none).
 */
public final class connection_tests$check_node_connection extends AFunction {
    static final Var SSH_CHECK = RT.var("galvotor.orchestrator.transports.ssh", "make-check-node-connections-request");
    static final Var WINRM_CHECK = RT.var("galvotor.orchestrator.transports.winrm", "make-check-node-connections-request");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword NODE = RT.keyword(null, "node");

    public Object invoke(Object boltClient, Object target) {
        Object transport = RT.get(target, TRANSPORT);
        // Only the exact strings "ssh" and "winrm" match; a keyword or a nil transport falls to
        // the exception below.
        Var check = "ssh".equals(transport) ? SSH_CHECK : "winrm".equals(transport) ? WINRM_CHECK : null;
        if (check == null) throw new IllegalArgumentException("Connections are checked over ssh or winrm, not " + transport);
        Object results = ((IFn) check.getRawRoot()).invoke(boltClient, RT.vector(target));
        for (Object rs = RT.seq(results); rs != null; rs = RT.next(rs)) {
            if (Util.equiv(RT.get(RT.first(rs), NODE), RT.get(target, NAME))) return RT.first(rs);
        }
        // When no result's :node equals the target's :name, the first result is returned instead;
        // an empty or nil result list gives nil.
        return RT.first(results);
    }
}
