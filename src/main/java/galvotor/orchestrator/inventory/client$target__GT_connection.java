/*
 * Converts one target map into the inventory connection shape that overwrite_targets posts.
 * :transport becomes :type and :name becomes the one-element :certnames. The secret keys go to
 * :sensitive_parameters, and every other key except :connection-id goes to :parameters. For
 * example, {:name "web1" :transport "ssh" :user "root" :password "p" :connection-id 7} gives
 * {:type "ssh" :certnames ["web1"] :parameters {:user "root"} :sensitive_parameters {:password
 * "p"}}.
 */
package galvotor.orchestrator.inventory;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * (target->connection target): the inventory connection of one target: :type its :transport, :certnames
 * its :name, its secrets (password, private-key, sudo-password) as :sensitive_parameters, the rest as :parameters.
 */
public final class client$target__GT_connection extends AFunction {
    static final Var DISSOC = RT.var("clojure.core", "dissoc");
    static final Var SELECT_KEYS = RT.var("clojure.core", "select-keys");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword CONNECTION_ID = RT.keyword(null, "connection-id");
    static final Keyword PASSWORD = RT.keyword(null, "password");
    static final Keyword PRIVATE_KEY = RT.keyword(null, "private-key");
    static final Keyword SUDO_PASSWORD = RT.keyword(null, "sudo-password");
    /**
     * select-keys on this tuple keeps only the secrets the target actually has; absent ones are
     * left out rather than set to nil.
     */
    static final Object SENSITIVE_KEYS = Tuple.create(PASSWORD, PRIVATE_KEY, SUDO_PASSWORD);
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword CERTNAMES = RT.keyword(null, "certnames");
    static final Keyword PARAMETERS = RT.keyword(null, "parameters");
    static final Keyword SENSITIVE_PARAMETERS = RT.keyword(null, "sensitive_parameters");

    public Object invoke(Object target) {
        // :connection-id is removed here and placed nowhere else, so it does not reach the
        // inventory.
        Object parameters = ((IFn) DISSOC.getRawRoot()).invoke(target, NAME, TRANSPORT, CONNECTION_ID, PASSWORD, PRIVATE_KEY, SUDO_PASSWORD);
        return RT.map(TYPE, RT.get(target, TRANSPORT), CERTNAMES, Tuple.create(RT.get(target, NAME)),
            PARAMETERS, parameters, SENSITIVE_PARAMETERS, ((IFn) SELECT_KEYS.getRawRoot()).invoke(target, SENSITIVE_KEYS));
    }
}
