/*
 * Defines the positional constructor fn at load time. It sets the Var's metadata, binds its root
 * to a two-argument fn that returns a new HttpBoltClient per call, and yields the Var, as a def
 * form would.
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

import galvotor.orchestrator.bolt.client.HttpBoltClient;

/** Load step: the HTTP implementation of BoltClient, made by (->HttpBoltClient http-client bolt-url). */
public final class client$fn__52068 extends AFunction {
    /**
     * Interned when the class loads, so the Var already exists, unbound, before invoke gives it a
     * root.
     */
    static final Var FACTORY = RT.var("galvotor.orchestrator.bolt.client", "->HttpBoltClient");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "bolt-url"))})),
        RT.keyword(null, "doc"), "A BoltClient of the task-runner server at bolt-url (e.g. \"http://127.0.0.1:4437\") through the started\n  HttpAsyncClient http-client.",
        RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");

    public Object invoke() {
        // setMeta replaces the Var's metadata with this map plus the :ns and :name entries the Var
        // adds.
        FACTORY.setMeta(FACTORY_META);
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object boltUrl) {
                // Both arguments are handed to the constructor as given; nothing is validated or
                // shared between calls.
                return new HttpBoltClient(httpClient, boltUrl);
            }
        });
        return FACTORY;
    }
}
