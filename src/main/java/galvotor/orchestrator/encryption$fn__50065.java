/*
 * Sets the metadata of the private derive-key var, binds its root to a new derive_key instance and
 * returns the var.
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

/** Load step: defines the private derive-key, which turns an encryption key into an AES key. */
public final class encryption$fn__50065 extends AFunction {
    /**
     * RT.var interns the var when this class initialises, so the var exists before its root is
     * bound.
     */
    static final Var DERIVE_KEY = RT.var("galvotor.orchestrator.encryption", "derive-key");
    static final IPersistentMap DERIVE_KEY_META = RT.map(RT.keyword(null, "private"), Boolean.TRUE,
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "encryption-key"))})),
        RT.keyword(null, "doc"), "The 256-bit AES key derived from encryption-key (a string or bytes).",
        RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj");

    public Object invoke() {
        DERIVE_KEY.setMeta(DERIVE_KEY_META);
        // Binding the root replaces any earlier function, so loading the namespace again installs
        // a new instance.
        DERIVE_KEY.bindRoot(new encryption$derive_key());
        return DERIVE_KEY;
    }
}
