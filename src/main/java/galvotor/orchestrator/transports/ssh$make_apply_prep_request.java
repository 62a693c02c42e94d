package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-apply-prep-request bolt-client target versioned-project job-id): prepares target over SSH for an apply. */
public final class ssh$make_apply_prep_request extends AFunction {
    static final Var APPLY_PREP = RT.var("galvotor.orchestrator.bolt.client", "ssh-apply-prep");

    public Object invoke(Object boltClient, Object target, Object versionedProject, Object jobId) {
        // The arguments pass through in the same order. Only the bolt.client fn called makes this
        // the SSH variant.
        return ((IFn) APPLY_PREP.getRawRoot()).invoke(boltClient, target, versionedProject, jobId);
    }
}
