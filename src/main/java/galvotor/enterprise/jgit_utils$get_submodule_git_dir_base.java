package galvotor.enterprise;

import clojure.lang.AFunction;

import java.io.File;

import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.Repository;

/** (get-submodule-git-dir-base repo): the File of repo's modules directory, where JGit keeps each submodule's git-dir. */
public final class jgit_utils$get_submodule_git_dir_base extends AFunction {
    public Object invoke(Object repo) {
        // Uses the common directory, so a linked worktree shares the main repository's modules
        // directory.
        return new File(((Repository) repo).getCommonDirectory(), Constants.MODULES);
    }
}
