package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-upload-request bolt-client job-id files source dest target): uploads files to dest on target over WinRM; source is unused. */
public final class winrm$make_upload_request extends AFunction {
    static final Var UPLOAD_FILE = RT.var("galvotor.orchestrator.bolt.client", "winrm-upload-file");

    public Object invoke(Object boltClient, Object jobId, Object files, Object source, Object dest, Object target) {
        // source is dropped and target moves first. job-id, files and dest keep their relative
        // order.
        return ((IFn) UPLOAD_FILE.getRawRoot()).invoke(boltClient, target, jobId, files, dest);
    }
}
