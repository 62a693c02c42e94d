/*
 * Defines the ->BoltPlanExecutor factory var at load time. It first attaches the var's arglists
 * and doc metadata, then binds its root to a two-argument function that builds a new executor from
 * config and a pool.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import galvotor.orchestrator.bolt.plan_executor.BoltPlanExecutor;

import java.util.Arrays;

/** Load step: the PlanExecutor that runs plans on the runtimes of a JRuby pool, made by (->BoltPlanExecutor config jruby-pool). */
public final class plan_executor$fn__54126 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.bolt.plan-executor", "->BoltPlanExecutor");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "jruby-pool"))})),
        RT.keyword(null, "doc"), "A PlanExecutor running plans with the service's config on the executors of jruby-pool.",
        RT.keyword(null, "file"), "galvotor/orchestrator/bolt/plan_executor.clj");

    public Object invoke() {
        // setMeta replaces the var's whole metadata map rather than merging into it.
        FACTORY.setMeta(FACTORY_META);
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object config, Object jrubyPool) {
                return new BoltPlanExecutor(config, jrubyPool);
            }
        });
        // Returns the var itself, as a def form does.
        return FACTORY;
    }
}
