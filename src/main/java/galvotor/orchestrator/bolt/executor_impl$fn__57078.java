/*
 * Defines ->BoltExecutorImpl: it gives the Var its metadata and binds its root to a one-argument
 * function that wraps config in a new BoltExecutorImpl, then returns the Var.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

import galvotor.orchestrator.bolt.executor_impl.BoltExecutorImpl;

/** Load step: the ExecutorImpl of a running plan, made by (->BoltExecutorImpl config). */
public final class executor_impl$fn__57078 extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.bolt.executor-impl", "->BoltExecutorImpl");
    static final IPersistentMap FACTORY_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"))})),
        RT.keyword(null, "doc"), "The ExecutorImpl over config (the service config with the plan's :plan-id :user :environment\n  :project_id :ref :ruby-runtime) that the plan runtime calls for each action of a plan.",
        RT.keyword(null, "file"), "galvotor/orchestrator/bolt/executor_impl.clj");

    public Object invoke() {
        // Replaces the Var's metadata with FACTORY_META, so its :arglists reads ([config]).
        FACTORY.setMeta(FACTORY_META);
        // Every call builds a fresh instance; nothing is cached between calls.
        FACTORY.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                return new BoltExecutorImpl(config);
            }
        });
        return FACTORY;
    }
}
