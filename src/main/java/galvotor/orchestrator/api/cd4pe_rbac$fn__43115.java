/*
 * Binds the ErrorObject var, with doc metadata, to a pred schema named ErrorObject that accepts
 * any map whose :message is a string, and returns the var.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Load step: defines ErrorObject, the schema of a CD4PE error body ({:message ..}). */
public final class cd4pe_rbac$fn__43115 extends AFunction {
    static final Var SCHEMA = RT.var("galvotor.orchestrator.api.cd4pe-rbac", "ErrorObject");
    static final IPersistentMap SCHEMA_META = RT.map(RT.keyword(null, "doc"), "The body of a CD4PE error response: {:message string}",
        RT.keyword(null, "file"), "galvotor/orchestrator/api/cd4pe_rbac.clj");
    static final AFn NAME = Symbol.intern(null, "ErrorObject");
    static final Var PRED = RT.var("schema.core", "pred");
    static final Var EVERY_PRED = RT.var("clojure.core", "every-pred");
    static final Var COMP = RT.var("clojure.core", "comp");
    static final Var MAP_Q = RT.var("clojure.core", "map?");
    static final Var STRING_Q = RT.var("clojure.core", "string?");
    static final Keyword MESSAGE = RT.keyword(null, "message");

    public Object invoke() {
        SCHEMA.setMeta(SCHEMA_META);
        // throw-failure checks error bodies against this once ensure-body has keywordised them.
        // {:message "denied" :code 3} passes; {:message nil}, or a map keyed by the string
        // "message", fails and is reported as the pr-str of the whole body.
        SCHEMA.bindRoot(((IFn) PRED.getRawRoot()).invoke(((IFn) EVERY_PRED.getRawRoot()).invoke(MAP_Q.getRawRoot(), ((IFn) COMP.getRawRoot()).invoke(STRING_Q.getRawRoot(), MESSAGE)), NAME));
        return SCHEMA;
    }
}
