/*
 * Builds one error text from an error map by picking the explicit message or the validator
 * metadata's default format, and filling the four MessageFormat slots from the path, its last key,
 * the value and the validator name.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

import java.text.MessageFormat;
import java.util.StringJoiner;

/**
 * (format-message {:keys [path value metadata message]}): formats message, else the validator's
 * :default-message-format, MessageFormat style with {0} path, {1} field name, {2} value, {3} validator.
 */
public final class validators$format_message extends AFunction {
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword PATH = RT.keyword(null, "path");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword METADATA = RT.keyword(null, "metadata");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    static final Keyword DEFAULT_MESSAGE_FORMAT = RT.keyword(null, "default-message-format");
    static final Keyword VALIDATOR = RT.keyword(null, "validator");

    public Object invoke(Object error) {
        Object path = RT.get(error, PATH);
        Object metadata = RT.get(error, METADATA);
        Object message = RT.get(error, MESSAGE);
        // An explicit :message wins over the metadata default. With neither, String.valueOf turns
        // the missing format into the text "null".
        Object format = message != null ? message : RT.get(metadata, DEFAULT_MESSAGE_FORMAT);
        // A single non-sequential key is wrapped so the loop treats it as a one-key path. For
        // example, path [:user :email] gives {0} user.email and {1} email, because field keeps
        // only the last name.
        Object keys = path instanceof Sequential ? path : RT.vector(path);
        StringJoiner joined = new StringJoiner(".");
        String field = "";
        for (Object ks = RT.seq(keys); ks != null; ks = RT.next(ks)) {
            field = nameOf(RT.first(ks));
            joined.add(field);
        }
        // clojure.core/str turns nil into an empty string, so a missing value fills {2} with
        // nothing.
        Object value = ((IFn) STR.getRawRoot()).invoke(RT.get(error, VALUE));
        return MessageFormat.format(String.valueOf(format), joined.toString(), field, value, nameOf(RT.get(metadata, VALIDATOR)));
    }

    /**
     * Keywords and symbols give their bare name without namespace or colon, nil gives "", and
     * anything else gives its toString.
     */
    static String nameOf(Object key) {
        if (key instanceof Named) return ((Named) key).getName();
        return key == null ? "" : key.toString();
    }
}
