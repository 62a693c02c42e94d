package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

/** (submodules-with-paths submodule-ids submodules-dir): a map of each id to its path, submodules-dir/id, or id when submodules-dir is nil. */
public final class jgit_utils$submodules_with_paths extends AFunction {
    public Object invoke(Object submoduleIds, Object submodulesDir) {
        // A slash is appended only when missing: "subs" or "subs/" with id "a" both give "subs/a".
        String prefix = submodulesDir == null ? "" : submodulesDir.toString().endsWith("/") ? submodulesDir.toString() : submodulesDir + "/";
        // Duplicate ids collapse to one entry; a nil or empty id list gives an empty map.
        ITransientMap paths = PersistentArrayMap.EMPTY.asTransient();
        for (ISeq ids = RT.seq(submoduleIds); ids != null; ids = ids.next()) {
            paths = paths.assoc(ids.first(), prefix + ids.first());
        }
        return paths.persistent();
    }
}
