/*
 * Defines the ->InternalPlanStore factory var when the namespace loads. It attaches the var's
 * arglists, doc and file metadata, then binds its root to a function that wraps a bolt client in a
 * new InternalPlanStore.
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

import galvotor.orchestrator.plan_store.internal_store.InternalPlanStore;

/** Load step: the PlanStore of environment code over a BoltClient, made by (->InternalPlanStore bolt-client). */
public final class internal_store$fn__57479 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.plan-store.internal-store", "->InternalPlanStore");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "bolt-client"))})),
        RT.keyword(null, "doc"), "A PlanStore of the plans in environments, asked of the task-runner server through bolt-client\n  (plan-list, plan-metadata); without a source it lists the plans of \"production\".",
        RT.keyword(null, "file"), "galvotor/orchestrator/plan_store/internal_store.clj");

    public Object invoke() {
        FACTORY.setMeta(FACTORY_META);
        // Each load rebinds the root, and create-internal-plan-store reads the root on every call,
        // so it always builds with the latest constructor.
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object boltClient) {
                return new InternalPlanStore(boltClient);
            }
        });
        return FACTORY;
    }
}
