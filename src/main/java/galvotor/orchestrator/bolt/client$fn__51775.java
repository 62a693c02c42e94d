package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;

/** Load step 17 of the 28 after the BoltClient protocol in galvotor.orchestrator.bolt.client. */
public final class client$fn__51775 extends AFunction {
    public Object invoke() {
        // Returns nil, so running this step has no effect at all.
        return null; // The form this step stood for is not known from the code.
    }
}
