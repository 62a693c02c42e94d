package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.Util;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;

/** (add! git file-pattern): stages what file-pattern names, as git add does; returns the updated index (a DirCache). */
public final class jgit_utils$add_BANG_ extends AFunction {
    public Object invoke(Object git, Object filePattern) {
        try {
            // Only the casts are checked; a non-Git or non-String argument fails with
            // ClassCastException.
            return ((Git) git).add().addFilepattern((String) filePattern).call();
        } catch (GitAPIException e) {
            // Rethrows the checked GitAPIException unwrapped, since invoke cannot declare it.
            throw Util.sneakyThrow(e);
        }
    }
}
