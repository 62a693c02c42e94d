/*
 * Validates a body against a spec map and returns the failure texts. walk goes through the spec
 * entries, extends a key path and descends into nested maps. check reads the value at that path
 * with get-in, splits each validator form into function, extra arguments and an optional :message,
 * and runs it. Failed texts collect in an errors map keyed by path, which extract-error-messages
 * flattens.
 */
package galvotor;

import clojure.lang.AFunction;
import clojure.lang.Fn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (validate-all body validations): runs bouncer-style validations ({field v}, {field [v [v arg..] ..]}, nested
 * maps, vector paths, or command param specs {field {:validators [..]}}); returns the messages, or nil if none.
 */
public final class validators$validate_all extends AFunction {
    static final Var APPLY = RT.var("clojure.core", "apply");
    static final Var GET_IN = RT.var("clojure.core", "get-in");
    static final Var UPDATE_IN = RT.var("clojure.core", "update-in");
    static final Var FNIL = RT.var("clojure.core", "fnil");
    static final Var CONJ = RT.var("clojure.core", "conj");
    static final Var FORMAT_MESSAGE = RT.var("galvotor.validators", "format-message");
    static final Var EXTRACT_ERROR_MESSAGES = RT.var("galvotor.validators", "extract-error-messages");
    static final Keyword PATH = RT.keyword(null, "path");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword ARGS = RT.keyword(null, "args");
    static final Keyword METADATA = RT.keyword(null, "metadata");
    static final Keyword MESSAGE = RT.keyword(null, "message");
    static final Keyword OPTIONAL = RT.keyword(null, "optional");
    static final Keyword VALIDATOR = RT.keyword(null, "validator");
    static final Keyword VALIDATORS = RT.keyword(null, "validators");
    static final Keyword MESSAGE_FUNCTION = RT.keyword(null, "message-function");

    public Object invoke(Object body, Object validations) {
        // Starts from an empty path and errors map. An empty result becomes nil, so callers test
        // success against nil.
        Object errors = walk(body, PersistentVector.EMPTY, validations, PersistentArrayMap.EMPTY);
        Object messages = ((IFn) EXTRACT_ERROR_MESSAGES.getRawRoot()).invoke(errors);
        return RT.count(messages) == 0 ? null : messages;
    }

    Object walk(Object body, IPersistentVector prefix, Object validations, Object errors) {
        for (Object es = RT.seq(validations); es != null; es = RT.next(es)) {
            Object entry = RT.first(es);
            Object key = RT.first(entry);
            Object spec = RT.second(entry);
            IPersistentVector path = prefix;
            // A vector key is a multi-level path, so {[:a :b] v} checks (get-in body [:a :b]); any
            // other key adds one level. cons builds a new persistent vector, so prefix stays
            // intact for the next entry.
            if (key instanceof IPersistentVector) {
                for (Object ks = RT.seq(key); ks != null; ks = RT.next(ks)) path = path.cons(RT.first(ks));
            } else {
                path = path.cons(key);
            }
            // A map holding :validators is a parameter spec and is replaced by that list. Any
            // other map holds nested field specs and is walked under the current path.
            if (spec instanceof IPersistentMap && ((IPersistentMap) spec).containsKey(VALIDATORS)) spec = RT.get(spec, VALIDATORS);
            errors = spec instanceof IPersistentMap ? walk(body, path, spec, errors) : check(body, path, spec, errors);
        }
        return errors;
    }

    Object check(Object body, IPersistentVector path, Object spec, Object errors) {
        Object value = ((IFn) GET_IN.getRawRoot()).invoke(body, path);
        // Decides between one form with arguments and a list of forms. [v 5] is single because 5
        // is not a validator. [v w] and [v [w 3]] are lists because every rest item is a validator
        // or a form that starts with one.
        boolean single = !(spec instanceof IPersistentVector) || isValidator(RT.first(spec)) && hasArgument(RT.next(spec));
        Object forms = single ? RT.vector(spec) : spec;
        for (Object fs = RT.seq(forms); fs != null; fs = RT.next(fs)) {
            Object form = RT.first(fs);
            Object validator = form instanceof IPersistentVector ? RT.first(form) : form;
            IPersistentVector args = PersistentVector.EMPTY;
            Object message = null;
            for (Object as = form instanceof IPersistentVector ? RT.next(form) : null; as != null; as = RT.next(as)) {
                // :message followed by a value sets the message and skips that value. A trailing
                // :message with nothing after it becomes an ordinary argument.
                if (MESSAGE.equals(RT.first(as)) && RT.next(as) != null) {
                    as = RT.next(as);
                    message = RT.first(as);
                } else {
                    args = args.cons(RT.first(as));
                }
            }
            Object meta = RT.meta(validator);
            // Only validators whose metadata marks :optional pass a nil value; all others still
            // run on nil.
            if (value == null && RT.booleanCast(RT.get(meta, OPTIONAL))) continue;
            // apply passes the value first, then the extra args: [v 3] runs (v value 3).
            if (RT.booleanCast(((IFn) APPLY.getRawRoot()).invoke(validator, value, RT.seq(args)))) continue;
            Object error = RT.mapUniqueKeys(PATH, path, VALUE, value, ARGS, args, METADATA, meta, MESSAGE, message);
            // A :message-function from the metadata builds the text only when no explicit :message
            // was given. Otherwise format-message is used.
            Object messageFn = message == null ? RT.get(meta, MESSAGE_FUNCTION) : null;
            Object text = ((IFn) (messageFn != null ? messageFn : FORMAT_MESSAGE.getRawRoot())).invoke(error);
            // fnil makes conj start from [], so texts for the same path accumulate in order.
            errors = ((IFn) UPDATE_IN.getRawRoot()).invoke(errors, path, ((IFn) FNIL.getRawRoot()).invoke(CONJ.getRawRoot(), PersistentVector.EMPTY), text);
        }
        return errors;
    }

    static boolean isValidator(Object f) {
        return f instanceof Fn && RT.get(RT.meta(f), VALIDATOR) != null;
    }

    /**
     * Returns true as soon as a rest item is neither a validator nor a vector headed by one; an
     * empty rest gives false.
     */
    static boolean hasArgument(Object rest) {
        for (Object xs = RT.seq(rest); xs != null; xs = RT.next(xs)) {
            Object x = RT.first(xs);
            if (!isValidator(x) && !(x instanceof IPersistentVector && isValidator(RT.first(x)))) return true;
        }
        return false;
    }
}
