/*
 * Implements the metrics Gauge interface by looking up each method, by its name, in a replaceable
 * map of Clojure functions and invoking the match with this object as first argument. When no
 * function is mapped, clone, hashCode, toString and equals fall back to their Object versions.
 */
package galvotor.orchestrator.metrics.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import com.codahale.metrics.Gauge;

public class Object$Gauge$f64fc98e implements IProxy, Gauge {

	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Conjoining a map onto the current one adds its entries, so a same-named function
		// replaces the old one and other names stay.
		__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap)
				.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(__clojureFnMap, "clone");
		return (fn != null) ? ((IFn) fn)
				.invoke(this) : super.clone();
	}

	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		return (fn != null) ? ((Number) ((IFn) fn)
				.invoke(this)).intValue() : super.hashCode();
	}

	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		return (fn != null) ? (String) ((IFn) fn)
				.invoke(this) : super.toString();
	}

	public boolean equals(Object other) {
		Object fn = RT.get(__clojureFnMap, "equals");
		return (fn != null) ? ((Boolean) ((IFn) fn)
				.invoke(this, other)).booleanValue() : super.equals(other);
	}

	public Object getValue() {
		Object fn = RT.get(__clojureFnMap, "getValue");
		if (fn != null)
			return ((IFn) fn).invoke(this);
		// getValue has no Object default, so an unmapped name fails here.
		throw new UnsupportedOperationException("getValue");
	}
}
