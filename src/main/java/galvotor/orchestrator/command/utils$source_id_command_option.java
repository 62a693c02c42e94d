/*
 * Builds a new param spec map on each call, taking the roots of the required and is-uuid vars at
 * call time, so redefining either one affects only later calls.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (source-id-command-option): the param spec of a command's required :source_id, a UUID string. */
public final class utils$source_id_command_option extends AFunction {
    static final Var REQUIRED = RT.var("galvotor.validators", "required");
    static final Var IS_UUID = RT.var("galvotor.orchestrator.command.utils", "is-uuid");
    static final Keyword VALIDATORS = RT.keyword(null, "validators");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");
    static final Keyword REQUIRED_KEY = RT.keyword(null, "required");

    public Object invoke() {
        // Unlike the project option, :type here is the String class itself rather than a schema.
        return RT.mapUniqueKeys(VALIDATORS, RT.vector(REQUIRED.getRawRoot(), IS_UUID.getRawRoot()), TYPE, String.class,
                DESCRIPTION, "The ID of the inventory source", REQUIRED_KEY, true);
    }
}
