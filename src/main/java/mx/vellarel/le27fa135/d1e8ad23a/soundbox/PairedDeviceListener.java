/*
 * Handles the single reply to the paired-device JSON-RPC request. It closes the socket as soon as
 * the message arrives, parses the text into a device list, and shows the name of the first
 * connected device in the fragment's pairedTv. If no device is connected, it shows a fallback text
 * from StringVault instead.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import app.strings.StringVault;

import mx.velraria.setup.net.JsonRpcListResponse;
import mx.velraria.setup.net.DeviceInfo;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class PairedDeviceListener extends WebSocketListener {
    private final SoundBoxBluetoothFragment fragment;

    public PairedDeviceListener(SoundBoxBluetoothFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        webSocket.close(1000, StringVault.decrypt("98501"));
        JsonRpcListResponse response = fragment.gson.fromJson(text, JsonRpcListResponse.class);

        try {
            // A null parse result, a null result list or a null pairedTv throws here, and the
            // catch drops it, leaving the label unchanged.
            for (DeviceInfo device : response.result)
                if (device.connected) {
                    fragment.setTextOnUiThread(fragment.pairedTv, device.name);
                    return;
                }
            fragment.setTextOnUiThread(fragment.pairedTv, StringVault.decrypt("98502"));

        } catch (NullPointerException ignored) {
        }
    }

}
