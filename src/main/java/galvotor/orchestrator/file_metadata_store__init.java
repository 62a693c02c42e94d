/*
 * Loads the galvotor.orchestrator.file-metadata-store namespace when the class is initialized. The
 * static block fills every static field through __init0 first, then runs load with the namespace
 * and loader bindings pushed, and pops them afterward. load switches into the namespace, sets its
 * doc metadata and runs its ns form, then runs the remaining load steps in order. It documents the
 * FileMetadataStore protocol var, merges into its root the map that describes the protocol
 * (interface, signatures, method map, method builders), and finally rebuilds the protocol's method
 * fn.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the galvotor.orchestrator.file-metadata-store namespace: defines the FileMetadataStore
 * protocol, with the one method file-metadata.
 */
public class file_metadata_store__init {
    /**
     * Set once by __init0 and read by load; load must not run before __init0 or it would read
     * nulls.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Keyword docKeyword;
    public static Object fileMetadataStoreClass;
    public static Var alterMetaVar;
    public static Var fileMetadataStoreVar;
    public static Var assocVar;
    public static Var assertSameProtocolVar;
    public static ISeq fileMetadataStoreSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn fileMetadataStoreProtocolInfo;
    public static Keyword sigsKeyword;
    public static AFn fileMetadataStoreSigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn fileMetadataWithMeta;
    public static AFn fileMetadataTagged;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;

    static {
        __init0();
        // pushNSandLoader pushes thread bindings for *ns* and the compiler loader, so in-ns inside
        // load changes only this thread's *ns*; the finally pops them even when load throws.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.file_metadata_store__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /** Switches to the namespace, runs its ns form, registers it, then defines the protocol. */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
            (new file_metadata_store$loading__6789__auto____54139()).invoke();
            // The transaction step is skipped only when loading clojure.core itself; nsSymbol
            // names this namespace, so here the step always runs.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new file_metadata_store$fn__54141());
            }
            (new file_metadata_store$fn__54145()).invoke();
            ((IFn) alterMetaVar.getRawRoot()).invoke(fileMetadataStoreVar, assocVar.getRawRoot(), docKeyword, "A source of the metadata of the files that plans upload; implementations differ in\n  where the code lives.");
            // assert-same-protocol compares the protocol's method var with the signature list and
            // warns when that var already belongs to another protocol; it does not stop the load.
            assertSameProtocolVar.invoke(fileMetadataStoreVar, fileMetadataStoreSigs);
            ((IFn) alterVarRootVar.getRawRoot()).invoke(fileMetadataStoreVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(fileMetadataStoreProtocolInfo, sigsKeyword, fileMetadataStoreSigsMap, varKeyword, fileMetadataStoreVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(fileMetadataWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(fileMetadataTagged, RT.mapUniqueKeys(protocolKeyword, fileMetadataStoreVar)))), new file_metadata_store$fn__54148())));
            ((IFn) resetMethodsVar.getRawRoot()).invoke(fileMetadataStoreVar.getRawRoot());
        } catch (Throwable t) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it, so
            // class initialization fails with the real cause.
            throw Util.sneakyThrow(t);
        }
    }

    /**
     * Builds the constants load relies on; the namespace doc goes on both the namespace symbol and
     * nsMeta, and the protocol doc appears in both the alter-meta! call and the protocol info map.
     */
    public static void __init0() {
        final String doc = "File metadata stores\n\n  The protocol through which plans find the metadata of the files they upload, whether\n  the code is an environment's (the primary server) or a versioned project's (the\n  task-runner server).";
        final String protocolDoc = "A source of the metadata of the files that plans upload; implementations differ in\n  where the code lives.";
        final String fileMetadataDoc = "The metadata of the files of source (\"module/path\", a file or a directory) in code\n    ({:environment e} or {:project_id p :ref r}): a vector of maps {:path :relative_path\n    :type :sha256 ...}, nil when there is none.";
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        docKeyword = (Keyword) RT.keyword(null, "doc");
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.file-metadata-store")).withMeta((IPersistentMap) RT.map(docKeyword, doc));
        nsMeta = (AFn) RT.map(docKeyword, doc);
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // Loads the FileMetadataStore interface class; if it cannot be found, RT.classForName
        // throws and class initialization fails.
        fileMetadataStoreClass = RT.classForName("galvotor.orchestrator.file_metadata_store.FileMetadataStore");
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        fileMetadataStoreVar = (Var) RT.var("galvotor.orchestrator.file-metadata-store", "FileMetadataStore");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // The one arglist is [this source code]; it is shared by the symbol metadata and the
        // signature map.
        final Object fileMetadataArglists = PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "source"), Symbol.intern(null, "code"))));
        fileMetadataWithMeta = (AFn) ((IObj) Symbol.intern(null, "file-metadata")).withMeta((IPersistentMap) RT.map(docKeyword, fileMetadataDoc, RT.keyword(null, "arglists"), fileMetadataArglists));
        fileMetadataStoreSigs = (ISeq) PersistentList.create(Arrays.asList(fileMetadataWithMeta));
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var) RT.var("clojure.core", "merge");
        // :on names the interface by symbol, while :on-interface holds its Class object, which
        // dispatch checks with instanceof.
        fileMetadataStoreProtocolInfo = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.file_metadata_store.FileMetadataStore"), RT.keyword(null, "on-interface"), fileMetadataStoreClass, docKeyword, protocolDoc);
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        // The signature entry for file-metadata: :tag nil, :name the documented symbol, plus its
        // arglists and doc.
        fileMetadataTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), fileMetadataWithMeta, RT.keyword(null, "arglists"), fileMetadataArglists, docKeyword, fileMetadataDoc);
        fileMetadataStoreSigsMap = (AFn) RT.map(RT.keyword(null, "file-metadata"), fileMetadataTagged);
        varKeyword = (Keyword) RT.keyword(null, "var");
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        // Maps the protocol method keyword to the interface method name; both are :file-metadata,
        // which matches the munged Java method file_metadata.
        methodMap = (AFn) RT.map(RT.keyword(null, "file-metadata"), RT.keyword(null, "file-metadata"));
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        internVar = (Var) RT.var("clojure.core", "intern");
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
    }
}
