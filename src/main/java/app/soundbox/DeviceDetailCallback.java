/*
 * Handles the reply to "device.information" for one discovered soundbox, the second request in the
 * per-row chain started by SoundBoxNetworkAdapter. It reaches the adapter, holder, position and
 * NsdServiceInfo through the DeviceInfoCallback that created it. From the NSD service name it sets
 * the row icon and the type label. After the socket closes it sends "audio.volume" with a
 * SourceCallback as the next handler.
 */
package app.soundbox;

import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import app.websocket.ResponseHandler2;
import app.websocket.SocketSession;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;

public class DeviceDetailCallback extends ResponseHandler2 {
    public final DeviceInfoCallback infoCallback;

    public DeviceDetailCallback(DeviceInfoCallback infoCallback) {
        this.infoCallback = infoCallback;
    }

    @Override
    public void onMessage(SocketSession response, @NonNull String text) {
        super.onMessage(response, text);
        // Each reply closes its socket with WebSocket code 1000, which means normal closure. The
        // next command in the chain is sent from onClosed.
        response.close(1000, "Goodbye !");
        SoundBoxObject object3 = infoCallback.adapter.getGson().fromJson(text, SoundBoxObject.class);

        // The device type is the part of the service name before " ["
        infoCallback.holder.getIcon().setImageResource(SoundBoxType.getTypeBySSID(infoCallback.adapter.getServices().get(infoCallback.position).getServiceName().substring(0,infoCallback.adapter.getServices().get(infoCallback.position).getServiceName().indexOf("[")-1)).drawableId);

        infoCallback.adapter.setWifiManager((WifiManager) infoCallback.holder.getMacText().getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        infoCallback.adapter.getWifiManager().getConnectionInfo();
        // For a service name such as "AUDIA [A1]", indexOf("[") is 6, so substring(0,5) gives
        // "AUDIA" and the label becomes "Audia". A name without "[" makes the end index -2, and
        // substring throws. Any prefix other than the two shown leaves typeText unchanged.
        if(infoCallback.adapter.getServices().get(infoCallback.position).getServiceName().substring(0,infoCallback.adapter.getServices().get(infoCallback.position).getServiceName().indexOf("[")-1).equals("AUDIA")){
            infoCallback.holder.getTypeText().setText("Audia");
        }else if(infoCallback.adapter.getServices().get(infoCallback.position).getServiceName().substring(0,infoCallback.adapter.getServices().get(infoCallback.position).getServiceName().indexOf("[")-1).equals("AUDIA_Plus")){
            infoCallback.holder.getTypeText().setText("Audia_Plus");
        }
    }

    @Override
    public void onClosed(SocketSession response, int code, @NonNull String reason) {
        SoundBoxObject object = new SoundBoxObject("audio.volume");
        // Per ExecutorService.shutdown, shutting down the returned dispatcher's executor still
        // runs the call already submitted but refuses new tasks.
        object.sendCommand(infoCallback.holder.getSettingsButton().getContext(), infoCallback.info, new SourceCallback(this)).dispatcher().executorService().shutdown();
    }
}
