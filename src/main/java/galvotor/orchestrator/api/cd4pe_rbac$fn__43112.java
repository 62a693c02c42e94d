/*
 * Binds the PermittedResponse var, with doc metadata, to a schema.core pred schema named
 * PermittedResponse and returns the var; HttpCd4peRbac validates the answers of the permitted
 * endpoint against it.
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

/** Load step: defines PermittedResponse, the schema of /permitted's answer ({:permitted [boolean ...]}). */
public final class cd4pe_rbac$fn__43112 extends AFunction {
    static final Var SCHEMA = RT.var("galvotor.orchestrator.api.cd4pe-rbac", "PermittedResponse");
    static final IPersistentMap SCHEMA_META = RT.map(RT.keyword(null, "doc"), "The answer of /permitted: {:permitted [boolean ...]}, one per permission asked",
        RT.keyword(null, "file"), "galvotor/orchestrator/api/cd4pe_rbac.clj");
    static final AFn NAME = Symbol.intern(null, "PermittedResponse");
    static final Var PRED = RT.var("schema.core", "pred");
    static final Var EVERY_PRED = RT.var("clojure.core", "every-pred");
    static final Var COMP = RT.var("clojure.core", "comp");
    static final Var MAP_Q = RT.var("clojure.core", "map?");
    static final Var VECTOR_Q = RT.var("clojure.core", "vector?");
    static final Var PARTIAL = RT.var("clojure.core", "partial");
    static final Var EVERY_Q = RT.var("clojure.core", "every?");
    static final Var BOOLEAN_Q = RT.var("clojure.core", "boolean?");
    static final Keyword PERMITTED = RT.keyword(null, "permitted");

    public Object invoke() {
        SCHEMA.setMeta(SCHEMA_META);
        // The checks run in order: a map, then a vector under :permitted, then every? boolean?
        // over that vector. {:permitted [true false]} passes; {:permitted (true)} fails because it
        // is a list; a missing :permitted fails vector? on nil; {:permitted [1]} fails because 1
        // is not a boolean; {:permitted []} passes, because every? is true on an empty vector.
        SCHEMA.bindRoot(((IFn) PRED.getRawRoot()).invoke(((IFn) EVERY_PRED.getRawRoot()).invoke(MAP_Q.getRawRoot(), ((IFn) COMP.getRawRoot()).invoke(VECTOR_Q.getRawRoot(), PERMITTED),
            ((IFn) COMP.getRawRoot()).invoke(((IFn) PARTIAL.getRawRoot()).invoke(EVERY_Q.getRawRoot(), BOOLEAN_Q.getRawRoot()), PERMITTED)), NAME));
        return SCHEMA;
    }
}
