/*
 * Builds the argument vector for an agent run from an options map. It starts from the
 * puppet-flags-const vector and appends flags in the fixed row order of FLAGS. Rows marked
 * WITH_VALUE add the flag and then its value whenever the option is non-nil. Other rows add just
 * the flag when the option is truthy. A :usecacheonfailure of exactly false also appends the
 * negated flag at the very end.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

/**
 * The flags for an agent run: puppet-flags-const, then the flag of each of options' noop, no_noop,
 * debug, trace, evaltrace (when true), timeouts, ordering and tags (with their value), use_cached_catalog, usecacheonfailure.
 */
public final class pcp_dispatch$puppet_run_flags extends AFunction {
    static final Var PUPPET_FLAGS_CONST = RT.var("galvotor.orchestrator.pcp-dispatch", "puppet-flags-const");
    /**
     * Marker in a FLAGS row's third slot meaning the flag is followed by the option's value as a
     * separate argument.
     */
    static final Object WITH_VALUE = RT.keyword(null, "value");
    /**
     * Each row holds an option key, the flag text and an optional WITH_VALUE. Row order decides
     * the order of flags in the output.
     */
    static final Object[][] FLAGS = {
        {RT.keyword(null, "noop"), "--noop"},
        {RT.keyword(null, "no_noop"), "--no-noop"},
        {RT.keyword(null, "debug"), "--debug"},
        {RT.keyword(null, "trace"), "--trace"},
        {RT.keyword(null, "evaltrace"), "--evaltrace"},
        {RT.keyword(null, "filetimeout"), "--filetimeout", WITH_VALUE},
        {RT.keyword(null, "http_connect_timeout"), "--http_connect_timeout", WITH_VALUE},
        {RT.keyword(null, "http_keepalive_timeout"), "--http_keepalive_timeout", WITH_VALUE},
        {RT.keyword(null, "http_read_timeout"), "--http_read_timeout", WITH_VALUE},
        {RT.keyword(null, "ordering"), "--ordering", WITH_VALUE},
        {RT.keyword(null, "skip_tags"), "--skip_tags", WITH_VALUE},
        {RT.keyword(null, "tags"), "--tags", WITH_VALUE},
        {RT.keyword(null, "use_cached_catalog"), "--use_cached_catalog"},
        {RT.keyword(null, "usecacheonfailure"), "--usecacheonfailure"}};
    static final Object USECACHEONFAILURE = RT.keyword(null, "usecacheonfailure");
    static final String NO_USECACHEONFAILURE = "--no-usecacheonfailure";

    public Object invoke(Object options) {
        // cons on a persistent vector appends at the end and returns a new vector, so
        // puppet-flags-const itself is never changed.
        IPersistentVector flags = (IPersistentVector) PUPPET_FLAGS_CONST.getRawRoot();
        for (Object[] flag : FLAGS) {
            Object value = RT.get(options, flag[0]);
            if (flag.length > 2) {
                // Only nil skips a value flag, so false or an empty list still adds it. For
                // example, :tags ["a" "b"] adds "--tags" and then "a,b".
                if (value != null) flags = flags.cons(flag[1]).cons(flagValue(value));
            } else if (RT.booleanCast(value)) {
                flags = flags.cons(flag[1]);
            }
        }
        // the agent uses its cached catalog on failure by default, so false needs the negated flag
        if (Boolean.FALSE.equals(RT.get(options, USECACHEONFAILURE))) flags = flags.cons(NO_USECACHEONFAILURE);
        return flags;
    }

    static String flagValue(Object value) {
        // Non-sequential values such as numbers or strings use String.valueOf, so :filetimeout 30
        // gives "30".
        if (!(value instanceof Sequential)) return String.valueOf(value);
        StringBuilder joined = new StringBuilder();
        for (ISeq s = RT.seq(value); s != null; s = s.next()) {
            // Elements are joined with commas and no spaces, so ["web" "db" "lb"] gives
            // "web,db,lb". An empty sequence yields an empty string.
            joined.append(joined.length() == 0 ? "" : ",").append(s.first());
        }
        return joined.toString();
    }
}
