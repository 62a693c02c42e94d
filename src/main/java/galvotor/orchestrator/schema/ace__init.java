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
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__10;
   public static Var const__11;
   public static Var const__12;
   public static Keyword const__13;
   public static Var const__14;
   public static Var const__15;
   public static Var const__16;
   public static AFn const__17;
   public static Var const__18;
   public static Keyword const__19;
   public static Var const__20;
   public static AFn const__22;
   public static AFn const__23;
   public static Var const__24;
   public static AFn const__26;
   public static Keyword const__27;
   public static Var const__28;
   public static Keyword const__29;
   public static Var const__30;
   public static Keyword const__31;
   public static Keyword const__32;
   public static Keyword const__33;
   public static Keyword const__34;
   public static Keyword const__35;
   public static Keyword const__36;
   public static Keyword const__37;
   public static AFn const__38;

   public static void load() {
      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         (new ace$loading__6789__auto____40126()).invoke();
         // The setup transaction is skipped only when the namespace symbol is clojure.core.
         if (!((Symbol)const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new ace$fn__40128());
         }

         const__3.setMeta((IPersistentMap)const__10);
         // Each schema is named via schema-with-name, then vary-meta with assoc adds :ns set to
         // this namespace symbol. target-specification maps :remote-transport to Str and Keyword
         // to Any.
         const__3.bindRoot(((IFn)const__11.getRawRoot()).invoke(((IFn)const__12.getRawRoot()).invoke(RT.map(const__13, const__14.getRawRoot(), const__15.getRawRoot(), const__16.getRawRoot()), const__17), const__18.getRawRoot(), const__19, const__1));
         const__20.setMeta((IPersistentMap)const__22);
         // task-parameter-specification accepts any key with any value; both sides are the Any
         // schema.
         const__20.bindRoot(((IFn)const__11.getRawRoot()).invoke(((IFn)const__12.getRawRoot()).invoke(RT.mapUniqueKeys(const__16.getRawRoot(), const__16.getRawRoot()), const__23), const__18.getRawRoot(), const__19, const__1));
         const__24.setMeta((IPersistentMap)const__26);
         // compiler-options: transaction_uuid is a Uuid; noop, trace, debug, enforce_environment
         // and evaltrace are Bool; environment, certname and job_id are Str.
         const__24.bindRoot(((IFn)const__11.getRawRoot()).invoke(((IFn)const__12.getRawRoot()).invoke(RT.mapUniqueKeys(const__27, const__28.getRawRoot(), const__29, const__30.getRawRoot(), const__31, const__30.getRawRoot(), const__32, const__30.getRawRoot(), const__33, const__30.getRawRoot(), const__34, const__14.getRawRoot(), const__35, const__30.getRawRoot(), const__36, const__14.getRawRoot(), const__37, const__14.getRawRoot()), const__38), const__18.getRawRoot(), const__19, const__1));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "galvotor.orchestrator.schema.ace");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("galvotor.orchestrator.schema.ace", "target-specification");
      // The docstring is the empty string, so the var's doc entry holds no text.
      const__10 = (AFn)RT.map(RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/ace.clj", RT.keyword((String)null, "doc"), "");
      const__11 = (Var)RT.var("clojure.core", "vary-meta");
      const__12 = (Var)RT.var("schema.core", "schema-with-name");
      const__13 = (Keyword)RT.keyword((String)null, "remote-transport");
      const__14 = (Var)RT.var("schema.core", "Str");
      const__15 = (Var)RT.var("schema.core", "Keyword");
      const__16 = (Var)RT.var("schema.core", "Any");
      const__17 = (AFn)Symbol.intern((String)null, "target-specification");
      const__18 = (Var)RT.var("clojure.core", "assoc");
      const__19 = (Keyword)RT.keyword((String)null, "ns");
      const__20 = (Var)RT.var("galvotor.orchestrator.schema.ace", "task-parameter-specification");
      const__22 = (AFn)RT.map(RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/ace.clj", RT.keyword((String)null, "doc"), "");
      const__23 = (AFn)Symbol.intern((String)null, "task-parameter-specification");
      const__24 = (Var)RT.var("galvotor.orchestrator.schema.ace", "compiler-options");
      const__26 = (AFn)RT.map(RT.keyword((String)null, "line"), 13, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "galvotor/orchestrator/schema/ace.clj", RT.keyword((String)null, "doc"), "");
      const__27 = (Keyword)RT.keyword((String)null, "transaction_uuid");
      const__28 = (Var)RT.var("schema.core", "Uuid");
      const__29 = (Keyword)RT.keyword((String)null, "noop");
      const__30 = (Var)RT.var("schema.core", "Bool");
      const__31 = (Keyword)RT.keyword((String)null, "trace");
      const__32 = (Keyword)RT.keyword((String)null, "debug");
      const__33 = (Keyword)RT.keyword((String)null, "enforce_environment");
      const__34 = (Keyword)RT.keyword((String)null, "environment");
      const__35 = (Keyword)RT.keyword((String)null, "evaltrace");
      const__36 = (Keyword)RT.keyword((String)null, "certname");
      const__37 = (Keyword)RT.keyword((String)null, "job_id");
      const__38 = (AFn)Symbol.intern((String)null, "compiler-options");
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      __init0();
      // Bindings pushed here are popped in the finally whether load succeeds or throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.schema.ace__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
