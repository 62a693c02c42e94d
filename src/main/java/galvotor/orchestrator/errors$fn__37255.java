package galvotor.orchestrator;

import clojure.lang.AFunction;

/** Load step of galvotor.orchestrator.errors, run once after not-pcp-protocol is bound. */
public final class errors$fn__37255 extends AFunction {
    /**
     * Always returns null; running it has no other effect.
     */
    public Object invoke() {
        return null; // The form this step stood for is not known from the code.
    }
}
