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
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Object const__3;
public static Var const__4;
public static Var const__5;
public static Var const__6;
public static Keyword const__7;
public static Var const__8;
public static ISeq const__9;
public static Var const__10;
public static Var const__11;
public static AFn const__15;
public static Keyword const__16;
public static AFn const__17;
public static Keyword const__18;
public static Keyword const__19;
public static AFn const__21;
public static Keyword const__22;
public static Var const__23;
public static Var const__24;
public static Var const__25;
public static AFn const__26;
public static AFn const__27;
public static Keyword const__28;
public static Var const__29;
public static AFn const__30;

public static void __init0() {
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    const__1 = (AFn)Symbol.intern((String)null , "galvotor.orchestrator.plan-executor"); 
    const__2 = (AFn)Symbol.intern((String)null , "clojure.core"); 
    // Requires the protocol's interface class to be on the classpath at init time. If it is
    // missing, a lookup error ends class initialisation.
    const__3 = RT.classForName("galvotor.orchestrator.plan_executor.PlanExecutor");
    const__4 = (Var)RT.var("clojure.core", "alter-meta!");
    const__5 = (Var)RT.var("galvotor.orchestrator.plan-executor", "PlanExecutor"); 
    const__6 = (Var)RT.var("clojure.core", "assoc");
    const__7 = (Keyword)RT.keyword((String)null, "doc"); 
    const__8 = (Var)RT.var("clojure.core", "assert-same-protocol");
    // Method list passed to assert-same-protocol. It holds run-plan with seven parameters, the
    // first being this.
    const__9 = ((ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null , "run-plan")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))}))))}))); 
    const__10 = (Var)RT.var("clojure.core", "alter-var-root");
    const__11 = (Var)RT.var("clojure.core", "merge");
    // Base of the protocol map. The on key holds the interface name as a symbol, and on-interface
    // holds the Class object itself.
    const__15 = (AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null , "galvotor.orchestrator.plan_executor.PlanExecutor"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.plan_executor.PlanExecutor")); 
    const__16 = (Keyword)RT.keyword((String)null, "sigs"); 
    const__17 = (AFn)RT.map(RT.keyword((String)null, "run-plan"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null , "run-plan")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})), RT.keyword((String)null, "doc"), null)); 
    const__18 = (Keyword)RT.keyword((String)null, "var"); 
    const__19 = (Keyword)RT.keyword((String)null, "method-map"); 
    // Maps each method keyword to the method name used on the interface. Here both are run-plan.
    const__21 = (AFn)RT.map(RT.keyword((String)null, "run-plan"), RT.keyword((String)null, "run-plan")); 
    const__22 = (Keyword)RT.keyword((String)null, "method-builders"); 
    const__23 = (Var)RT.var("clojure.core", "intern");
    const__24 = (Var)RT.var("clojure.core", "*ns*");
    const__25 = (Var)RT.var("clojure.core", "with-meta");
    const__26 = (AFn)((IObj)Symbol.intern((String)null , "run-plan")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})))); 
    const__27 = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null , "run-plan")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern((String)null , "this"), Symbol.intern((String)null , "job-type"), Symbol.intern((String)null , "plan"), Symbol.intern((String)null , "plan-data"), Symbol.intern((String)null , "params"), Symbol.intern((String)null , "options"), Symbol.intern((String)null , "user"))})), RT.keyword((String)null, "doc"), null); 
    const__28 = (Keyword)RT.keyword((String)null, "protocol"); 
    const__29 = (Var)RT.var("clojure.core", "-reset-methods");
    const__30 = (AFn)Symbol.intern((String)null , "PlanExecutor"); 
    }

static {
    // Constants are built before the namespace bindings are pushed and load() runs. Reordering
    // these steps would leave load() reading nulls.
    __init0();
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.plan_executor__init").getClassLoader());
try {
    load();
}
finally {
    // Always pops what pushNSandLoader pushed, even if loading fails partway through.
    Var.popThreadBindings();
}
}

public static void load()  {
try {
    ((IFn)const__0.getRawRoot()).invoke(const__1);

(new plan_executor$loading__6789__auto____49904()).invoke();
// Namespace registration is skipped only when the namespace is clojure.core.
if(!((Symbol)const__1).equals(const__2 ))
    {
    LockingTransaction.runInTransaction(new plan_executor$fn__49906());
    }

(new plan_executor$fn__49910()).invoke();
((IFn)const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);
// Checks that run-plan is not already bound to a different protocol in this namespace before the
// var is rebound.
const__8.invoke(const__5, const__9);
((IFn)const__10.getRawRoot()).invoke(const__5, const__11.getRawRoot(), ((IFn)const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__21, const__22, RT.mapUniqueKeys(((IFn)const__23.getRawRoot()).invoke(const__24.get(), ((IFn)const__25.getRawRoot()).invoke(const__26, ((IFn)const__11.getRawRoot()).invoke(const__27, RT.mapUniqueKeys(const__28, const__5)))), new plan_executor$fn__49913())));
((IFn)const__29.getRawRoot()).invoke(const__5.getRawRoot());
}
catch(Throwable undeclared$) {
	// Any failure propagates as the original Throwable type, which makes class initialisation
	// fail.
	throw rethrow(undeclared$);
}
}
/**
 * Sneaky rethrow: throws the given Throwable with its checked status erased and never returns.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
    throw (T)thrown;
}
}
