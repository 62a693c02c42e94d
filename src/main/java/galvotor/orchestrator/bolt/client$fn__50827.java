package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;

/** The predicate of SharedTargetData's :protocol: nil (none given) or the protocol's name as a string. */
public final class client$fn__50827 extends AFunction {
    public Object invoke(Object protocol) {
        // Any other value, including a keyword or symbol, fails the check.
        return protocol == null || protocol instanceof String;
    }
}
