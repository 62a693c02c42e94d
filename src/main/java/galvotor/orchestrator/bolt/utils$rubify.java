package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Named;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * (rubify ruby-runtime obj): Clojure data as the plain Java data a Ruby runtime takes: maps as hash maps with
 * string keys, sequences as lists, keywords as their names, deeply.
 */
public final class utils$rubify extends AFunction {
    public Object invoke(Object rubyRuntime, Object obj) {
        if (obj instanceof Map) {
            // LinkedHashMap keeps the source map's order. Keys are converted too, and a keyword
            // key keeps only its name, e.g. :a/b gives "b", so keys sharing a name collapse and
            // the later one wins.
            Map<Object, Object> hash = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) obj).entrySet()) hash.put(invoke(rubyRuntime, e.getKey()), invoke(rubyRuntime, e.getValue()));
            return hash;
        }
        if (obj instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) obj) list.add(invoke(rubyRuntime, item));
            return list;
        }
        // rubyRuntime is only passed down to the nested calls. Sets are Collections, so they come
        // out as lists.
        return obj instanceof Named ? ((Named) obj).getName() : obj;
    }
}
