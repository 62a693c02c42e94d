/*
 * Reads two nested settings, the database subname and the broker list, and logs one line for each
 * through the tools.logging log* fn: at warn when the value is absent, else at info with the
 * value. The map itself comes back unchanged, so a caller can keep using it.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (check-config config): logs the database and brokers the settings name, warns of what is missing; returns config. */
public final class service$check_config extends AFunction {
    static final Var LOG = RT.var("clojure.tools.logging", "log*");
    /**
     * Each Var is read with getRawRoot at call time, so log picks up the current logger factory on
     * every call.
     */
    static final Var GET_LOGGER = RT.var("clojure.tools.logging.impl", "get-logger");
    static final Var LOGGER_FACTORY = RT.var("clojure.tools.logging", "*logger-factory*");
    static final Keyword DATABASE = RT.keyword(null, "database");
    static final Keyword SUBNAME = RT.keyword(null, "subname");
    static final Keyword ORCHESTRATOR = RT.keyword(null, "orchestrator");
    static final Keyword PCP_BROKERS = RT.keyword(null, "pcp-brokers");

    public Object invoke(Object config) {
        // A missing :database map makes the outer RT.get return null, and the lookup on null also
        // gives null, so one check covers both levels.
        Object subname = RT.get(RT.get(config, DATABASE), SUBNAME);
        Object brokers = RT.get(RT.get(config, ORCHESTRATOR), PCP_BROKERS);
        log(subname == null ? "warn" : "info", subname == null ? "No database (:database :subname) in the settings" : "Database: " + subname);
        // RT.seq returns null for nil and for an empty collection, so an empty broker vector []
        // warns exactly like a missing one.
        log(RT.seq(brokers) == null ? "warn" : "info", RT.seq(brokers) == null ? "No PCP brokers ([:orchestrator :pcp-brokers]) in the settings" : "PCP brokers: " + brokers);
        return config;
    }

    static void log(String level, String msg) {
        // The logger is looked up again on every call, by the service namespace name.
        Object logger = ((IFn) GET_LOGGER.getRawRoot()).invoke(LOGGER_FACTORY.get(), "galvotor.orchestrator.service");
        ((IFn) LOG.getRawRoot()).invoke(logger, RT.keyword(null, level), null, msg);
    }
}
