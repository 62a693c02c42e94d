package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;

/** Load step of galvotor.orchestrator.inventory.client. */
public final class client$fn__40274 extends AFunction {
    public Object invoke() {
        return null; // the form this step stood for is not known from the code
    }
}
