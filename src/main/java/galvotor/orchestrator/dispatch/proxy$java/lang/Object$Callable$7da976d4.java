/*
 * Implements Callable by sending each method to a Clojure function, which it looks up by method
 * name in a persistent map and invokes with this object as the first argument. The Object methods
 * fall back to Object's own behavior when their name has no entry; call has no fallback.
 * __initClojureFnMappings sets the map whole and __updateClojureFnMappings extends it. Every
 * method reads the map at call time, so a change applies to later calls.
 */
package galvotor.orchestrator.dispatch.proxy$java.lang;

import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.util.concurrent.Callable;

/**
 * proxy$java.lang.Object$Callable$7da976d4 extends Object
 * implements clojure.lang.IProxy, java.util.concurrent.Callable
 */

public class Object$Callable$7da976d4
  implements IProxy, Callable
{
  private volatile IPersistentMap clojureFnMap;

  public void __initClojureFnMappings(IPersistentMap m)
  {
    this.clojureFnMap = m;
  }

  public void __updateClojureFnMappings(IPersistentMap m)
  {
    // Conses the given map onto the current one, which merges its entries; a new function for an
    // existing name replaces the old one.
    this.clojureFnMap = ((IPersistentMap)((IPersistentCollection)this.clojureFnMap).cons(m));
  }

  public IPersistentMap __getClojureFnMappings()
  {
    return this.clojureFnMap;
  }

  public Object clone() throws CloneNotSupportedException
  {
    Object fn = RT.get(this.clojureFnMap, "clone");
    return fn != null ? ((clojure.lang.IFn)fn).invoke(this) : super.clone();
  }

  public int hashCode()
  {
    Object fn = RT.get(this.clojureFnMap, "hashCode");
    return fn != null ? ((Number)((clojure.lang.IFn)fn).invoke(this)).intValue() : super.hashCode();
  }

  public String toString()
  {
    Object fn = RT.get(this.clojureFnMap, "toString");
    return fn != null ? (String)((clojure.lang.IFn)fn).invoke(this) : super.toString();
  }

  public boolean equals(Object other)
  {
    Object fn = RT.get(this.clojureFnMap, "equals");
    return fn != null ? ((Boolean)((clojure.lang.IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
  }

  public Object call()
  {
   // With no "call" entry there is no fallback, unlike the Object methods above, so call() throws
   // rather than returning null.
   Object fn = RT.get(this.clojureFnMap, "call"); 
   if (fn != null) {
       return ((clojure.lang.IFn)fn).invoke(this);
   } else {
       throw new java.lang.UnsupportedOperationException("call");
   }
  }
}
