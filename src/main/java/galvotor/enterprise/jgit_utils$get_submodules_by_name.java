/*
 * Walks the submodule entries of the repository's index and collects each module name into a
 * vector, in walk order. A repository with no submodules yields an empty vector.
 */
package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.Util;

import java.io.IOException;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.submodule.SubmoduleWalk;

/** (get-submodules-by-name repo): a vector of the module name (.gitmodules section) of every submodule in repo's index. */
public final class jgit_utils$get_submodules_by_name extends AFunction {
    public Object invoke(Object repo) {
        try (SubmoduleWalk walk = SubmoduleWalk.forIndex((Repository) repo)) {
            // A transient vector avoids copying on each conj, and conj's return value must be
            // kept.
            ITransientCollection names = PersistentVector.EMPTY.asTransient();
            while (walk.next()) names = names.conj(walk.getModuleName());
            // After persistent() the transient must not be touched again.
            return names.persistent();
        } catch (IOException | ConfigInvalidException e) {
            // Reading module names consults .gitmodules, so a malformed file surfaces as
            // ConfigInvalidException.
            throw Util.sneakyThrow(e);
        }
    }
}
