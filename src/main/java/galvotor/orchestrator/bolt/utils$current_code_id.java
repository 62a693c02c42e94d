package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;

/** (current-code-id repo-id live-dir-commits environment): the environment's current commit in @live-dir-commits ({repo-id {environment id}}). */
public final class utils$current_code_id extends AFunction {
    public Object invoke(Object repoId, Object liveDirCommits, Object environment) {
        // A missing repo or a missing environment gives nil. liveDirCommits must implement IDeref,
        // or the cast throws ClassCastException.
        return RT.get(RT.get(((IDeref) liveDirCommits).deref(), repoId), environment);
    }
}
