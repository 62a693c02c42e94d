/*
 * Makes sure a JGit repository exists before it is used: the existence test is left to the
 * repo-exists? var, and a failed test becomes an exception that names the repository's directory.
 */
package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.Repository;

/** (validate-repo-exists! repo): nil when repo-exists?, else throws JGit's RepositoryNotFoundException naming its directory. */
public final class jgit_utils$validate_repo_exists_BANG_ extends AFunction {
    static final Var REPO_EXISTS = RT.var("galvotor.enterprise.jgit-utils", "repo-exists?");

    public Object invoke(Object repo) {
        if (!RT.booleanCast(((IFn) REPO_EXISTS.getRawRoot()).invoke(repo))) {
            // RepositoryNotFoundException is a checked exception, and invoke does not declare it,
            // so sneakyThrow is what lets it leave the function; the throw keyword is there only
            // so the compiler sees the branch end.
            throw Util.sneakyThrow(new RepositoryNotFoundException(((Repository) repo).getDirectory()));
        }
        return null;
    }
}
