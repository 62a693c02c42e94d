/*
 * Registers a Clojure namespace's ten functions as vars, each with its metadata, when this class
 * is initialized. The static initializer first calls initConstants, which interns every Var and
 * builds the symbols and metadata maps into static fields. It then pushes namespace and
 * class-loader thread bindings and calls load. load switches into the namespace, runs its setup
 * function objects, and binds each var's metadata and then its root function. The order is
 * required: load reads the fields that initConstants fills, and the pushed bindings must be popped
 * whatever load does.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All state lives in public static fields, set once per class initialization and not reassigned
 * afterwards.
 */
public class executor_impl__init {
    /**
     * Var for clojure.core/in-ns; load invokes its root function with nsSymbol to make that
     * namespace current.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    /**
     * Compared against nsSymbol in load so that the transaction step is skipped only when the
     * namespace being loaded is clojure.core itself.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Each Var field is paired with the metadata map that load attaches to it before binding its
     * root function.
     */
    public static Var exceptionToResultVar;
    public static AFn exceptionToResultMeta;
    public static Var filterParametersVar;
    public static AFn filterParametersMeta;
    public static Var runTaskVar;
    public static AFn runTaskMeta;
    public static Var runCommandVar;
    public static AFn runCommandMeta;
    public static Var runScriptVar;
    public static AFn runScriptMeta;
    public static Var uploadFileVar;
    public static AFn uploadFileMeta;
    public static Var waitUntilAvailableVar;
    public static AFn waitUntilAvailableMeta;
    /**
     * Unlike the other vars, this one's arglist destructures only database and plan-id from its
     * config map, bound as _config.
     */
    public static Var newPlanEventVar;
    public static AFn newPlanEventMeta;
    public static Var applyPuppetCodeVar;
    public static AFn applyPuppetCodeMeta;
    public static Var applyPrepVar;
    public static AFn applyPrepMeta;

   // Switches into the namespace and binds each var's metadata and function.
   public static void load() {
      // Any Throwable from the loading steps is rethrown through Util.sneakyThrow. Checked
      // exceptions therefore propagate unchanged without a throws clause, and in the static
      // initializer they surface as a class initialization failure.
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new executor_impl$loading__6789__auto____56838())).invoke();
         // With the values set in initConstants the two symbols have different names, so the
         // transaction below runs on every load of this class.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            // runInTransaction executes the function inside an STM transaction and retries it on
            // conflict; an exception it throws reaches the catch below.
            LockingTransaction.runInTransaction(new executor_impl$fn__57023());
         }

         // Each var gets its metadata before its root is bound, so the private flag, arglists and
         // doc are already in place when the function value becomes visible.
         exceptionToResultVar.setMeta((IPersistentMap)exceptionToResultMeta);
         // bindRoot sets the value that every thread sees unless that thread has its own binding
         // of the var.
         exceptionToResultVar.bindRoot(new executor_impl$exception__GT_result());

         filterParametersVar.setMeta((IPersistentMap)filterParametersMeta);
         // The metadata gives this var a single params argument and no doc entry.
         filterParametersVar.bindRoot(new executor_impl$filter_parameters());

         runTaskVar.setMeta((IPersistentMap)runTaskMeta);
         // According to its arglist, this function takes a config map whose keys are destructured,
         // followed by targets, task, parameters and options.
         runTaskVar.bindRoot(new executor_impl$run_task());

         runCommandVar.setMeta((IPersistentMap)runCommandMeta);
         // Same config destructuring as run-task, with command in place of task and parameters.
         runCommandVar.bindRoot(new executor_impl$run_command());

         runScriptVar.setMeta((IPersistentMap)runScriptMeta);
         // Takes script and arguments between targets and options.
         runScriptVar.bindRoot(new executor_impl$run_script());

         uploadFileVar.setMeta((IPersistentMap)uploadFileMeta);
         // Takes source and destination between targets and options.
         uploadFileVar.bindRoot(new executor_impl$upload_file());

         waitUntilAvailableVar.setMeta((IPersistentMap)waitUntilAvailableMeta);
         // Takes only the config map, targets and options.
         waitUntilAvailableVar.bindRoot(new executor_impl$wait_until_available());

         newPlanEventVar.setMeta((IPersistentMap)newPlanEventMeta);
         // Takes event-name and event-value after the narrower config map.
         newPlanEventVar.bindRoot(new executor_impl$new_plan_event());

         applyPuppetCodeVar.setMeta((IPersistentMap)applyPuppetCodeMeta);
         // Takes compile-context between targets and options.
         applyPuppetCodeVar.bindRoot(new executor_impl$apply_puppet_code());

         applyPrepVar.setMeta((IPersistentMap)applyPrepMeta);
         // Takes the smallest arglist of the bound vars: the config map and targets.
         applyPrepVar.bindRoot(new executor_impl$apply_prep());

         ((IFn)(new executor_impl$fn__57078())).invoke();
      } catch(Throwable t) {
         // sneakyThrow is declared to return an exception so that it can follow throw, but the
         // exception is raised inside the call itself.
         throw Util.sneakyThrow(t);
      }
   }

   /**
    * Must run before load, which casts and dereferences every field set here. RT.var interns the
    * namespace and the var if they are absent, so each Var field is non-null afterwards even if
    * the var has never been defined.
    */
   public static void initConstants() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      // Symbol.intern with a null namespace yields an unqualified symbol, which in-ns requires for
      // its namespace name.
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.bolt.executor-impl");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      exceptionToResultVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "exception->result");
      // The map holds private set to true, arglists as a list of one argument vector built with
      // Tuple.create, a doc string, and source position entries. The four arguments include the
      // name of the failing action, the exception, the targets and a ruby-runtime.
      exceptionToResultMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "action-name"), Symbol.intern((String)null, "exception"), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "ruby-runtime"))})), RT.keyword((String)null, "doc"), "Uses the error provided to format a result hash that maps to a failed\n   result for each node. An error message is also sent to the log with\n   the corresponding action-name for the bolt action that failed", RT.keyword((String)null, "line"), Integer.valueOf(12), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
      filterParametersVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "filter-parameters");
      // This map has no doc key, so the var has no docstring.
      filterParametersMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "params"))})), RT.keyword((String)null, "line"), Integer.valueOf(26), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
      runTaskVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "run-task");
      // The first argument vector element is a destructuring map: its keys vector names six
      // entries, including project_id with an underscore, and its as entry binds the whole map to
      // config.
      runTaskMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")}), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "task"), Symbol.intern((String)null, "parameters"), Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "doc"), "Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: runs the provided bolt\n   task on the provided targets", RT.keyword((String)null, "line"), Integer.valueOf(34), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
      runCommandVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "run-command");
      // Same keys destructuring and private flag as run-task, with command as the third argument.
      runCommandMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")}), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "command"), Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "doc"), "Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: runs the provided\n   command on the provided targets", RT.keyword((String)null, "line"), Integer.valueOf(69), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
      runScriptVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "run-script");
      // Matches run-task's metadata except that the argument vector has script and arguments.
      runScriptMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")}), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "script"), Symbol.intern((String)null, "arguments"), Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "doc"), "Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: runs the provided\n   script on the provided targets", RT.keyword((String)null, "line"), Integer.valueOf(96), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
      uploadFileVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "upload-file");
      // The argument vector ends with source, destination and options after targets.
      uploadFileMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")}), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "source"), Symbol.intern((String)null, "destination"), Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "doc"), "Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: uploads a files servable\n   from puppetserver to the provided targets", RT.keyword((String)null, "line"), Integer.valueOf(125), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
      waitUntilAvailableVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "wait-until-available");
      // The argument vector ends with targets and options, with no action-specific argument.
      waitUntilAvailableMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")}), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "doc"), "Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: waits until all targets\n   provided are available through the PCP broker or SSH or WinRM", RT.keyword((String)null, "line"), Integer.valueOf(153), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
      newPlanEventVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "new-plan-event");
      // Only this metadata destructures database; its as symbol starts with an underscore.
      newPlanEventMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "plan-id")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_config")}), Symbol.intern((String)null, "event-name"), Symbol.intern((String)null, "event-value"))})), RT.keyword((String)null, "doc"), "Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor.rb\n   (in ruby) via the ExecutorImpl interface defined in\n   java/galvotor/orchestrator/ExecutorImpl.java: sends a new event\n   to the plan events table in the orch database", RT.keyword((String)null, "line"), Integer.valueOf(179), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
      applyPuppetCodeVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "apply-puppet-code");
      // The argument vector has compile-context between targets and options.
      applyPuppetCodeMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")}), Symbol.intern((String)null, "targets"), Symbol.intern((String)null, "compile-context"), Symbol.intern((String)null, "options"))})), RT.keyword((String)null, "doc"), "Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/applicator.rb\n  (in ruby) via the ExecutorImpl interface defined in\n  java/galvotor/orchestrator/ExecutorImpl.java: applies puppet code on\n  set of targets", RT.keyword((String)null, "line"), Integer.valueOf(189), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
      applyPrepVar = (Var)RT.var("galvotor.orchestrator.bolt.executor-impl", "apply-prep");
      // The argument vector holds only the destructured config map and targets.
      applyPrepMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "private"), Boolean.TRUE, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "environment"), Symbol.intern((String)null, "plan-id"), Symbol.intern((String)null, "user"), Symbol.intern((String)null, "ruby-runtime"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "ref")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "config")}), Symbol.intern((String)null, "targets"))})), RT.keyword((String)null, "doc"), "Called from ruby/bolt-plan-executor-lib/bolt_plan_executor/executor\n  (in ruby) via the ExecutorImpl interface defined in\n  java/galvotor/orchestrator/ExecutorImpl.java: dowloads plugins and gathers facts on\n  set of targets", RT.keyword((String)null, "line"), Integer.valueOf(213), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj"});
   }

    static {
       // Called before load because load depends on every static field this fills.
       initConstants();
      // pushNSandLoader pushes thread bindings that include the current namespace and the loader
      // taken from this class. in-ns can only change a namespace that is thread-bound, so the
      // namespace switch inside load affects only this thread.
      Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.executor_impl__init").getClassLoader());
      try {
         load();
      } finally {
         // Popping in finally restores the caller's namespace and loader bindings even when load
         // throws. Without it, this thread would keep this namespace as current.
         Var.popThreadBindings();
      }

   }
}
