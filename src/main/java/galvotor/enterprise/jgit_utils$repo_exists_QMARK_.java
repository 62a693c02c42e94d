package galvotor.enterprise;

import clojure.lang.AFunction;

import org.eclipse.jgit.lib.Repository;

/** (repo-exists? repo): true when the repository's object database exists on disk. */
public final class jgit_utils$repo_exists_QMARK_ extends AFunction {
    public Object invoke(Object repo) {
        // Only the object database is checked, not the working tree or the refs.
        return ((Repository) repo).getObjectDatabase().exists() ? Boolean.TRUE : Boolean.FALSE;
    }
}
