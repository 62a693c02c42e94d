package galvotor.orchestrator;

import clojure.lang.AFunction;

/** (enable-file-sync config file-sync-service): nil; file sync of the code directories joins in a later issue. */
public final class service$enable_file_sync extends AFunction {
    public Object invoke(Object config, Object fileSyncService) {
        return null;
    }
}
