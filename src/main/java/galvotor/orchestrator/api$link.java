/*
 * Builds a named link whose :id is an absolute URL formed from the request's scheme, host name and
 * port, followed by the given path.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;

/** (link request name path): {:name name :id url}, url being path on the request's scheme://server-name:server-port. */
public final class api$link extends AFunction {
    static final Keyword SCHEME = RT.keyword(null, "scheme");
    static final Keyword SERVER_NAME = RT.keyword(null, "server-name");
    static final Keyword SERVER_PORT = RT.keyword(null, "server-port");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object request, Object name, Object path) {
        Object scheme = RT.get(request, SCHEME);
        String url = (scheme instanceof Named ? ((Named) scheme).getName() : String.valueOf(scheme)) + "://"
            + RT.get(request, SERVER_NAME) + ":" + RT.get(request, SERVER_PORT) + path;
        return RT.mapUniqueKeys(NAME, name, ID, url);
    }
}
