/*
 * Installs the bundle-nodes-with-context var: it sets the var's arglists, doc and file metadata,
 * then binds its root to a new utils$bundle_nodes_with_context instance, and returns the var.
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

/** Load step: defines bundle-nodes-with-context, which makes the targets that await-execute-on-nodes takes. */
public final class utils$fn__49334 extends AFunction {
    static final Var BUNDLE = RT.var("galvotor.orchestrator.bolt.utils", "bundle-nodes-with-context");
    static final IPersistentMap BUNDLE_META = RT.map(
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "nodes"))})),
        RT.keyword(null, "doc"), "The targets of nodes: {:node name :transport t :target executor-target} for each node that\n  the inventory service holds a connection of (ssh, winrm or remote), {:node name :transport \"pcp\"}\n  for the others (their agents), in the order of nodes.",
        RT.keyword(null, "file"), "galvotor/orchestrator/bolt/utils.clj");

    public Object invoke() {
        // Metadata goes on first, so by the time the root is bound the var already carries its doc
        // and arglists.
        BUNDLE.setMeta(BUNDLE_META);
        // Each run of this step binds a fresh function instance and replaces any earlier root.
        BUNDLE.bindRoot(new utils$bundle_nodes_with_context());
        return BUNDLE;
    }
}
