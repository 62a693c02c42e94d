package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * Macro (defcommand name-var doc-string param-spec args & body): expands to (def name-var {:description
 * doc-string :name (name 'name-var) :params param-spec :execute (fn args body..)}); args is [config user body request].
 */
public final class utils$defcommand extends RestFn {
    static final AFn DEF = Symbol.intern(null, "def");
    static final AFn FN = Symbol.intern("clojure.core", "fn");
    static final AFn NAME = Symbol.intern("clojure.core", "name");
    static final AFn QUOTE = Symbol.intern(null, "quote");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");
    static final Keyword NAME_KEY = RT.keyword(null, "name");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword EXECUTE = RT.keyword(null, "execute");
    static final int EXECUTE_ARITY = 4;

    public int getRequiredArity() {
        // &form and &env come first. The next four are fixed arguments, and anything after args is
        // the body.
        return 6; // &form, &env, name-var, doc-string, param-spec, args
    }

    protected Object doInvoke(Object form, Object env, Object nameVar, Object docString, Object paramSpec, Object args, Object body) {
        // Checked at expansion, so a wrong args vector fails when the command namespace loads, not
        // on its first request.
        if (!(args instanceof IPersistentVector) || ((IPersistentVector) args).count() != EXECUTE_ARITY) {
            throw new IllegalArgumentException("defcommand " + nameVar + ": args must be [config user body request], got " + args);
        }
        // :name becomes (name 'name-var), so 'test_connection gives "test_connection". The body
        // forms follow args inside the fn.
        Object command = RT.mapUniqueKeys(DESCRIPTION, docString, NAME_KEY, RT.list(NAME, RT.list(QUOTE, nameVar)),
                PARAMS, paramSpec, EXECUTE, RT.cons(FN, RT.cons(args, (ISeq) body)));
        return RT.list(DEF, nameVar, command);
    }
}
