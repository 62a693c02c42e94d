/*
 * Loads the Clojure namespace galvotor.orchestrator.api.projects when this class initializes, in
 * the same three steps as the other loaders. __init0 interns the vars and builds their metadata
 * and the name pattern, and the static block pushes thread bindings around load. load enters the
 * namespace, runs its loading function and a transaction, then sets metadata and a root on each of
 * eight vars. Most handler vars here take a service-config map, a route-parameter map and the
 * request map, so their metadata records destructuring rather than flat positional arguments.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class projects__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var listTasksVar;
   public static AFn listTasksMeta;
   public static Var taskDetailVar;
   public static AFn taskDetailMeta;
   public static Var listPlansVar;
   public static AFn listPlansMeta;
   public static Var planDetailVar;
   public static AFn planDetailMeta;
   public static Var checkDeployPermissionVar;
   public static AFn checkDeployPermissionMeta;
   public static Var updateDefaultVersionVar;
   public static AFn updateDefaultVersionMeta;
   public static Var deleteProjectVar;
   public static AFn deleteProjectMeta;
   public static Var nameRegexVar;
   public static AFn nameRegexMeta;
   /**
    * Typed as Object because it is bound directly as the root of name-regex, so that var holds a
    * Pattern rather than a function.
    */
   public static Object nameRegexPattern;
   public static Var appVar;
   public static AFn appMeta;

   public static void load() {
      // Order matters here: in-ns must select the namespace before its loading function runs, and
      // __init0 must already have interned every var before setMeta and bindRoot are called on it.
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         ((IFn)(new projects$loading__6789__auto____53780())).invoke();
         // With both symbols fixed in __init0, this comparison is always true for projects, so the
         // transaction always runs.
         if(!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction((Callable)(new projects$fn__53794()));
         }

         listTasksVar.setMeta((IPersistentMap)listTasksMeta);
         listTasksVar.bindRoot(new projects$list_tasks());
         taskDetailVar.setMeta((IPersistentMap)taskDetailMeta);
         taskDetailVar.bindRoot(new projects$task_detail());
         listPlansVar.setMeta((IPersistentMap)listPlansMeta);
         listPlansVar.bindRoot(new projects$list_plans());
         planDetailVar.setMeta((IPersistentMap)planDetailMeta);
         planDetailVar.bindRoot(new projects$plan_detail());
         checkDeployPermissionVar.setMeta((IPersistentMap)checkDeployPermissionMeta);
         // The var check-deploy-permission! is bound to the class whose name ends in _BANG_, the
         // munged form of the trailing "!".
         checkDeployPermissionVar.bindRoot(new projects$check_deploy_permission_BANG_());
         updateDefaultVersionVar.setMeta((IPersistentMap)updateDefaultVersionMeta);
         updateDefaultVersionVar.bindRoot(new projects$update_default_version());
         deleteProjectVar.setMeta((IPersistentMap)deleteProjectMeta);
         deleteProjectVar.bindRoot(new projects$delete_project());
         nameRegexVar.setMeta((IPersistentMap)nameRegexMeta);
         // name-regex is the only var in this namespace bound to a value rather than a function
         // instance.
         nameRegexVar.bindRoot(nameRegexPattern);
         appVar.setMeta((IPersistentMap)appMeta);
         appVar.bindRoot(new projects$app());
      } catch (Throwable thrown) {
         // Any failure during loading, checked or not, leaves through rethrow unchanged, and vars
         // already bound above keep their new roots.
         throw rethrow(thrown);
      }
   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.api.projects");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      listTasksVar = (Var)RT.var("galvotor.orchestrator.api.projects", "list-tasks");
      // list-tasks takes three maps: the first is destructured for :file-sync-lock,
      // :project-task-store and :rbac-tk-service and kept whole as _service-config, the second for
      // :project_id, and the third for :params and :subject, kept whole as request.
      listTasksMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "project-task-store"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_service-config")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project_id"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params"), Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      taskDetailVar = (Var)RT.var("galvotor.orchestrator.api.projects", "task-detail");
      // task-detail has the same shape as list-tasks, but its route map also yields :module and
      // :task-name alongside :project_id.
      taskDetailMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "project-task-store"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_service-config")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "module"), Symbol.intern((String)null, "task-name"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params"), Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(44), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      listPlansVar = (Var)RT.var("galvotor.orchestrator.api.projects", "list-plans");
      // list-plans differs from list-tasks only in the store key: it reads :project-plan-store
      // from the service-config map instead of :project-task-store.
      listPlansMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "project-plan-store"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_service-config")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project_id"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params"), Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(62), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      planDetailVar = (Var)RT.var("galvotor.orchestrator.api.projects", "plan-detail");
      // plan-detail takes the service map with :project-plan-store, a route map yielding
      // :project_id, :module and :plan-name, and the request with :params and :subject.
      planDetailMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "project-plan-store"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_service-config")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "module"), Symbol.intern((String)null, "plan-name"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params"), Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(83), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      checkDeployPermissionVar = (Var)RT.var("galvotor.orchestrator.api.projects", "check-deploy-permission!");
      // check-deploy-permission! takes two positional arguments, the rbac-tk-service and a
      // subject.
      checkDeployPermissionMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "subject"))})), RT.keyword((String)null, "line"), Integer.valueOf(101), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      updateDefaultVersionVar = (Var)RT.var("galvotor.orchestrator.api.projects", "update-default-version");
      // update-default-version and delete-project below share one four-argument shape, (f database
      // rbac-tk-service project_id request), with project_id passed as a plain value instead of
      // inside a route map.
      updateDefaultVersionMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), Integer.valueOf(108), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      deleteProjectVar = (Var)RT.var("galvotor.orchestrator.api.projects", "delete-project");
      deleteProjectMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), Integer.valueOf(117), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      nameRegexVar = (Var)RT.var("galvotor.orchestrator.api.projects", "name-regex");
      nameRegexMeta = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(125), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      // Traced example: in "web::deploy", "w" is the first lowercase letter and "eb" continues it,
      // then "::" opens the optional group, where "d" meets its first class and "eploy" the
      // repeated one. "web:deploy", with a single colon, fails under whole-string matching because
      // a lone ":" is not allowed before the "::" group.
      nameRegexPattern = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_:]*)?");
      appVar = (Var)RT.var("galvotor.orchestrator.api.projects", "app");
      // app takes one map destructured for :database and :rbac-tk-service and kept as
      // service-config, and its doc string is stored under :doc in this metadata.
      appMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "service-config")))})), RT.keyword((String)null, "doc"), "Returns the routes for the project tasks and plans API, including endpoints to list tasks and\n  to retrieve a single task.", RT.keyword((String)null, "line"), Integer.valueOf(127), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
   }

   // Rethrows any throwable unchecked, bypassing checked-exception declarations.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // pushNSandLoader binds *ns* and the class loader for this thread; load's in-ns call changes
      // that thread binding, and the pop in finally restores the previous one whether or not load
      // succeeds.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.projects__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
