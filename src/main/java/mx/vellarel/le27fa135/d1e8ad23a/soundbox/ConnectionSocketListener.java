/*
 * Handles the reply to the JSON-RPC command that waitForConnection sends to a known device. The
 * first message is parsed with the fragment's Gson. Then, on the main thread, the waiting view is
 * hidden, getLocations runs and the location container is shown. Socket failures go to
 * showServiceError.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import app.strings.StringVault;

import mx.velraria.setup.net.JsonRpcCommand;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

class ConnectionSocketListener extends WebSocketListener {
    private final SoundBoxLocationFragment fragment;
    ConnectionSocketListener(SoundBoxLocationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Closing before parsing means later messages are not handled. 1000 is the WebSocket
        // normal-closure code.
        webSocket.close(1000, StringVault.get("98730"));

        JsonRpcCommand jsonRpcCommand = fragment.gson.fromJson(text, JsonRpcCommand.class);
        // The reply must carry a result with an interface. The macAddress set here is later joined
        // into the device IDs built by getDeviceLocation and setSelectedLocation.
        fragment.macAddress = jsonRpcCommand.result._interface.hwaddress;
        // The socket's thread may not touch views, so the rest runs on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.soundboxTryConnection.setVisibility(View.GONE);
                fragment.getLocations();
                fragment.soundboxContainerLocation.setVisibility(View.VISIBLE);
            }
        });

    }
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        fragment.showServiceError();
    }
}
