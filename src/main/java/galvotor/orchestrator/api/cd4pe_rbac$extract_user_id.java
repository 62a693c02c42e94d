/*
 * Reads the :id of a user map, such as the validated UserInfo that get-user returns; a map without
 * :id, or nil, gives nil.
 */
package galvotor.orchestrator.api;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (extract-user-id user-info): the :id of a UserInfo. */
public final class cd4pe_rbac$extract_user_id extends AFunction {
    static final Keyword ID = RT.keyword(null, "id");

    public Object invoke(Object userInfo) {
        return RT.get(userInfo, ID);
    }
}
