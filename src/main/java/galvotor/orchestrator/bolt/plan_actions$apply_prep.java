package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (apply-prep config user nodes run-options): the plan's "apply_prep" job on nodes, readying them for an apply
 * (plugins downloaded, facts gathered) for the plan's code: pcp module "apply" action "prep", or bolt-server's
 * apply_prep (ssh, winrm); answers the node results.
 */
public final class plan_actions$apply_prep extends AFunction {
    /**
     * The plan action keyword passed to runOnNodes ties the job's results to this action.
     */
    static final Var SSH_APPLY_PREP = RT.var("galvotor.orchestrator.transports.ssh", "make-apply-prep-request");
    static final Var WINRM_APPLY_PREP = RT.var("galvotor.orchestrator.transports.winrm", "make-apply-prep-request");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword PLAN_ACTION = RT.keyword(null, "apply-prep");

    public Object invoke(Object config, Object user, Object nodes, Object runOptions) {
        // The code and the versioned project are read once per call, so every target of the job
        // prepares for the same code.
        final Object code = plan_actions$fn__56949.code(runOptions);
        final Object versionedProject = plan_actions$fn__56949.versionedProject(runOptions);
        return plan_actions$fn__56949.runOnNodes(config, user, nodes, "apply_prep", null, plan_actions$fn__56949.jobOptions(runOptions), PLAN_ACTION, false,
            new AFunction() {
                public Object invoke(Object jobId, Object transport, Object target) {
                    // A pcp target goes to its agent, and no request fn is looked up for it.
                    if ("pcp".equals(RT.get(target, TRANSPORT))) {
                        return plan_actions$fn__56949.agentRun(transport, RT.get(target, NODE), jobId, "apply", "prep", code, false);
                    }
                    IFn request = plan_actions$fn__56949.request(target, SSH_APPLY_PREP, WINRM_APPLY_PREP);
                    // bolt-server gets the versioned project rather than the code map, so it
                    // receives nil when the plan runs from an environment.
                    return request == null ? plan_actions$fn__56949.unsupported(target, "apply_prep")
                        : request.invoke(transport, RT.get(target, TARGET), versionedProject, jobId);
                }
            });
    }
}
