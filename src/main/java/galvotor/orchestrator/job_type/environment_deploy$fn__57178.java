/*
 * Installs the ->EnvironmentDeployJobType var. Its metadata is set first, then its root becomes a
 * one-argument fn that wraps config in a new EnvironmentDeployJobType, and the var is returned.
 */
package galvotor.orchestrator.job_type;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import galvotor.orchestrator.job_type.environment_deploy.EnvironmentDeployJobType;

import java.util.Arrays;

/** Load step: the JobType of scheduled deploys, made by (->EnvironmentDeployJobType config). */
public final class environment_deploy$fn__57178 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.job-type.environment-deploy", "->EnvironmentDeployJobType");
    /**
     * Arglists, doc and file are what tools such as doc read from the var.
     */
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})),
        RT.keyword(null, "doc"), "The environment_deploy JobType, running deploys with the service's config.",
        RT.keyword(null, "file"), "galvotor/orchestrator/job_type/environment_deploy.clj");

    public Object invoke() {
        FACTORY.setMeta(FACTORY_META);
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                // Any other arity throws; config is stored as given, without checks.
                return new EnvironmentDeployJobType(config);
            }
        });
        return FACTORY;
    }
}
