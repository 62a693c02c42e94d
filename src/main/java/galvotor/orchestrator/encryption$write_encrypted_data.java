package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;

/**
 * (write-encrypted-data db encryption-key data): writes data as JSON, encrypts it (AES-GCM, key
 * derived from encryption-key, random IV), stores the Base64 text as a new encrypted_data row and
 * returns the row's id.
 */
public final class encryption$write_encrypted_data extends AFunction {
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Var INSERT = RT.var("clojure.java.jdbc", "insert!");
    static final Var DERIVE_KEY = RT.var("galvotor.orchestrator.encryption", "derive-key");
    static final Var ENCRYPT = RT.var("galvotor.orchestrator.encryption", "encrypt");
    static final Var ENCODE = RT.var("galvotor.orchestrator.encryption", "encode");
    static final Keyword ENCRYPTED_DATA = RT.keyword(null, "encrypted_data");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object db, Object encryptionKey, Object data) {
        // The data is stored as JSON, so it may hold only values that write-str can serialise.
        byte[] plaintext = ((String) ((IFn) WRITE_STR.getRawRoot()).invoke(data)).getBytes(StandardCharsets.UTF_8);
        Object key = ((IFn) DERIVE_KEY.getRawRoot()).invoke(encryptionKey);
        // Each call draws a new IV, so writing the same data twice stores different text.
        Object sealed = ((IFn) ENCRYPT.getRawRoot()).invoke(key, plaintext);
        Object text = ((IFn) ENCODE.getRawRoot()).invoke(sealed);
        Object rows = ((IFn) INSERT.getRawRoot()).invoke(db, ENCRYPTED_DATA, RT.map(DATA, text));
        // The returned id comes from the first row that insert! returns.
        return RT.get(RT.first(rows), ID);
    }
}
