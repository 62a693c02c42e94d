/*
 * Turns one validation error into a message string. It picks the first non-nil of the error's
 * :message, the metadata's :default-message-format and the job-id default, then fills that format
 * with MessageFormat.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Sequential;

import java.text.MessageFormat;
import java.util.StringJoiner;

/**
 * The :message-function of is-job-id: given a validation error {:keys [path value metadata message]}, formats
 * message or else "{2} is not a valid job id" with {0} the dotted path, {1} field name, {2} value, {3} validator.
 */
public final class job$fn__42935 extends AFunction {
    static final Keyword PATH = RT.keyword(null, "path");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword METADATA = RT.keyword(null, "metadata");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    static final Keyword DEFAULT_MESSAGE_FORMAT = RT.keyword(null, "default-message-format");
    static final Keyword VALIDATOR = RT.keyword(null, "validator");
    static final String JOB_ID_MESSAGE_FORMAT = "{2} is not a valid job id";

    public Object invoke(Object error) {
        Object metadata = RT.get(error, METADATA);
        Object format = RT.get(error, MESSAGE);
        if (format == null) format = RT.get(metadata, DEFAULT_MESSAGE_FORMAT);
        if (format == null) format = JOB_ID_MESSAGE_FORMAT;
        Object path = RT.get(error, PATH);
        StringJoiner dotted = new StringJoiner(".");
        String field = "";
        // A single, non-sequential path is wrapped in a vector; after the loop, field holds the
        // last segment. Example: path [:params :job] gives {0} "params.job" and {1} "job".
        for (Object ks = RT.seq(path instanceof Sequential ? path : RT.vector(path)); ks != null; ks = RT.next(ks)) {
            field = nameOf(RT.first(ks));
            dotted.add(field);
        }
        // The value is stringified first, so a nil value prints as "null". MessageFormat treats
        // single quotes in the format as quoting, so a literal apostrophe must be doubled.
        return MessageFormat.format(format.toString(), dotted.toString(), field, String.valueOf(RT.get(error, VALUE)), nameOf(RT.get(metadata, VALIDATOR)));
    }

    static String nameOf(Object key) {
        if (key instanceof Named) return ((Named) key).getName();
        // Keywords and symbols yield their name without namespace or colon; nil becomes the empty
        // string.
        return key == null ? "" : key.toString();
    }
}
