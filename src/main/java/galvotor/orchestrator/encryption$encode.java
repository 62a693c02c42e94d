package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Base64;

/** (encode bytes): the bytes as url-safe Base64 text, through url-safe-base64-encoder. */
public final class encryption$encode extends AFunction {
    static final Var ENCODER = RT.var("galvotor.orchestrator.encryption", "url-safe-base64-encoder");

    public Object invoke(Object bytes) {
        // read-encrypted-data decodes this text with Base64.getUrlDecoder, so the encoder must
        // stay url-safe.
        return ((Base64.Encoder) ENCODER.getRawRoot()).encodeToString((byte[]) bytes);
    }
}
