package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** Load step: the HttpBoltClient type, imported into galvotor.orchestrator.bolt.client as a deftype is. */
public final class client$fn__52055 extends AFunction {
    static final Symbol NS = Symbol.intern(null, "galvotor.orchestrator.bolt.client");
    static final Class<?> TYPE = RT.classForName("galvotor.orchestrator.bolt.client.HttpBoltClient");

    public Object invoke() {
        // Makes HttpBoltClient resolvable by its short name in the namespace, creating the
        // namespace if absent.
        return Namespace.findOrCreate(NS).importClass(TYPE);
    }
}
