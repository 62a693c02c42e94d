/*
 * Loads the galvotor.orchestrator.plan namespace when the class is initialised. __init0 fills the
 * static fields with vars, symbols and metadata maps. load then switches to that namespace, runs
 * its setup functions, and binds run-plan and plan-job-execution to new function instances, each
 * with its metadata. All state lives in static fields that __init0 writes once and load reads, so
 * __init0 must run first.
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

/**
 * Loader for the namespace galvotor.orchestrator.plan. The static block fills the constants,
 * then runs load() once when the class is first initialised.
 */
public class plan__init {
/**
 * Root of clojure.core/in-ns; load invokes it with nsSymbol to make this namespace current.
 */
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var runPlanVar;
public static AFn runPlanMeta;
public static Var planJobExecutionVar;
public static AFn planJobExecutionMeta;

public static void __init0() {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    // Compared with clojureCoreSymbol in load to decide whether the transaction step runs.
    nsSymbol = (AFn)Symbol.intern((String)null , "galvotor.orchestrator.plan"); 
    clojureCoreSymbol = (AFn)Symbol.intern((String)null , "clojure.core"); 
    runPlanVar = (Var)RT.var("galvotor.orchestrator.plan", "run-plan"); 
    runPlanMeta = (AFn)RT.map(RT.keyword((String)null, "private"),
                           Boolean.TRUE,
                           RT.keyword((String)null, "arglists"),
                           PersistentList.create(
                            Arrays.asList(new Object[]{
                              RT.vector(RT.map(RT.keyword((String)null, "keys"),
                                               Tuple.create(Symbol.intern((String)null , "plan-id")),
                                               RT.keyword((String)null, "as"),
                                               Symbol.intern((String)null , "config")),
                                        Symbol.intern((String)null , "executor"),
                                        Symbol.intern((String)null , "executor-impl"),
                                        Symbol.intern((String)null , "puppetdb-client-impl"),
                                        Symbol.intern((String)null , "plan"),
                                        Symbol.intern((String)null , "params"),
                                        Symbol.intern((String)null , "plan-source"),
                                        Symbol.intern((String)null , "description"),
                                        Symbol.intern((String)null , "user"))}
                              )
                            ),
                            RT.keyword((String)null, "line"),
                            15,
                            RT.keyword((String)null, "column"),
                            1,
                            RT.keyword((String)null, "file"),
                            "galvotor/orchestrator/plan.clj"); 
    planJobExecutionVar = (Var)RT.var("galvotor.orchestrator.plan", "plan-job-execution"); 
    planJobExecutionMeta = (AFn)RT.map(RT.keyword((String)null, "arglists"),
                           PersistentList.create(
                            Arrays.asList(new Object[]{
                              Tuple.create(RT.map(RT.keyword((String)null, "keys"),
                                                  Tuple.create(Symbol.intern((String)null , "database")),
                                                  RT.keyword((String)null, "as"),
                                                  Symbol.intern((String)null , "config")),
                                           Symbol.intern((String)null , "jruby-pool"),
                                           Symbol.intern((String)null , "plan-id"),
                                           Symbol.intern((String)null , "plan-params"))
                            }
                            )),
                            RT.keyword((String)null, "doc"),
                            "Define the logic for running a plan. Ideally, all the data we need about the\n  plan itself (name, user, params etc) are retrieved from the database.",
                            RT.keyword((String)null, "line"),
                            40,
                            RT.keyword((String)null, "column"),
                            1,
                            RT.keyword((String)null, "file"),
                            "galvotor/orchestrator/plan.clj"); 
    }

static {
    // Fills the static fields first, because load reads them.
    __init0();
// Pushes thread bindings for the current namespace and class loader, so in-ns inside load has a
// binding to set. The finally block pops them even when load throws.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan__init").getClassLoader());
try {
    load();
}
finally {
    Var.popThreadBindings();
}
}

public static void load()  {
try {
    ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);

(new plan$loading__6789__auto____54217()).invoke();
// The transaction is skipped only when the namespace is clojure.core itself; the symbols differ
// here, so it runs.
if(!((Symbol)nsSymbol).equals(clojureCoreSymbol ))
    {
    // Runs the function inside a Clojure STM transaction, so any refs it changes are updated
    // atomically.
    LockingTransaction.runInTransaction(new plan$fn__57098());
    }
// Each var gets its metadata, then its root is bound to a fresh instance of its function class;
// until bindRoot runs the var has no root value.
runPlanVar.setMeta((IPersistentMap)runPlanMeta);
runPlanVar.bindRoot(new plan$run_plan());
planJobExecutionVar.setMeta((IPersistentMap)planJobExecutionMeta);
planJobExecutionVar.bindRoot(new plan$plan_job_execution());
}
catch(Throwable undeclared$)
{
	// Rethrows any failure unchanged, checked or not, so load throws the original exception rather
	// than a wrapper.
	throw rethrow(undeclared$);
}
}
/**
 * Erasure makes the cast to T unchecked, so checked exceptions pass through without being
 * declared. The method never returns; the RuntimeException return type only lets callers write
 * throw rethrow(...).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
    throw (T)thrown;
}
}
