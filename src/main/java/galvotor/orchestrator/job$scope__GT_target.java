/*
 * Produces a readable target for a job scope. A scope naming an application or instance is
 * rendered as a reference by canonicalize. Otherwise the first present key among nodes, query and
 * node_group picks a fixed label, and anything else gives unknown scope.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (scope->target scope): an application or instance scope gives its canonical type or resource ref
 * ("foo::bar[x]" → "Foo::Bar[x]"); any other scope a description of its kind ("node list", ...).
 */
public final class job$scope__GT_target extends AFunction {
    static final Keyword APPLICATION = RT.keyword(null, "application");
    static final Keyword INSTANCE = RT.keyword(null, "instance");
    static final Object[][] SCOPE_DESCRIPTIONS = {
        {RT.keyword(null, "nodes"), "node list"},
        {RT.keyword(null, "query"), "PuppetDB query"},
        {RT.keyword(null, "node_group"), "node group"}};
    static final String UNKNOWN_SCOPE = "unknown scope";

    public Object invoke(Object scope) {
        // application wins over instance when both are set; instance is only the fallback.
        Object ref = RT.get(scope, APPLICATION, RT.get(scope, INSTANCE));
        if (ref != null) return canonicalize(ref.toString());
        // Keys are checked in array order, so a scope with both nodes and query reads as a node
        // list.
        for (Object[] kind : SCOPE_DESCRIPTIONS) {
            if (RT.get(scope, kind[0]) != null) return kind[1];
        }
        return UNKNOWN_SCOPE;
    }

    static String canonicalize(String ref) {
        // Only the part before the first '[' is recased.
        int bracket = ref.indexOf('[');
        String type = bracket < 0 ? ref : ref.substring(0, bracket);
        StringBuilder canonical = new StringBuilder();
        // The -1 limit keeps trailing empty segments, so "foo::" becomes "Foo::" instead of "Foo".
        for (String segment : type.split("::", -1)) {
            if (canonical.length() > 0) canonical.append("::");
            // Each segment is capitalised and the rest of it lower-cased, so "PROFILE::web" gives
            // "Profile::Web". Empty segments stay empty.
            canonical.append(segment.isEmpty() ? segment : Character.toUpperCase(segment.charAt(0)) + segment.substring(1).toLowerCase());
        }
        // The bracketed title, from the first '[' on, is appended untouched and keeps its case.
        return bracket < 0 ? canonical.toString() : canonical + ref.substring(bracket);
    }
}
