/*
 * Loads the token-client namespace on class initialisation and installs create-client there. Right
 * after switching into the namespace, load also resets the namespace's metadata, so the namespace
 * carries the doc string built in __init0. It then runs the namespace's setup functions and binds
 * create-client after giving it metadata. The static block runs __init0 before load, because load
 * reads every field it sets, and it pops the pushed thread bindings in finally.
 */
package galvotor.orchestrator.puppetdb;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class token_client__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn nsMeta;
   public static AFn clojureCoreSymbol;
   public static Var createClientVar;
   public static AFn createClientMeta;

   public static void load() {
      // The metadata reset has to follow the namespace switch, since in-ns is what creates or
      // finds the namespace that Namespace.find then returns.
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
         (new token_client$loading__6789__auto____40954()).invoke();
         if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new token_client$fn__40956());
         }

         (new token_client$fn__40958()).invoke();
         createClientVar.setMeta((IPersistentMap)createClientMeta);
         createClientVar.bindRoot(new token_client$create_client());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      // The namespace symbol carries the doc map as metadata; nsMeta is an identical, separate map
      // used to reset the namespace's own metadata.
      nsSymbol = (AFn)((IObj)(Symbol.intern((String)null, "galvotor.orchestrator.puppetdb.token-client"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "PuppetDB token client\n\n  Implements a PuppetDB client that uses the provided token to authenticate\n  with PuppetDB rather than using a certificate. This is used to forward user\n  tokens along to enforce that the user's permissions are used when listing\n  nodes."));
      nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "PuppetDB token client\n\n  Implements a PuppetDB client that uses the provided token to authenticate\n  with PuppetDB rather than using a certificate. This is used to forward user\n  tokens along to enforce that the user's permissions are used when listing\n  nodes.");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      createClientVar = (Var)RT.var("galvotor.orchestrator.puppetdb.token-client", "create-client");
      // The create-client metadata records one arglist of three parameters, an HTTP client, a URL
      // and a token, plus its own doc string.
      createClientMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "puppetdb-url"), Symbol.intern((String)null, "token")))), RT.keyword((String)null, "doc"), "A helper to create token clients without importing", RT.keyword((String)null, "line"), 19, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/puppetdb/token_client.clj");
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // The pushed bindings are tied to this class's loader; the finally below pops them even if
      // load throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.puppetdb.token_client__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
