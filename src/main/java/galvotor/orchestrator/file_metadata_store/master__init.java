/*
 * Loads the Clojure namespace galvotor.orchestrator.file-metadata-store.master when the class is
 * initialized. The static block runs __init0 to intern the vars and build their metadata maps,
 * then runs load with namespace and loader bindings pushed. load switches to the namespace, runs
 * its setup functions, and binds get-file-metadata and create-master-file-metadata-store to their
 * function objects. __init0 must run before load, because load uses the fields it fills.
 */
package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class master__init
{

  public static Var inNsVar;

  public static AFn nsSymbol;

  public static AFn clojureCoreSymbol;

  public static Var getFileMetadataVar;

  public static AFn getFileMetadataMeta;

  public static Var createMasterStoreVar;

  public static AFn createMasterStoreMeta;

  static
  {
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.file_metadata_store.master__init")
        .getClassLoader());
    // The bindings pushed just above are popped in finally, so they are removed even when load
    // throws.
    try
    {
      load();
    }
    finally
    {
      Var.popThreadBindings();
    }
  }

  public static void load()
  {
    try
    {
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      new master$loading__6789__auto____54137().invoke();
      // Setup runs inside a transaction unless the namespace being loaded is clojure.core itself.
      if (!(nsSymbol.equals(clojureCoreSymbol)))
        LockingTransaction.runInTransaction(new master$fn__54185());
      // Metadata is attached before the root is bound, so the var already carries its private flag
      // and arglists when the function becomes reachable.
      getFileMetadataVar.setMeta((IPersistentMap) getFileMetadataMeta);
      getFileMetadataVar.bindRoot(new master$get_file_metadata());
      new master$fn__54192().invoke();
      createMasterStoreVar.setMeta((IPersistentMap) createMasterStoreMeta);
      createMasterStoreVar.bindRoot(new master$create_master_file_metadata_store());
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public static void __init0()
  {
    inNsVar = (Var) RT.var("clojure.core", "in-ns");

    nsSymbol = (AFn) Symbol
        .intern(null, "galvotor.orchestrator.file-metadata-store.master");

    clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");

    getFileMetadataVar = (Var) RT.var(
        "galvotor.orchestrator.file-metadata-store.master",
        "get-file-metadata");

    // Marks get-file-metadata private and records one arity of five parameters, from http-client
    // to params, plus its source position.
    getFileMetadataMeta = (AFn) RT
        .map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE,
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] { Tuple.create(
                Symbol.intern(null, "http-client"),
                Symbol.intern(null, "master-url"),
                Symbol.intern(null, "mount"),
                Symbol.intern(null, "subpath"),
                Symbol.intern(null, "params")) })),
            RT.keyword(null, "line"), Integer.valueOf(7),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"),
            "galvotor/orchestrator/file_metadata_store/master.clj" });

    createMasterStoreVar = (Var) RT
        .var("galvotor.orchestrator.file-metadata-store.master",
            "create-master-file-metadata-store");

    createMasterStoreMeta = (AFn) RT
        .map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] { Tuple
                .create(Symbol.intern(null, "master-url"),
                    Symbol.intern(null, "ssl-config")) })),
            RT.keyword(null, "line"), Integer.valueOf(35),
            RT.keyword(null, "column"), Integer.valueOf(1),
            RT.keyword(null, "file"),
            "galvotor/orchestrator/file_metadata_store/master.clj" });
  }

  // Rethrows any throwable unchanged, without wrapping checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The cast to the type parameter is unchecked, so the original throwable leaves unwrapped. The
    // throw of the returned value at the call site is never reached.
    throw (T) thrown;
  }

}
