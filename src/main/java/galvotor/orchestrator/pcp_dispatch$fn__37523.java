package galvotor.orchestrator;

import clojure.lang.AFunction;

/** A load step of galvotor.orchestrator.pcp-dispatch. */
public final class pcp_dispatch$fn__37523 extends AFunction {
    /**
     * Returns null with no side effects, so running this step changes nothing.
     */
    public Object invoke() {
        return null; // the top-level form this step stood for is not known from the code
    }
}
