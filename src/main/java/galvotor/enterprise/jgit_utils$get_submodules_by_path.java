/*
 * Walks the submodule entries of the repository's index and gathers each path into a vector, in
 * walk order. It returns an empty vector when there are none.
 */
package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.Util;

import java.io.IOException;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.submodule.SubmoduleWalk;

/** (get-submodules-by-path repo): a vector of the path of every submodule in repo's index. */
public final class jgit_utils$get_submodules_by_path extends AFunction {
    public Object invoke(Object repo) {
        try (SubmoduleWalk walk = SubmoduleWalk.forIndex((Repository) repo)) {
            // conj on a transient may return a new object, hence the reassignment.
            ITransientCollection paths = PersistentVector.EMPTY.asTransient();
            while (walk.next()) paths = paths.conj(walk.getPath());
            // This freezes the transient into an ordinary persistent vector.
            return paths.persistent();
        } catch (IOException e) {
            // Paths come from the index alone, so only IOException is caught here.
            throw Util.sneakyThrow(e);
        }
    }
}
