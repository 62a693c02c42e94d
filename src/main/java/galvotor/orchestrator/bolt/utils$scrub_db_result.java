package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (scrub-db-result result redact-sensitive-output plan-action): the result to store; all of it redacted when its output is sensitive. */
public final class utils$scrub_db_result extends AFunction {
    static final Object REDACTED = RT.map(RT.keyword(null, "_sensitive"), "Sensitive [value redacted]");

    public Object invoke(Object result, Object redactSensitiveOutput, Object planAction) {
        // Any truthy flag replaces the whole result. planAction is not consulted.
        return RT.booleanCast(redactSensitiveOutput) ? REDACTED : result;
    }
}
