/*
 * Builds and returns the ex-info for a task target that does not exist, without throwing it, with
 * its data tagged by the namespaced kind keyword.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (unknown-task-target dumpling): returns the ex-info for a task target (dumpling) that does not
 * exist.
 */
public final class errors$unknown_task_target extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Var STR = RT.var("clojure.core", "str");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword UNKNOWN_TASK_TARGET = RT.keyword("galvotor.orchestrator", "unknown-task-target");
    static final Keyword DUMPLING = RT.keyword(null, "dumpling");

    public Object invoke(Object dumpling) {
        // str prints dumpling after the prefix, so "db-1" gives "Unknown task target: db-1" and
        // nil gives the bare prefix.
        Object msg = ((IFn) STR.getRawRoot()).invoke("Unknown task target: ", dumpling);
        // The same message is used as the exception message and is kept again under :msg; the
        // target goes under :details :dumpling.
        return ((IFn) EX_INFO.getRawRoot()).invoke(msg, RT.mapUniqueKeys(KIND, UNKNOWN_TASK_TARGET, MSG, msg, DETAILS, RT.mapUniqueKeys(DUMPLING, dumpling)));
    }
}
