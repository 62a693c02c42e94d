package galvotor.orchestrator.command;

import clojure.lang.AFunction;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/** The valid-timestamp validator: true for an ISO 8601 timestamp with an offset, e.g. "2030-01-01T00:00:00Z". */
public final class utils$valid_timestamp__43494 extends AFunction {
    public Object invoke(Object value) {
        if (!(value instanceof String)) return false;
        try {
            // OffsetDateTime needs an offset, so "2030-01-01T00:00:00" without Z or +hh:mm fails.
            OffsetDateTime.parse((String) value);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
