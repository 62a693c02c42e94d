/*
 * Creates the galvotor.orchestrator.encryption namespace and gives its vars their values when the
 * class is first initialized. The static block runs __init0 first, which fills every static field
 * with interned vars, symbols and source-position metadata maps, and then runs load, which reads
 * those fields. load enters the namespace, runs its setup objects, and then moves through the
 * definitions in a fixed sequence: it sets metadata and binds roots, with helper function objects
 * invoked between those steps.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Numbers;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

/**
 * Loader for the galvotor.orchestrator.encryption namespace: __init0 builds the symbols, vars
 * and metadata maps, and load then binds each var root in the order its definition appears.
 */
public class encryption__init {
    /**
     * The clojure.core/in-ns var; load calls its raw root directly to create and enter this
     * namespace before any var root is bound.
     */
    static public Var inNsVar;
    static public AFn nsSymbol;
    static public AFn clojureCoreSymbol;
    static public Var secureRandomInstanceVar;
    static public AFn secureRandomInstanceMeta;
    static public Var rngTimeoutMsVar;
    static public AFn rngTimeoutMsMeta;
    static public Var keyRandomBitsVar;
    static public AFn keyRandomBitsMeta;
    /**
     * Boxed Long kept in a field by __init0 and used unchanged as the root of keyRandomBitsVar in
     * load.
     */
    static public Object keyRandomBits;
    static public Var urlSafeBase64EncoderVar;
    static public AFn urlSafeBase64EncoderMeta;
    static public Var writeEncryptedDataVar;
    static public AFn writeEncryptedDataMeta;

    /**
     * RT.var interns each var, creating it if absent, so the vars exist before load binds them;
     * load dereferences every field set here and would fail with a NullPointerException if run
     * first.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)(Symbol.intern(null, "galvotor.orchestrator.encryption"));
        clojureCoreSymbol = (AFn)(Symbol.intern(null, "clojure.core"));
        secureRandomInstanceVar = (Var)RT.var("galvotor.orchestrator.encryption", "secure-random-instance");
        secureRandomInstanceMeta = (AFn)(RT.map(RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj"));
        rngTimeoutMsVar = (Var)RT.var("galvotor.orchestrator.encryption", "random-number-generator-timeout-ms");
        rngTimeoutMsMeta = (AFn)(RT.map(RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj"));
        keyRandomBitsVar = (Var)RT.var("galvotor.orchestrator.encryption", "key-random-bits");
        keyRandomBitsMeta = (AFn)(RT.map(RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj"));
        keyRandomBits = 512L;
        urlSafeBase64EncoderVar = (Var)RT.var("galvotor.orchestrator.encryption", "url-safe-base64-encoder");
        urlSafeBase64EncoderMeta = (AFn)(RT.map(RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj"));
        writeEncryptedDataVar = (Var)RT.var("galvotor.orchestrator.encryption", "write-encrypted-data");
        // Unlike the other maps, this one also records arglists: a list holding one vector,
        // meaning a single arity of three parameters, db, encryption-key and data.
        writeEncryptedDataMeta = (AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "encryption-key"), Symbol.intern(null, "data")))), RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/encryption.clj"));
    }

    public static void load() {
        // Any Throwable is rethrown through sneakyThrow, so checked exceptions leave load without
        // being declared or wrapped.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            (new encryption$loading__6789__auto____50030()).invoke();
            // Symbol equality compares namespace and name only, and this namespace's name differs
            // from clojure.core, so the transaction runs here.
            if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new encryption$fn__50032());
            }

            secureRandomInstanceVar.setMeta((IPersistentMap)secureRandomInstanceMeta);
            // A single SecureRandom is created during load and shared as the var root by
            // everything that reads this var.
            secureRandomInstanceVar.bindRoot(new SecureRandom());
            rngTimeoutMsVar.setMeta((IPersistentMap)rngTimeoutMsMeta);
            // Numbers.multiply on two longs gives 30000 (30 × 1000) and throws ArithmeticException
            // on long overflow; Numbers.num boxes the result for bindRoot.
            rngTimeoutMsVar.bindRoot(Numbers.num(Numbers.multiply(30L, 1000L)));
            keyRandomBitsVar.setMeta((IPersistentMap)keyRandomBitsMeta);
            keyRandomBitsVar.bindRoot(keyRandomBits);
            (new encryption$fn__50040()).invoke();
            (new encryption$fn__50065()).invoke();
            urlSafeBase64EncoderVar.setMeta((IPersistentMap)urlSafeBase64EncoderMeta);
            // URL-safe alphabet without '=' padding, so one input byte encodes to 2 characters
            // instead of 4, and 3 bytes encode to exactly 4.
            urlSafeBase64EncoderVar.bindRoot(Base64.getUrlEncoder().withoutPadding());
            (new encryption$fn__50090()).invoke();
            (new encryption$fn__50113()).invoke();
            (new encryption$fn__50136()).invoke();
            writeEncryptedDataVar.setMeta((IPersistentMap)writeEncryptedDataMeta);
            // The function var is bound last, after every other root and helper invocation in the
            // sequence.
            writeEncryptedDataVar.bindRoot(new encryption$write_encrypted_data());
        } catch(Throwable t) { throw clojure.lang.Util.sneakyThrow(t); }
    }

    static {
        __init0();
        // Pushes thread bindings that include the current namespace and this class's loader, so
        // the in-ns call inside load changes a thread-local binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.encryption__init").getClassLoader());
        try {
            load();
        } finally {
            // Runs in finally so the binding frame pushed above is removed even when load throws.
            Var.popThreadBindings();
        }
    }
}
