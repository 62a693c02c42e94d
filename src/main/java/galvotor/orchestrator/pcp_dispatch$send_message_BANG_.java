/*
 * Serializes a message to JSON and writes it to a websocket connection. The text is rejected with
 * message-too-large when it is longer than the connection's maximum size. Otherwise it is sent
 * while holding the lock on ws. An IOException from the send becomes broker-disconnection carrying
 * the connection's uri, and every other exception is rethrown unchanged.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;

/**
 * Lock a websocket connection and send a message, as JSON: message-too-large past the connection's
 * limit, broker-disconnection when the connection is closed.
 */
public final class pcp_dispatch$send_message_BANG_ extends AFunction {
    static final Var WRITE_STR = RT.var("clojure.data.json", "write-str");
    static final Var GET_MAX_MESSAGE_SIZE = RT.var("galvotor.orchestrator.pcp-dispatch", "get-max-message-size");
    static final Var SEND = RT.var("galvotor.pcp.client", "send!");
    static final Var WS_TO_URI = RT.var("galvotor.orchestrator.pcp-dispatch.dispatch-utils", "ws->uri");
    static final Var MESSAGE_TOO_LARGE = RT.var("galvotor.orchestrator.errors", "message-too-large");
    static final Var BROKER_DISCONNECTION = RT.var("galvotor.orchestrator.errors", "broker-disconnection");

    public Object invoke(Object ws, Object message) {
        String text = (String) ((IFn) WRITE_STR.getRawRoot()).invoke(message);
        Object maxSize = ((IFn) GET_MAX_MESSAGE_SIZE.getRawRoot()).invoke(ws);
        // A nil maximum means no limit. Length counts UTF-16 chars, not bytes: with a limit of 10,
        // an 11-char text throws. The check runs before the lock is taken.
        if (maxSize != null && text.length() > RT.longCast(maxSize)) {
            throw (ExceptionInfo) ((IFn) MESSAGE_TOO_LARGE.getRawRoot()).invoke(message);
        }
        try {
            // Locking on ws makes threads that share one connection call send! one at a time.
            synchronized (ws) {
                return ((IFn) SEND.getRawRoot()).invoke(ws, text);
            }
        } catch (Exception e) {
            // Only IOException is mapped to broker-disconnection, and it names the uri that
            // ws->uri gives for the connection.
            if (e instanceof IOException) {
                throw (ExceptionInfo) ((IFn) BROKER_DISCONNECTION.getRawRoot()).invoke(((IFn) WS_TO_URI.getRawRoot()).invoke(ws));
            }
            // sneakyThrow rethrows the original exception, checked or not, without wrapping it.
            throw Util.sneakyThrow(e);
        }
    }
}
