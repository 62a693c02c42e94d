/*
 * Installs deploy-node into its var. The metadata is set first: private, one four-argument
 * arglist, doc text and source file. Then the root is bound to a new function instance, and the
 * var is returned.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/** Load step: defines the private deploy-node, the agent run of one node that run-job hands each node to. */
public final class deploy$fn__43612 extends AFunction {
    static final Var DEPLOY_NODE = RT.var("galvotor.orchestrator.deploy", "deploy-node");
    static final IPersistentMap DEPLOY_NODE_META = RT.map(RT.keyword(null, "private"), Boolean.TRUE,
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"),
            Symbol.intern(null, "job-id"), Symbol.intern(null, "params"), Symbol.intern(null, "node"))})),
        RT.keyword(null, "doc"), "Runs the puppet agent of node with params through the dispatcher and finishes the\n  node with the run's result, or fails it with the error.",
        RT.keyword(null, "file"), "galvotor/orchestrator/deploy.clj");

    public Object invoke() {
        // setMeta replaces the existing metadata and adds back the var's :name and :ns. Only these
        // keys and those two remain.
        DEPLOY_NODE.setMeta(DEPLOY_NODE_META);
        // Each run makes a new instance. Callers that read the var at call time, as the functions
        // here do through getRawRoot, get that instance.
        DEPLOY_NODE.bindRoot(new deploy$deploy_node());
        return DEPLOY_NODE;
    }
}
