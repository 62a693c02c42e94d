/*
 * Builds a fresh param spec map on each call. It reads the validator and schema var roots at call
 * time, so a redefined is-project is picked up by the next call.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** (project-command-option): the param spec of a command's required :project, a map checked by is-project. */
public final class utils$project_command_option extends AFunction {
    static final Var REQUIRED = RT.var("galvotor.validators", "required");
    static final Var IS_PROJECT = RT.var("galvotor.orchestrator.command.utils", "is-project");
    static final Var ANY = RT.var("schema.core", "Any");
    static final Keyword VALIDATORS = RT.keyword(null, "validators");
    static final Keyword TYPE = RT.keyword(null, "type");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");
    static final Keyword REQUIRED_KEY = RT.keyword(null, "required");

    public Object invoke() {
        // required is listed ahead of is-project, and :type is schema's Any rather than a class.
        return RT.mapUniqueKeys(VALIDATORS, RT.vector(REQUIRED.getRawRoot(), IS_PROJECT.getRawRoot()), TYPE, ANY.getRawRoot(),
                DESCRIPTION, "The project, as its project_id and ref", REQUIRED_KEY, true);
    }
}
