/*
 * Creates a per-call stop registry. The three returned functions close over one atom holding a set
 * of job ids, so they share that state with each other but not with stoppers from other calls.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-stopper): {:stop? :stop! :stopped}, fns of a job-id over one atom holding the ids of jobs asked to stop. */
public final class job$make_stopper extends AFunction {
    static final Var CONJ = RT.var("clojure.core", "conj");
    static final Var DISJ = RT.var("clojure.core", "disj");
    static final Keyword STOP_P = RT.keyword(null, "stop?");
    static final Keyword STOP_BANG = RT.keyword(null, "stop!");
    static final Keyword STOPPED = RT.keyword(null, "stopped");

    public Object invoke() {
        // Starts empty, so stop? is false for every job until stop! is called for it.
        final Atom stopping = new Atom(PersistentHashSet.EMPTY);
        return RT.mapUniqueKeys(
            STOP_P, new AFunction() {
                public Object invoke(Object jobId) {
                    // Reads the set's current value and returns a Boolean of whether the id is in
                    // it.
                    return ((IPersistentSet) stopping.deref()).contains(jobId);
                }
            },
            STOP_BANG, new AFunction() {
                public Object invoke(Object jobId) {
                    // swap applies conj atomically and retries on contention. Calling it twice for
                    // one id leaves a single entry, and the new set is returned.
                    return stopping.swap((IFn) CONJ.getRawRoot(), jobId);
                }
            },
            STOPPED, new AFunction() {
                public Object invoke(Object jobId) {
                    // disj removes the id, so a later stop? is false. Removing an id that is not
                    // present leaves the set as it is.
                    return stopping.swap((IFn) DISJ.getRawRoot(), jobId);
                }
            });
    }
}
