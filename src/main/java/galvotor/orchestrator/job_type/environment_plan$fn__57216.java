/*
 * Defines the ->EnvironmentPlanJobType var. Metadata with arglists, doc and source file is
 * attached first, then the root is bound to a fn that builds an EnvironmentPlanJobType from one
 * config argument; the var itself is the result.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import galvotor.orchestrator.job_type.environment_plan.EnvironmentPlanJobType;

import java.util.Arrays;

/** Load step: the JobType of scheduled environment_plan runs, made by (->EnvironmentPlanJobType config). */
public final class environment_plan$fn__57216 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.job-type.environment-plan", "->EnvironmentPlanJobType");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})),
        RT.keyword(null, "doc"), "The environment_plan JobType, running plans with the service's config.",
        RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_plan.clj");

    public Object invoke() {
        FACTORY.setMeta(FACTORY_META);
        // Rebinding the root on reload replaces the factory for every caller that resolves the var
        // afterwards.
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                // Other arities throw; config is not checked here.
                return new EnvironmentPlanJobType(config);
            }
        });
        return FACTORY;
    }
}
