package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.IOException;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.submodule.SubmoduleWalk;

/** (fetch-submodules! repo): fetches from its remote every submodule of repo that has a repository in the working tree. */
public final class jgit_utils$fetch_submodules_BANG_ extends AFunction {
    public Object invoke(Object repo) {
        // Walks the submodules recorded in the index.
        try (SubmoduleWalk walk = SubmoduleWalk.forIndex((Repository) repo)) {
            while (walk.next()) {
                // Each opened submodule repository is closed after its fetch; null means it is not
                // cloned, so it is skipped.
                try (Repository submodule = walk.getRepository()) {
                    if (submodule != null) Git.wrap(submodule).fetch().call();
                }
            }
            // A failed fetch stops the walk, and later submodules are not fetched.
            return null;
        } catch (IOException | GitAPIException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
