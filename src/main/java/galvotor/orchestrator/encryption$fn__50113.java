/*
 * Installs the private encrypt var: first its metadata, then a new encrypt instance as its root,
 * and returns the var.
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

/** Load step: defines the private encrypt (AES-GCM with a random IV), used by write-encrypted-data. */
public final class encryption$fn__50113 extends AFunction {
    static final Var ENCRYPT = RT.var("galvotor.orchestrator.encryption", "encrypt");
    /**
     * The doc string records the output layout that read-encrypted-data relies on: 12 IV bytes,
     * then the ciphertext with a 128-bit tag.
     */
    static final IPersistentMap ENCRYPT_META = RT.map(RT.keyword(null, "private"), Boolean.TRUE,
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "key"), Symbol.intern(null, "plaintext"))})),
        RT.keyword(null, "doc"), "plaintext (bytes) encrypted with AES-GCM under key: the random 12-byte IV\n  followed by the ciphertext and its 128-bit tag.",
        RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj");

    public Object invoke() {
        ENCRYPT.setMeta(ENCRYPT_META);
        // encrypt looks up random-bytes through its var on every call, so random-bytes must be
        // bound before the first encryption.
        ENCRYPT.bindRoot(new encryption$encrypt());
        return ENCRYPT;
    }
}
