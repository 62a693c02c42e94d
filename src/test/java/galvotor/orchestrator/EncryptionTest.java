/*
 * Writes a secrets map through galvotor.orchestrator.encryption, reads the raw data column back
 * with clojure.java.jdbc to show the plain text is not stored, then decrypts it with the right key
 * and fails with a different one.
 */
package galvotor.orchestrator;

import static galvotor.orchestrator.Clj.call;
import static galvotor.orchestrator.Clj.db;
import static galvotor.orchestrator.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.RT;

import org.junit.jupiter.api.Test;

/** Sensitive parameters are stored encrypted and read back only with their key. */
class EncryptionTest {
    @Test
    void storedEncryptedAndReadBackWithTheRightKeyOnly() {
        Object secrets = read("{:password \"s3cret\" :tokens [1 2]}");
        Object id = call("galvotor.orchestrator.encryption", "write-encrypted-data", db(), "key-one", secrets);
        // Queries the table directly, skipping decryption, to see exactly what was written for
        // that id.
        Object stored = RT.get(RT.first(call("clojure.java.jdbc", "query", db(), RT.vector("SELECT data FROM encrypted_data WHERE id = ?", id))),
            clojure.lang.Keyword.intern("data"));
        assertEquals(false, ((String) stored).contains("s3cret"));
        assertEquals(secrets, call("galvotor.orchestrator.encryption", "read-encrypted-data", db(), "key-one", id));
        // A wrong key throws IllegalStateException rather than returning some other map.
        assertThrows(IllegalStateException.class, () -> call("galvotor.orchestrator.encryption", "read-encrypted-data", db(), "key-two", id));
    }
}
