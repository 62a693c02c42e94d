package galvotor.enterprise;

import clojure.lang.AFunction;

/** A load step of galvotor.enterprise.jgit-utils, run once after submodule-add!. */
public final class jgit_utils$fn__44847 extends AFunction {
    /**
     * No side effects, so running it again changes nothing; returns nil.
     */
    public Object invoke() {
        return null; // the top-level form this step stood for is not known from the code
    }
}
