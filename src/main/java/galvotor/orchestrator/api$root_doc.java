/*
 * Builds the API's root document from three parts: the fixed title and description, a map from
 * each collection name to its link, and a map from each command name found on the request to its
 * link under /command/. links makes both link maps by calling the api link fn with the request,
 * the name and the joined path.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (root-doc request): the API's info and links to its commands (the names under the request's
 * :galvotor.orchestrator.api/commands) and collections, relative to the request's :uri.
 */
public final class api$root_doc extends AFunction {
    static final Var LINK = RT.var("galvotor.orchestrator.api", "link");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword COMMANDS = RT.keyword("galvotor.orchestrator.api", "commands");
    static final Object COLLECTIONS = RT.vector("jobs", "plan_jobs");
    static final Object INFO = RT.mapUniqueKeys(RT.keyword(null, "title"), "Orchestrator API",
        RT.keyword(null, "description"), "An API for running and tracking jobs: configuration runs, tasks and plans");

    public Object invoke(Object request) {
        // Trailing slashes are stripped before paths are joined, so a :uri of "/api/" or "/api"
        // gives "/api/jobs" and "/api/command/<name>" alike, and "/" gives "/jobs".
        String base = ((String) RT.get(request, URI)).replaceAll("/+$", "");
        return RT.mapUniqueKeys(RT.keyword(null, "info"), INFO,
            RT.keyword(null, "collections"), links(request, COLLECTIONS, base + "/"),
            RT.keyword(null, "commands"), links(request, RT.get(request, COMMANDS), base + "/command/"));
    }

    static Object links(Object request, Object names, String prefix) {
        IPersistentMap links = PersistentArrayMap.EMPTY;
        // A nil or empty names seq yields an empty map, and a repeated name keeps the link of its
        // last occurrence.
        for (ISeq s = RT.seq(names); s != null; s = s.next()) {
            links = links.assoc(s.first(), ((IFn) LINK.getRawRoot()).invoke(request, s.first(), prefix + s.first()));
        }
        return links;
    }
}
