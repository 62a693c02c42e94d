/*
 * Defines the ->TokenClient var by giving it arglists, doc and file metadata, then binding its
 * root to a three-argument function that passes the HTTP client, the PuppetDB base URL and the
 * token to the TokenClient constructor.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import galvotor.orchestrator.puppetdb.token_client.TokenClient;

/** Load step: the token-authenticated PuppetDBClient, made by (->TokenClient http-client puppetdb-url token). */
public final class token_client$fn__40958 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.puppetdb.token-client", "->TokenClient");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "puppetdb-url"), Symbol.intern(null, "token"))})),
        RT.keyword(null, "doc"), "A PuppetDBClient of the PuppetDB at puppetdb-url (e.g. \"http://127.0.0.1:4433\") that sends token as\n  X-Authentication (none when nil) through the started HttpAsyncClient http-client.",
        RT.keyword(null, "file"), "galvotor/orchestrator/puppetdb/token_client.clj");

    public Object invoke() {
        // Metadata goes on first, so the var already carries its doc when its root function is
        // installed.
        FACTORY.setMeta(FACTORY_META);
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object httpClient, Object puppetdbUrl, Object token) {
                return new TokenClient(httpClient, puppetdbUrl, token);
            }
        });
        // Returns the var itself, which is what a def yields.
        return FACTORY;
    }
}
