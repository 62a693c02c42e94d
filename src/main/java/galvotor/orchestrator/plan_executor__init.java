/*
 * Loads the galvotor.orchestrator.plan-executor namespace and builds the PlanExecutor protocol
 * with one method, run-plan, whose arity takes this plus six arguments. __init0 fills the static
 * fields with vars, keywords, signature lists and metadata maps. The static block then runs load
 * under pushed namespace and loader bindings. load switches namespace, runs setup functions, sets
 * the protocol var's doc to nil and checks its signatures. It then merges the protocol description
 * into the var's root and calls -reset-methods on the result; each step reads state left by the
 * ones before it.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the namespace galvotor.orchestrator.plan-executor, which defines the PlanExecutor
 * protocol with its single method run-plan. The order of steps in load() follows the
 * protocol-definition sequence: create the var, clear its doc, check the method, fill in the
 * protocol map, reset the dispatch cache.
 */
public class plan_executor__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Object planExecutorClass;
public static Var alterMetaVar;
public static Var planExecutorVar;
public static Var assocVar;
public static Keyword docKeyword;
public static Var assertSameProtocolVar;
public static ISeq planExecutorSigs;
public static Var alterVarRootVar;
public static Var mergeVar;
public static AFn planExecutorProtocolInfo;
public static Keyword sigsKeyword;
public static AFn planExecutorSigsMap;
public static Keyword varKeyword;
public static Keyword methodMapKeyword;
public static AFn methodMap;
public static Keyword methodBuildersKeyword;
public static Var internVar;
public static Var nsVar;
public static Var withMetaVar;
public static AFn runPlanWithMeta;
public static AFn runPlanTagged;
public static Keyword protocolKeyword;
public static Var resetMethodsVar;
public static AFn planExecutorSymbol;

public static void __init0() {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn)Symbol.intern((String)null , "galvotor.orchestrator.plan-executor"); 
    clojureCoreSymbol = (AFn)Symbol.intern((String)null , "clojure.core"); 
    // Resolving the interface class here makes __init0 fail if PlanExecutor cannot be loaded.
    planExecutorClass = RT.classForName("galvotor.orchestrator.plan_executor.PlanExecutor");
    alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
    planExecutorVar = (Var)RT.var("galvotor.orchestrator.plan-executor", "PlanExecutor"); 
    assocVar = (Var)RT.var("clojure.core", "assoc");
    docKeyword = (Keyword)RT.keyword((String)null, "doc"); 
    assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
    // Signature list passed to assert-same-protocol: one symbol, run-plan. Its metadata gives a
    // nil doc and the single arglist [this job-type plan plan-data params options user].
    planExecutorSigs = ((ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null , "run-plan")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))}))))}))); 
    alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
    mergeVar = (Var)RT.var("clojure.core", "merge");
    // Base of the protocol map: :on names the backing interface by symbol and :on-interface holds
    // the class itself.
    planExecutorProtocolInfo = (AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null , "galvotor.orchestrator.plan_executor.PlanExecutor"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.plan_executor.PlanExecutor")); 
    sigsKeyword = (Keyword)RT.keyword((String)null, "sigs"); 
    // Value for :sigs, keyed by the method keyword :run-plan; the entry repeats the name, the
    // arglists and a nil tag and doc.
    planExecutorSigsMap = (AFn)RT.map(RT.keyword((String)null, "run-plan"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null , "run-plan")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})), RT.keyword((String)null, "doc"), null)); 
    varKeyword = (Keyword)RT.keyword((String)null, "var"); 
    methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map"); 
    // Maps each method keyword to the interface method name, here :run-plan to :run-plan.
    methodMap = (AFn)RT.map(RT.keyword((String)null, "run-plan"), RT.keyword((String)null, "run-plan")); 
    methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders"); 
    internVar = (Var)RT.var("clojure.core", "intern");
    nsVar = (Var)RT.var("clojure.core", "*ns*");
    withMetaVar = (Var)RT.var("clojure.core", "with-meta");
    // Symbol interned as the protocol's method var, carrying the same nil doc and arglist as the
    // signature.
    runPlanWithMeta = (AFn)((IObj)Symbol.intern((String)null , "run-plan")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})))); 
    // Base metadata for the interned run-plan var; load merges {:protocol var} into it so the
    // method var points back to PlanExecutor.
    runPlanTagged = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null , "run-plan")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})), RT.keyword((String)null, "doc"), null); 
    protocolKeyword = (Keyword)RT.keyword((String)null, "protocol"); 
    resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
    planExecutorSymbol = (AFn)Symbol.intern((String)null , "PlanExecutor"); 
    }

static {
    // Fields must be set before load, which reads them.
    __init0();
// in-ns sets *ns*, which needs a thread binding. Pushing namespace and loader bindings supplies
// it, and the finally block pops them whether or not load succeeds.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_executor__init").getClassLoader());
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

(new plan_executor$loading__6789__auto____49904()).invoke();
// Skipped only when loading clojure.core; the namespaces differ here, so the transaction runs.
if(!((Symbol)nsSymbol).equals(clojureCoreSymbol ))
    {
    LockingTransaction.runInTransaction(new plan_executor$fn__49906());
    }

(new plan_executor$fn__49910()).invoke();
((IFn)alterMetaVar.getRawRoot()).invoke(planExecutorVar, assocVar.getRawRoot(), docKeyword, null);
// The line before set the var's :doc to nil. This call checks the run-plan signature against the
// var. The next statement merges into the var's root a map built from planExecutorProtocolInfo
// with :sigs, :var, :method-map and :method-builders. Building that map interns run-plan in the
// current *ns*, set by in-ns, with {:protocol var} merged into its metadata. The returned var is
// the only key of :method-builders, mapped to a new builder function. -reset-methods then runs on
// the merged root.
assertSameProtocolVar.invoke(planExecutorVar, planExecutorSigs);
((IFn)alterVarRootVar.getRawRoot()).invoke(planExecutorVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(planExecutorProtocolInfo, sigsKeyword, planExecutorSigsMap, varKeyword, planExecutorVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.mapUniqueKeys(((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(runPlanWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(runPlanTagged, RT.mapUniqueKeys(protocolKeyword, planExecutorVar)))), new plan_executor$fn__49913())));
((IFn)resetMethodsVar.getRawRoot()).invoke(planExecutorVar.getRawRoot());
}
catch(Throwable undeclared$) {
	// Rethrows unchanged, checked or not, so the caller sees the original failure rather than a
	// wrapper.
	throw rethrow(undeclared$);
}
}
/**
 * The unchecked cast to T hides checked exceptions from the compiler. The method never returns,
 * and the RuntimeException return type exists only for throw rethrow(...) at the call site.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
    throw (T)thrown;
}
}
