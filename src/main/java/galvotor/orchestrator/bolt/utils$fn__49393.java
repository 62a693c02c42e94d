package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;

/** Load step of galvotor.orchestrator.bolt.utils. */
public final class utils$fn__49393 extends AFunction {
    public Object invoke() {
        // The top-level form this step stood for is not known from the code.
        return null;
    }
}
