/*
 * Sets up the galvotor.orchestrator.dispatch namespace on class initialization and binds its one
 * var, orchestrator-dispatch-service. __init0 fills the static fields with the namespace symbol,
 * its doc map, and the var with a location-only metadata map. load then enters the namespace,
 * replaces its metadata, runs a loading step and a transaction, and finally binds the var. The
 * fields are the only channel between the two methods, so __init0 must finish first.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Loads the galvotor.orchestrator.dispatch namespace and binds its single service var.
 */
public class dispatch__init {
  public static Var inNsVar;

  public static AFn nsSymbol;

  public static AFn nsMeta;

  public static AFn clojureCoreSymbol;

  public static Var dispatchServiceVar;

  public static AFn dispatchServiceMeta;

  static {
    __init0();
    // pushNSandLoader binds the current namespace and the class loader for this thread. The
    // finally block pops them, so a failed load leaves no bindings behind.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.dispatch__init").getClassLoader());
    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }

  public static void load() {
    // in-ns creates the namespace if it is missing, so it must run before Namespace.find looks it
    // up by symbol.
    try {
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
      ((IFn) new dispatch$loading__6789__auto____37213()).invoke();
      // Symbol.equals compares only the namespace and the name, so this is false for the dispatch
      // symbol and the transaction runs on each load.
      if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
        LockingTransaction.runInTransaction((Callable) new dispatch$fn__39812());
      }
      // Metadata is set before the root, so the var already carries its source location once it
      // holds the service.
      dispatchServiceVar.setMeta((IPersistentMap) dispatchServiceMeta);
      // A single instance is created at load time and shared by every reader of the var's root.
      dispatchServiceVar.bindRoot(new dispatch$reify__39814(null));
    } catch (Throwable undeclared) {
      // Any throwable, checked or not, leaves load unchanged, because the throws clause of rethrow
      // is inferred as unchecked at this call.
      throw rethrow(undeclared);
    }
  }

  public static void __init0() {
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    // This symbol-level doc is not what the namespace exposes. load calls resetMeta with nsMeta,
    // which holds the same text, so both copies have to be edited together to stay consistent.
    nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.dispatch"))
        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
            "Orchestrator dispatch service and implementation. The orchestrator dispatch\n   service connects to one or more PCP brokers and provides an in-process API\n   for executing actions against agents connected to those brokers.\n\n   Outstanding messages are tracked using an atom-valued registry, which\n   contains two subregistries, one for inventory and error responses (called\n   inventory-error), and one for all other kinds (called default). Two\n   registries are required because of the lack of a common key between the two\n   groups of response types: messages in the default subregistry are\n   keyed off a transaction id (which is the job-id in the case of a nonblocking\n   request) and a target node uri, and messages in the inventory-error\n   subregistry (corresponding to inventory requests and error messages, which\n   have no transaction id) are keyed off the id of the original message.\n\n   Expected responses are represented in the registries as a pair of\n   [alternate-registry-key (promise)], where alternate-registry-key is the key\n   into the other subregistry where any other messages associated with a\n   transaction could be found. For example, an rpc nonblocking request could\n   potentially receive provisional responses, error responses, and nonblocking\n   responses. When an rpc nonblocking request with message-id 'foo' and\n   job-id (transaction id) '10' is sent to 'agent.com', we\n\n   * associate the default subregistry with ['10' pcp://agent.com/agent] -> ['foo' (promise)]\n   * associate the inventory-error subregistry with 'foo' -> [['10' pcp://agent.com/agent] (promise)]\n\n   if an error message is received, it will contain an in_reply_to field valued\n   'foo'. We look up 'foo' in the inventory-error subregistry, find the\n   associated key for the default subregistry, and deliver the error response\n   to the promise corresponding to the original request.\n\n   if an error message is not received, we clear the promise representing the\n   expectation of an error on reception of a provisional response."));
    // The text is identical to the symbol's doc. This map is what resetMeta installs as the
    // namespace's metadata, replacing any earlier entries.
    nsMeta = (AFn) RT.map(RT.keyword(null, "doc"),
        "Orchestrator dispatch service and implementation. The orchestrator dispatch\n   service connects to one or more PCP brokers and provides an in-process API\n   for executing actions against agents connected to those brokers.\n\n   Outstanding messages are tracked using an atom-valued registry, which\n   contains two subregistries, one for inventory and error responses (called\n   inventory-error), and one for all other kinds (called default). Two\n   registries are required because of the lack of a common key between the two\n   groups of response types: messages in the default subregistry are\n   keyed off a transaction id (which is the job-id in the case of a nonblocking\n   request) and a target node uri, and messages in the inventory-error\n   subregistry (corresponding to inventory requests and error messages, which\n   have no transaction id) are keyed off the id of the original message.\n\n   Expected responses are represented in the registries as a pair of\n   [alternate-registry-key (promise)], where alternate-registry-key is the key\n   into the other subregistry where any other messages associated with a\n   transaction could be found. For example, an rpc nonblocking request could\n   potentially receive provisional responses, error responses, and nonblocking\n   responses. When an rpc nonblocking request with message-id 'foo' and\n   job-id (transaction id) '10' is sent to 'agent.com', we\n\n   * associate the default subregistry with ['10' pcp://agent.com/agent] -> ['foo' (promise)]\n   * associate the inventory-error subregistry with 'foo' -> [['10' pcp://agent.com/agent] (promise)]\n\n   if an error message is received, it will contain an in_reply_to field valued\n   'foo'. We look up 'foo' in the inventory-error subregistry, find the\n   associated key for the default subregistry, and deliver the error response\n   to the promise corresponding to the original request.\n\n   if an error message is not received, we clear the promise representing the\n   expectation of an error on reception of a provisional response.");
    clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    // RT.var interns the var in the dispatch namespace, creating the namespace if needed, so the
    // Var exists before load binds it.
    dispatchServiceVar = (Var) RT.var("galvotor.orchestrator.dispatch", "orchestrator-dispatch-service");
    // Only the source location is recorded here, with no arglists or doc entry.
    dispatchServiceMeta = (AFn) RT.map(RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/dispatch.clj");
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown without any
    // conversion.
    throw (T) thrown;
  }
}
