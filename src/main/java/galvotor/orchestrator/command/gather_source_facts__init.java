/*
 * Sets up the gather source facts command namespace and binds two vars: an options map with a
 * single source_id entry, and the command map that uses it as params. The static initializer
 * assigns the fields in __init0, pushes namespace and loader bindings, runs load and pops the
 * bindings in finally. No namespace doc is defined, so load sets no namespace metadata.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class gather_source_facts__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var gatherSourceFactsOptionsVar;
   public static AFn gatherSourceFactsOptionsMeta;
   public static Keyword sourceIdKeyword;
   public static Var sourceIdCommandOptionVar;
   public static Var gatherSourceFactsVar;
   public static AFn gatherSourceFactsMeta;
   public static Keyword descriptionKeyword;
   public static Keyword nameKeyword;
   public static Var nameVar;
   public static AFn gatherSourceFactsSymbol;
   public static Keyword paramsKeyword;
   public static Keyword executeKeyword;

   public gather_source_facts__init() {
   }

   static {
      // Runs before load, because load reads every field that __init0 assigns.
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.gather_source_facts__init").getClassLoader());

      try {
         load();
      } finally {
         // Runs whether load succeeds or throws, undoing the bindings pushed just above.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new gather_source_facts$loading__6789__auto____54054())).invoke();
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            // Runs this function inside a ref transaction; it is skipped only for clojure.core,
            // which this namespace never is.
            LockingTransaction.runInTransaction(new gather_source_facts$fn__54056());
         }

         gatherSourceFactsOptionsVar.setMeta((IPersistentMap)gatherSourceFactsOptionsMeta);
         // The source_id spec is whatever source-id-command-option returns when called with no
         // arguments. It is computed once, at load, so later changes to that function do not reach
         // this map.
         gatherSourceFactsOptionsVar.bindRoot(RT.mapUniqueKeys(sourceIdKeyword, ((IFn)sourceIdCommandOptionVar.getRawRoot()).invoke()));
         gatherSourceFactsVar.setMeta((IPersistentMap)gatherSourceFactsMeta);
         // The name becomes the string "gather_source_facts". The params entry reads the options
         // var's root, so the binding just above must come first.
         gatherSourceFactsVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Gathers facts for a single inventory source.", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(gatherSourceFactsSymbol), paramsKeyword, gatherSourceFactsOptionsVar.getRawRoot(), executeKeyword, new gather_source_facts$fn__54060()));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      // A plain symbol without doc metadata, which is why no namespace doc map exists to reset.
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.command.gather-source-facts");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      gatherSourceFactsOptionsVar = (Var)RT.var("galvotor.orchestrator.command.gather-source-facts", "gather-source-facts-options");
      gatherSourceFactsOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(9), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/gather_source_facts.clj");
      sourceIdKeyword = (Keyword)RT.keyword((String)null, "source_id");
      sourceIdCommandOptionVar = (Var)RT.var("galvotor.orchestrator.command.utils", "source-id-command-option");
      gatherSourceFactsVar = (Var)RT.var("galvotor.orchestrator.command.gather-source-facts", "gather_source_facts");
      gatherSourceFactsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(12), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/gather_source_facts.clj");
      descriptionKeyword = (Keyword)RT.keyword((String)null, "description");
      nameKeyword = (Keyword)RT.keyword((String)null, "name");
      nameVar = (Var)RT.var("clojure.core", "name");
      gatherSourceFactsSymbol = (AFn)Symbol.intern((String)null, "gather_source_facts");
      paramsKeyword = (Keyword)RT.keyword((String)null, "params");
      executeKeyword = (Keyword)RT.keyword((String)null, "execute");
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
