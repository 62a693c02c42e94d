/*
 * Initializes the namespace galvotor.orchestrator.job.execution, whose docstring describes
 * scheduling node deployments under a per-job concurrency limit on a shared executor. __init0
 * fills the static fields with the in-ns var, the namespace symbol, the docstring map and three
 * vars with their metadata. The static initializer then runs load with namespace and loader
 * bindings pushed, and pops them in finally. load enters the namespace, replaces its metadata with
 * the docstring, runs setup, and binds infinity, deploy-targets and run-job in that order.
 */
package galvotor.orchestrator.job;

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

public class execution__init
{

  public static Var inNsVar;

  public static AFn nsSymbol;

  public static AFn nsMeta;

  public static AFn clojureCoreSymbol;

  public static Var infinityVar;

  public static AFn infinityMeta;

  public static Var deployTargetsVar;

  public static AFn deployTargetsMeta;

  public static Var runJobVar;

  public static AFn runJobMeta;

  public static void __init0()
  {
    inNsVar = (Var) RT.var("clojure.core", "in-ns");

    // The symbol carries the docstring as metadata. Symbol.equals ignores metadata, so the later
    // comparison with clojure.core still matches by name alone.
    nsSymbol = (AFn) ((IObj) Symbol
        .intern(null, "galvotor.orchestrator.job.execution"))
        .withMeta((IPersistentMap) RT
            .map(new Object[] {
                RT.keyword(null, "doc"),
                "Node deployment\n\n  Contains the core functions for deploying a list of nodes.\n\n  The general deployment loop operates by maintaining a list of pending nodes.\n  Nodes are scheduled up to the concurrency threshold for the job, at which\n  point the job waits for something to finish before continuing. The global\n  concurrency limit is honored by executing all jobs via a shared Executor with\n  a limited number of threads.\n\n  The process in detail:\n  1. Add all nodes to the ready list\n  2. Remove the first node from the ready list and submit it to the executor,\n     incrementing the count of running nodes\n  3. Repeat step 2 until the ready list is empty or the job concurrency level\n     is reached\n  4. Wait for a node to finish\n  6. Append the node result to the result list\n  7. If we've got a result for every node, return the result list\n  8. Otherwise, continue from step 2" }));

    // The same docstring is also kept as a separate map, because load resets the namespace's own
    // metadata with it once in-ns has created the namespace.
    nsMeta = (AFn) RT
        .map(new Object[] {
            RT.keyword(null, "doc"),
            "Node deployment\n\n  Contains the core functions for deploying a list of nodes.\n\n  The general deployment loop operates by maintaining a list of pending nodes.\n  Nodes are scheduled up to the concurrency threshold for the job, at which\n  point the job waits for something to finish before continuing. The global\n  concurrency limit is honored by executing all jobs via a shared Executor with\n  a limited number of threads.\n\n  The process in detail:\n  1. Add all nodes to the ready list\n  2. Remove the first node from the ready list and submit it to the executor,\n     incrementing the count of running nodes\n  3. Repeat step 2 until the ready list is empty or the job concurrency level\n     is reached\n  4. Wait for a node to finish\n  6. Append the node result to the result list\n  7. If we've got a result for every node, return the result list\n  8. Otherwise, continue from step 2" });

    clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");

    infinityVar = (Var) RT.var("galvotor.orchestrator.job.execution",
        "infinity");

    // Marks infinity as :const, so code compiled against it may inline the value instead of
    // reading the var.
    infinityMeta = (AFn) RT.map(new Object[] {
        RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"),
        Integer.valueOf(29), RT.keyword(null, "column"), Integer.valueOf(1),
        RT.keyword(null, "file"),
        "galvotor/orchestrator/job/execution.clj" });

    deployTargetsVar = (Var) RT.var(
        "galvotor.orchestrator.job.execution", "deploy-targets");

    // Records one arity of six parameters. The third is a map destructured for its :concurrency
    // key, so callers pass a map such as {:concurrency 4} in that position.
    deployTargetsMeta = (AFn) RT
        .map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] { Tuple.create(
                Symbol.intern(null, "thread-pool"), Symbol.intern(null, "deploy-fn"),
                RT.map(new Object[] { RT.keyword(null, "keys"),
                    Tuple.create(Symbol.intern(null, "concurrency")) }),
                Symbol.intern(null, "targets"), Symbol.intern(null, "job-id"),
                Symbol.intern(null, "stopper")) })),
            RT.keyword(null, "doc"),
            "Deploys a list of targets on the provided thread-pool, using the given\n  deploy-fn to execute each target, bound by the specified concurrency limit.",
            RT.keyword(null, "line"), Integer.valueOf(31),
            RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"),
            "galvotor/orchestrator/job/execution.clj" });

    runJobVar = (Var) RT.var("galvotor.orchestrator.job.execution",
        "run-job");

    // Records one arity of seven positional parameters, from database through targets, with no
    // destructuring.
    runJobMeta = (AFn) RT.map(new Object[] {
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {
            Symbol.intern(null, "database"), Symbol.intern(null, "thread-pool"),
            Symbol.intern(null, "stopper"), Symbol.intern(null, "deploy-fn"),
            Symbol.intern(null, "options"), Symbol.intern(null, "job-id"),
            Symbol.intern(null, "targets") }) })),
        RT.keyword(null, "line"), Integer.valueOf(81), RT.keyword(null, "column"),
        Integer.valueOf(1), RT.keyword(null, "file"),
        "galvotor/orchestrator/job/execution.clj" });
  }

  static
  {
    __init0();
    // Pushes the namespace and class loader bindings that load relies on; they are popped in
    // finally even if load throws.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.job.execution__init")
        .getClassLoader());
    try
    {
      load();
    }
    finally
    {
      Var.popThreadBindings();
    }
  }

  public static void load()
  {
    // in-ns must run first, because it creates the namespace that Namespace.find then looks up to
    // reset its metadata; without it, find would return null.
    try
    {
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
      new execution$loading__6789__auto____43546().invoke();
      // The transactional setup is skipped only when the namespace is clojure.core.
      if (!(nsSymbol.equals(clojureCoreSymbol)))
        LockingTransaction.runInTransaction(new execution$fn__43548());
      infinityVar.setMeta((IPersistentMap) infinityMeta);
      // Float.POSITIVE_INFINITY compares greater than every finite number, so 10000 < infinity is
      // true, and infinity + 1 is still infinity.
      infinityVar.bindRoot(Float.POSITIVE_INFINITY);
      deployTargetsVar.setMeta((IPersistentMap) deployTargetsMeta);
      deployTargetsVar.bindRoot(new execution$deploy_targets());
      runJobVar.setMeta((IPersistentMap) runJobMeta);
      runJobVar.bindRoot(new execution$run_job());
    }
    catch (Throwable undeclared)
    {
      // rethrow always throws, so this throw statement only ends the method and never executes.
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable unchanged, without wrapping checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

}
