/*
 * Builds a function in three stages. The outer call fixes the catalog URL, the middle call fixes
 * the HTTP client, and the innermost call compiles one node. The inner call picks a request body
 * based on either the environment or the project from the code map, sends it through post-request
 * and returns only the response body. The URL string is built once and shared by every client and
 * compile call made from this result.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (create-create-puppet-server-compiler puppet-server-url ssl-config): create-puppet-server-compiler, a fn of
 * [http-client] giving the compiler, a fn of [certname code facts compile-context] that POSTs
 * {:certname :environment|:versioned_project :facts :code compile-context} to <puppet-server-url>/puppet/v4/catalog
 * through core's post-request on http-client and answers the catalog. ssl-config is unused (plain HTTP).
 */
public final class service$create_create_puppet_server_compiler extends AFunction {
    static final Var POST_REQUEST = RT.var("galvotor.orchestrator.core", "post-request");
    static final String CATALOG_PATH = "/puppet/v4/catalog";
    static final Keyword CLIENT = RT.keyword(null, "client");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword CERTNAME = RT.keyword(null, "certname");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword VERSIONED_PROJECT = RT.keyword(null, "versioned_project");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword FACTS = RT.keyword(null, "facts");
    static final Keyword CODE = RT.keyword(null, "code");

    public Object invoke(Object puppetServerUrl, Object sslConfig) {
        // The path is appended to the base as plain text, so the base must not already end in the
        // catalog path.
        final String url = puppetServerUrl + CATALOG_PATH;
        return new AFunction() {
            public Object invoke(final Object httpClient) {
                return new AFunction() {
                    public Object invoke(Object certname, Object code, Object facts, Object compileContext) {
                        Object environment = RT.get(code, ENVIRONMENT);
                        // :environment wins when present. Otherwise the versioned project is
                        // project_id and ref joined by an underscore, so {:project_id "app" :ref
                        // "main"} gives "app_main", and a missing key turns into the text null.
                        // The compile context, not the code map, goes under :code.
                        Object body = environment != null
                            ? RT.map(CERTNAME, certname, ENVIRONMENT, environment, FACTS, facts, CODE, compileContext)
                            : RT.map(CERTNAME, certname, VERSIONED_PROJECT, RT.get(code, PROJECT_ID) + "_" + RT.get(code, REF), FACTS, facts, CODE, compileContext);
                        // post-request gets the URL, a request map holding the body, and the HTTP
                        // client as trailing :client keyword arguments.
                        Object response = ((IFn) POST_REQUEST.getRawRoot()).invoke(url, RT.map(BODY, body), CLIENT, httpClient);
                        return RT.get(response, BODY);
                    }
                };
            }
        };
    }
}
