package app.websocket;

/**
 * The open connection a ResponseHandler2 is told about: the OkHttp web socket under the name the
 * sound-box screens use.
 */
public final class SocketSession {

    private final okhttp3.WebSocket socket;

    public SocketSession(okhttp3.WebSocket socket) {
        this.socket = socket;
    }

    public boolean send(String text) {
        return socket.send(text);
    }

    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }
}
