/*
 * Adapts the generic command-request shape to bolt.client's SSH command call.
 */
package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-command-request bolt-client opts target): runs (:command opts) on target over SSH. */
public final class ssh$make_command_request extends AFunction {
    static final Var RUN_COMMAND = RT.var("galvotor.orchestrator.bolt.client", "ssh-run-command");
    static final Keyword COMMAND = RT.keyword(null, "command");

    public Object invoke(Object boltClient, Object opts, Object target) {
        // Arguments are reordered: target moves ahead of the command, and opts is reduced to its
        // :command, which is nil when absent.
        return ((IFn) RUN_COMMAND.getRawRoot()).invoke(boltClient, target, RT.get(opts, COMMAND));
    }
}
