/*
 * WebSocket listener for the close command: as soon as the socket opens, it closes it with code
 * 1000 (normal closure) and handles no reply.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import app.strings.StringVault;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class CloseSocketListener extends WebSocketListener {

    public final CloseClickListener listener;

    public CloseSocketListener(CloseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        webSocket.close(1000, StringVault.getString("98535"));
    }

}
