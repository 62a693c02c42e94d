package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (clojurize-key obj): a keyword for a string or a (Ruby) symbol; a keyword stays as it is. */
public final class utils$clojurize_key extends AFunction {
    public Object invoke(Object obj) {
        // Anything that isn't a keyword goes through toString, so a string "a" and a symbol a both
        // give :a. A null obj throws NullPointerException.
        return obj instanceof Keyword ? obj : RT.keyword(null, obj.toString());
    }
}
