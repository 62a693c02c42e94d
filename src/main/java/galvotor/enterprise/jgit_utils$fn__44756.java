package galvotor.enterprise;

import clojure.lang.AFunction;

/** A load step of galvotor.enterprise.jgit-utils, run once between remove-submodule-configuration! and remove-submodule!. */
public final class jgit_utils$fn__44756 extends AFunction {
    /**
     * No side effects, so running it again changes nothing; returns nil.
     */
    public Object invoke() {
        return null; // the top-level form this step stood for is not known from the code
    }
}
