/*
 * Builds a per-connection target resolver. The certnames are turned into a set once per call, and
 * the returned fn keeps those of a connection's :certnames found in that set, in the connection's
 * order. It passes the connection and that lazy seq to resolve-targets-from-connection and returns
 * the result.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (filter-and-resolve-targets-from-connection certnames): a fn of a connection giving the targets of
 * those of its certnames that are also in certnames.
 */
public final class client$filter_and_resolve_targets_from_connection extends AFunction {
    static final Var RESOLVE_TARGETS = RT.var("galvotor.orchestrator.inventory.client", "resolve-targets-from-connection");
    static final Var SET = RT.var("clojure.core", "set");
    static final Var FILTER = RT.var("clojure.core", "filter");
    static final Keyword CERTNAMES = RT.keyword(null, "certnames");

    public Object invoke(Object certnames) {
        // Building the set once lets each connection test be a lookup, and duplicate certnames
        // collapse; a nil certnames gives an empty set, so nothing passes.
        final Object wanted = ((IFn) SET.getRawRoot()).invoke(certnames);
        return new AFunction() {
            public Object invoke(Object connection) {
                // The set is the filter predicate, so a connection with no :certnames yields an
                // empty seq.
                Object shared = ((IFn) FILTER.getRawRoot()).invoke(wanted, RT.get(connection, CERTNAMES));
                return ((IFn) RESOLVE_TARGETS.getRawRoot()).invoke(connection, shared);
            }
        };
    }
}
