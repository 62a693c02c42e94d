/*
 * Sets the arglists and doc of the ->HttpCd4peRbac var, binds its root to a one-argument fn that
 * wraps url in a new HttpCd4peRbac, and returns the var.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import galvotor.orchestrator.api.cd4pe_rbac.HttpCd4peRbac;

/** Load step: the HTTP implementation of Cd4peRbac, made by (->HttpCd4peRbac url). */
public final class cd4pe_rbac$fn__43209 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.api.cd4pe-rbac", "->HttpCd4peRbac");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url"))})),
        RT.keyword(null, "doc"), "A Cd4peRbac client of the CD4PE RBAC API at url (e.g. \"http://127.0.0.1:4432\").",
        RT.keyword(null, "file"), "galvotor/orchestrator/api/cd4pe_rbac.clj");

    public Object invoke() {
        FACTORY.setMeta(FACTORY_META);
        FACTORY.bindRoot(new AFunction() {
            // url is stored as given and nothing checks it; HttpCd4peRbac appends paths that begin
            // with "/" to it, so a url ending in "/" yields a doubled slash.
            public Object invoke(Object url) {
                return new HttpCd4peRbac(url);
            }
        });
        return FACTORY;
    }
}
