package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (execute command config user body request): calls the command's :execute with [config user body request]. */
public final class command$execute extends AFunction {
    static final Keyword EXECUTE = RT.keyword(null, "execute");

    public Object invoke(Object command, Object config, Object user, Object body, Object request) {
        // A command without an :execute throws NullPointerException. One whose :execute is not a
        // function throws ClassCastException.
        return ((IFn) RT.get(command, EXECUTE)).invoke(config, user, body, request);
    }
}
