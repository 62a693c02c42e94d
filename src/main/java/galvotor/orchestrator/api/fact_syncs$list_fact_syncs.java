/*
 * Lists fact syncs for the API by calling the fact-sync namespace's list-fact-syncs on the
 * database and passing each row through format-fact-sync, keeping the order in which rows arrive.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** (list-fact-syncs database): every fact sync, formatted, in id order. */
public final class fact_syncs$list_fact_syncs extends AFunction {
    static final Var LIST_FACT_SYNCS = RT.var("galvotor.orchestrator.fact-sync", "list-fact-syncs");
    static final Var FORMAT_FACT_SYNC = RT.var("galvotor.orchestrator.api.fact-syncs", "format-fact-sync");

    public Object invoke(Object database) {
        // Starting from an empty vector means no rows gives [] rather than nil. Cons on a vector
        // appends, so row order is kept.
        PersistentVector items = PersistentVector.EMPTY;
        // Both functions are looked up through their vars on every call, so a redefined var takes
        // effect at once.
        for (ISeq s = RT.seq(((IFn) LIST_FACT_SYNCS.getRawRoot()).invoke(database)); s != null; s = s.next()) {
            items = items.cons(((IFn) FORMAT_FACT_SYNC.getRawRoot()).invoke(s.first()));
        }
        return items;
    }
}
