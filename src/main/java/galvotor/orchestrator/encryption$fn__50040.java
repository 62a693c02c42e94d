/*
 * Gives the random-bytes var its metadata, binds its root to a new random_bytes function and
 * returns the var, as def would.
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

/** Load step: defines the private random-bytes, the random source write-encrypted-data draws IVs from. */
public final class encryption$fn__50040 extends AFunction {
    static final Var RANDOM_BYTES = RT.var("galvotor.orchestrator.encryption", "random-bytes");
    /**
     * With :private true, refer does not bring the var into other namespaces; :arglists and :doc
     * are what doc and tooling show.
     */
    static final IPersistentMap RANDOM_BYTES_META = RT.map(RT.keyword(null, "private"), Boolean.TRUE,
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "n"))})),
        RT.keyword(null, "doc"), "n bytes from secure-random-instance; throws when they take longer than\n  random-number-generator-timeout-ms.",
        RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj");

    public Object invoke() {
        // The metadata is set first, so the var already carries it once the root is bound.
        RANDOM_BYTES.setMeta(RANDOM_BYTES_META);
        RANDOM_BYTES.bindRoot(new encryption$random_bytes());
        return RANDOM_BYTES;
    }
}
