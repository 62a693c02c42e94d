package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * (create-redacted-schema schema): the map schema of the same secret keys, each value a string (the
 * text shown in place of the secret) whatever the secret's own schema.
 */
public final class client$create_redacted_schema extends AFunction {
    static final Var STR = RT.var("schema.core", "Str");

    public Object invoke(Object schema) {
        IPersistentMap redacted = PersistentArrayMap.EMPTY;
        // A nil or empty schema gives the empty map; each element must be a map entry, or the cast
        // throws.
        for (ISeq s = RT.seq(schema); s != null; s = s.next()) {
            // Only the key is kept, and Str's root is read on every call.
            redacted = redacted.assoc(((Map.Entry<?, ?>) s.first()).getKey(), STR.getRawRoot());
        }
        return redacted;
    }
}
