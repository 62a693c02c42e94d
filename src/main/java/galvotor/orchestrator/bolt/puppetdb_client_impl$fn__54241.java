/*
 * Defines the ->BoltPuppetDBClientImpl factory var at load time. It sets the var's arglists and
 * doc metadata, then binds its root to a one-argument function that wraps config in a new client.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import galvotor.orchestrator.bolt.puppetdb_client_impl.BoltPuppetDBClientImpl;

/** Load step: the PuppetDBClientImpl of a running plan, made by (->BoltPuppetDBClientImpl config). */
public final class puppetdb_client_impl$fn__54241 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.bolt.puppetdb-client-impl", "->BoltPuppetDBClientImpl");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})),
        RT.keyword(null, "doc"), "The PuppetDBClientImpl over config (the service config with the plan's :plan-id :ruby-runtime ...)\n  through which a running plan reads facts, queries PuppetDB and submits commands.",
        RT.keyword(null, "file"), "galvotor/orchestrator/bolt/puppetdb_client_impl.clj");

    public Object invoke() {
        // setMeta replaces the var's metadata map whole rather than merging into it.
        FACTORY.setMeta(FACTORY_META);
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                // Each call makes a new client, and config is kept as given with no check of its
                // keys.
                return new BoltPuppetDBClientImpl(config);
            }
        });
        // Returns the var, as a def form does.
        return FACTORY;
    }
}
