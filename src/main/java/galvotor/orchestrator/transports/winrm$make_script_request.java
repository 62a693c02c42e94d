package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-script-request bolt-client script arguments target): runs script with arguments on target over WinRM. */
public final class winrm$make_script_request extends AFunction {
    static final Var RUN_SCRIPT = RT.var("galvotor.orchestrator.bolt.client", "winrm-run-script");

    public Object invoke(Object boltClient, Object script, Object arguments, Object target) {
        // bolt.client expects target first, so target moves ahead of script and arguments.
        return ((IFn) RUN_SCRIPT.getRawRoot()).invoke(boltClient, target, script, arguments);
    }
}
