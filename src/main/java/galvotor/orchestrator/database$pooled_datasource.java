/*
 * Builds a pooled JDBC db spec. The caller's settings are laid over default-db-spec, turned into a
 * HikariCP configuration and wrapped as {:datasource pool}. When migration is on, the schema SQL
 * bundled on the classpath runs in one transaction after an advisory lock is taken. The init
 * callback then receives the finished spec. The four-argument form migrates by default.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * (pooled-datasource db pool-name metrics-registry post-migration-init [perform-migration?]):
 * merges default-db-spec into db, builds a HikariCP pool (named pool-name, reporting to the
 * Dropwizard metrics-registry) and returns {:datasource ds}, a clojure.java.jdbc db spec. Unless
 * perform-migration? is false it first applies the schema resource; then it calls
 * (post-migration-init db-spec).
 */
public final class database$pooled_datasource extends AFunction {
    static final Var MERGE = RT.var("clojure.core", "merge");
    static final Var DEFAULT_DB_SPEC = RT.var("galvotor.orchestrator.database", "default-db-spec");
    static final Var DB_TRANSACTION = RT.var("clojure.java.jdbc", "db-transaction*");
    static final Var QUERY = RT.var("clojure.java.jdbc", "query");
    static final Var EXECUTE = RT.var("clojure.java.jdbc", "execute!");
    static final Keyword SUBPROTOCOL = RT.keyword(null, "subprotocol");
    static final Keyword SUBNAME = RT.keyword(null, "subname");
    static final Keyword CLASSNAME = RT.keyword(null, "classname");
    static final Keyword USER = RT.keyword(null, "user");
    static final Keyword PASSWORD = RT.keyword(null, "password");
    static final Keyword DATASOURCE = RT.keyword(null, "datasource");
    static final String SCHEMA_RESOURCE = "galvotor/orchestrator/schema.sql";
    /** Serializes schema application between processes sharing the database. */
    static final long SCHEMA_LOCK_KEY = 0x6761_6c76_6f74_6f72L; // "galvotor"
    /**
     * pg_advisory_xact_lock blocks until the key is free and is released at commit or rollback. So
     * two processes that start together apply the schema one after the other.
     */
    static final String SCHEMA_LOCK_SQL = "SELECT pg_advisory_xact_lock(?)";

    public Object invoke(Object db, Object poolName, Object metricsRegistry, Object postMigrationInit) {
        // Four-argument form: perform-migration? is passed as true.
        return invoke(db, poolName, metricsRegistry, postMigrationInit, Boolean.TRUE);
    }

    public Object invoke(Object db, Object poolName, Object metricsRegistry, Object postMigrationInit, Object performMigration) {
        // db comes second in the merge, so any key the caller supplies overrides the default.
        Object spec = ((IFn) MERGE.getRawRoot()).invoke(DEFAULT_DB_SPEC.getRawRoot(), db);
        HikariConfig config = new HikariConfig();
        config.setJdbcUrl("jdbc:" + RT.get(spec, SUBPROTOCOL) + ":" + RT.get(spec, SUBNAME));
        // The cast requires :classname to be a string or nil.
        config.setDriverClassName((String) RT.get(spec, CLASSNAME));
        if (RT.get(spec, USER) != null) config.setUsername(RT.get(spec, USER).toString());
        if (RT.get(spec, PASSWORD) != null) config.setPassword(RT.get(spec, PASSWORD).toString());
        // A keyword or symbol gives only its name part, so :orch-pool becomes "orch-pool". Any
        // other value is turned into text with toString.
        if (poolName != null) config.setPoolName(poolName instanceof clojure.lang.Named ? ((clojure.lang.Named) poolName).getName() : poolName.toString());
        if (metricsRegistry != null) config.setMetricRegistry(metricsRegistry);
        // Building the data source from the config starts the pool here, before any migration
        // runs.
        Object dbSpec = RT.map(DATASOURCE, new HikariDataSource(config));
        // booleanCast is false only for nil and false. Any other value migrates, including 0 or
        // the string "false".
        if (RT.booleanCast(performMigration)) applySchema(dbSpec);
        // Runs after migration, so the callback sees the current schema. Its return value is
        // ignored, and the same spec is returned.
        if (postMigrationInit != null) ((IFn) postMigrationInit).invoke(dbSpec);
        return dbSpec;
    }

    /** Runs the schema resource in one transaction, holding an advisory lock meanwhile. */
    static void applySchema(Object dbSpec) {
        // The resource is read before the transaction begins, so a missing or unreadable schema
        // fails before any transaction work.
        final String schema = readSchema();
        ((IFn) DB_TRANSACTION.getRawRoot()).invoke(dbSpec, new AFunction() {
            public Object invoke(Object tx) {
                ((IFn) QUERY.getRawRoot()).invoke(tx, RT.vector(SCHEMA_LOCK_SQL, SCHEMA_LOCK_KEY));
                // The whole resource text goes to execute! as one SQL string, so every statement
                // in the file is sent in a single call.
                return ((IFn) EXECUTE.getRawRoot()).invoke(tx, RT.vector(schema));
            }
        });
    }

    static String readSchema() {
        // try-with-resources closes the stream on the success path and on the error path.
        try (InputStream in = RT.baseLoader().getResourceAsStream(SCHEMA_RESOURCE)) {
            // getResourceAsStream returns null instead of throwing when the resource is absent,
            // which is why this check is needed.
            if (in == null) throw new IllegalStateException("Schema resource not found: " + SCHEMA_RESOURCE);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SCHEMA_RESOURCE, e);
        }
    }
}
