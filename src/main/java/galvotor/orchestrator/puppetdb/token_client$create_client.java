/*
 * Builds a token-authenticated PuppetDB client by passing its three arguments straight to the
 * ->TokenClient factory var.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (create-client http-client puppetdb-url token): (->TokenClient http-client puppetdb-url token). */
public final class token_client$create_client extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.puppetdb.token-client", "->TokenClient");

    public Object invoke(Object httpClient, Object puppetdbUrl, Object token) {
        // The root is read on every call, so a later rebinding of ->TokenClient takes effect here
        // at once.
        return ((IFn) FACTORY.getRawRoot()).invoke(httpClient, puppetdbUrl, token);
    }
}
