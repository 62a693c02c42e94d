/*
 * Sets up the galvotor.orchestrator.deploy namespace on class initialization. __init0 builds the
 * namespace symbol and four vars with their metadata. load then enters the namespace and binds
 * each var to a new function instance. Unlike the database and dispatch loaders, it attaches no
 * doc metadata to the namespace itself. Two extra function objects run between binding get-nodes
 * and binding run-job, so their work sees get-nodes bound but not the three vars after it.
 */
package galvotor.orchestrator;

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

/**
 * Loads the galvotor.orchestrator.deploy namespace. Unlike the other loaders, it sets no
 * namespace doc metadata.
 */
public class deploy__init {
  public static Var inNsVar;

  public static AFn nsSymbol;

  public static AFn clojureCoreSymbol;

  public static Var getNodesVar;

  public static AFn getNodesMeta;

  public static Var runJobVar;

  public static AFn runJobMeta;

  public static Var executeDeployJobVar;

  public static AFn executeDeployJobMeta;

  public static Var createAndRunDeployJobVar;

  public static AFn createAndRunDeployJobMeta;

  static {
    __init0();
    // The thread bindings pushed here are popped in the finally block whether or not load
    // completes.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.deploy__init").getClassLoader());
    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }

  public static void load() {
    // No resetMeta follows in-ns here, so the namespace keeps whatever metadata it already had.
    try {
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((IFn) new deploy$loading__6789__auto____43544()).invoke();
      // This is always true for this namespace, so the transaction step runs on every load.
      if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
        LockingTransaction.runInTransaction((Callable) new deploy$fn__43600());
      }
      // get-nodes must be bound before the two invocations below run.
      getNodesVar.setMeta((IPersistentMap) getNodesMeta);
      getNodesVar.bindRoot(new deploy$get_nodes());
      ((IFn) new deploy$fn__43612()).invoke();
      ((IFn) new deploy$fn__43645()).invoke();
      // The remaining vars are bound only after those invocations, so anything the invocations
      // trigger cannot yet rely on run-job, execute-deploy-job or create-and-run-deploy-job.
      runJobVar.setMeta((IPersistentMap) runJobMeta);
      runJobVar.bindRoot(new deploy$run_job());
      executeDeployJobVar.setMeta((IPersistentMap) executeDeployJobMeta);
      executeDeployJobVar.bindRoot(new deploy$execute_deploy_job());
      createAndRunDeployJobVar.setMeta((IPersistentMap) createAndRunDeployJobMeta);
      createAndRunDeployJobVar.bindRoot(new deploy$create_and_run_deploy_job());
    } catch (Throwable undeclared) {
      // The throwable is rethrown unchanged; from the static initializer it surfaces as an
      // ExceptionInInitializerError.
      throw rethrow(undeclared);
    }
  }

  public static void __init0() {
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn) Symbol.intern(null, "galvotor.orchestrator.deploy");
    clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    getNodesVar = (Var) RT.var("galvotor.orchestrator.deploy", "get-nodes");
    // Two arities are recorded: scope, config and token, or those three plus user.
    getNodesMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "scope"),
            Symbol.intern(null, "config"), Symbol.intern(null, "token")),
            Tuple.create(Symbol.intern(null, "scope"), Symbol.intern(null, "config"), Symbol.intern(null, "token"),
                Symbol.intern(null, "user"))})), RT.keyword(null, "doc"),
        "Returns the list of nodes to run for the given scope.", RT.keyword(null, "line"), 19,
        RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/deploy.clj");
    runJobVar = (Var) RT.var("galvotor.orchestrator.deploy", "run-job");
    // One arity of three parameters: a config map destructured for database, deploy-thread-pool
    // and stopper, followed by job-id and nodes.
    runJobMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
            Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "deploy-thread-pool"),
                Symbol.intern(null, "stopper")), RT.keyword(null, "as"), Symbol.intern(null, "config")),
            Symbol.intern(null, "job-id"), Symbol.intern(null, "nodes"))})), RT.keyword(null, "doc"),
        "Run the specified job on the provided thread pool. This will transition the\n  job to running, deploy each node, then transition the job to a final state.",
        RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/deploy.clj");
    executeDeployJobVar = (Var) RT.var("galvotor.orchestrator.deploy", "execute-deploy-job");
    // This metadata lists only the arguments and the source location, with no doc entry. The first
    // parameter is a config map destructured for database, activity-reporter and console-url.
    executeDeployJobMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
            Tuple.create(Symbol.intern(null, "database"), Symbol.intern(null, "activity-reporter"),
                Symbol.intern(null, "console-url")), RT.keyword(null, "as"), Symbol.intern(null, "config")),
            Symbol.intern(null, "user"), Symbol.intern(null, "scope"), Symbol.intern(null, "job-nodes"),
            Symbol.intern(null, "job-id"))})), RT.keyword(null, "line"), 107, RT.keyword(null, "column"), 1,
        RT.keyword(null, "file"), "galvotor/orchestrator/deploy.clj");
    createAndRunDeployJobVar = (Var) RT.var("galvotor.orchestrator.deploy", "create-and-run-deploy-job");
    // Four parameters, two of them destructured maps: config for job-thread-pool and
    // rbac-tk-service, and options for scope.
    createAndRunDeployJobMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
            Tuple.create(Symbol.intern(null, "job-thread-pool"), Symbol.intern(null, "rbac-tk-service")),
            RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "user"),
            Symbol.intern(null, "token"),
            RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "scope")), RT.keyword(null, "as"),
                Symbol.intern(null, "options")), Symbol.intern(null, "request"))})), RT.keyword(null, "line"), 135,
        RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/deploy.clj");
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The generic cast is erased at runtime, so no exception type is checked before the throw.
    throw (T) thrown;
  }
}
