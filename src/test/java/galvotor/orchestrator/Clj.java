/*
 * Lets JUnit tests drive the project's Clojure code: a var is found by namespace and name after a
 * require, edn text becomes data, and :kind is read from exception data. Database settings come
 * from environment variables with defaults. The pooled database is opened once per JVM on first
 * use and then shared by every test class.
 */
package galvotor.orchestrator;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** Test helper: calls the project's vars, reads edn, and opens the test database once. */
final class Clj {
    /**
     * Lives for the whole JVM run and is never closed here. Access goes through the class lock in
     * db.
     */
    private static Object db;

    static Object call(String ns, String name, Object... args) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
        return Clojure.var(ns, name).applyTo(RT.seq(args));
    }

    static Object read(String edn) {
        return Clojure.read(edn);
    }

    static Keyword kind(ExceptionInfo e) {
        return (Keyword) RT.get(e.getData(), Keyword.intern("kind"));
    }

    /**
     * An unset variable and an empty one both give the fallback.
     */
    static String env(String name, String fallback) {
        String value = System.getenv(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** The database settings the tests use: those of conf/orchestrator.edn, overridable by PGHOST, PGPORT, PGDATABASE, PGUSER, PGPASSWORD. */
    static Object dbSettings() {
        // subname joins host, port and database as //host:port/database.
        return RT.map(Keyword.intern("subname"), "//" + env("PGHOST", "127.0.0.1") + ":" + env("PGPORT", "5432") + "/" + env("PGDATABASE", "orchestrator_test"),
            Keyword.intern("user"), env("PGUSER", "postgres"), Keyword.intern("password"), env("PGPASSWORD", ""));
    }

    /**
     * The lock stops concurrent callers from each building a pool. Only the first call creates it.
     */
    static synchronized Object db() {
        if (db == null) {
            db = call("galvotor.orchestrator.database", "pooled-datasource", dbSettings(), "orchestrator-test",
                new com.codahale.metrics.MetricRegistry(), Clojure.var("clojure.core", "identity"));
        }
        return db;
    }
}
