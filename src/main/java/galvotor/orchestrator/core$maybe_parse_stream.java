package galvotor.orchestrator;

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
 * (maybe-parse-stream mime-type stream): a JSON (or PSON) body parsed with keyword keys, nil when
 * empty; any other body read in as a string.
 */
public final class core$maybe_parse_stream extends AFunction {
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");

    public Object invoke(Object mimeType, Object stream) {
        String text;
        try {
            // Reading the whole stream consumes it. A null stream is treated as an empty body.
            text = stream == null ? "" : new String(((InputStream) stream).readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        String mime = mimeType == null ? "" : mimeType.toString();
        // Matching is by substring, so "application/json; charset=utf-8" and "text/pson" both
        // parse. A null mime type returns the text unparsed.
        if (!mime.contains("json") && !mime.contains("pson")) return text;
        // A blank JSON body returns nil without calling read-str. Object keys come back as
        // keywords.
        return text.isBlank() ? null : ((IFn) READ_STR.getRawRoot()).invoke(text, KEY_FN, KEYWORD.getRawRoot());
    }
}
