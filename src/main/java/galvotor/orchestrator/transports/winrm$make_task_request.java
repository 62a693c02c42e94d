package galvotor.orchestrator.transports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (make-task-request bolt-client opts task-data target): runs the task task-data on target over WinRM with (:params opts). */
public final class winrm$make_task_request extends AFunction {
    static final Var RUN_TASK = RT.var("galvotor.orchestrator.bolt.client", "winrm-run-task");
    static final Keyword PARAMS = RT.keyword(null, "params");

    public Object invoke(Object boltClient, Object opts, Object taskData, Object target) {
        // target moves first and task-data follows. Only :params is taken from opts, so a missing
        // key passes nil.
        return ((IFn) RUN_TASK.getRawRoot()).invoke(boltClient, target, taskData, RT.get(opts, PARAMS));
    }
}
