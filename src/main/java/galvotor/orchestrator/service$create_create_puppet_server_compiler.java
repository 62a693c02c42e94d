package galvotor.orchestrator;

import clojure.lang.AFunction;

/** (create-create-puppet-server-compiler puppet-server-url ssl-config): nil; the puppet server compiler builder joins in a later issue. */
public final class service$create_create_puppet_server_compiler extends AFunction {
    public Object invoke(Object puppetServerUrl, Object sslConfig) {
        return null;
    }
}
