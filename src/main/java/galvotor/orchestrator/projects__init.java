package galvotor.orchestrator;

import clojure.lang.AFn;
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
import java.util.concurrent.Callable;

/**
 * Sets up the galvotor.orchestrator.projects namespace when this class is loaded. It binds four
 * project database helpers, each taking db and project_id first.
 */
public class projects__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static AFn const__12;

    public static Var const__13;

    public static AFn const__16;

    public static Var const__17;

    public static AFn const__20;

    public static Var const__21;

    public static AFn const__24;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.projects__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            (new projects$loading__6789__auto____53782()).invoke();
            // The symbols always differ here, so the transaction always runs.
            if (!const__1.equals(const__2))
                LockingTransaction.runInTransaction((Callable)new projects$fn__53784());
            // Each var's metadata is set before its root is bound, so doc strings and arglists are
            // in place before the function can be called through the var.
            const__3.setMeta((IPersistentMap)const__12);
            const__3.bindRoot(new projects$get_default_version());
            const__13.setMeta((IPersistentMap)const__16);
            const__13.bindRoot(new projects$update_default_version());
            const__17.setMeta((IPersistentMap)const__20);
            const__17.bindRoot(new projects$project_exists_QMARK_());
            const__21.setMeta((IPersistentMap)const__24);
            const__21.bindRoot(new projects$delete_project());
            return;
        } catch(Throwable t) {
            throw Util.sneakyThrow(t);
        } 
    }

    public static void __init0() {
        const__0 = (Var)RT.var("clojure.core","in-ns");
        const__1 = (AFn)Symbol.intern(null, "galvotor.orchestrator.projects");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
        const__3 = (Var)RT.var("galvotor.orchestrator.projects","get-default-version");
        // The arglist symbol is project_id with an underscore, unlike the hyphenated names used
        // elsewhere. Keep that spelling when matching these arglists.
        const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "project_id")) })), RT.keyword(null, "doc"), "Returns the default ref for the given project.", RT.keyword(null, "line"), Integer.valueOf(6), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/projects.clj");
        const__13 = (Var)RT.var("galvotor.orchestrator.projects","update-default-version");
        // update-default-version takes the new default ref and a policy-project? flag after db and
        // project_id. It has no doc string, unlike the other three helpers.
        const__16 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "project_id"), Symbol.intern(null, "default-ref"), Symbol.intern(null, "policy-project?")) })), RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/projects.clj");
        const__17 = (Var)RT.var("galvotor.orchestrator.projects","project-exists?");
        const__20 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "project_id")) })), RT.keyword(null, "doc"), "Checks whether the given project_id exists in the db.", RT.keyword(null, "line"), Integer.valueOf(34), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/projects.clj");
        const__21 = (Var)RT.var("galvotor.orchestrator.projects","delete-project");
        // The doc string says this deletes the given project_id from the db. It shares the
        // two-argument shape of get-default-version and project-exists?.
        const__24 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "project_id")) })), RT.keyword(null, "doc"), "Deletes the specified project_id from the db.", RT.keyword(null, "line"), Integer.valueOf(43), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/projects.clj");
    }

}
