/*
 * Binds the public read-encrypted-data var, with its arglists and doc, to a new
 * read_encrypted_data instance and returns the var.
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

/** Load step: defines read-encrypted-data, the reading counterpart of write-encrypted-data. */
public final class encryption$fn__50136 extends AFunction {
    static final Var READ_ENCRYPTED_DATA = RT.var("galvotor.orchestrator.encryption", "read-encrypted-data");
    /**
     * This map has no :private key, unlike the other encryption vars here, so the function can be
     * called from other namespaces.
     */
    static final IPersistentMap READ_ENCRYPTED_DATA_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "encryption-key"), Symbol.intern(null, "id"))})),
        RT.keyword(null, "doc"), "The data of the encrypted_data row id, decrypted with encryption-key; nil when there is no such row.",
        RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj");

    public Object invoke() {
        READ_ENCRYPTED_DATA.setMeta(READ_ENCRYPTED_DATA_META);
        // read-encrypted-data reaches derive-key through its var at call time, so the order of
        // these load steps does not matter as long as all of them finish before the first read.
        READ_ENCRYPTED_DATA.bindRoot(new encryption$read_encrypted_data());
        return READ_ENCRYPTED_DATA;
    }
}
