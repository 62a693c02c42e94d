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
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__3;
   public static AFn const__4;
   public static Var const__5;
   public static AFn const__13;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((AReference)Namespace.find((Symbol)const__1)).resetMeta((IPersistentMap)const__3);
         (new token_client$loading__6789__auto____40954()).invoke();
         if (!((Symbol)const__1).equals(const__4)) {
            LockingTransaction.runInTransaction(new token_client$fn__40956());
         }

         (new token_client$fn__40958()).invoke();
         const__5.setMeta((IPersistentMap)const__13);
         // create-client takes http-client, puppetdb-url and token, in that order, and has a
         // docstring in its metadata.
         const__5.bindRoot(new token_client$create_client());
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      // The namespace symbol carries the same docstring as a meta map, so the doc is present
      // whether read from the symbol or from the namespace.
      const__1 = (AFn)((IObj)(Symbol.intern((String)null, "galvotor.orchestrator.puppetdb.token-client"))).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "PuppetDB token client\n\n  Implements a PuppetDB client that uses the provided token to authenticate\n  with PuppetDB rather than using a certificate. This is used to forward user\n  tokens along to enforce that the user's permissions are used when listing\n  nodes."));
      const__3 = (AFn)RT.map(RT.keyword((String)null, "doc"), "PuppetDB token client\n\n  Implements a PuppetDB client that uses the provided token to authenticate\n  with PuppetDB rather than using a certificate. This is used to forward user\n  tokens along to enforce that the user's permissions are used when listing\n  nodes.");
      const__4 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__5 = (Var)RT.var("galvotor.orchestrator.puppetdb.token-client", "create-client");
      const__13 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "http-client"), Symbol.intern((String)null, "puppetdb-url"), Symbol.intern((String)null, "token")))), RT.keyword((String)null, "doc"), "A helper to create token clients without importing", RT.keyword((String)null, "line"), 19, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/puppetdb/token_client.clj");
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // The thread bindings pushed here are popped in the finally, even on failure.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.puppetdb.token_client__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
