package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

/**
 * The valid-ref validator: true for a string git accepts as a ref name (git check-ref-format): no
 * space, control or ~^:?*[\ character, no "..", "//" or "@{", no part starting with "." or ending in ".lock".
 */
public final class utils$valid_ref__43479 extends AFunction {
    static final Pattern FORBIDDEN = Pattern.compile("[\\x00-\\x20\\x7f~^:?*\\[\\\\]|\\.\\.|//|@\\{|(^|/)\\.|\\.lock(/|$)|^/|[/.]$|^@$");

    public Object invoke(Object value) {
        // The isEmpty test is needed because an empty string matches none of FORBIDDEN's
        // alternatives, so it would otherwise pass.
        return value instanceof String && !((String) value).isEmpty() && !FORBIDDEN.matcher((String) value).find();
    }
}
