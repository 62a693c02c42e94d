/*
 * Sets the UserInfo var's doc metadata, binds its root to a schema.core pred schema named
 * UserInfo, then returns the var.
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

/** Load step: defines UserInfo, the schema of the CD4PE user an auth token belongs to ({:id .. :login ..}). */
public final class cd4pe_rbac$fn__43109 extends AFunction {
    static final Var SCHEMA = RT.var("galvotor.orchestrator.api.cd4pe-rbac", "UserInfo");
    static final IPersistentMap SCHEMA_META = RT.map(RT.keyword(null, "doc"), "The CD4PE user an auth token belongs to: {:id string :login string}",
        RT.keyword(null, "file"), "galvotor/orchestrator/api/cd4pe_rbac.clj");
    static final AFn NAME = Symbol.intern(null, "UserInfo");
    static final Var PRED = RT.var("schema.core", "pred");
    static final Var EVERY_PRED = RT.var("clojure.core", "every-pred");
    static final Var COMP = RT.var("clojure.core", "comp");
    static final Var MAP_Q = RT.var("clojure.core", "map?");
    static final Var STRING_Q = RT.var("clojure.core", "string?");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword LOGIN = RT.keyword(null, "login");

    public Object invoke() {
        // The metadata goes on first, so the var already carries its doc when it gets a value.
        SCHEMA.setMeta(SCHEMA_META);
        // every-pred checks map? first, then that :id and :login are both strings, and extra keys
        // are allowed. {:id "42" :login "u1"} passes, while {:id 42 :login "u1"} fails because
        // (string? 42) is false. HttpCd4peRbac validates user answers against this, and permitted?
        // takes the :id it checked.
        SCHEMA.bindRoot(((IFn) PRED.getRawRoot()).invoke(((IFn) EVERY_PRED.getRawRoot()).invoke(MAP_Q.getRawRoot(),
            ((IFn) COMP.getRawRoot()).invoke(STRING_Q.getRawRoot(), ID), ((IFn) COMP.getRawRoot()).invoke(STRING_Q.getRawRoot(), LOGIN)), NAME));
        return SCHEMA;
    }
}
