/*
 * Attaches metadata to the private encode var, binds its root to an encode instance and returns
 * the var itself.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/** Load step: defines the private encode, which writes bytes as text with url-safe-base64-encoder. */
public final class encryption$fn__50090 extends AFunction {
    static final Var ENCODE = RT.var("galvotor.orchestrator.encryption", "encode");
    /**
     * The :file entry points tools to the namespace's source file, and :arglists records the
     * single bytes argument.
     */
    static final IPersistentMap ENCODE_META = RT.map(RT.keyword(null, "private"), Boolean.TRUE,
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "bytes"))})),
        RT.keyword(null, "doc"), "bytes as url-safe Base64 text without padding.",
        RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj");

    public Object invoke() {
        ENCODE.setMeta(ENCODE_META);
        // Callers such as write-encrypted-data reach encode through this var's root, so they get
        // whatever is bound here.
        ENCODE.bindRoot(new encryption$encode());
        return ENCODE;
    }
}
