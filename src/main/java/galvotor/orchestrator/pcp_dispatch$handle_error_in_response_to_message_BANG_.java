/*
 * Removes the message's entries from both subregistries, keyed by its id, its data's
 * transaction_id and the recipient. It then throws a websocket-connection-error built from the
 * recipient and the error reply's :data :description. It never returns normally.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Clears the registry entries of a message answered with an error, and throws a websocket-connection-error carrying its description. */
public final class pcp_dispatch$handle_error_in_response_to_message_BANG_ extends AFunction {
    static final Var DISSOC_BOTH_SUBREGISTRIES = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "dissoc-both-subregistries");
    static final Var WEBSOCKET_CONNECTION_ERROR = RT.var("galvotor.orchestrator.errors", "websocket-connection-error");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword DATA = RT.keyword(null, "data");
    static final Keyword TRANSACTION_ID = RT.keyword(null, "transaction_id");
    static final Keyword DESCRIPTION = RT.keyword(null, "description");

    public Object invoke(Object registry, Object recipientUri, Object message, Object errorResponse) {
        ((IFn) DISSOC_BOTH_SUBREGISTRIES.getRawRoot()).invoke(registry, RT.get(message, ID), RT.get(RT.get(message, DATA), TRANSACTION_ID), recipientUri);
        // The description is nil when the error reply has no :data or no :description.
        Object description = RT.get(RT.get(errorResponse, DATA), DESCRIPTION);
        // The cleanup above runs before the throw, so the registry entries are gone by the time
        // the caller sees the exception.
        throw (ExceptionInfo) ((IFn) WEBSOCKET_CONNECTION_ERROR.getRawRoot()).invoke(recipientUri, description);
    }
}
