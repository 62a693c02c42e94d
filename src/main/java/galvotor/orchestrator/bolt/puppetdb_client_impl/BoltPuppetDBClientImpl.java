/*
 * Implements the client interface by forwarding each call to the namespace function of the same
 * name, with the held config as that function's first argument.
 */
package galvotor.orchestrator.bolt.puppetdb_client_impl;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.PuppetDBClientImpl;

/** The fact DB as a running plan reaches it, over config (:puppetdb-client :ruby-runtime ...): each method is the puppetdb-client-impl fn of that name. */
public final class BoltPuppetDBClientImpl implements PuppetDBClientImpl {
    static final String NS = "galvotor.orchestrator.bolt.puppetdb-client-impl";
    static final Var FACTS_FOR_NODE = RT.var(NS, "facts-for-node");
    static final Var MAKE_QUERY = RT.var(NS, "make-query");
    static final Var SEND_COMMAND = RT.var(NS, "send-command");

    /**
     * Every forwarded call receives this same config.
     */
    public final Object config;

    public BoltPuppetDBClientImpl(Object config) {
        this.config = config;
    }

    /**
     * The function is read from the var's root on each call, so a redefined function takes effect
     * without making new instances.
     */
    public Object factsForNode(Object certnames) {
        return ((IFn) FACTS_FOR_NODE.getRawRoot()).invoke(config, certnames);
    }

    public Object makeQuery(Object query, Object path) {
        return ((IFn) MAKE_QUERY.getRawRoot()).invoke(config, query, path);
    }

    public Object sendCommand(Object command, Object version, Object payload) {
        return ((IFn) SEND_COMMAND.getRawRoot()).invoke(config, command, version, payload);
    }
}
