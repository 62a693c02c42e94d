package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/** The is-uuid validator: true for a UUID string (8-4-4-4-12 hex digits). */
public final class utils$is_uuid__43502 extends AFunction {
    static final Pattern UUID = Pattern.compile("\\p{XDigit}{8}(-\\p{XDigit}{4}){3}-\\p{XDigit}{12}");

    public Object invoke(Object value) {
        // matches() needs the whole string: hex in either case, with no braces or surrounding
        // spaces.
        return value instanceof String && UUID.matcher((String) value).matches();
    }
}
