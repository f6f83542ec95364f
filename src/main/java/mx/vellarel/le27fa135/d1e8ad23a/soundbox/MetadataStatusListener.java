/*
 * Handles the reply to checkSoundMetada. It closes the socket after the first message and shows
 * the reported provider name in the fragment's other-source text view.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import app.strings.StringVault;

import mx.velraria.setup.net.JsonRpcCommand;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class MetadataStatusListener extends WebSocketListener {

    public final SoundBoxAudioInputFragment fragment;

    public MetadataStatusListener(SoundBoxAudioInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // One reply is expected, so the socket is closed with code 1000 before the text is parsed.
        webSocket.close(1000, StringVault.getString("98434"));

        final JsonRpcCommand command = fragment.gson.fromJson(text, JsonRpcCommand.class);
        // Only a reply that carries a result changes the text.
        if(command.result != null) {
            fragment.soundboxOtherSource.setText(command.result.provider.name);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
    }

}
