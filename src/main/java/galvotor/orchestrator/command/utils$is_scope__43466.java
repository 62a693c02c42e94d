package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The is-scope validator: true when value fits scope-schema (optional nodes, query, node_group). */
public final class utils$is_scope__43466 extends AFunction {
    static final Var CHECK = RT.var("schema.core", "check");
    static final Var SCOPE_SCHEMA = RT.var("galvotor.orchestrator.command.utils", "scope-schema");

    public Object invoke(Object value) {
        // schema.core/check returns nil on a match and an error description otherwise, so only nil
        // means valid.
        return ((IFn) CHECK.getRawRoot()).invoke(SCOPE_SCHEMA.getRawRoot(), value) == null;
    }
}
