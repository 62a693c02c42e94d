/*
 * Normalises a response body for error reporting. A stream is read fully as UTF-8 and a string is
 * taken as is; then blank text becomes nil, JSON becomes data with keyword keys, and any other
 * text is kept unchanged.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * (ensure-body response): the raw response with its :body stream read: JSON parsed with keyword
 * keys, nil when empty, the text itself when it is not JSON.
 */
public final class cd4pe_rbac$ensure_body extends AFunction {
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");

    public Object invoke(Object response) {
        Object body = RT.get(response, BODY);
        String text;
        try {
            // readAllBytes consumes the stream, so its body can be read here only once; an
            // IOException is rethrown unchecked.
            text = body instanceof InputStream ? new String(((InputStream) body).readAllBytes(), StandardCharsets.UTF_8) : (String) body;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        if (text == null || text.isBlank()) return RT.assoc(response, BODY, null);
        try {
            // For example {"message":"denied"} becomes {:message "denied"}, which matches
            // ErrorObject's keyword key, while "Bad Gateway" fails to parse and comes back as
            // text.
            return RT.assoc(response, BODY, ((IFn) READ_STR.getRawRoot()).invoke(text, KEY_FN, KEYWORD.getRawRoot()));
        } catch (Exception notJson) {
            return RT.assoc(response, BODY, text);
        }
    }
}
