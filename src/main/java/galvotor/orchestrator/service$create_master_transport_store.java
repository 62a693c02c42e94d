package galvotor.orchestrator;

import clojure.lang.AFunction;

/** (create-master-transport-store master-url ssl-config): nil: nothing in the program reads a transport store. */
public final class service$create_master_transport_store extends AFunction {
    /**
     * Both arguments are ignored; the result is always nil.
     */
    public Object invoke(Object masterUrl, Object sslConfig) {
        return null;
    }
}
