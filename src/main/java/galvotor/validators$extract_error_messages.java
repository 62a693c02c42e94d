/*
 * Flattens a nested error structure into one vector by depth-first recursion into a single
 * transient vector, which invoke makes persistent once. Map values are descended in the map's own
 * order, other collections item by item, and every other non-nil leaf is appended. For example {:a
 * {:b ["x"]} :c ["y"]} gives ["x" "y"].
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** (extract-error-messages error-map): the messages of a nested map of key path to message lists, as one vector. */
public final class validators$extract_error_messages extends AFunction {
    public Object invoke(Object errorMap) {
        ITransientCollection messages = PersistentVector.EMPTY.asTransient();
        collect(errorMap, messages);
        return messages.persistent();
    }

    static void collect(Object errors, ITransientCollection messages) {
        if (errors instanceof IPersistentMap) {
            for (Object vs = RT.seq(RT.vals(errors)); vs != null; vs = RT.next(vs)) collect(RT.first(vs), messages);
        } else if (errors instanceof IPersistentCollection) {
            for (Object ms = RT.seq(errors); ms != null; ms = RT.next(ms)) collect(RT.first(ms), messages);
        } else if (errors != null) {
            messages.conj(errors);
        }
    }
}
