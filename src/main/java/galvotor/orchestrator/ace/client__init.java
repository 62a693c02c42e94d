/*
 * Loads a Clojure namespace whose code lives in function objects. The static initializer first
 * runs __init0, which resolves every Var, symbol, keyword and metadata map into static fields. It
 * then pushes thread bindings and runs load(), which reads those fields, so the two must run in
 * that order. load() switches into the namespace and defines standard-headers and the private
 * post-ace-server. It then builds the AceClient protocol with its two methods, ace-run-task and
 * ace-execute-catalog, and finally invokes the remaining namespace forms in sequence.
 */
package galvotor.orchestrator.ace;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Namespace loader for galvotor.orchestrator.ace.client; every Var, symbol and constant it needs
 * is resolved once into these static fields before load() runs.
 */
public class client__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var standardHeadersVar;
    public static AFn standardHeadersMeta;
    public static AFn standardHeadersValue;
    public static Var postAceServerVar;
    public static AFn postAceServerMeta;
    /**
     * Looked up by name during __init0, so a missing AceClient interface class makes
     * initialization fail before load() runs.
     */
    public static Object aceClientClass;
    public static Var alterMetaVar;
    public static Var aceClientVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    /**
     * Each of the two method symbols carries its own arglist metadata; this list is what
     * assert-same-protocol receives.
     */
    public static ISeq aceClientSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn aceClientProtocolInfo;
    public static Keyword sigsKeyword;
    /**
     * Keyed by method keyword; each entry holds the tag, the name symbol, the arglists and a nil
     * doc, and is stored under :sigs in the protocol map.
     */
    public static AFn aceClientSigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    /**
     * Each method keyword maps to itself, so every protocol method dispatches to the interface
     * method of the same name.
     */
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn aceRunTaskWithMeta;
    public static AFn aceRunTaskTagged;
    public static Keyword protocolKeyword;
    public static AFn aceExecuteCatalogWithMeta;
    public static AFn aceExecuteCatalogTagged;
    public static Var resetMethodsVar;
    public static AFn aceClientSymbol;

    static {
        // Must run first, because load() dereferences these fields and would hit a
        // NullPointerException on any that are still null.
        __init0();
        // Pushes thread bindings, including this class's loader. The finally block pops them even
        // when load() throws, so the bindings never leak onto the calling thread.
        Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.ace.client__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }

    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new client$loading__6789__auto____40124()).invoke();
            // The transactional setup form is skipped only when the namespace symbol equals
            // clojure.core; for this namespace the two symbols always differ.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(
                    (Callable) new client$fn__40134());
            }
            // Metadata is attached before the root is bound, so the Var already carries its :line,
            // :column and :file when its value appears.
            standardHeadersVar.setMeta((IPersistentMap) standardHeadersMeta);
            // The root value is a map with the single entry Content-Type to application/json.
            standardHeadersVar.bindRoot(standardHeadersValue);
            postAceServerVar.setMeta((IPersistentMap) postAceServerMeta);
            // The function object becomes the root of a Var marked :private, with the arglist
            // [http-client url body].
            postAceServerVar.bindRoot(new client$post_ace_server());
            ((IFn) new client$fn__40141()).invoke();
            ((IFn) alterMetaVar.getRawRoot()).invoke(aceClientVar, assocVar.getRawRoot(), docKeyword, null);
            // Checks the AceClient Var against both signatures before its root is replaced on the
            // next line.
            assertSameProtocolVar.invoke(aceClientVar, aceClientSigs);
            ((IFn) alterVarRootVar.getRawRoot()).invoke(aceClientVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(aceClientProtocolInfo, sigsKeyword, aceClientSigsMap, varKeyword, aceClientVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(aceRunTaskWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(aceRunTaskTagged, RT.mapUniqueKeys(protocolKeyword, aceClientVar)))), new client$fn__40144(), ((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(aceExecuteCatalogWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(aceExecuteCatalogTagged, RT.mapUniqueKeys(protocolKeyword, aceClientVar)))), new client$fn__40161())));
            ((IFn) resetMethodsVar.getRawRoot()).invoke(aceClientVar.getRawRoot());
            ((IFn) new client$fn__40185()).invoke();
            ((IFn) new client$fn__40213()).invoke();
            ((IFn) new client$fn__40233()).invoke();
            ((IFn) new client$fn__40246()).invoke();
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable unchanged, with no wrapping, so callers see the real
            // cause of a failed load.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only fills the static fields and calls no namespace code. RT.classForName throws here if the
     * AceClient class cannot be found.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.ace.client");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        standardHeadersVar = (Var)RT.var("galvotor.orchestrator.ace.client", "standard-headers");
        standardHeadersMeta = (AFn)RT.map(RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/ace/client.clj");
        standardHeadersValue = (AFn)RT.map("Content-Type", "application/json");
        postAceServerVar = (Var)RT.var("galvotor.orchestrator.ace.client", "post-ace-server");
        postAceServerMeta = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "url"), Symbol.intern(null, "body"))})), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/ace/client.clj");
        aceClientClass = RT.classForName("galvotor.orchestrator.ace.client.AceClient");
        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        aceClientVar = (Var)RT.var("galvotor.orchestrator.ace.client", "AceClient");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        docKeyword = (Keyword)RT.keyword(null, "doc");
        assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        // ace-execute-catalog takes [this target compiler-options], one argument fewer than
        // ace-run-task.
        aceClientSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[] {((IObj)Symbol.intern(null, "ace-run-task")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))), ((IObj)Symbol.intern(null, "ace-execute-catalog")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "compiler-options"))}))))}));
        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var)RT.var("clojure.core", "merge");
        // :on names the interface by symbol, and :on-interface holds the loaded Class object
        // itself.
        aceClientProtocolInfo = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.ace.client.AceClient"), RT.keyword(null, "on-interface"), RT.classForName("galvotor.orchestrator.ace.client.AceClient"));
        sigsKeyword = (Keyword)RT.keyword(null, "sigs");
        aceClientSigsMap = (AFn)RT.map(RT.keyword(null, "ace-run-task"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "ace-run-task")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "ace-execute-catalog"), RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "ace-execute-catalog")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "compiler-options"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "compiler-options"))})), RT.keyword(null, "doc"), null));
        varKeyword = (Keyword)RT.keyword(null, "var");
        methodMapKeyword = (Keyword)RT.keyword(null, "method-map");
        // Stored under :method-map in the protocol map that load() merges into the AceClient root.
        methodMap = (AFn)RT.map(RT.keyword(null, "ace-run-task"), RT.keyword(null, "ace-run-task"), RT.keyword(null, "ace-execute-catalog"), RT.keyword(null, "ace-execute-catalog"));
        methodBuildersKeyword = (Keyword)RT.keyword(null, "method-builders");
        internVar = (Var)RT.var("clojure.core", "intern");
        nsVar = (Var)RT.var("clojure.core", "*ns*");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        // This symbol is interned as the ace-run-task Var. Its metadata supplies the arglists that
        // the interned Var will carry.
        aceRunTaskWithMeta = (AFn)((IObj)Symbol.intern(null, "ace-run-task")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))}))));
        // Merged with {:protocol AceClient} in load() before interning, so the resulting Var's
        // metadata points back to the protocol.
        aceRunTaskTagged = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "ace-run-task")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})), RT.keyword(null, "doc"), null);
        protocolKeyword = (Keyword)RT.keyword(null, "protocol");
        aceExecuteCatalogWithMeta = (AFn)((IObj)Symbol.intern(null, "ace-execute-catalog")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "compiler-options"))}))));
        aceExecuteCatalogTagged = (AFn)RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), ((IObj)Symbol.intern(null, "ace-execute-catalog")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "compiler-options"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "target"), Symbol.intern(null, "compiler-options"))})), RT.keyword(null, "doc"), null);
        // -reset-methods is resolved like any other Var, so its root is read at call time inside
        // load().
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        aceClientSymbol = (AFn)Symbol.intern(null, "AceClient");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without being
        // declared or wrapped. The RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }

}
