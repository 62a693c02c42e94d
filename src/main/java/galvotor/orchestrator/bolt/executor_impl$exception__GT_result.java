package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (exception->result action-name exception targets ruby-runtime): the result set, rubified, of every target failed with
 * the exception's error (bolt.utils/exception->error); the error is logged with action-name. Its static helpers are
 * what the entry points share: their run options and their answer.
 */
public final class executor_impl$exception__GT_result extends AFunction {
    static final Var EXCEPTION_TO_ERROR = RT.var("galvotor.orchestrator.bolt.utils", "exception->error");
    static final Var EXCEPTION_TO_RESULT = RT.var("galvotor.orchestrator.bolt.executor-impl", "exception->result");
    static final Var CLOJURIZE = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var RUBIFY = RT.var("galvotor.orchestrator.bolt.utils", "rubify");
    static final Var LOG = RT.var("clojure.tools.logging", "log*");
    static final Var GET_LOGGER = RT.var("clojure.tools.logging.impl", "get-logger");
    static final Var LOGGER_FACTORY = RT.var("clojure.tools.logging", "*logger-factory*");
    static final Keyword RUBY_RUNTIME = RT.keyword(null, "ruby-runtime");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword ERROR = RT.keyword(null, "_error");
    static final Keyword[] CODE = {RT.keyword(null, "environment"), RT.keyword(null, "project_id"), RT.keyword(null, "ref")};

    public Object invoke(Object actionName, Object exception, Object targets, Object rubyRuntime) {
        // exception must be a Throwable; anything else throws ClassCastException.
        Throwable e = (Throwable) exception;
        // The logger is named after the executor-impl namespace, not this class, so log
        // configuration for that namespace applies.
        Object logger = ((IFn) GET_LOGGER.getRawRoot()).invoke(LOGGER_FACTORY.get(), "galvotor.orchestrator.bolt.executor-impl");
        ((IFn) LOG.getRawRoot()).invoke(logger, RT.keyword(null, "error"), e, "Error running " + actionName + ": " + e.getMessage());
        Object error = ((IFn) EXCEPTION_TO_ERROR.getRawRoot()).invoke(e);
        PersistentVector results = PersistentVector.EMPTY;
        // Produces one failure entry per target, in the targets' order, all sharing one error
        // value. Nil or empty targets give an empty vector.
        for (ISeq s = RT.seq(targets); s != null; s = s.next()) {
            results = results.cons(RT.map(NODE, s.first(), STATUS, "failure", VALUE, RT.map(ERROR, error)));
        }
        return ((IFn) RUBIFY.getRawRoot()).invoke(rubyRuntime, results);
    }

    /** options (Clojure data) with the plan's code of config: its :environment, :project_id and :ref. */
    static Object runOptions(Object config, Object options) {
        // Nil options start from an empty map.
        Object runOptions = options == null ? RT.map() : options;
        // config's values always override these keys in options. A key absent from config is still
        // assoc'd, as nil.
        for (Keyword k : CODE) runOptions = RT.assoc(runOptions, k, RT.get(config, k));
        return runOptions;
    }

    /**
     * The answer of an entry point on (Ruby) targets: (action nodes), nodes the targets clojurized, rubified with
     * (:ruby-runtime config); an exception answers exception->result for action-name.
     */
    static Object answer(Object config, Object targets, String actionName, IFn action) {
        Object rubyRuntime = RT.get(config, RUBY_RUNTIME);
        // This conversion is outside the try, so a failure clojurizing targets propagates to the
        // caller instead of becoming a result.
        Object nodes = ((IFn) CLOJURIZE.getRawRoot()).invoke(targets);
        try {
            // Rubifying is inside the try, so a failure converting the action's result is also
            // answered as failures.
            return ((IFn) RUBIFY.getRawRoot()).invoke(rubyRuntime, action.invoke(nodes));
        } catch (Exception e) {
            // Goes through the var, so a redefined exception->result applies.
            return ((IFn) EXCEPTION_TO_RESULT.getRawRoot()).invoke(actionName, e, nodes, rubyRuntime);
        }
    }

    static Object clojurize(Object value) {
        return ((IFn) CLOJURIZE.getRawRoot()).invoke(value);
    }
}
