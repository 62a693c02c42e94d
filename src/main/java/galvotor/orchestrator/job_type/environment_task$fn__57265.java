/*
 * Installs the one-argument factory ->EnvironmentTaskJobType, which wraps a service config in a
 * new EnvironmentTaskJobType. The var gets its doc, arglists and file metadata first, then its
 * root function.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import galvotor.orchestrator.job_type.environment_task.EnvironmentTaskJobType;

import java.util.Arrays;

/** Load step: the JobType of scheduled tasks, made by (->EnvironmentTaskJobType config). */
public final class environment_task$fn__57265 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.job-type.environment-task", "->EnvironmentTaskJobType");
    /**
     * This map replaces the var's whole metadata rather than merging into it. :arglists ([config])
     * is what doc and tooling display.
     */
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})),
        RT.keyword(null, "doc"), "The environment_task JobType, running tasks with the service's config.",
        RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_task.clj");

    public Object invoke() {
        FACTORY.setMeta(FACTORY_META);
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                // Each call builds a fresh instance and stores config as given, with no check at
                // this point.
                return new EnvironmentTaskJobType(config);
            }
        });
        // Returns the var itself, not a job type instance.
        return FACTORY;
    }
}
