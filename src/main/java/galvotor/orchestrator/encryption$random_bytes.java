/*
 * Fills a new array of n bytes from the shared SecureRandom on a separate task and waits at most
 * the configured milliseconds for it. A timeout becomes an ex-info carrying :timeout-ms, and any
 * other failure becomes an IllegalStateException.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.security.SecureRandom;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * (random-bytes n): n bytes from secure-random-instance. SecureRandom may block while it gathers
 * entropy, so this gives up with an ex-info after random-number-generator-timeout-ms.
 */
public final class encryption$random_bytes extends AFunction {
    static final Var SECURE_RANDOM = RT.var("galvotor.orchestrator.encryption", "secure-random-instance");
    static final Var TIMEOUT_MS = RT.var("galvotor.orchestrator.encryption", "random-number-generator-timeout-ms");

    public Object invoke(Object n) {
        // An n of 0 returns an empty array; a negative n throws before any waiting starts.
        final byte[] bytes = new byte[RT.intCast(n)];
        final SecureRandom random = (SecureRandom) SECURE_RANDOM.getRawRoot();
        // Both vars are read on every call, so rebinding either one takes effect at the next call.
        long timeoutMs = RT.longCast(TIMEOUT_MS.getRawRoot());
        try {
            // supplyAsync runs the fill on the common ForkJoin pool; after a timeout the task is
            // not cancelled, but its array is never returned.
            return CompletableFuture.supplyAsync(() -> {
                random.nextBytes(bytes);
                return bytes;
            }).get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            throw new clojure.lang.ExceptionInfo("Timed out after " + timeoutMs + " ms waiting for random bytes",
                RT.map(RT.keyword(null, "timeout-ms"), timeoutMs), e);
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("Could not generate random bytes", e);
        }
    }
}
