package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

/** The is-targets validator: true when value is a sequence whose every element passes is-target. */
public final class utils$is_targets__43471 extends AFunction {
    static final Var IS_TARGET = RT.var("galvotor.orchestrator.command.utils", "is-target");

    public Object invoke(Object value) {
        // Sets and maps are not Sequential, so they fail; vectors, lists and seqs are walked.
        if (!(value instanceof Sequential)) return false;
        for (Object ts = RT.seq(value); ts != null; ts = RT.next(ts)) {
            if (!RT.booleanCast(((IFn) IS_TARGET.getRawRoot()).invoke(RT.first(ts)))) return false;
        }
        // An empty sequence is true, since no element failed.
        return true;
    }
}
