package galvotor.orchestrator.transports;

import clojure.lang.AFunction;

/** Load step of galvotor.orchestrator.transports.ssh, run once after make-apply-prep-request is bound. */
public final class ssh$fn__57920 extends AFunction {
    /**
     * Takes no arguments, changes nothing, and returns nil.
     */
    public Object invoke() {
        return null; // The form this step stood for is not known from the code.
    }
}
