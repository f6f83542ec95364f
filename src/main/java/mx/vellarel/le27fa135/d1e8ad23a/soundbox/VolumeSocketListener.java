/*
 * Listener for the volume command from VolumeChangeListener. It closes the socket as soon as it
 * opens. On failure it shows a long toast and goes back from the audio input screen.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.widget.Toast;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class VolumeSocketListener extends WebSocketListener {

    public final VolumeChangeListener listener;

    public VolumeSocketListener(VolumeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        webSocket.close(1000, StringVault.getString("98404"));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);

        // The activity is reached through the click listener's fragment, so this needs that
        // fragment to still be attached.
        Toast.makeText(listener.fragment.getActivity(), StringVault.getString("98403"), Toast.LENGTH_LONG).show();
        listener.fragment.getActivity().onBackPressed();
    }
}
