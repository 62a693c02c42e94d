/*
 * Looks up one encrypted_data row by id and Base64-decodes its data column. The first 12 bytes are
 * the GCM IV, and the rest is decrypted with a key derived from encryption-key. The resulting JSON
 * is parsed with keyword keys. These steps reverse write-encrypted-data: JSON, encrypt, prepend
 * IV, url-safe Base64.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * (read-encrypted-data db encryption-key id): decrypts the encrypted_data row that
 * write-encrypted-data stored and reads its JSON back; a wrong key fails with the cipher's error.
 */
public final class encryption$read_encrypted_data extends AFunction {
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var READ_STR = RT.var("clojure.data.json", "read-str");
    static final Var KEYWORD = RT.var("clojure.core", "keyword");
    static final Var DERIVE_KEY = RT.var("galvotor.orchestrator.encryption", "derive-key");
    static final String SELECT_DATA = "SELECT data FROM encrypted_data WHERE id = ?";
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword KEY_FN = RT.keyword(null, "key-fn");
    static final String TRANSFORMATION = "AES/GCM/NoPadding";
    static final int IV_BYTES = 12;
    static final int TAG_BITS = 128;

    public Object invoke(Object db, Object encryptionKey, Object id) {
        // Only the first row is used; an id that matches no row returns nil before any decoding.
        Object row = RT.first(((IFn) QUERY.getRawRoot()).invoke(db, RT.vector(SELECT_DATA, id)));
        if (row == null) return null;
        byte[] sealed = Base64.getUrlDecoder().decode((String) RT.get(row, DATA));
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV is read in place from offset 0 of sealed, which is why the ciphertext copy
            // below starts at IV_BYTES.
            cipher.init(Cipher.DECRYPT_MODE, (SecretKey) ((IFn) DERIVE_KEY.getRawRoot()).invoke(encryptionKey),
                new GCMParameterSpec(TAG_BITS, sealed, 0, IV_BYTES));
            // doFinal checks the 128-bit tag, so altered data or a different key throws
            // AEADBadTagException, which the catch below wraps.
            String json = new String(cipher.doFinal(Arrays.copyOfRange(sealed, IV_BYTES, sealed.length)), StandardCharsets.UTF_8);
            // Keys come back as keywords; for example, {"a":1} reads as {:a 1}.
            return ((IFn) READ_STR.getRawRoot()).invoke(json, KEY_FN, KEYWORD.getRawRoot());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Decryption failed", e);
        }
    }
}
