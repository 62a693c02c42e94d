/*
 * A predicate that tells whether x satisfies the PuppetDBClient protocol, looked up through its
 * var at call time.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The :proto-pred of config-schema's PuppetDBClient: (satisfies? PuppetDBClient x). */
public final class utils$fn__49295 extends AFunction {
    static final Var SATISFIES = RT.var("clojure.core", "satisfies?");
    static final Var PUPPETDB_CLIENT = RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");

    public Object invoke(Object x) {
        // The var's root, the protocol map, is passed to satisfies? rather than the var itself.
        return ((IFn) SATISFIES.getRawRoot()).invoke(PUPPETDB_CLIENT.getRawRoot(), x);
    }
}
