/*
 * Removes the leftover git-dirs of submodules that JGit reports as uninitialized. It gets the
 * modules directory from get-submodule-git-dir-base, then asks JGit for the status of every
 * submodule and checks that map against the JGitSubmodulesStatus schema. Only then does it delete
 * base/path for each UNINITIALIZED entry. Checked exceptions are rethrown unchanged through
 * sneakyThrow.
 */
package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.submodule.SubmoduleStatus;
import org.eclipse.jgit.submodule.SubmoduleStatusType;
import org.eclipse.jgit.util.FileUtils;

/**
 * (delete-uninitialized-submodule-git-dirs! repo): deletes the git-dir under modules/ of every submodule whose status
 * (a JGitSubmodulesStatus map of path to SubmoduleStatus) is UNINITIALIZED.
 */
public final class jgit_utils$delete_uninitialized_submodule_git_dirs_BANG_ extends AFunction {
    /**
     * The vars are looked up by name once, when the class loads, and their roots are read at each
     * call, so a redefined var takes effect.
     */
    static final Var VALIDATE = RT.var("schema.core", "validate");
    static final Var JGIT_SUBMODULES_STATUS = RT.var("galvotor.enterprise.jgit-utils", "JGitSubmodulesStatus");
    static final Var GIT_DIR_BASE = RT.var("galvotor.enterprise.jgit-utils", "get-submodule-git-dir-base");

    public Object invoke(Object repo) {
        File base = (File) ((IFn) GIT_DIR_BASE.getRawRoot()).invoke(repo);
        try {
            // schema.core/validate returns the map when it matches and throws otherwise, so a
            // mismatch deletes nothing.
            Object statuses = ((IFn) VALIDATE.getRawRoot()).invoke(JGIT_SUBMODULES_STATUS.getRawRoot(),
                PersistentHashMap.create(Git.wrap((Repository) repo).submoduleStatus().call()));
            for (ISeq entries = RT.seq(statuses); entries != null; entries = entries.next()) {
                IMapEntry entry = (IMapEntry) entries.first();
                if (((SubmoduleStatus) entry.val()).getType() == SubmoduleStatusType.UNINITIALIZED) {
                    // SKIP_MISSING makes an absent git-dir a no-op instead of an IOException; a
                    // key of libs/a deletes base/libs/a.
                    FileUtils.delete(new File(base, (String) entry.key()), FileUtils.RECURSIVE | FileUtils.SKIP_MISSING);
                }
            }
            return null;
        } catch (IOException | GitAPIException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
