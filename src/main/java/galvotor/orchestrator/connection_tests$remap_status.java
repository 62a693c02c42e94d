package galvotor.orchestrator;

import clojure.lang.AFunction;

/** (remap-status status): a check's "success" is the node state "succeeded"; any other status is "failed". */
public final class connection_tests$remap_status extends AFunction {
    public Object invoke(Object status) {
        // nil, "failure" and any unknown status all become "failed".
        return "success".equals(status) ? "succeeded" : "failed";
    }
}
