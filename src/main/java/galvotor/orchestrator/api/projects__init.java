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

/**
 * Loads the namespace for the project tasks and plans API. It defines handlers, a
 * deploy-permission check, version and delete operations, the name pattern and the routes.
 */
public class projects__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__11;
   public static Var const__12;
   public static AFn const__15;
   public static Var const__16;
   public static AFn const__19;
   public static Var const__20;
   public static AFn const__23;
   public static Var const__24;
   public static AFn const__27;
   public static Var const__28;
   public static AFn const__31;
   public static Var const__32;
   public static AFn const__35;
   public static Var const__36;
   public static AFn const__38;
   public static Object const__39;
   public static Var const__40;
   public static AFn const__44;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         ((IFn)(new projects$loading__6789__auto____53780())).invoke();
         // Records the namespace as loaded inside a transaction. clojure.core is skipped, because
         // it cannot record itself this way.
         if(!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable)(new projects$fn__53794()));
         }

         // The handler vars must be bound before app, because its routes refer to them. Reordering
         // these blocks could leave app pointing at unbound vars during loading.
         Var listTasks = const__3;
         listTasks.setMeta((IPersistentMap)const__11);
         listTasks.bindRoot(new projects$list_tasks());
         Var taskDetail = const__12;
         taskDetail.setMeta((IPersistentMap)const__15);
         taskDetail.bindRoot(new projects$task_detail());
         Var listPlans = const__16;
         listPlans.setMeta((IPersistentMap)const__19);
         listPlans.bindRoot(new projects$list_plans());
         Var planDetail = const__20;
         planDetail.setMeta((IPersistentMap)const__23);
         planDetail.bindRoot(new projects$plan_detail());
         // The trailing "!" in the source name becomes _BANG_ in the class name. The var still
         // holds the name with "!".
         Var checkDeployPermission = const__24;
         checkDeployPermission.setMeta((IPersistentMap)const__27);
         checkDeployPermission.bindRoot(new projects$check_deploy_permission_BANG_());
         Var updateDefaultVersion = const__28;
         updateDefaultVersion.setMeta((IPersistentMap)const__31);
         updateDefaultVersion.bindRoot(new projects$update_default_version());
         Var deleteProject = const__32;
         deleteProject.setMeta((IPersistentMap)const__35);
         deleteProject.bindRoot(new projects$delete_project());
         // The pattern is bound here so that app, which is bound next, sees a value already
         // present.
         Var nameRegex = const__36;
         nameRegex.setMeta((IPersistentMap)const__38);
         nameRegex.bindRoot(const__39);
         Var app = const__40;
         app.setMeta((IPersistentMap)const__44);
         app.bindRoot(new projects$app());
      } catch (Throwable thrown) {
         // Load failures pass through the static initializer unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills every constant used by load(), and it must run first in the static initializer.
    */
   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.api.projects");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("galvotor.orchestrator.api.projects", "list-tasks");
      // The arglists show that the handlers destructure a service-config map, route params holding
      // project_id, and the request's params and subject.
      const__11 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "project-task-store"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_service-config")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project_id"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params"), Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(19), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      const__12 = (Var)RT.var("galvotor.orchestrator.api.projects", "task-detail");
      const__15 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "project-task-store"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_service-config")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "module"), Symbol.intern((String)null, "task-name"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params"), Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(44), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      const__16 = (Var)RT.var("galvotor.orchestrator.api.projects", "list-plans");
      const__19 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "project-plan-store"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_service-config")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project_id"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params"), Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(62), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      const__20 = (Var)RT.var("galvotor.orchestrator.api.projects", "plan-detail");
      const__23 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "file-sync-lock"), Symbol.intern((String)null, "project-plan-store"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "_service-config")), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "module"), Symbol.intern((String)null, "plan-name"))), RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "params"), Symbol.intern((String)null, "subject")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "request")))})), RT.keyword((String)null, "line"), Integer.valueOf(83), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      const__24 = (Var)RT.var("galvotor.orchestrator.api.projects", "check-deploy-permission!");
      const__27 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "subject"))})), RT.keyword((String)null, "line"), Integer.valueOf(101), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      const__28 = (Var)RT.var("galvotor.orchestrator.api.projects", "update-default-version");
      const__31 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), Integer.valueOf(108), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      const__32 = (Var)RT.var("galvotor.orchestrator.api.projects", "delete-project");
      const__35 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "rbac-tk-service"), Symbol.intern((String)null, "project_id"), Symbol.intern((String)null, "request"))})), RT.keyword((String)null, "line"), Integer.valueOf(117), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      const__36 = (Var)RT.var("galvotor.orchestrator.api.projects", "name-regex");
      const__38 = (AFn)RT.map(RT.keyword((String)null, "line"), Integer.valueOf(125), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
      // Lowercase start, then lowercase letters, digits or underscores, with an optional
      // "::"-qualified tail. For example, "mod::task_1" matches and "1mod" does not.
      const__39 = Pattern.compile("[a-z][a-z0-9_]*(::[a-z][a-z0-9_:]*)?");
      const__40 = (Var)RT.var("galvotor.orchestrator.api.projects", "app");
      // app receives a single service-config map holding the database and RBAC service, not
      // separate arguments as in the plans namespace.
      const__44 = (AFn)RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword((String)null, "keys"), Tuple.create(Symbol.intern((String)null, "database"), Symbol.intern((String)null, "rbac-tk-service")), RT.keyword((String)null, "as"), Symbol.intern((String)null, "service-config")))})), RT.keyword((String)null, "doc"), "Returns the routes for the project tasks and plans API, including endpoints to list tasks and\n  to retrieve a single task.", RT.keyword((String)null, "line"), Integer.valueOf(127), RT.keyword((String)null, "column"), Integer.valueOf(1), RT.keyword((String)null, "file"), "galvotor/orchestrator/api/projects.clj");
   }

   // Rethrows any throwable unchecked, bypassing checked-exception declarations.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // Paired with popThreadBindings in the finally block below, so the thread's namespace and
      // loader bindings are restored afterwards.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.api.projects__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
