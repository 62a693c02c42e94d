/*
 * Defines three named schemas in the galvotor.orchestrator.schema.ace namespace when this class is
 * initialised: target-specification, task-parameter-specification and compiler-options. __init0
 * resolves the clojure.core and schema.core Vars and interns the keywords and symbols. load builds
 * each schema from those fields: it passes a map literal to schema-with-name with a name symbol,
 * and vary-meta assocs :ns onto the result so the schema records the namespace that defines it.
 * Each Var gets its metadata before its root is bound. Because load reads the fields directly,
 * __init0 has to run first, as the static block does.
 */
package galvotor.orchestrator.schema;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class ace__init {
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn clojureCoreSymbol;
   public static Var targetSpecificationVar;
   public static AFn targetSpecificationMeta;
   public static Var varyMetaVar;
   public static Var schemaWithNameVar;
   public static Keyword remoteTransportKeyword;
   public static Var strVar;
   public static Var keywordVar;
   public static Var anyVar;
   public static AFn targetSpecificationSymbol;
   public static Var assocVar;
   public static Keyword nsKeyword;
   public static Var taskParameterSpecificationVar;
   public static AFn taskParameterSpecificationMeta;
   public static AFn taskParameterSpecificationSymbol;
   public static Var compilerOptionsVar;
   public static AFn compilerOptionsMeta;
   public static Keyword transactionUuidKeyword;
   public static Var uuidVar;
   public static Keyword noopKeyword;
   public static Var boolVar;
   public static Keyword traceKeyword;
   public static Keyword debugKeyword;
   public static Keyword enforceEnvironmentKeyword;
   public static Keyword environmentKeyword;
   public static Keyword evaltraceKeyword;
   public static Keyword certnameKeyword;
   public static Keyword jobIdKeyword;
   public static AFn compilerOptionsSymbol;

   public static void load() {
      try {
         ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
         (new ace$loading__6789__auto____40126()).invoke();
         // The registration transaction is skipped only when loading clojure.core itself.
         if (!((Symbol)nsSymbol).equals(clojureCoreSymbol)) {
            LockingTransaction.runInTransaction(new ace$fn__40128());
         }

         targetSpecificationVar.setMeta((IPersistentMap)targetSpecificationMeta);
         // Requires the :remote-transport key with a string value and, through the Keyword key
         // schema, allows further keyword keys with any values. For example, {:remote-transport
         // "x", :port 22} matches, but a map missing :remote-transport, or one with a string key,
         // fails.
         targetSpecificationVar.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.map(remoteTransportKeyword, strVar.getRawRoot(), keywordVar.getRawRoot(), anyVar.getRawRoot()), targetSpecificationSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
         taskParameterSpecificationVar.setMeta((IPersistentMap)taskParameterSpecificationMeta);
         // The single Any-to-Any entry accepts every map, including an empty one, so this schema
         // checks only that the value is a map.
         taskParameterSpecificationVar.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(anyVar.getRawRoot(), anyVar.getRawRoot()), taskParameterSpecificationSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
         compilerOptionsVar.setMeta((IPersistentMap)compilerOptionsMeta);
         // All nine keys are plain keywords, so each is required and no other key is allowed.
         // transaction_uuid must hold a UUID; noop, trace, debug, enforce_environment and
         // evaltrace must hold booleans; environment, certname and job_id must hold strings. A map
         // lacking job_id, or carrying an extra key, fails validation.
         compilerOptionsVar.bindRoot(((IFn)varyMetaVar.getRawRoot()).invoke(((IFn)schemaWithNameVar.getRawRoot()).invoke(RT.mapUniqueKeys(transactionUuidKeyword, uuidVar.getRawRoot(), noopKeyword, boolVar.getRawRoot(), traceKeyword, boolVar.getRawRoot(), debugKeyword, boolVar.getRawRoot(), enforceEnvironmentKeyword, boolVar.getRawRoot(), environmentKeyword, strVar.getRawRoot(), evaltraceKeyword, boolVar.getRawRoot(), certnameKeyword, strVar.getRawRoot(), jobIdKeyword, strVar.getRawRoot()), compilerOptionsSymbol), assocVar.getRawRoot(), nsKeyword, nsSymbol));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.schema.ace");
      clojureCoreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      targetSpecificationVar = (Var)RT.var("galvotor.orchestrator.schema.ace", "target-specification");
      targetSpecificationMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/ace.clj", RT.keyword((String)null, "doc"), "");
      // These Var handles are read with getRawRoot only inside load, so their roots are taken at
      // that moment, not while the fields are filled.
      varyMetaVar = (Var)RT.var("clojure.core", "vary-meta");
      schemaWithNameVar = (Var)RT.var("schema.core", "schema-with-name");
      remoteTransportKeyword = (Keyword)RT.keyword((String)null, "remote-transport");
      strVar = (Var)RT.var("schema.core", "Str");
      keywordVar = (Var)RT.var("schema.core", "Keyword");
      anyVar = (Var)RT.var("schema.core", "Any");
      targetSpecificationSymbol = (AFn)Symbol.intern((String)null, "target-specification");
      assocVar = (Var)RT.var("clojure.core", "assoc");
      nsKeyword = (Keyword)RT.keyword((String)null, "ns");
      taskParameterSpecificationVar = (Var)RT.var("galvotor.orchestrator.schema.ace", "task-parameter-specification");
      taskParameterSpecificationMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/ace.clj", RT.keyword((String)null, "doc"), "");
      taskParameterSpecificationSymbol = (AFn)Symbol.intern((String)null, "task-parameter-specification");
      compilerOptionsVar = (Var)RT.var("galvotor.orchestrator.schema.ace", "compiler-options");
      compilerOptionsMeta = (AFn)RT.map(RT.keyword((String)null, "line"), 13, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/ace.clj", RT.keyword((String)null, "doc"), "");
      // Keys keep their underscores exactly, so input must use :transaction_uuid rather than
      // :transaction-uuid; the same holds for enforce_environment and job_id.
      transactionUuidKeyword = (Keyword)RT.keyword((String)null, "transaction_uuid");
      uuidVar = (Var)RT.var("schema.core", "Uuid");
      noopKeyword = (Keyword)RT.keyword((String)null, "noop");
      boolVar = (Var)RT.var("schema.core", "Bool");
      traceKeyword = (Keyword)RT.keyword((String)null, "trace");
      debugKeyword = (Keyword)RT.keyword((String)null, "debug");
      enforceEnvironmentKeyword = (Keyword)RT.keyword((String)null, "enforce_environment");
      environmentKeyword = (Keyword)RT.keyword((String)null, "environment");
      evaltraceKeyword = (Keyword)RT.keyword((String)null, "evaltrace");
      certnameKeyword = (Keyword)RT.keyword((String)null, "certname");
      jobIdKeyword = (Keyword)RT.keyword((String)null, "job_id");
      compilerOptionsSymbol = (AFn)Symbol.intern((String)null, "compiler-options");
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Throws the caught value through the generic type; erasure removes the cast, so checked
      // throwables pass out of load unwrapped.
      throw (T)thrown;
   }

   static {
      __init0();
      // The loader pushed here comes from this class; popThreadBindings in the finally below
      // undoes the push after load, whether or not load succeeds.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.ace__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
