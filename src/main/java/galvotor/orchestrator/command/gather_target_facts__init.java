/*
 * Sets up the gather target facts command namespace and binds two vars: an options map with a
 * single project entry, and the command map that reuses it as params. The static initializer
 * assigns the fields in __init0, pushes namespace and loader bindings, runs load and pops the
 * bindings in finally. Load also replaces the namespace's metadata with the doc map held in
 * nsMeta.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class gather_target_facts__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn nsMeta;
   public static AFn clojureCoreSymbol;
   public static Var gatherTargetFactsOptionsVar;
   public static AFn gatherTargetFactsOptionsMeta;
   public static Keyword projectKeyword;
   public static Var projectCommandOptionVar;
   public static Var gatherTargetFactsVar;
   public static AFn gatherTargetFactsMeta;
   public static Keyword descriptionKeyword;
   public static Keyword nameKeyword;
   public static Var nameVar;
   public static AFn gatherTargetFactsSymbol;
   public static Keyword paramsKeyword;
   public static Keyword executeKeyword;

   public gather_target_facts__init() {
   }

   static {
      // Must come first, because every field load touches is null until __init0 runs.
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.gather_target_facts__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops the bindings pushed above even if load throws, so they do not stay on the calling
         // thread.
         Var.popThreadBindings();
      }

   }

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((AReference)Namespace.find((Symbol)nsSymbol)).resetMeta((IPersistentMap)nsMeta);
         ((IFn)(new gather_target_facts$loading__6789__auto____52213())).invoke();
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            // Wraps this step in a ref transaction; the namespace check above always passes here.
            LockingTransaction.runInTransaction(new gather_target_facts$fn__52305());
         }

         gatherTargetFactsOptionsVar.setMeta((IPersistentMap)gatherTargetFactsOptionsMeta);
         // The project spec comes from one no-argument call to project-command-option at load
         // time, so later changes to that function do not affect this map.
         gatherTargetFactsOptionsVar.bindRoot(RT.mapUniqueKeys(projectKeyword, ((IFn)projectCommandOptionVar.getRawRoot()).invoke()));
         gatherTargetFactsVar.setMeta((IPersistentMap)gatherTargetFactsMeta);
         // The name is the string "gather_target_facts". The params entry reads the options var's
         // root, so the options binding must precede this.
         gatherTargetFactsVar.bindRoot(RT.mapUniqueKeys(descriptionKeyword, "Gathers facts for project targets.", nameKeyword, ((IFn)nameVar.getRawRoot()).invoke(gatherTargetFactsSymbol), paramsKeyword, gatherTargetFactsOptionsVar.getRawRoot(), executeKeyword, new gather_target_facts$fn__52309()));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      // The doc text here duplicates nsMeta; keep the two in step.
      nsSymbol = (AFn)((IObj)Symbol.intern((String)null, "galvotor.orchestrator.command.gather-target-facts")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), "This command gathers facts for all targets in a project inventory."));
      // Applied through resetMeta in load.
      nsMeta = (AFn)RT.map(RT.keyword((String)null, "doc"), "This command gathers facts for all targets in a project inventory.");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      gatherTargetFactsOptionsVar = (Var)RT.var("galvotor.orchestrator.command.gather-target-facts", "gather-target-facts-options");
      gatherTargetFactsOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(11), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/gather_target_facts.clj");
      projectKeyword = (Keyword)RT.keyword((String)null, "project");
      projectCommandOptionVar = (Var)RT.var("galvotor.orchestrator.command.utils", "project-command-option");
      gatherTargetFactsVar = (Var)RT.var("galvotor.orchestrator.command.gather-target-facts", "gather_target_facts");
      gatherTargetFactsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(14), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/command/gather_target_facts.clj");
      descriptionKeyword = (Keyword)RT.keyword((String)null, "description");
      nameKeyword = (Keyword)RT.keyword((String)null, "name");
      nameVar = (Var)RT.var("clojure.core", "name");
      gatherTargetFactsSymbol = (AFn)Symbol.intern((String)null, "gather_target_facts");
      paramsKeyword = (Keyword)RT.keyword((String)null, "params");
      executeKeyword = (Keyword)RT.keyword((String)null, "execute");
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
