/*
 * Sets up the galvotor.enterprise.jgit-utils Clojure namespace from Java. The static block first
 * stores interned vars, symbols, keywords, metadata maps and one JGit class in static fields. It
 * then switches into the namespace under pushed thread bindings and runs load. load sets each
 * var's metadata before its root value, builds the schema maps from the root values of schema.core
 * vars, and calls the unnamed function objects in a fixed sequence between the named bindings.
 * Several schemas read another schema var's root at the moment they are built, so the order of
 * steps inside load has to stay as written.
 */
package galvotor.enterprise;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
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
 * Loads the galvotor.enterprise.jgit-utils namespace when the class is initialised. It defines
 * the schema vars JGitSubmodulesStatus, WorkingDirStatus, WorkingDirPermChange, WorkingDirDiff,
 * WorkingDirWithSubmodulesDiff and Diff, and binds the function vars declared below. The static
 * fields are filled once by __init0 and then only read by load.
 */
public class jgit_utils__init {
    /**
     * Holds clojure.core/in-ns. load calls its root first so that the vars bound afterwards are
     * resolved in this namespace.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol for the namespace name. in-ns receives it, and load compares it against
     * clojureCoreSymbol.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var jgitSubmodulesStatusVar;
    /**
     * Each *Meta field is a map of :line, :column and :file. Function vars also carry :arglists
     * and sometimes :doc. load installs it with setMeta just before the matching bindRoot.
     */
    public static AFn jgitSubmodulesStatusMeta;
    /**
     * Var for schema.core/Str. load always reads its root value, not the var itself, so the schema
     * maps hold whatever Str is bound to when they are built.
     */
    public static Var strVar;
    /**
     * Class object for JGit's SubmoduleStatus. It is looked up by name in __init0, so class
     * initialisation fails there if JGit is not on the classpath.
     */
    public static Object submoduleStatusClass;
    public static Var workingDirStatusVar;
    public static AFn workingDirStatusMeta;
    /**
     * :clean is shared by the WorkingDirStatus and WorkingDirDiff schemas. Each of those schemas
     * maps it to Bool.
     */
    public static Keyword cleanKeyword;
    public static Var boolVar;
    public static Keyword addedKeyword;
    public static Keyword removedKeyword;
    public static Keyword changedKeyword;
    /**
     * :modified, :missing and :untracked appear in both the status and diff schemas. :modified
     * also appears in Diff.
     */
    public static Keyword modifiedKeyword;
    public static Keyword missingKeyword;
    public static Keyword untrackedKeyword;
    public static Var workingDirPermChangeVar;
    public static AFn workingDirPermChangeMeta;
    public static Keyword pathKeyword;
    public static Keyword oldModeKeyword;
    public static Keyword newModeKeyword;
    public static Var workingDirDiffVar;
    public static AFn workingDirDiffMeta;
    /**
     * Used only by WorkingDirDiff, where it lists WorkingDirPermChange entries.
     */
    public static Keyword permissionsModifiedKeyword;
    public static Var workingDirWithSubmodulesDiffVar;
    public static AFn workingDirWithSubmodulesDiffMeta;
    /**
     * clojure.core/assoc derives WorkingDirWithSubmodulesDiff from the WorkingDirDiff map instead
     * of spelling out its keys again.
     */
    public static Var assocVar;
    public static Keyword dirtySubmodulesKeyword;
    /**
     * schema.core/Keyword, used as the key schema of the :dirty-submodules map.
     */
    public static Var keywordVar;
    public static Var diffVar;
    public static AFn diffMeta;
    /**
     * From here on each Var/Meta pair is a function var. Its root is a new function object created
     * in load, and its metadata records the argument lists.
     */
    public static Var addBangVar;
    public static AFn addBangMeta;
    public static Var deleteAllFilesInDirVar;
    public static AFn deleteAllFilesInDirMeta;
    public static Var repoExistsVar;
    public static AFn repoExistsMeta;
    public static Var validateRepoExistsVar;
    public static AFn validateRepoExistsMeta;
    public static Var getSubmodulesByPathVar;
    public static AFn getSubmodulesByPathMeta;
    public static Var getSubmodulesByNameVar;
    public static AFn getSubmodulesByNameMeta;
    public static Var submodulesWithPathsVar;
    public static AFn submodulesWithPathsMeta;
    public static Var fetchSubmodulesBangVar;
    public static AFn fetchSubmodulesBangMeta;
    public static Var getSubmoduleGitDirBaseVar;
    public static AFn getSubmoduleGitDirBaseMeta;
    public static Var deleteUninitializedSubmoduleGitDirsBangVar;
    public static AFn deleteUninitializedSubmoduleGitDirsBangMeta;
    public static Var submodulesConfigVar;
    public static AFn submodulesConfigMeta;
    public static Var removeSubmoduleConfigurationBangVar;
    public static AFn removeSubmoduleConfigurationBangMeta;
    public static Var removeSubmoduleBangVar;
    public static AFn removeSubmoduleBangMeta;
    public static Var submoduleAddBangVar;
    public static AFn submoduleAddBangMeta;
    
    static {
        // Must run before load, because load dereferences these fields. Skipping it would make the
        // first getRawRoot throw a NullPointerException.
        __init0();
        // Pushes thread bindings for the current namespace and the class loader of this class. The
        // in-ns call inside load only changes these thread-local bindings, not the global root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.enterprise.jgit_utils__init").getClassLoader());
        try {
            // Runs with the bindings pushed just above. An exception from load still reaches the
            // finally block before it leaves the initialiser.
            load();
        } finally {
            // Pops exactly the frame pushed by pushNSandLoader. This restores the caller's
            // namespace and loader even when load fails.
            Var.popThreadBindings();
        }
    }
    
    /**
     * The generic cast is erased, so the original Throwable is rethrown unchanged, checked
     * exceptions included, without being wrapped. The declared return type only lets callers write
     * throw sneakyThrow(t) in any method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
    
    /**
     * Called once from the static initialiser. The named var bindings are interleaved with the
     * unnamed function calls in source order, and that order is preserved here. Reordering could
     * run a function before a var it uses has a root.
     */
    public static void load() {
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn)new jgit_utils$loading__6789__auto____43868()).invoke();
            // The transaction is skipped only when loading clojure.core itself. Here the symbol is
            // galvotor.enterprise.jgit-utils against clojure.core, so the branch always runs.
            if(!(((Symbol)nsSymbol).equals(clojureCoreSymbol)))
                LockingTransaction.runInTransaction((Callable)new jgit_utils$fn__43870());
            jgitSubmodulesStatusVar.setMeta((IPersistentMap)jgitSubmodulesStatusMeta);
            // Map schema whose keys are strings and whose values are SubmoduleStatus instances,
            // for example a submodule path mapped to its status object.
            jgitSubmodulesStatusVar.bindRoot(RT.mapUniqueKeys(strVar.getRawRoot(),submoduleStatusClass));
            workingDirStatusVar.setMeta((IPersistentMap)workingDirStatusMeta);
            // :clean maps to Bool, and the six file-list keys each map to a one-element vector
            // holding Str, a schema for a sequence of strings. All keys are distinct, which
            // mapUniqueKeys relies on because it builds the map without checking for duplicates.
            workingDirStatusVar.bindRoot(RT.mapUniqueKeys(cleanKeyword,boolVar.getRawRoot(),addedKeyword,Tuple.create(strVar.getRawRoot()),removedKeyword,Tuple.create(strVar.getRawRoot()),changedKeyword,Tuple.create(strVar.getRawRoot()),modifiedKeyword,Tuple.create(strVar.getRawRoot()),missingKeyword,Tuple.create(strVar.getRawRoot()),untrackedKeyword,Tuple.create(strVar.getRawRoot())));
            workingDirPermChangeVar.setMeta((IPersistentMap)workingDirPermChangeMeta);
            // Three string fields: :path, :old-mode and :new-mode. The value must be bound before
            // WorkingDirDiff is built on the next lines.
            workingDirPermChangeVar.bindRoot(RT.mapUniqueKeys(pathKeyword,strVar.getRawRoot(),oldModeKeyword,strVar.getRawRoot(),newModeKeyword,strVar.getRawRoot()));
            workingDirDiffVar.setMeta((IPersistentMap)workingDirDiffMeta);
            // Reads the WorkingDirPermChange root at this moment. If this ran before that var was
            // bound, the vector would hold the var's unbound placeholder instead of the map
            // schema.
            workingDirDiffVar.bindRoot(RT.mapUniqueKeys(cleanKeyword,boolVar.getRawRoot(),untrackedKeyword,Tuple.create(strVar.getRawRoot()),missingKeyword,Tuple.create(strVar.getRawRoot()),modifiedKeyword,Tuple.create(strVar.getRawRoot()),permissionsModifiedKeyword,Tuple.create(workingDirPermChangeVar.getRawRoot())));
            workingDirWithSubmodulesDiffVar.setMeta((IPersistentMap)workingDirWithSubmodulesDiffMeta);
            // assoc returns a new persistent map, so WorkingDirDiff keeps its own value. The
            // result has the five WorkingDirDiff keys plus :dirty-submodules, which maps Keyword
            // to a WorkingDirDiff map, one entry per submodule.
            workingDirWithSubmodulesDiffVar.bindRoot(((IFn)assocVar.getRawRoot()).invoke(workingDirDiffVar.getRawRoot(),dirtySubmodulesKeyword,RT.mapUniqueKeys(keywordVar.getRawRoot(),workingDirDiffVar.getRawRoot())));
            diffVar.setMeta((IPersistentMap)diffMeta);
            // A plain three-key schema of :added, :removed and :modified, each a sequence of
            // strings. It has no :clean flag.
            diffVar.bindRoot(RT.mapUniqueKeys(addedKeyword,Tuple.create(strVar.getRawRoot()),removedKeyword,Tuple.create(strVar.getRawRoot()),modifiedKeyword,Tuple.create(strVar.getRawRoot())));
            ((IFn)new jgit_utils$fn__43886()).invoke();
            // add! takes (git file-pattern). Its metadata supplies the arglist and doc string
            // shown by clojure.repl/doc.
            addBangVar.setMeta((IPersistentMap)addBangMeta);
            addBangVar.bindRoot(new jgit_utils$add_BANG_());
            ((IFn)new jgit_utils$fn__43932()).invoke();
            // delete-all-files-in-dir takes a single dir argument.
            deleteAllFilesInDirVar.setMeta((IPersistentMap)deleteAllFilesInDirMeta);
            deleteAllFilesInDirVar.bindRoot(new jgit_utils$delete_all_files_in_dir());
            ((IFn)new jgit_utils$fn__43982()).invoke();
            ((IFn)new jgit_utils$fn__44024()).invoke();
            ((IFn)new jgit_utils$fn__44060()).invoke();
            ((IFn)new jgit_utils$fn__44095()).invoke();
            ((IFn)new jgit_utils$fn__44146()).invoke();
            ((IFn)new jgit_utils$fn__44170()).invoke();
            ((IFn)new jgit_utils$fn__44194()).invoke();
            // repo-exists? and validate-repo-exists! each take one repo argument. They are bound
            // together only after the preceding seven unnamed calls have run.
            repoExistsVar.setMeta((IPersistentMap)repoExistsMeta);
            repoExistsVar.bindRoot(new jgit_utils$repo_exists_QMARK_());
            validateRepoExistsVar.setMeta((IPersistentMap)validateRepoExistsMeta);
            validateRepoExistsVar.bindRoot(new jgit_utils$validate_repo_exists_BANG_());
            ((IFn)new jgit_utils$fn__44221()).invoke();
            ((IFn)new jgit_utils$fn__44244()).invoke();
            ((IFn)new jgit_utils$fn__44267()).invoke();
            ((IFn)new jgit_utils$fn__44290()).invoke();
            ((IFn)new jgit_utils$fn__44313()).invoke();
            ((IFn)new jgit_utils$fn__44336()).invoke();
            ((IFn)new jgit_utils$fn__44359()).invoke();
            ((IFn)new jgit_utils$fn__44382()).invoke();
            ((IFn)new jgit_utils$fn__44407()).invoke();
            ((IFn)new jgit_utils$fn__44432()).invoke();
            ((IFn)new jgit_utils$fn__44456()).invoke();
            ((IFn)new jgit_utils$fn__44479()).invoke();
            ((IFn)new jgit_utils$fn__44503()).invoke();
            ((IFn)new jgit_utils$fn__44526()).invoke();
            ((IFn)new jgit_utils$fn__44549()).invoke();
            ((IFn)new jgit_utils$fn__44572()).invoke();
            ((IFn)new jgit_utils$fn__44595()).invoke();
            ((IFn)new jgit_utils$fn__44618()).invoke();
            ((IFn)new jgit_utils$fn__44641()).invoke();
            ((IFn)new jgit_utils$fn__44665()).invoke();
            // get-submodules-by-path and get-submodules-by-name both take only repo. Their doc
            // strings differ only in whether submodules are identified by path or by name.
            getSubmodulesByPathVar.setMeta((IPersistentMap)getSubmodulesByPathMeta);
            getSubmodulesByPathVar.bindRoot(new jgit_utils$get_submodules_by_path());
            getSubmodulesByNameVar.setMeta((IPersistentMap)getSubmodulesByNameMeta);
            getSubmodulesByNameVar.bindRoot(new jgit_utils$get_submodules_by_name());
            // submodules-with-paths takes submodule-ids and submodules-dir. Its doc says the
            // submodules are taken to be at the repository root when no dir is given.
            submodulesWithPathsVar.setMeta((IPersistentMap)submodulesWithPathsMeta);
            submodulesWithPathsVar.bindRoot(new jgit_utils$submodules_with_paths());
            // fetch-submodules! takes a repo. Its doc gives the reason the fetch must happen
            // before submodule commits are checked out.
            fetchSubmodulesBangVar.setMeta((IPersistentMap)fetchSubmodulesBangMeta);
            fetchSubmodulesBangVar.bindRoot(new jgit_utils$fetch_submodules_BANG_());
            // get-submodule-git-dir-base takes a repo and, according to its doc, returns a File
            // for the submodule git-dir storage directory.
            getSubmoduleGitDirBaseVar.setMeta((IPersistentMap)getSubmoduleGitDirBaseMeta);
            getSubmoduleGitDirBaseVar.bindRoot(new jgit_utils$get_submodule_git_dir_base());
            // delete-uninitialized-submodule-git-dirs! takes a repo. Its doc says a submodule
            // update can fail if a deleted submodule's git directory still exists.
            deleteUninitializedSubmoduleGitDirsBangVar.setMeta((IPersistentMap)deleteUninitializedSubmoduleGitDirsBangMeta);
            deleteUninitializedSubmoduleGitDirsBangVar.bindRoot(new jgit_utils$delete_uninitialized_submodule_git_dirs_BANG_());
            // submodules-config takes a repo and, according to its doc, returns the .gitmodules
            // file as a FileBasedConfig.
            submodulesConfigVar.setMeta((IPersistentMap)submodulesConfigMeta);
            submodulesConfigVar.bindRoot(new jgit_utils$submodules_config());
            // remove-submodule-configuration! takes (repo submodule-path) and, according to its
            // doc, removes the submodule from the repository's configuration.
            removeSubmoduleConfigurationBangVar.setMeta((IPersistentMap)removeSubmoduleConfigurationBangMeta);
            removeSubmoduleConfigurationBangVar.bindRoot(new jgit_utils$remove_submodule_configuration_BANG_());
            ((IFn)new jgit_utils$fn__44723()).invoke();
            ((IFn)new jgit_utils$fn__44756()).invoke();
            ((IFn)new jgit_utils$fn__44793()).invoke();
            // remove-submodule! has the same two-argument shape as
            // remove-submodule-configuration!. Its doc describes removing the submodule from the
            // repository itself.
            removeSubmoduleBangVar.setMeta((IPersistentMap)removeSubmoduleBangMeta);
            removeSubmoduleBangVar.bindRoot(new jgit_utils$remove_submodule_BANG_());
            // submodule-add! takes (git submodule-path submodule-url). It is the last named
            // binding, and only unnamed calls follow it.
            submoduleAddBangVar.setMeta((IPersistentMap)submoduleAddBangMeta);
            submoduleAddBangVar.bindRoot(new jgit_utils$submodule_add_BANG_());
            ((IFn)new jgit_utils$fn__44824()).invoke();
            ((IFn)new jgit_utils$fn__44847()).invoke();
            ((IFn)new jgit_utils$fn__44879()).invoke();
            ((IFn)new jgit_utils$fn__44918()).invoke();
            ((IFn)new jgit_utils$fn__44955()).invoke();
            ((IFn)new jgit_utils$fn__45012()).invoke();
            ((IFn)new jgit_utils$fn__45048()).invoke();
            ((IFn)new jgit_utils$fn__45077()).invoke();
            ((IFn)new jgit_utils$fn__45101()).invoke();
            ((IFn)new jgit_utils$fn__45126()).invoke();
            ((IFn)new jgit_utils$fn__45150()).invoke();
            ((IFn)new jgit_utils$fn__45175()).invoke();
            ((IFn)new jgit_utils$fn__45200()).invoke();
            ((IFn)new jgit_utils$fn__45225()).invoke();
            ((IFn)new jgit_utils$fn__45250()).invoke();
            ((IFn)new jgit_utils$fn__45275()).invoke();
        } catch (Throwable t) {
            // Every failure of load, checked or not, leaves unwrapped. Because load runs in the
            // static initialiser, the JVM reports it as ExceptionInInitializerError, and later
            // uses of the class fail with NoClassDefFoundError.
            throw jgit_utils__init.<RuntimeException>sneakyThrow(t);
        }
    }
    
    /**
     * Only creates constants. RT.var interns each var, creating the namespace if needed, but binds
     * no root values; load does that.
     */
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        // A null namespace argument yields an unqualified symbol, which in-ns expects.
        nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.enterprise.jgit-utils");
        clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        jgitSubmodulesStatusVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "JGitSubmodulesStatus");
        jgitSubmodulesStatusMeta = (AFn)RT.map((Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(33),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        strVar = (Var)RT.var("schema.core", "Str");
        // Resolved once here and stored as a Class, so the schema built in load compares against
        // the class itself rather than its name.
        submoduleStatusClass = RT.classForName("org.eclipse.jgit.submodule.SubmoduleStatus");
        workingDirStatusVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "WorkingDirStatus");
        workingDirStatusMeta = (AFn)RT.map((Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(38),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        cleanKeyword = (Keyword)RT.keyword((String)null, "clean");
        boolVar = (Var)RT.var("schema.core", "Bool");
        addedKeyword = (Keyword)RT.keyword((String)null, "added");
        removedKeyword = (Keyword)RT.keyword((String)null, "removed");
        changedKeyword = (Keyword)RT.keyword((String)null, "changed");
        modifiedKeyword = (Keyword)RT.keyword((String)null, "modified");
        missingKeyword = (Keyword)RT.keyword((String)null, "missing");
        untrackedKeyword = (Keyword)RT.keyword((String)null, "untracked");
        workingDirPermChangeVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "WorkingDirPermChange");
        workingDirPermChangeMeta = (AFn)RT.map((Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(47),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        pathKeyword = (Keyword)RT.keyword((String)null, "path");
        oldModeKeyword = (Keyword)RT.keyword((String)null, "old-mode");
        newModeKeyword = (Keyword)RT.keyword((String)null, "new-mode");
        workingDirDiffVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "WorkingDirDiff");
        workingDirDiffMeta = (AFn)RT.map((Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(52),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        permissionsModifiedKeyword = (Keyword)RT.keyword((String)null, "permissions-modified");
        workingDirWithSubmodulesDiffVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "WorkingDirWithSubmodulesDiff");
        workingDirWithSubmodulesDiffMeta = (AFn)RT.map((Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(59),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        dirtySubmodulesKeyword = (Keyword)RT.keyword((String)null, "dirty-submodules");
        keywordVar = (Var)RT.var("schema.core", "Keyword");
        diffVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "Diff");
        diffMeta = (AFn)RT.map((Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(63),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        addBangVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "add!");
        // :arglists is a list holding one vector [git file-pattern], meaning add! has a single
        // two-argument arity.
        addBangMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "git"), Symbol.intern((String)null, "file-pattern")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Perform a git add with the given file pattern",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(108),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        deleteAllFilesInDirVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "delete-all-files-in-dir");
        deleteAllFilesInDirMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "dir")) })),(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(153),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        repoExistsVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "repo-exists?");
        repoExistsMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo")) })),(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(302),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        validateRepoExistsVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "validate-repo-exists!");
        validateRepoExistsMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo")) })),(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(308),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        getSubmodulesByPathVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "get-submodules-by-path");
        getSubmodulesByPathMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Given a repository, returns a sequence of all submodules repo, using their paths",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(483),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        getSubmodulesByNameVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "get-submodules-by-name");
        getSubmodulesByNameMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Given a repository, returns a sequence of all submodules repo, using their names",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(488),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        submodulesWithPathsVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "submodules-with-paths");
        // The arglist lists submodules-dir as a second required parameter, while the doc describes
        // the case where no dir is supplied.
        submodulesWithPathsMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "submodule-ids"), Symbol.intern((String)null, "submodules-dir")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Returns the relative path for each submodule. If no submodule\n  dir is supplied, it is assumed that the submodules are directories\n  at the root of the repo, as they would be with `live-dir-mode: all`.",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(493),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        fetchSubmodulesBangVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "fetch-submodules!");
        // Doc text is stored verbatim as metadata. It explains why every registered submodule is
        // fetched before checkout.
        fetchSubmodulesBangMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Given a path to a Git repository and a working tree, perform a\n  fetch for all submodules registered for that repo. This is required\n  due to JGit Bug 470318 (https://bugs.eclipse.org/bugs/show_bug.cgi?id=470318),\n  wherein JGit won't perform a fetch on any submodules before attempting to\n  checkout the relevant commit for the submodule.",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(505),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        getSubmoduleGitDirBaseVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "get-submodule-git-dir-base");
        getSubmoduleGitDirBaseMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Given a repository, return a File object that points to the submodule\n  git-dir storage directory for that repo.",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(520),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        deleteUninitializedSubmoduleGitDirsBangVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "delete-uninitialized-submodule-git-dirs!");
        // Like the other doc strings, this one is only metadata and has no effect on what the
        // function does.
        deleteUninitializedSubmoduleGitDirsBangMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Given a Git repository, delete the git-dir for any uninitialized submodules\n  if it exists. This is required due to JGit Bug 477642\n  (https://bugs.eclipse.org/bugs/show_bug.cgi?id=477642), wherein submodule\n  update will fail if a previously-updated submodule is deleted from the working\n  tree, as JGit will try to clone it but its git directory will already exist.\n  This function should be removed as part of PE-12137\n  (https://tickets.vendor.example/browse/PE-12137).",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(526),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        submodulesConfigVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "submodules-config");
        submodulesConfigMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Given a Git repository, return its .gitmodules file as a\n  FileBasedConfig.",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(542),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        removeSubmoduleConfigurationBangVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "remove-submodule-configuration!");
        removeSubmoduleConfigurationBangMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "submodule-path")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Given a repository and a submodule path, remove that submodule from\n  the repository's configuration.",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(549),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        removeSubmoduleBangVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "remove-submodule!");
        removeSubmoduleBangMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "repo"), Symbol.intern((String)null, "submodule-path")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Given a repository and a submodule path, remove that submodule from\n  the repository",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(609),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
        submoduleAddBangVar = (Var)RT.var("galvotor.enterprise.jgit-utils", "submodule-add!");
        // Three-argument arity [git submodule-path submodule-url]. The first argument is the
        // git-wrapped repository, not a path.
        submoduleAddBangMeta = (AFn)RT.map((Object)RT.keyword((String)null, "arglists"),(Object)PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "git"), Symbol.intern((String)null, "submodule-path"), Symbol.intern((String)null, "submodule-url")) })),(Object)RT.keyword((String)null, "doc"),(Object)"Given a git-wrapped repository, a path, and a URL, add the submodule\n   at the given path to the provided repo",(Object)RT.keyword((String)null, "line"),(Object)Integer.valueOf(622),(Object)RT.keyword((String)null, "column"),(Object)Integer.valueOf(1),(Object)RT.keyword((String)null, "file"),(Object)"galvotor/enterprise/jgit_utils.clj");
    }
    
}
