/*
 * Tears a submodule down in a fixed order. It removes the configuration entries, drops the gitlink
 * from the index, and stages the edited .gitmodules. Then it deletes the working directory and the
 * git-dir under the modules directory at the same relative path.
 */
package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.FileUtils;

/**
 * (remove-submodule! repo submodule-path): removes its configuration, unstages its gitlink (staging .gitmodules),
 * and deletes its working directory and its git-dir under modules/.
 */
public final class jgit_utils$remove_submodule_BANG_ extends AFunction {
    static final Var REMOVE_CONFIGURATION = RT.var("galvotor.enterprise.jgit-utils", "remove-submodule-configuration!");
    static final Var ADD = RT.var("galvotor.enterprise.jgit-utils", "add!");
    static final Var GIT_DIR_BASE = RT.var("galvotor.enterprise.jgit-utils", "get-submodule-git-dir-base");
    /**
     * RECURSIVE removes directories with their contents, and SKIP_MISSING makes an absent path a
     * no-op, as for a submodule that was never cloned.
     */
    static final int DELETE_TREE = FileUtils.RECURSIVE | FileUtils.SKIP_MISSING;

    public Object invoke(Object repo, Object submodulePath) {
        Repository repository = (Repository) repo;
        String path = (String) submodulePath;
        Git git = Git.wrap(repository);
        ((IFn) REMOVE_CONFIGURATION.getRawRoot()).invoke(repo, path);
        try {
            // setCached(true) drops only the index entry. The files on disk are deleted further
            // down.
            git.rm().setCached(true).addFilepattern(path).call();
            ((IFn) ADD.getRawRoot()).invoke(git, Constants.DOT_GIT_MODULES);
            FileUtils.delete(new File(repository.getWorkTree(), path), DELETE_TREE);
            FileUtils.delete(new File((File) ((IFn) GIT_DIR_BASE.getRawRoot()).invoke(repo), path), DELETE_TREE);
        } catch (IOException | GitAPIException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
