/*
 * Hashes the key material with SHA-256 and wraps the 32-byte digest as an AES key, so input of any
 * length gives a 256-bit key. A byte array is hashed as is; anything else is hashed through its
 * string form.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

/** (derive-key encryption-key): an AES key from the SHA-256 digest of the key's bytes (UTF-8 for a string). */
public final class encryption$derive_key extends AFunction {
    static final String DIGEST = "SHA-256";
    static final String CIPHER_ALGORITHM = "AES";

    public Object invoke(Object encryptionKey) {
        if (encryptionKey == null) throw new IllegalArgumentException("An encryption key is required");
        byte[] material = encryptionKey instanceof byte[] ? (byte[]) encryptionKey
            : encryptionKey.toString().getBytes(StandardCharsets.UTF_8);
        try {
            return new SecretKeySpec(MessageDigest.getInstance(DIGEST).digest(material), CIPHER_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected in
            // practice.
            throw new IllegalStateException(e);
        }
    }
}
