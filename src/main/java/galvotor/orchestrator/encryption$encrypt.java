/*
 * Encrypts a byte array under an AES key with GCM, drawing a fresh 12-byte IV from random-bytes on
 * every call. The IV goes in front of the output, and read-encrypted-data splits it off again at
 * the same offset.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/** (encrypt key plaintext): AES-GCM; returns the random IV followed by the ciphertext and tag. */
public final class encryption$encrypt extends AFunction {
    static final Var RANDOM_BYTES = RT.var("galvotor.orchestrator.encryption", "random-bytes");
    static final String TRANSFORMATION = "AES/GCM/NoPadding";
    static final int IV_BYTES = 12;
    static final int TAG_BITS = 128;

    public Object invoke(Object key, Object plaintext) {
        // A new IV per call matters because GCM must not reuse an IV under the same key.
        // random-bytes runs before the try, so its timeout ex-info reaches the caller unwrapped.
        byte[] iv = (byte[]) ((IFn) RANDOM_BYTES.getRawRoot()).invoke(IV_BYTES);
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) key, new GCMParameterSpec(TAG_BITS, iv));
            byte[] ciphertext = cipher.doFinal((byte[]) plaintext);
            // The output is 12 IV bytes plus the plaintext length plus 16 tag bytes; for example,
            // 20 plaintext bytes give 48.
            byte[] sealed = new byte[iv.length + ciphertext.length];
            System.arraycopy(iv, 0, sealed, 0, iv.length);
            System.arraycopy(ciphertext, 0, sealed, iv.length, ciphertext.length);
            return sealed;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }
}
