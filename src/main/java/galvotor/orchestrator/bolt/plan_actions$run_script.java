/*
 * Runs a script as a plan step. It looks up the script file's metadata once and builds two request
 * shapes from it. It then hands a per-target callback to the shared node runner. The callback
 * sends an agent request to targets whose transport is "pcp", and an ssh or winrm request to the
 * others, so every target shares the same metadata and arguments.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-script config user nodes {:keys [environment script arguments project_id ref] :as run-options}): the "script"
 * job of the plan on nodes: the script file (its metadata from the code's file metadata store) with arguments through
 * the agents (pcp module "script") and bolt-server (ssh, winrm); answers the node results.
 */
public final class plan_actions$run_script extends AFunction {
    static final Var SSH_SCRIPT = RT.var("galvotor.orchestrator.transports.ssh", "make-script-request");
    static final Var WINRM_SCRIPT = RT.var("galvotor.orchestrator.transports.winrm", "make-script-request");
    static final Keyword SCRIPT = RT.keyword(null, "script");
    static final Keyword ARGUMENTS = RT.keyword(null, "arguments");
    static final Keyword FILENAME = RT.keyword(null, "filename");
    static final Keyword RELATIVE_PATH = RT.keyword(null, "relative_path");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword SHA256 = RT.keyword(null, "sha256");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword PLAN_ACTION = RT.keyword(null, "run-script");

    public Object invoke(Object config, Object user, Object nodes, Object runOptions) {
        Object script = RT.get(runOptions, SCRIPT);
        // Arguments default to an empty vector, so both request shapes and the job options always
        // carry a vector rather than nil.
        final Object arguments = RT.get(runOptions, ARGUMENTS, PersistentVector.EMPTY);
        // Only the first metadata entry returned for the script is used. If none comes back, file
        // is nil and every lookup on it below yields nil.
        final Object file = RT.first(plan_actions$fn__56949.fileMetadatas(config, script, runOptions));
        // Agent targets get the whole metadata map under :script.
        final Object pcpParams = RT.map(SCRIPT, file, ARGUMENTS, arguments);
        // Non-agent targets get only three keys, with :relative_path renamed to :filename.
        final Object boltScript = RT.map(FILENAME, RT.get(file, RELATIVE_PATH), URI, RT.get(file, URI), SHA256, RT.get(file, SHA256));
        // The job record stores the script name as given, not the resolved file metadata.
        Object jobOptions = plan_actions$fn__56949.jobOptions(runOptions).assoc(SCRIPT, script).assoc(ARGUMENTS, arguments);
        // The positional null and false go to the runner unchanged. The callback is called with a
        // job id, a transport and a target.
        return plan_actions$fn__56949.runOnNodes(config, user, nodes, "script", null, jobOptions, PLAN_ACTION, false, new AFunction() {
            public Object invoke(Object jobId, Object transport, Object target) {
                // This is a string comparison with "pcp", so only that exact string value takes
                // the agent path. Every other value falls through to the request lookup.
                if ("pcp".equals(RT.get(target, TRANSPORT))) {
                    return plan_actions$fn__56949.agentRun(transport, RT.get(target, NODE), jobId, "script", "run", pcpParams, true);
                }
                // request picks between the ssh and winrm builders from the target. A null result
                // means neither applies, and the target gets the unsupported result instead.
                IFn request = plan_actions$fn__56949.request(target, SSH_SCRIPT, WINRM_SCRIPT);
                return request == null ? plan_actions$fn__56949.unsupported(target, "run_script") : request.invoke(transport, boltScript, arguments, RT.get(target, TARGET));
            }
        });
    }
}
