/*
 * Defines the ->ProjectPlanStore factory var when the namespace loads. It attaches the var's
 * arglists, doc and file metadata, then binds its root to a function that wraps a bolt client in a
 * new ProjectPlanStore.
 */
package galvotor.orchestrator.plan_store;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import galvotor.orchestrator.plan_store.project_store.ProjectPlanStore;

/** Load step: the PlanStore of versioned projects over a BoltClient, made by (->ProjectPlanStore bolt-client). */
public final class project_store$fn__57517 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.plan-store.project-store", "->ProjectPlanStore");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "bolt-client"))})),
        RT.keyword(null, "doc"), "A PlanStore of the plans in versioned projects (source \"<project_id>_<ref>\"), asked of the\n  task-runner server through bolt-client (project-plan-list, project-plan-metadata).",
        RT.keyword(null, "file"), "galvotor/orchestrator/plan_store/project_store.clj");

    public Object invoke() {
        FACTORY.setMeta(FACTORY_META);
        // Each load rebinds the root, and create-project-plan-store reads the root on every call,
        // so it always builds with the latest constructor.
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object boltClient) {
                return new ProjectPlanStore(boltClient);
            }
        });
        return FACTORY;
    }
}
