package app.websocket;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * An OkHttp web-socket listener whose callbacks get the connection as a SocketSession: a
 * subclass overrides the ones it needs.
 */
public abstract class ResponseHandler2 extends WebSocketListener {

    public void onOpen(SocketSession session, Response2 response) {
    }

    public void onMessage(SocketSession session, String text) {
    }

    public void onClosing(SocketSession session, int code, String reason) {
    }

    public void onClosed(SocketSession session, int code, String reason) {
    }

    public void onFailure(SocketSession session, Throwable error, Response2 response) {
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        onOpen(new SocketSession(webSocket), new Response2(response));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        onMessage(new SocketSession(webSocket), text);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        onClosing(new SocketSession(webSocket), code, reason);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        onClosed(new SocketSession(webSocket), code, reason);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
        onFailure(new SocketSession(webSocket), error, new Response2(response));
    }
}
