package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** Target's second condition: true for a WinRM target ({:transport "winrm"}), which WinRMTargetOptions checks. */
public final class client$fn__50838 extends AFunction {
    static final Keyword TRANSPORT = RT.keyword(null, "transport");

    public Object invoke(Object target) {
        // A nil target, a missing :transport or a keyword :winrm gives false; the match is
        // case-sensitive.
        return "winrm".equals(RT.get(target, TRANSPORT));
    }
}
