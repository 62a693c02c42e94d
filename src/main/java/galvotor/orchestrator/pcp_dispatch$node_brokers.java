/*
 * Collects, from one snapshot of the inventory atom, every broker whose :uris map has a timestamp
 * for the node, and sorts them newest first.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Return a list of maps corresponding to brokers reporting connectivity to a given node uri,
 * ordered by the most recently updated: [{:broker-uri 'pcp://foo.com/server' :ws ws :last-update ts} ...].
 */
public final class pcp_dispatch$node_brokers extends AFunction {
    static final Var SORT_BY = RT.var("clojure.core", "sort-by");
    static final Var GREATER = RT.var("clojure.core", ">");
    static final Keyword WS = RT.keyword(null, "ws");
    static final Keyword URIS = RT.keyword(null, "uris");
    static final Keyword BROKER_URI = RT.keyword(null, "broker-uri");
    static final Keyword LAST_UPDATE = RT.keyword(null, "last-update");

    public Object invoke(Object inventory, Object nodeUri) {
        IPersistentVector brokers = PersistentVector.EMPTY;
        // Inventory maps broker uri to {:ws ws :uris {node-uri last-update}}. Deref is taken once,
        // so changes made during the loop are not seen.
        for (ISeq s = RT.seq(((IDeref) inventory).deref()); s != null; s = s.next()) {
            IMapEntry broker = (IMapEntry) s.first();
            Object lastUpdate = RT.get(RT.get(broker.val(), URIS), nodeUri);
            // A broker with no entry, or a nil timestamp, for nodeUri is skipped.
            if (lastUpdate != null) {
                brokers = brokers.cons(RT.mapUniqueKeys(BROKER_URI, broker.key(), WS, RT.get(broker.val(), WS), LAST_UPDATE, lastUpdate));
            }
        }
        // Sorting by :last-update with > puts the newest first: timestamps 500, 900, 700 come out
        // 900, 700, 500. No matching broker gives an empty seq. The timestamps must be numbers for
        // > to work.
        return ((IFn) SORT_BY.getRawRoot()).invoke(LAST_UPDATE, GREATER.getRawRoot(), brokers);
    }
}
