package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The is-target validator: true when value fits target-schema (transport, hostnames, user and options). */
public final class utils$is_target__43469 extends AFunction {
    static final Var CHECK = RT.var("schema.core", "check");
    static final Var TARGET_SCHEMA = RT.var("galvotor.orchestrator.command.utils", "target-schema");

    public Object invoke(Object value) {
        // Only a nil result from schema.core/check means the value fits; any error description
        // gives false.
        return ((IFn) CHECK.getRawRoot()).invoke(TARGET_SCHEMA.getRawRoot(), value) == null;
    }
}
