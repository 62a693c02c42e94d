/*
 * Registers the galvotor.orchestrator.projects namespace when the class is initialised. __init0
 * interns four vars and builds their metadata, three of which include a doc string. The static
 * block then pushes namespace and loader bindings, runs load, and pops them in finally. load
 * switches into the namespace, runs its setup steps, and for each var sets metadata before binding
 * the function that becomes its root.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Sets up the galvotor.orchestrator.projects namespace when this class is loaded. It binds four
 * project database helpers, each taking db and project_id first.
 */
public class projects__init {
    public static Var inNsVar;

    /**
     * The namespace symbol that load passes to in-ns and compares with clojure.core.
     */
    public static AFn nsSymbol;

    public static AFn clojureCoreSymbol;

    public static Var getDefaultVersionVar;

    public static AFn getDefaultVersionMeta;

    public static Var updateDefaultVersionVar;

    public static AFn updateDefaultVersionMeta;

    public static Var projectExistsVar;

    public static AFn projectExistsMeta;

    public static Var deleteProjectVar;

    public static AFn deleteProjectMeta;

    static {
        __init0();
        // The loader pushed here is this class's own, found by name through RT.classForName.
        // popThreadBindings below undoes the push whether or not load succeeds.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.projects__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            (new projects$loading__6789__auto____53782()).invoke();
            // Since nsSymbol names this namespace, not clojure.core, the transactional step always
            // runs.
            if (!nsSymbol.equals(clojureCoreSymbol))
                LockingTransaction.runInTransaction((Callable)new projects$fn__53784());
            getDefaultVersionVar.setMeta((IPersistentMap)getDefaultVersionMeta);
            getDefaultVersionVar.bindRoot(new projects$get_default_version());
            updateDefaultVersionVar.setMeta((IPersistentMap)updateDefaultVersionMeta);
            updateDefaultVersionVar.bindRoot(new projects$update_default_version());
            projectExistsVar.setMeta((IPersistentMap)projectExistsMeta);
            // The ? in the var name project-exists? appears as _QMARK_ in the function class name.
            projectExistsVar.bindRoot(new projects$project_exists_QMARK_());
            deleteProjectVar.setMeta((IPersistentMap)deleteProjectMeta);
            deleteProjectVar.bindRoot(new projects$delete_project());
            return;
        } catch(Throwable t) {
            // Rethrows any failure unchanged and unchecked, so namespace setup errors surface from
            // class initialisation.
            throw Util.sneakyThrow(t);
        } 
    }

    public static void __init0() {
        // Every RT.var call here finds or creates the namespace and interns the var, which stays
        // unbound until load runs.
        inNsVar = (Var)RT.var("clojure.core","in-ns");
        nsSymbol = (AFn)Symbol.intern(null, "galvotor.orchestrator.projects");
        clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
        getDefaultVersionVar = (Var)RT.var("galvotor.orchestrator.projects","get-default-version");
        // Each metadata map combines :arglists, an optional :doc, and the source file, line and
        // column. get-default-version takes just db and project_id.
        getDefaultVersionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "project_id")) })), RT.keyword(null, "doc"), "Returns the default ref for the given project.", RT.keyword(null, "line"), Integer.valueOf(6), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/projects.clj");
        updateDefaultVersionVar = (Var)RT.var("galvotor.orchestrator.projects","update-default-version");
        // update-default-version is the only one of the four with more than two arguments, adding
        // default-ref and policy-project?. It is also the only one without a doc string.
        updateDefaultVersionMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "project_id"), Symbol.intern(null, "default-ref"), Symbol.intern(null, "policy-project?")) })), RT.keyword(null, "line"), Integer.valueOf(15), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/projects.clj");
        projectExistsVar = (Var)RT.var("galvotor.orchestrator.projects","project-exists?");
        projectExistsMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "project_id")) })), RT.keyword(null, "doc"), "Checks whether the given project_id exists in the db.", RT.keyword(null, "line"), Integer.valueOf(34), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/projects.clj");
        deleteProjectVar = (Var)RT.var("galvotor.orchestrator.projects","delete-project");
        // delete-project shares its db and project_id argument list with get-default-version and
        // project-exists?.
        deleteProjectMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "project_id")) })), RT.keyword(null, "doc"), "Deletes the specified project_id from the db.", RT.keyword(null, "line"), Integer.valueOf(43), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/projects.clj");
    }

}
