package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-apply-request bolt-client target parameters versioned-project job-id): applies a catalog to target over SSH. */
public final class ssh$make_apply_request extends AFunction {
    static final Var APPLY = RT.var("galvotor.orchestrator.bolt.client", "ssh-apply");

    public Object invoke(Object boltClient, Object target, Object parameters, Object versionedProject, Object jobId) {
        // The arguments pass through unchanged and in order. Only the choice of bolt.client fn
        // makes this the SSH variant.
        return ((IFn) APPLY.getRawRoot()).invoke(boltClient, target, parameters, versionedProject, jobId);
    }
}
