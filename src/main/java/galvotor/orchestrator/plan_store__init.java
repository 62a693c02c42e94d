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
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loader for the galvotor.orchestrator.plan-store namespace. Loading this class runs the
 * namespace body once, in order, through the static block below.
 */
public class plan_store__init {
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
    public static AFn const__22;
    public static Keyword const__23;
    public static Var const__24;
    public static Var const__25;
    public static Var const__26;
    public static AFn const__27;
    public static AFn const__28;
    public static Keyword const__29;
    public static AFn const__30;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__33;
    
    static {
        // Constants must be filled before load() runs, since every step of load() reads them; with
        // the order swapped, load() would see nulls.
        __init0();
        // Pushes namespace and class-loader thread bindings so the namespace switch made in load()
        // stays local to this thread; the finally block pops them even when load() throws.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("galvotor.orchestrator.plan_store__init")).getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }
    
    /**
     * Runs the namespace body in source order. Each step relies on the Vars bound or altered by
     * the steps before it.
     */
    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            ((IFn)new plan_store$loading__6789__auto____49936()).invoke();
            // Only a namespace other than clojure.core is recorded in the loaded-libs set, inside
            // an STM transaction so concurrent loaders see a consistent set.
            if (!((Symbol)const__1).equals(const__2))
                LockingTransaction.runInTransaction((Callable)new plan_store$fn__49938());
            ((IFn)new plan_store$fn__49944()).invoke();
            ((IFn)const__4.getRawRoot()).invoke(const__5, const__6.getRawRoot(), const__7, null);
            ((IFn)const__8).invoke(const__5, const__9);
            // registers the PlanStore protocol with its signatures and method builders
            ((IFn)const__10.getRawRoot()).invoke(const__5, const__11.getRawRoot(), ((IFn)const__6.getRawRoot()).invoke(const__15, const__16, const__17, const__18, const__5, const__19, const__22, const__23, RT.map(((IFn)const__24.getRawRoot()).invoke(const__25.get(), ((IFn)const__26.getRawRoot()).invoke(const__27, ((IFn)const__11.getRawRoot()).invoke(const__28, RT.mapUniqueKeys(const__29, const__5)))), new plan_store$fn__49947(), ((IFn)const__24.getRawRoot()).invoke(const__25.get(), ((IFn)const__26.getRawRoot()).invoke(const__30, ((IFn)const__11.getRawRoot()).invoke(const__31, RT.mapUniqueKeys(const__29, const__5)))), new plan_store$fn__49962())));
            ((IFn)const__32.getRawRoot()).invoke(const__5.getRawRoot());
        }
        catch (Throwable t) {
            // Rethrows the original Throwable unchanged, checked exceptions included, instead of
            // wrapping it.
            throw rethrow(t);
        }
    }
    
    /**
     * Interns every Var, symbol, keyword and metadata map once, so load() does no lookups. RT.var
     * creates the target Var if absent, so binding order between namespaces does not matter here.
     */
    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.plan-store");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = RT.classForName("galvotor.orchestrator.plan_store.PlanStore");
        const__4 = (Var)RT.var("clojure.core", "alter-meta!");
        const__5 = (Var)RT.var("galvotor.orchestrator.plan-store", "PlanStore");
        const__6 = (Var)RT.var("clojure.core", "assoc");
        const__7 = (Keyword)RT.keyword((String)null, "doc");
        const__8 = (Var)RT.var("clojure.core", "assert-same-protocol");
        // Method names with their arglists, compared against any existing protocol value before
        // redefinition. all-plans accepts one or two arguments, plan-data exactly three.
        const__9 = (ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern((String)null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))))), ((IObj)Symbol.intern((String)null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source"))))))));
        const__10 = (Var)RT.var("clojure.core", "alter-var-root");
        const__11 = (Var)RT.var("clojure.core", "merge");
        // Ties the protocol to the PlanStore interface, so types implementing the interface
        // dispatch directly without the method cache.
        const__15 = (AFn)RT.map(RT.keyword((String)null, "on"), Symbol.intern((String)null, "galvotor.orchestrator.plan_store.PlanStore"), RT.keyword((String)null, "on-interface"), RT.classForName("galvotor.orchestrator.plan_store.PlanStore"));
        const__16 = (Keyword)RT.keyword((String)null, "sigs");
        // Signature map keyed by method keyword. It repeats the names and arglists from const__9
        // and must stay in step with them.
        const__17 = (AFn)RT.map(RT.keyword((String)null, "all-plans"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))), RT.keyword((String)null, "doc"), null), RT.keyword((String)null, "plan-data"), RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source")))), RT.keyword((String)null, "doc"), null));
        const__18 = (Keyword)RT.keyword((String)null, "var");
        const__19 = (Keyword)RT.keyword((String)null, "method-map");
        // Maps each method keyword to the interface method name; both names are identical here, so
        // no renaming takes place.
        const__22 = (AFn)RT.map(RT.keyword((String)null, "plan-data"), RT.keyword((String)null, "plan-data"), RT.keyword((String)null, "all-plans"), RT.keyword((String)null, "all-plans"));
        const__23 = (Keyword)RT.keyword((String)null, "method-builders");
        const__24 = (Var)RT.var("clojure.core", "intern");
        const__25 = (Var)RT.var("clojure.core", "*ns*");
        const__26 = (Var)RT.var("clojure.core", "with-meta");
        const__27 = (AFn)((IObj)Symbol.intern((String)null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source"))))));
        const__28 = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "plan-data")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "plans-name"), Symbol.intern((String)null, "source")))), RT.keyword((String)null, "doc"), null);
        const__29 = (Keyword)RT.keyword((String)null, "protocol");
        const__30 = (AFn)((IObj)Symbol.intern((String)null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source"))))));
        const__31 = (AFn)RT.map(RT.keyword((String)null, "tag"), null, RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "all-plans")).withMeta((IPersistentMap)RT.map(RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))))), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "this")), Tuple.create(Symbol.intern((String)null, "this"), Symbol.intern((String)null, "source")))), RT.keyword((String)null, "doc"), null);
        // After the protocol map changes, method caches are reset so earlier extensions do not
        // dispatch stale implementations.
        const__32 = (Var)RT.var("clojure.core", "-reset-methods");
        const__33 = (AFn)Symbol.intern((String)null, "PlanStore");
    }
    
    /**
     * Throws any Throwable without declaring it; the declared RuntimeException return only lets
     * callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
