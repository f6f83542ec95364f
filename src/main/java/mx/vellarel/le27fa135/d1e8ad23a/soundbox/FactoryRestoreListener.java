/*
 * WebSocket listener for the command sent by factoryRestore. It ignores the reply's content and
 * closes the socket with normal code 1000 at the first message.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import app.strings.StringVault;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

class FactoryRestoreListener  extends WebSocketListener {
    private final SoundBoxLocationFragment fragment;
    FactoryRestoreListener(SoundBoxLocationFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        webSocket.close(1000, StringVault.get("98784"));
    }
}
