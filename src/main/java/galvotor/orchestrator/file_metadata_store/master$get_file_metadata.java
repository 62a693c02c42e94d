/*
 * Builds the file metadatas URL from a base URL, a mount, a subpath and a parameter map, fetches
 * it with the core get-request on the given client, and returns the parsed body, or nil when the
 * server answers 404.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * (get-file-metadata http-client master-url mount subpath params): GET
 * <master-url>/puppet/v3/file_metadatas/<mount>/<subpath>?<params> through core's get-request on http-client;
 * the parsed answer (a vector of file metadatas), nil on a 404.
 */
public final class master$get_file_metadata extends AFunction {
    static final Var GET_REQUEST = RT.var("galvotor.orchestrator.core", "get-request");
    static final String FILE_METADATAS = "/puppet/v3/file_metadatas/";
    static final Object NOT_FOUND = 404L;
    static final Object ALLOWED = RT.vector(NOT_FOUND);
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword ALLOWED_STATUS = RT.keyword(null, "allowed-status");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");

    public Object invoke(Object httpClient, Object masterUrl, Object mount, Object subpath, Object params) {
        // The mount is encoded as a single path segment.
        StringBuilder url = new StringBuilder().append(masterUrl).append(FILE_METADATAS).append(encode(mount));
        // Splitting on '/' and skipping empty pieces turns "a//b/" into "/a/b"; each piece is
        // encoded separately so the slashes stay separators.
        for (String segment : subpath.toString().split("/")) {
            if (!segment.isEmpty()) url.append('/').append(encode(segment));
        }
        // The first kept parameter gets '?' and each later one gets '&'.
        char separator = '?';
        for (Object entry : RT.seqToArray(RT.seq(params))) {
            Object key = ((Map.Entry<?, ?>) entry).getKey();
            Object value = ((Map.Entry<?, ?>) entry).getValue();
            // A nil value drops its parameter entirely rather than sending an empty one.
            if (value == null) continue;
            // A keyword key is written by its name, so :recurse with true becomes recurse=true.
            url.append(separator).append(encode(key instanceof Named ? ((Named) key).getName() : key)).append('=').append(encode(value));
            separator = '&';
        }
        // 404 is listed under :allowed-status, and the line below turns the 404 case into nil.
        Object response = ((IFn) GET_REQUEST.getRawRoot()).invoke(url.toString(), RT.map(), CLIENT, httpClient, ALLOWED_STATUS, ALLOWED);
        return Util.equiv(NOT_FOUND, RT.get(response, STATUS)) ? null : RT.get(response, BODY);
    }

    private static String encode(Object text) {
        // URLEncoder writes a space as '+' and a literal plus as %2B, so replacing '+' changes
        // only spaces: "my file" becomes "my%20file".
        return URLEncoder.encode(text.toString(), StandardCharsets.UTF_8).replace("+", "%20");
    }
}
