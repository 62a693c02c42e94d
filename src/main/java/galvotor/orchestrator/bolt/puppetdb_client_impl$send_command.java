/*
 * Posts a command to the fact database's command endpoint and returns the response body converted
 * for the Ruby runtime. The command name, the version and, when found, the payload's certname go
 * in the query string, each URL-encoded. The converted payload is sent as the request body.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * (send-command config command version payload): submits the command (e.g. "replace_facts") of version with payload
 * to PuppetDB's command endpoint (POST <:puppetdb-url>/pdb/cmd/v1 on (:http-client config), certname from the
 * payload); answers PuppetDB's answer ({"uuid" ..}) rubified.
 */
public final class puppetdb_client_impl$send_command extends AFunction {
    static final Var POST_REQUEST = RT.var("galvotor.orchestrator.core", "post-request");
    static final Var CLOJURIZE = RT.var("galvotor.orchestrator.bolt.utils", "clojurize");
    static final Var RUBIFY = RT.var("galvotor.orchestrator.bolt.utils", "rubify");
    static final String COMMAND_PATH = "/pdb/cmd/v1";
    static final Keyword PUPPETDB_URL = RT.keyword(null, "puppetdb-url");
    static final Keyword HTTP_CLIENT = RT.keyword(null, "http-client");
    static final Keyword RUBY_RUNTIME = RT.keyword(null, "ruby-runtime");
    static final Keyword CERTNAME = RT.keyword(null, "certname");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword CLIENT = RT.keyword(null, "client");

    public Object invoke(Object config, Object command, Object version, Object payload) {
        Object body = ((IFn) CLOJURIZE.getRawRoot()).invoke(payload);
        // certname is read from the converted body; if no :certname is found there, the parameter
        // is left out of the query string.
        Object certname = RT.get(body, CERTNAME);
        // For example, command "replace facts" and version 5 give
        // "?command=replace+facts&version=5", since URLEncoder turns spaces into plus signs.
        String url = RT.get(config, PUPPETDB_URL) + COMMAND_PATH + "?command=" + encode(command) + "&version=" + encode(version)
            + (certname == null ? "" : "&certname=" + encode(certname));
        // The HTTP client is passed as a trailing :client key and value after the request map.
        Object response = ((IFn) POST_REQUEST.getRawRoot()).invoke(url, RT.map(BODY, body), CLIENT, RT.get(config, HTTP_CLIENT));
        return ((IFn) RUBIFY.getRawRoot()).invoke(RT.get(config, RUBY_RUNTIME), RT.get(response, BODY));
    }

    /**
     * Every value is turned into text with String.valueOf first, so a null is encoded as the text
     * "null".
     */
    static String encode(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
