/*
 * Loads the PuppetDB client namespace when the class initialises. __init0 builds every constant
 * first. load then enters the namespace, runs its ns setup and registers it as loaded. It then
 * defines the PuppetDBClient protocol: the var gets an empty root if it has none, then doc
 * metadata, then the protocol map with its one query method. Last, -reset-methods binds the query
 * var to the function built by client$fn__40707.
 */
package galvotor.orchestrator.puppetdb;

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
 * Loader for the galvotor.orchestrator.puppetdb.client namespace: defines the PuppetDBClient
 * protocol, with the one method query.
 */
public class client__init {
    /**
     * Constants filled by __init0 and read by load, so load depends on __init0 having run first.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn nsMeta;
    public static AFn clojureCoreSymbol;
    public static Keyword docKeyword;
    public static Object puppetDBClientClass;
    public static Var alterMetaVar;
    public static Var puppetDBClientVar;
    public static Var assocVar;
    public static Var assertSameProtocolVar;
    public static ISeq puppetDBClientSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static AFn puppetDBClientProtocolInfo;
    public static Keyword sigsKeyword;
    public static AFn puppetDBClientSigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn queryWithMeta;
    public static AFn queryTagged;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;

    static {
        // __init0 runs first so that load finds its constants. The namespace and loader bindings
        // pushed here are popped in finally, whether load succeeds or throws.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.puppetdb.client__init").getClassLoader());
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
            (new client$loading__6789__auto____40700()).invoke();
            // Only clojure.core skips registration. The registering function uses commute, so it
            // runs inside a transaction.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new client$fn__40702());
            }
            (new client$fn__40704()).invoke();
            ((IFn) alterMetaVar.getRawRoot()).invoke(puppetDBClientVar, assocVar.getRawRoot(), docKeyword, "A client of PuppetDB's query API; implementations differ in how they\n  authenticate.");
            assertSameProtocolVar.invoke(puppetDBClientVar, puppetDBClientSigs);
            ((IFn) alterVarRootVar.getRawRoot()).invoke(puppetDBClientVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(puppetDBClientProtocolInfo, sigsKeyword, puppetDBClientSigsMap, varKeyword, puppetDBClientVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(queryWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(queryTagged, RT.mapUniqueKeys(protocolKeyword, puppetDBClientVar)))), new client$fn__40707())));
            ((IFn) resetMethodsVar.getRawRoot()).invoke(puppetDBClientVar.getRawRoot());
        } catch (Throwable t) {
            // sneakyThrow rethrows any failure as it is, checked exceptions included, without
            // wrapping it.
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        // One doc string serves both the namespace symbol's metadata and the namespace metadata.
        final String doc = "PuppetDB client\n\n  The protocol through which the orchestrator queries PuppetDB, whatever the\n  client authenticates with.";
        final String queryDoc = "Sends query to PuppetDB's query endpoint at path (e.g. \"/pdb/query/v4/nodes\")\n    and returns the parsed answer. A string query is sent as it is (PQL), anything\n    else as its JSON text (an AST query). A non-200 answer throws request-failure.";
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        docKeyword = (Keyword) RT.keyword(null, "doc");
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.puppetdb.client")).withMeta((IPersistentMap) RT.map(docKeyword, doc));
        nsMeta = (AFn) RT.map(docKeyword, doc);
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // The interface class must be loadable here, before any of load runs.
        puppetDBClientClass = RT.classForName("galvotor.orchestrator.puppetdb.client.PuppetDBClient");
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        puppetDBClientVar = (Var) RT.var("galvotor.orchestrator.puppetdb.client", "PuppetDBClient");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // The single arglist [this path query], shared by the symbol metadata and the signature
        // map.
        final Object queryArglists = PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "path"), Symbol.intern(null, "query"))));
        queryWithMeta = (AFn) ((IObj) Symbol.intern(null, "query")).withMeta((IPersistentMap) RT.map(docKeyword, queryDoc, RT.keyword(null, "arglists"), queryArglists));
        puppetDBClientSigs = (ISeq) PersistentList.create(Arrays.asList(queryWithMeta));
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var) RT.var("clojure.core", "merge");
        // :on names the interface and :on-interface holds its class; the doc repeats the one given
        // to the var.
        puppetDBClientProtocolInfo = (AFn) RT.map(RT.keyword(null, "on"), Symbol.intern(null, "galvotor.orchestrator.puppetdb.client.PuppetDBClient"), RT.keyword(null, "on-interface"), puppetDBClientClass, docKeyword, "A client of PuppetDB's query API; implementations differ in how they\n  authenticate.");
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        queryTagged = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"), queryWithMeta, RT.keyword(null, "arglists"), queryArglists, docKeyword, queryDoc);
        puppetDBClientSigsMap = (AFn) RT.map(RT.keyword(null, "query"), queryTagged);
        varKeyword = (Keyword) RT.keyword(null, "var");
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        // The protocol method query maps to the interface method of the same name.
        methodMap = (AFn) RT.map(RT.keyword(null, "query"), RT.keyword(null, "query"));
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        internVar = (Var) RT.var("clojure.core", "intern");
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
    }
}
