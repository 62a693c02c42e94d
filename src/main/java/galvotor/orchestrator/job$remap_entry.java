package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

/** (remap-entry coll entry): adds a {:key k :count n} row to coll, a map of keyword k to its summed count. */
public final class job$remap_entry extends AFunction {
    static final Keyword KEY = RT.keyword(null, "key");
    static final Keyword COUNT = RT.keyword(null, "count");

    public Object invoke(Object coll, Object entry) {
        // Any key becomes a keyword by its string form, so "running" and :running both map to
        // :running, and a nil key maps to :null.
        Keyword key = RT.keyword(null, String.valueOf(RT.get(entry, KEY)));
        // A missing count counts as 0. Example: {:running 2} plus {:key "running" :count 3} gives
        // {:running 5}.
        return RT.assoc(coll, key, Numbers.add(RT.get(coll, key, 0L), RT.get(entry, COUNT, 0L)));
    }
}
