/*
 * Picks the SSL settings that start passes to create-create-puppet-server-compiler.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (select-ssl-config config): the :ssl-cert, :ssl-key and :ssl-ca-cert of the settings' :orchestrator map. */
public final class service$select_ssl_config extends AFunction {
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Object SSL_KEYS = RT.vector(RT.keyword(null, "ssl-cert"), RT.keyword(null, "ssl-key"), RT.keyword(null, "ssl-ca-cert"));

    public Object invoke(Object config) {
        // select-keys keeps only keys that are present: {:orchestrator {:ssl-cert c :port 1}}
        // gives {:ssl-cert c}, and no :orchestrator gives {}.
        return ((IFn) SELECT_KEYS.getRawRoot()).invoke(RT.get(config, RT.keyword(null, "orchestrator")), SSL_KEYS);
    }
}
