/*
 * Builds one {:command ...} map from run-options and reuses it for every target. Agent runs get it
 * as module params with output on, so a pcp result's value is {:stdout :stderr :exit_code}.
 * ssh/winrm requests get it alongside the transport and the target.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-command config user nodes {:keys [environment command project_id ref] :as run-options}): the "command" job of
 * the plan on nodes: the command through the agents (pcp module "command") and bolt-server (ssh, winrm); answers the
 * node results.
 */
public final class plan_actions$run_command extends AFunction {
    static final Var SSH_COMMAND = RT.var("galvotor.orchestrator.transports.ssh", "make-command-request");
    static final Var WINRM_COMMAND = RT.var("galvotor.orchestrator.transports.winrm", "make-command-request");
    static final Keyword COMMAND = RT.keyword(null, "command");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword PLAN_ACTION = RT.keyword(null, "run-command");

    public Object invoke(Object config, Object user, Object nodes, Object runOptions) {
        // Built once, outside the dispatch fn, and shared by all targets.
        final Object opts = RT.map(COMMAND, RT.get(runOptions, COMMAND));
        // The job record also carries :command, even when run-options has none.
        Object jobOptions = plan_actions$fn__56949.jobOptions(runOptions).assoc(COMMAND, RT.get(runOptions, COMMAND));
        return plan_actions$fn__56949.runOnNodes(config, user, nodes, "command", null, jobOptions, PLAN_ACTION, false, new AFunction() {
            public Object invoke(Object jobId, Object transport, Object target) {
                if ("pcp".equals(RT.get(target, TRANSPORT))) {
                    // output true makes the value hold raw stdout, stderr and the exit code
                    // instead of parsed stdout.
                    return plan_actions$fn__56949.agentRun(transport, RT.get(target, NODE), jobId, "command", "run", opts, true);
                }
                IFn request = plan_actions$fn__56949.request(target, SSH_COMMAND, WINRM_COMMAND);
                // Here the arguments go in the order transport, opts, target, unlike the upload
                // and apply requests.
                return request == null ? plan_actions$fn__56949.unsupported(target, "run_command") : request.invoke(transport, opts, RT.get(target, TARGET));
            }
        });
    }
}
