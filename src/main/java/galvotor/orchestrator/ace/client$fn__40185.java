/*
 * Defines the ->HttpAceClient factory var while the namespace loads: it first attaches the
 * arglists, doc and file metadata, then binds the var's root to a two-argument function that
 * builds an HttpAceClient.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import galvotor.orchestrator.ace.client.HttpAceClient;

/** Load step: the HTTP implementation of AceClient, made by (->HttpAceClient http-client ace-url). */
public final class client$fn__40185 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.ace.client", "->HttpAceClient");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "ace-url"))})),
        RT.keyword(null, "doc"), "An AceClient of the ACE server at ace-url (e.g. \"http://127.0.0.1:4439\") through the started\n  HttpAsyncClient http-client.",
        RT.keyword(null, "file"), "galvotor/orchestrator/ace/client.clj");

    public Object invoke() {
        // setMeta replaces any earlier metadata on the var, so after a reload only these three
        // keys remain.
        FACTORY.setMeta(FACTORY_META);
        // Every call to the new root makes a fresh HttpAceClient; httpClient and aceUrl are stored
        // as given, with no check here.
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object aceUrl) {
                return new HttpAceClient(httpClient, aceUrl);
            }
        });
        return FACTORY;
    }
}
