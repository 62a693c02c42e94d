package galvotor.orchestrator;

import clojure.lang.AFunction;

/** (create-master-transport-store master-url ssl-config): nil; the primary server's transport store joins in a later issue. */
public final class service$create_master_transport_store extends AFunction {
    public Object invoke(Object masterUrl, Object sslConfig) {
        return null;
    }
}
