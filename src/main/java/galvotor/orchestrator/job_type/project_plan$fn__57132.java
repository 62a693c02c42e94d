/*
 * Installs ->ProjectPlanJobType, a one-argument factory that wraps a config in a new
 * ProjectPlanJobType. The var's doc, arglists and file metadata are set before its root function.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import galvotor.orchestrator.job_type.project_plan.ProjectPlanJobType;

import java.util.Arrays;

/** Load step: the JobType of scheduled project_plan runs, made by (->ProjectPlanJobType config). */
public final class project_plan$fn__57132 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.job-type.project-plan", "->ProjectPlanJobType");
    /**
     * This map replaces the var's metadata wholesale; it is not merged with what was there.
     */
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})),
        RT.keyword(null, "doc"), "The project_plan JobType, running plans with the service's config.",
        RT.keyword(null, "file"), "galvotor/orchestrator/job_type/project_plan.clj");

    public Object invoke() {
        FACTORY.setMeta(FACTORY_META);
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                // Builds a fresh instance on every call, and config goes straight to the
                // EnvironmentPlanJobType constructor.
                return new ProjectPlanJobType(config);
            }
        });
        // Returns the var itself, not an instance.
        return FACTORY;
    }
}
