/*
 * Handles the reply to checkSoundSource. It closes the socket after the first message, parses the
 * reply with the fragment's Gson, and picks one of three actions by the result type.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.velraria.setup.net.JsonRpcCommand;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SourceStatusListener extends WebSocketListener {

    public final SoundBoxAudioInputFragment fragment;

    public SourceStatusListener(SoundBoxAudioInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        webSocket.close(1000, StringVault.getString("98429"));

        final JsonRpcCommand command = fragment.gson.fromJson(text, JsonRpcCommand.class);
        if(command != null) {
            if(command.result != null) {
                // There are three cases. One type chains on to the metadata query. Another writes
                // a fixed text to the other-source view. Any other type checks the optic button if
                // it matches a third value, or the analog button if it does not.
                if(command.result.type.equals(StringVault.getString("98430"))) {
                    fragment.checkSoundMetada();
                } else if(command.result.type.equals(StringVault.getString("98431"))) {
                    fragment.soundboxOtherSource.setText(StringVault.getString("98432"));
                } else {
                    fragment.inputRadioGroup.check(command.result.type.equals(StringVault.getString("98433")) ? R.id.optic : R.id.analog);
                }
            }
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
    }
}
