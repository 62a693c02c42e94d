/*
 * Splits parameters in two: the sensitive map comes from extract-sensitive-parameters, and the
 * rest is parameters minus each of its keys.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (partition-parameters metadata parameters): [sensitive-params other-params], split by the action's
 * (task's or plan's) metadata through job/extract-sensitive-parameters.
 */
public final class job_type$partition_parameters extends AFunction {
    static final Var EXTRACT_SENSITIVE_PARAMETERS = RT.var("galvotor.orchestrator.job", "extract-sensitive-parameters");

    public Object invoke(Object metadata, Object parameters) {
        Object sensitive = ((IFn) EXTRACT_SENSITIVE_PARAMETERS.getRawRoot()).invoke(metadata, parameters);
        Object other = parameters;
        // A nil or empty sensitive map leaves parameters whole; {:user "a" :pass "x"} with
        // sensitive {:pass "x"} yields [{:pass "x"} {:user "a"}].
        for (ISeq s = RT.keys(sensitive); s != null; s = s.next()) other = RT.dissoc(other, s.first());
        return RT.vector(sensitive, other);
    }
}
