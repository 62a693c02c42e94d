package galvotor.orchestrator.pcp_dispatch;

import clojure.lang.AFunction;

/** (uri->certname uri): the host part of a pcp uri, "pcp://agent.com/agent" → "agent.com". */
public final class dispatch_utils$uri__GT_certname extends AFunction {
    static final String SCHEME_SEPARATOR = "://";

    public Object invoke(Object uri) {
        String s = uri.toString();
        int start = s.indexOf(SCHEME_SEPARATOR);
        // Without a scheme the whole string counts as host and path, so "agent.com/agent" still
        // gives "agent.com".
        start = start < 0 ? 0 : start + SCHEME_SEPARATOR.length();
        int end = s.indexOf('/', start);
        // With no slash after the host, the rest of the string is the certname.
        return s.substring(start, end < 0 ? s.length() : end);
    }
}
