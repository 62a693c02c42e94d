package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.PersistentHashSet;

/** (bolt-transport-type? type): true for the transports bolt-server runs over, "ssh" and "winrm". */
public final class client$bolt_transport_type_QMARK_ extends AFunction {
    static final IPersistentSet BOLT_TRANSPORTS = PersistentHashSet.create("ssh", "winrm");

    public Object invoke(Object type) {
        // Returns Boolean objects rather than the set's raw answer. Any other type, including nil,
        // gives false.
        return BOLT_TRANSPORTS.contains(type) ? Boolean.TRUE : Boolean.FALSE;
    }
}
