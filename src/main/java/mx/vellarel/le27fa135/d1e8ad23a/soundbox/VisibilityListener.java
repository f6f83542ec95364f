/*
 * Handles the single reply to the visibility JSON-RPC request. The socket is closed at once, the
 * text is parsed into a JsonRpcCommand, and visibilityTv shows "Activado" or "Desactivado" from
 * result.visible. Closing the socket triggers the paired-device check. A failure shows a long
 * toast and leaves the screen.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.widget.Toast;

import app.strings.StringVault;

import mx.velraria.setup.net.JsonRpcCommand;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class VisibilityListener extends WebSocketListener {
    private final SoundBoxBluetoothFragment fragment;

    public VisibilityListener(SoundBoxBluetoothFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Closing here with normal code 1000 leads to onClosed, which starts the paired-device
        // request, so the two requests run one after the other.
        webSocket.close(1000, StringVault.decrypt("98444"));
        JsonRpcCommand response = fragment.gson.fromJson(text, JsonRpcCommand.class);

        // A null parse or a missing result throws inside this block, and the catch swallows it.
        try {
            fragment.setTextOnUiThread(
                    fragment.visibilityTv,
                    response.result.visible ? "Activado" : "Desactivado");

        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // This is the link that chains the second request after the first.
        fragment.checkPairedDevice();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @org.jetbrains.annotations.Nullable Response response) {
        super.onFailure(webSocket, t, response);
        Toast.makeText(fragment.getActivity(), StringVault.decrypt("98443"), Toast.LENGTH_LONG).show();
        // Leaving the screen pauses the fragment, which stops the poller.
        fragment.getActivity().onBackPressed();
    }
}
