/*
 * Pushes gathered facts into PuppetDB, one POST for each target whose result succeeded, each
 * carrying that target's :value as its facts. The client type is checked before anything is sent,
 * and the auth header is built once for all targets. The certnames are returned in input order.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.puppetdb.token_client.TokenClient;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;

/**
 * (update-facts-in-pdb puppetdb-client facts-task-resultset): sends each successful target's facts (its result's :value)
 * to the PuppetDB of puppetdb-client (a TokenClient: its URL, HTTP client and token) as a "replace facts" command,
 * version 5, POSTed to <puppetdb-url>/pdb/cmd/v1; returns the certnames sent.
 */
public final class project_gather_target_facts$update_facts_in_pdb extends AFunction {
    static final Var POST_REQUEST = RT.var("galvotor.orchestrator.core", "post-request");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword STATUS = RT.keyword(null, "status");
    static final Keyword VALUE = RT.keyword(null, "value");
    static final Keyword BODY = RT.keyword(null, "body");
    static final Keyword HEADERS = RT.keyword(null, "headers");
    static final Keyword CLIENT = RT.keyword(null, "client");
    /**
     * URLEncoder encodes the space in the command name as "+", and the certname is appended for
     * each target.
     */
    static final String COMMAND_PATH = "/pdb/cmd/v1?command=" + URLEncoder.encode("replace facts", StandardCharsets.UTF_8) + "&version=5&certname=";
    /**
     * Every payload names this environment and producer, whatever the target.
     */
    static final String ENVIRONMENT = "production";
    static final String PRODUCER = "orchestrator";

    public Object invoke(Object puppetdbClient, Object factsTaskResultset) {
        if (!(puppetdbClient instanceof TokenClient)) {
            throw new IllegalArgumentException("Facts are sent through a PuppetDB TokenClient, not " + puppetdbClient);
        }
        TokenClient client = (TokenClient) puppetdbClient;
        // No token means no X-Authentication header at all, not an empty one.
        Object headers = client.token == null ? PersistentArrayMap.EMPTY : RT.map("X-Authentication", client.token);
        PersistentVector sent = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(factsTaskResultset); s != null; s = s.next()) {
            Object result = s.first();
            // The status is compared with the string "success", so anything else, a keyword
            // included, skips the target.
            if (!"success".equals(RT.get(result, STATUS))) continue;
            Object certname = RT.get(result, NODE);
            // A missing :value sends an empty fact map. The producer timestamp is the ISO-8601
            // text of the moment each payload is built.
            Object payload = RT.map(RT.keyword(null, "certname"), certname, RT.keyword(null, "environment"), ENVIRONMENT,
                RT.keyword(null, "values"), RT.get(result, VALUE, PersistentArrayMap.EMPTY), RT.keyword(null, "producer_timestamp"), Instant.now().toString(),
                RT.keyword(null, "producer"), PRODUCER);
            // The certname is URL-encoded, so "web 1" becomes certname=web+1.
            String url = client.puppetdbUrl + COMMAND_PATH + URLEncoder.encode(String.valueOf(certname), StandardCharsets.UTF_8);
            ((IFn) POST_REQUEST.getRawRoot()).invoke(url, RT.map(BODY, payload, HEADERS, headers), CLIENT, client.httpClient);
            sent = sent.cons(certname);
        }
        return sent;
    }
}
