/*
 * Handles the reply to the volume query sent from onResume. The first message sets the seek bar to
 * the reported speaker level, and the socket closing starts the source query. On failure it shows
 * a toast and goes back.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.widget.Toast;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import mx.velraria.setup.net.JsonRpcCommand;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class VolumeStatusListener extends WebSocketListener {

    public final SoundBoxAudioInputFragment fragment;

    public VolumeStatusListener(SoundBoxAudioInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Closing here leads to onClosed once the close handshake finishes, which moves the chain
        // on to the source query. If the socket fails instead, onFailure runs and the chain stops.
        webSocket.close(1000, StringVault.getString("98428"));

        final JsonRpcCommand command = fragment.gson.fromJson(text, JsonRpcCommand.class);
        if(command != null) {
            if(command.result != null) {
                fragment.volumeSeekBar.setProgress(command.result.speaker);
            }
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        fragment.checkSoundSource();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);

        Toast.makeText(fragment.getActivity(), StringVault.getString("98427"), Toast.LENGTH_LONG).show();
        fragment.getActivity().onBackPressed();
    }
}
