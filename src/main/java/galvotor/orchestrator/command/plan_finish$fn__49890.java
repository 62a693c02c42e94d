package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The plan_finish command's :execute [config user body request]: finishes the plan job (plan-job/finish-plan-job, by
 * its owner: plan-already-finished for one that has ended) with the body's result and status; answers the plan job.
 */
public final class plan_finish$fn__49890 extends AFunction {
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Var ACCEPTED_OPTIONS = RT.var("galvotor.orchestrator.command.plan-finish", "accepted-options");
    static final Var FINISH_PLAN_JOB = RT.var("galvotor.orchestrator.plan-job", "finish-plan-job");

    public Object invoke(Object config, Object user, Object body, Object request) {
        // select-keys silently drops every body key not in accepted-options. The result of
        // finish-plan-job is returned as the response as is.
        return ((IFn) FINISH_PLAN_JOB.getRawRoot()).invoke(config, ((IFn) SELECT_KEYS.getRawRoot()).invoke(body, ACCEPTED_OPTIONS.getRawRoot()), user);
    }
}
