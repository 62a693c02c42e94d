/*
 * Sends one activity event for a plan action. With no :activity-reporter in config it returns nil
 * at once. Otherwise it lists the nodes recorded as run for jobId and appends the scope's node
 * group. The event goes to activity.client's report!, whose result is returned.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (report-plan-action-activity job-id plan-id {:keys [database activity-reporter]} user options action-name
 * human-description): reports the action to the activity service: the user, the job's nodes, and the node group
 * of options' scope when it ran on one. Nothing without an activity reporter.
 */
public final class utils$report_plan_action_activity extends AFunction {
    static final Var GET_NODES_RUN = RT.var("galvotor.orchestrator.command.utils", "get-nodes-run");
    static final Var REPORT = RT.var("galvotor.activity.client", "report!");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword ACTIVITY_REPORTER = RT.keyword(null, "activity-reporter");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword TYPE = RT.keyword(null, "type");

    public Object invoke(Object jobId, Object planId, Object config, Object user, Object options, Object actionName, Object humanDescription) {
        Object reporter = RT.get(config, ACTIVITY_REPORTER);
        // Returning here means the database is not queried when there is no reporter.
        if (reporter == null) return null;
        PersistentVector objects = PersistentVector.EMPTY;
        // Each node name from get-nodes-run becomes {:type "node" :name n}, and cons on a vector
        // appends, so the order that call returns is kept.
        for (ISeq s = RT.seq(((IFn) GET_NODES_RUN.getRawRoot()).invoke(RT.get(config, DATABASE), jobId)); s != null; s = s.next()) {
            objects = objects.cons(RT.map(TYPE, "node", NAME, s.first()));
        }
        // Options with no :scope, or a scope without :node_group, leave group nil, and then no
        // group object is added.
        Object group = RT.get(RT.get(options, RT.keyword(null, "scope")), RT.keyword(null, "node_group"));
        // The group goes last, e.g. nodes a and b with group g give [{node a} {node b} {node_group
        // g}].
        if (group != null) objects = objects.cons(RT.map(TYPE, "node_group", ID, group));
        // The subject takes the user's :id and uses its :login as :name, while actionName,
        // humanDescription, jobId and planId pass through as given.
        return ((IFn) REPORT.getRawRoot()).invoke(reporter, RT.map(RT.keyword(null, "service"), "orchestrator",
            RT.keyword(null, "subject"), RT.map(ID, RT.get(user, ID), NAME, RT.get(user, RT.keyword(null, "login"))),
            RT.keyword(null, "objects"), objects, RT.keyword(null, "action"), actionName, RT.keyword(null, "description"), humanDescription,
            RT.keyword(null, "job"), jobId, RT.keyword(null, "plan"), planId));
    }
}
