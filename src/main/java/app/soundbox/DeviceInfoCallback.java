/*
 * Starts the per-row request chain for a soundbox found over NSD and keeps the adapter, row
 * holder, position and service that the later handlers reach through it. The reply to
 * "network.information" puts the bracketed part of the service name into the row and into the
 * adapter's deviceId. A failure sets the row title to "No Disponible". On close it sends
 * "device.information" with a DeviceDetailCallback built around this object.
 */
package app.soundbox;

import android.net.nsd.NsdServiceInfo;

import androidx.annotation.NonNull;

import app.websocket.Response2;
import app.websocket.SocketSession;
import app.websocket.ResponseHandler2;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;

public class DeviceInfoCallback extends ResponseHandler2 {
    public final SoundBoxNetworkAdapter adapter;
    public final SoundBoxNetworkAdapter.SoundBoxViewHolder holder;
    public final int position;
    public final NsdServiceInfo info;

    public DeviceInfoCallback(SoundBoxNetworkAdapter adapter, SoundBoxNetworkAdapter.SoundBoxViewHolder holder, int position, NsdServiceInfo info) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onMessage(SocketSession response, @NonNull String text) {
        response.close(1000, "Goodbye !");
        SoundBoxObject object2 = adapter.getGson().fromJson(text, SoundBoxObject.class);
        // The identifier shown is the part of the service name between the square brackets
        holder.getMacText().setText(adapter.getServices().get(position).getServiceName().substring(adapter.getServices().get(position).getServiceName().indexOf("[")+1,adapter.getServices().get(position).getServiceName().indexOf("]")));
        // For "AUDIA [A1B2]", "[" is at 6 and "]" at 11, so substring(7,11) gives "A1B2". The
        // adapter has a single deviceId field, so it holds the value from whichever row replied
        // last.
        adapter.setDeviceId(adapter.getServices().get(position).getServiceName().substring(adapter.getServices().get(position).getServiceName().indexOf("[")+1,adapter.getServices().get(position).getServiceName().indexOf("]")));
    }

    @Override
    public void onFailure(SocketSession response, Throwable t, Response2 response2) {
        super.onFailure(response, t, response2);
        holder.getTitleText().setText("No Disponible");
    }

    @Override
    public void onClosed(SocketSession response, int code, @NonNull String reason) {
        SoundBoxObject object = new SoundBoxObject("device.information");
        // This object is passed along so the next handlers can reach the same adapter, holder,
        // position and service.
        object.sendCommand(holder.getSettingsButton().getContext(), info, new DeviceDetailCallback(this)).dispatcher().executorService().shutdown();
    }
}
