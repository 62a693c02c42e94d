package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (exception->error e): the error map {:kind :msg :details} of e: an ex-info's :kind (as "ns/name"), :msg and
 * :details; any other exception is a galvotor.orchestrator/execution-failure with its message.
 */
public final class utils$exception__GT_error extends AFunction {
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");

    public Object invoke(Object e) {
        Throwable t = (Throwable) e;
        // Only an ex-info carries data. For any other throwable, data is nil and every lookup
        // below falls back to its default.
        Object data = t instanceof ExceptionInfo ? ((ExceptionInfo) t).getData() : null;
        Object kind = RT.get(data, KIND);
        // A keyword :kind such as :a/b becomes the string "a/b". A string or absent :kind becomes
        // execution-failure. A null message becomes the string "null".
        return RT.mapUniqueKeys(KIND, kind instanceof Keyword ? ((Keyword) kind).sym.toString() : "galvotor.orchestrator/execution-failure",
            MSG, RT.get(data, MSG, String.valueOf(t.getMessage())), DETAILS, RT.get(data, DETAILS, RT.map()));
    }
}
