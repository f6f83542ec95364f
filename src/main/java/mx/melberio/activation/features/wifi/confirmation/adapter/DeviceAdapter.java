/*
 * Lists device sessions in a RecyclerView, marks the row whose userAgent equals a string built
 * from this device's manufacturer and model, and passes taps on the delete icon of the other rows
 * to a listener. updateList moves the matching session to the first position, replaces the
 * adapter's own list and asks for a full rebind. onBindViewHolder then reads that list by
 * position. The tapped session reaches the listener through the delete view's tag, so the listener
 * gets the exact DeviceInfo2 bound to that row.
 */
package mx.melberio.activation.features.wifi.confirmation.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.melberio.activation.base.R;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    /**
     * Backing list owned by the adapter; only updateList changes it, so getItemCount and
     * onBindViewHolder always agree on its contents.
     */
    private final List<DevicesResponse.DeviceInfo2> listdevice = new ArrayList<>();
    private final String dispositivo;
    private final OnInterdeviceClickListener listener;

    /**
     * The comparison string is computed once per adapter; replace swaps every occurrence of the
     * first vault string in the whole concatenation, including any inside the manufacturer or
     * model.
     */
    public DeviceAdapter(OnInterdeviceClickListener listener) {
        // User agent string that identifies this device in the session list
        this.dispositivo = (Build.MANUFACTURER + StringVault.getString("95235") + Build.MODEL)
                .replace(StringVault.getString("95235"),
                        StringVault.getString("95236"));
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout params in the item layout be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.security__item_devices, parent, false);
        return new DeviceViewHolder(view);
    }

    /**
     * Callback that receives the whole session object whose delete icon was tapped.
     */
    public interface OnInterdeviceClickListener {
        void onClickInterdevice(DevicesResponse.DeviceInfo2 InterDeviceData);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder devicHolder, int posicion) {
        var itemsession = listdevice.get(posicion);

        devicHolder.nameDevice.setText(itemsession.userAgent);
        devicHolder.dateDevice.setText(itemsession.registerDate);

        // Both branches set visibility because holders are recycled: a row that showed the
        // current-device label must hide it again when rebound to another session. userAgent and
        // terminalAlias must be non-null, since equals is called on them.
        if (itemsession.userAgent.equals(dispositivo)) {
            devicHolder.exitDevice.setVisibility(View.GONE);
            devicHolder.txtstatusDevice.setVisibility(View.VISIBLE);
        } else {
            devicHolder.exitDevice.setImageResource(R.drawable.ic_delete_blue);
            devicHolder.exitDevice.setVisibility(View.VISIBLE);
            devicHolder.txtstatusDevice.setVisibility(View.GONE);
        }

        // Sessions whose terminalAlias equals the vault string get the mobile icon; all others get
        // the desktop icon.
        if (itemsession.terminalAlias.equals(StringVault.getString("95237"))) {
            devicHolder.iconDevice.setImageResource(R.drawable.icn_mobile);
        } else {
            devicHolder.iconDevice.setImageResource(R.drawable.icn_desktop);
        }

        // The tag is reset on every bind, so a recycled view never keeps an earlier row's session
        // for the shared click handler.
        devicHolder.exitDevice.setTag(itemsession);

        devicHolder.exitDevice.setOnClickListener(ev -> handleExitClick((View) ev));
    }

    public void updateList(List<DevicesResponse.DeviceInfo2> lista) {
        // Move this device's session to the top of the list
        for (int x = 0; lista.size() > x; x++) {
            // Only the first match moves, and the swap reorders the list passed in. For example, a
            // match at index 3 in [A,B,C,D] gives [D,B,C,A].
            if (lista.get(x).userAgent.equals(dispositivo)) {
                Collections.swap(lista, x, 0);
                break;
            }
        }
        // The list elements are copied into the adapter's own list, so reordering the argument
        // later does not change what is shown. notifyDataSetChanged then rebinds every row.
        listdevice.clear();
        listdevice.addAll(lista);
        notifyDataSetChanged();
    }

    private void handleExitClick(View v) {
        // The cast relies on the tag set in onBindViewHolder for this view.
        listener.onClickInterdevice((DevicesResponse.DeviceInfo2) v.getTag());
    }

    @Override
    public int getItemCount() {
        return listdevice.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does no findViewById calls.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconDevice;
        public TextView nameDevice, dateDevice;
        public View txtstatusDevice;
        public ImageView exitDevice;

        public DeviceViewHolder(View view) {
            super(view);

            iconDevice = view.findViewById(R.id.security_icon_device);
            nameDevice = view.findViewById(R.id.security_txt_name_device);
            dateDevice = view.findViewById(R.id.security_txt_date);
            txtstatusDevice = view.findViewById(R.id.security_txt_connect);
            exitDevice = view.findViewById(R.id.security_image_icon_delete);
        }
    }
}
