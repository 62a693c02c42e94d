/*
 * Turns a response map from core's requests into a result. A 200 returns its :body unchanged, and
 * any other 2xx reads and parses the stream held in :body. Any other status, below 200 as well as
 * from 300, throws whatever request-failure builds. read and parse serve only the non-200 paths.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * (slurp-response url response): the body of core's answer from url: parsed already on a 200, read
 * from the raw response on another 2xx; any other status throws request-failure with the body's message.
 */
public final class client$slurp_response extends AFunction {
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Var REQUEST_FAILURE = RT.var("galvotor.orchestrator.errors", "request-failure");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword OPTS = RT.keyword(null, "opts");
    static final Keyword METHOD = RT.keyword(null, "method");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");
    static final long OK = 200;

    public Object invoke(Object url, Object response) {
        // The response must carry a numeric :status; past the 200 case, :body is a map whose own
        // :body is an input stream and whose :opts holds the request options.
        long status = ((Number) RT.get(response, STATUS)).longValue();
        Object raw = RT.get(response, BODY);
        if (status == OK) return raw;
        // The stream is read once, before the status branch, so the 2xx result and the error
        // message come from the same text.
        String text = read(RT.get(raw, BODY));
        Object body = parse(text);
        if (status > OK && status < 300) return body;
        // For a JSON object with "msg", e.g. {"msg":"no such id"} on a 404, that string is the
        // message; otherwise the raw text, e.g. a plain "oops", is used.
        Object message = body instanceof Map && RT.get(body, MSG) != null ? RT.get(body, MSG) : text;
        // sneakyThrow rethrows what request-failure returns without a checked-exception
        // declaration; the HTTP method is taken from the raw response's :opts.
        throw Util.sneakyThrow((Throwable) ((IFn) REQUEST_FAILURE.getRawRoot()).invoke(RT.get(RT.get(raw, OPTS), METHOD), url, status, message));
    }

    private static String read(Object stream) {
        try {
            // A missing stream counts as an empty body.
            return stream == null ? "" : new String(((InputStream) stream).readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    private static Object parse(String text) {
        // Blank text parses to nil; JSON keys become keywords through clojure.core/keyword.
        if (text.isBlank()) return null;
        try {
            return ((IFn) READ_STR.getRawRoot()).invoke(text, KEY_FN, KEYWORD.getRawRoot());
        } catch (Exception notJson) {
            return text;
        }
    }
}
