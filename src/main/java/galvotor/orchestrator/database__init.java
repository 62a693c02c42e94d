/*
 * Sets up the galvotor.orchestrator.database namespace when the class is initialized. __init0
 * builds the namespace symbol, interns four vars, and assembles their metadata maps and constant
 * roots. load then switches into the namespace and binds each var. The static fields are the only
 * channel between the two methods, so __init0 must run first or load would read null fields. Two
 * vars get plain data roots, a Postgres driver spec and a vector of table/column pairs, and two
 * get function objects.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads the galvotor.orchestrator.database namespace. Class initialization builds every symbol,
 * var and metadata map first, then runs load() to bind the vars in source order.
 */
public class database__init {
  public static Var inNsVar;

  public static AFn nsSymbol;

  public static AFn nsMeta;

  public static AFn clojureCoreSymbol;

  public static Var defaultDbSpecVar;

  public static AFn defaultDbSpecMeta;

  public static AFn defaultDbSpecRoot;

  public static Var dbSequencesVar;

  public static AFn dbSequencesMeta;

  public static AFn dbSequencesRoot;

  public static Var pooledDatasourceVar;

  public static AFn pooledDatasourceMeta;

  public static Var inClauseVar;

  public static AFn inClauseMeta;

  static {
    // This must come before load, which reads every field it fills in. The thread bindings pushed
    // next are popped in the finally block, so they do not stay on the initializing thread even
    // when load throws.
    __init0();
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.database__init").getClassLoader());
    try {
      load();
    } finally {
      Var.popThreadBindings();
    }
  }

  public static void load() {
    // in-ns runs before Namespace.find so that the namespace exists when it is looked up. If the
    // order were reversed, find could return null and the resetMeta call would fail.
    try {
      ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
      ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsMeta);
      ((IFn) new database$loading__6789__auto____41705()).invoke();
      // Symbol equality ignores metadata, so the doc attached to nsSymbol does not affect this
      // test. The symbol never names clojure.core here, so the transaction always runs.
      if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
        LockingTransaction.runInTransaction((Callable) new database$fn__42679());
      }
      // Each var gets its metadata before its root is bound. The vars are bound in a fixed order,
      // so a var bound later is still unbound while the earlier steps run.
      defaultDbSpecVar.setMeta((IPersistentMap) defaultDbSpecMeta);
      defaultDbSpecVar.bindRoot(defaultDbSpecRoot);
      dbSequencesVar.setMeta((IPersistentMap) dbSequencesMeta);
      dbSequencesVar.bindRoot(dbSequencesRoot);
      pooledDatasourceVar.setMeta((IPersistentMap) pooledDatasourceMeta);
      // Unlike the two data vars above, these roots are fresh function instances created during
      // load.
      pooledDatasourceVar.bindRoot(new database$pooled_datasource());
      inClauseVar.setMeta((IPersistentMap) inClauseMeta);
      inClauseVar.bindRoot(new database$in_clause());
    } catch (Throwable undeclared) {
      // rethrow lets a checked exception escape without wrapping. During class initialization the
      // JVM then reports it wrapped in an ExceptionInInitializerError.
      throw rethrow(undeclared);
    }
  }

  public static void __init0() {
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    // The doc on this symbol is separate from the namespace's metadata. load replaces the
    // namespace's metadata with nsMeta, so editing only this copy does not change the namespace
    // doc.
    nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.database"))
        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
            "This namespace defines a function for building a connection pool and a\n  helper for generating IN clauses. Requiring it also loads the jdbc extensions\n  we use for JSONB support in postgres."));
    nsMeta = (AFn) RT.map(RT.keyword(null, "doc"),
        "This namespace defines a function for building a connection pool and a\n  helper for generating IN clauses. Requiring it also loads the jdbc extensions\n  we use for JSONB support in postgres.");
    clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    defaultDbSpecVar = (Var) RT.var("galvotor.orchestrator.database", "default-db-spec");
    defaultDbSpecMeta = (AFn) RT.map(RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/database.clj");
    // A two-entry map naming the JDBC subprotocol and the driver class; it holds no host or
    // credentials.
    defaultDbSpecRoot = (AFn) RT.map(RT.keyword(null, "subprotocol"), "postgresql", RT.keyword(null, "classname"),
        "org.postgresql.Driver");
    dbSequencesVar = (Var) RT.var("galvotor.orchestrator.database", "db-sequences");
    dbSequencesMeta = (AFn) RT.map(RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/database.clj", RT.keyword(null, "doc"),
        "Sequence objects in the database in the form [table column].\n  Used during application startup to reconcile the sequences (since pglogical\n  won't do it for us).\n  If sequences are added to the database schema without being added here, a test\n  will fail.");
    // Seventeen [table column] tuples, each with column id. The value is a vector, so anything
    // that iterates it sees the tables in this order.
    dbSequencesRoot = (AFn) RT.vector(Tuple.create("events", "id"), Tuple.create("job_statuses", "id"),
        Tuple.create("jobs", "id"), Tuple.create("nodes", "id"), Tuple.create("dumplings", "id"),
        Tuple.create("dumplings_nodes", "id"), Tuple.create("dumplings_tasks", "id"),
        Tuple.create("dumplings_node_groups", "id"), Tuple.create("plan_events", "id"),
        Tuple.create("plan_jobs", "id"), Tuple.create("scheduled_jobs", "id"),
        Tuple.create("connection_tests", "id"), Tuple.create("fact_syncs", "id"),
        Tuple.create("scheduled_jobs_new", "id"), Tuple.create("scheduled_job_snapshots", "id"),
        Tuple.create("scheduled_job_runs", "id"), Tuple.create("encrypted_data", "id"));
    pooledDatasourceVar = (Var) RT.var("galvotor.orchestrator.database", "pooled-datasource");
    // Two argument lists are recorded: four parameters, and the same four plus perform-migration?.
    pooledDatasourceMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
            Symbol.intern(null, "pool-name"), Symbol.intern(null, "metrics-registry"),
            Symbol.intern(null, "post-migration-init")),
            Tuple.create(Symbol.intern(null, "db"), Symbol.intern(null, "pool-name"),
                Symbol.intern(null, "metrics-registry"), Symbol.intern(null, "post-migration-init"),
                Symbol.intern(null, "perform-migration?"))})), RT.keyword(null, "doc"),
        "Given a database connection attribute map, merge default config entries and\n  return a JDBC datasource compatible with clojure.java.jdbc that is backed by\n  a connection pool.",
        RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/database.clj");
    inClauseVar = (Var) RT.var("galvotor.orchestrator.database", "in-clause");
    // The single argument vector carries :pre metadata holding (seq coll), which is truthy only
    // for a non-empty coll. The nested map records where that form sits in the source.
    inClauseMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create(Symbol.intern(null, "coll")))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "pre"),
                Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "seq"),
                    Symbol.intern(null, "coll")})))
                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(63),
                            RT.keyword(null, "column"), Integer.valueOf(10))))))})), RT.keyword(null, "doc"),
        "Create an SQL IN clause, with a ? placeholder for every item in coll.", RT.keyword(null, "line"), 60,
        RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/database.clj");
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked and the original throwable is thrown as is.
    // Callers write throw rethrow(...) so that Java sees the branch end.
    throw (T) thrown;
  }
}
