/*
 * Expands one inventory connection into target maps. connection->target-base is computed once, and
 * each certname is assoc'd onto that base as :name, so two certnames yield two targets that share
 * every other key. Empty or nil certnames give an empty vector, and duplicate certnames give
 * duplicate targets.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** (resolve-targets-from-connection connection certnames): one target per certname, the connection's base plus :name. */
public final class client$resolve_targets_from_connection extends AFunction {
    static final Var TARGET_BASE = RT.var("galvotor.orchestrator.inventory.client", "connection->target-base");
    static final Keyword NAME = RT.keyword(null, "name");

    public Object invoke(Object connection, Object certnames) {
        Object base = ((IFn) TARGET_BASE.getRawRoot()).invoke(connection);
        ITransientCollection targets = PersistentVector.EMPTY.asTransient();
        // Built in a transient vector and made persistent once at the end; the order follows
        // certnames.
        for (ISeq s = RT.seq(certnames); s != null; s = s.next()) targets = targets.conj(RT.assoc(base, NAME, s.first()));
        return targets.persistent();
    }
}
