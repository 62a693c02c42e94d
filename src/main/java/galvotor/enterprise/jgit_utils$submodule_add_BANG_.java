/*
 * Runs JGit's submodule add for the given path and URL and returns nil instead of the opened
 * submodule repository.
 */
package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.Util;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.lib.Repository;

/** (submodule-add! git submodule-path submodule-url): clones submodule-url at submodule-path and stages it and .gitmodules. */
public final class jgit_utils$submodule_add_BANG_ extends AFunction {
    public Object invoke(Object git, Object submodulePath, Object submoduleUrl) {
        try {
            Repository submodule = ((Git) git).submoduleAdd().setPath((String) submodulePath).setURI((String) submoduleUrl).call();
            // Closing the returned repository right away releases its file handles, since only the
            // side effects are used.
            submodule.close();
            return null;
        } catch (GitAPIException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
