package galvotor.orchestrator.ace;

import clojure.lang.AFunction;

/** Load step of galvotor.orchestrator.ace.client, post-protocol form 2 of 4. */
public final class client$fn__40213 extends AFunction {
    public Object invoke() {
        // Only returns nil; loading goes on with the next form.
        return null; // The form this step stood for is not known from the code.
    }
}
