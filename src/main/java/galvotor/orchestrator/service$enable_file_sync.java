/*
 * Calls the three zero-argument fns held in the file sync service map, in the order lock, repo id,
 * live-dir commits, and returns their results under new keys. A missing fn is null and throws
 * NullPointerException when invoked.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

/** (enable-file-sync config file-sync-service): {:file-sync-lock :repo-id :live-dir-commits} of the framework's file sync. */
public final class service$enable_file_sync extends AFunction {
    public Object invoke(Object config, Object fileSyncService) {
        return RT.map(RT.keyword(null, "file-sync-lock"), ((IFn) RT.get(fileSyncService, RT.keyword(null, "get-lock"))).invoke(),
            RT.keyword(null, "repo-id"), ((IFn) RT.get(fileSyncService, RT.keyword(null, "repo-id"))).invoke(),
            RT.keyword(null, "live-dir-commits"), ((IFn) RT.get(fileSyncService, RT.keyword(null, "live-dir-commits"))).invoke());
    }
}
