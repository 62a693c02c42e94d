package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** Target's first condition: true for an SSH target ({:transport "ssh"}), which SshTargetOptions checks. */
public final class client$fn__50836 extends AFunction {
    static final Keyword TRANSPORT = RT.keyword(null, "transport");

    public Object invoke(Object target) {
        // A nil target, a missing :transport or a keyword :ssh gives false; the match is
        // case-sensitive.
        return "ssh".equals(RT.get(target, TRANSPORT));
    }
}
