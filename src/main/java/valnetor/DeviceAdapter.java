/*
 * Shows a list of ArrDevice records as rows of a RecyclerView and turns taps on those rows into
 * actions. For each row, onBindViewHolder switches on the device's Type to pick a fixed Spanish
 * caption and a picture. It then maps the Status string to an icon, wording and color, or shows
 * the raw status when no mapping applies. "Power Switch Sensor" rows show a switch whose user
 * presses go to the DeviceToggleListener. Online camera rows open WebRtcActivity and log an
 * analytics event when tapped. Binding, counting and both handlers all read the one devices field;
 * setDevices swaps it without redrawing, so refreshDevices must follow.
 */
package valnetor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.homesecurewebrtc.model.ArrDevice;
import mx.vellarel.le27fa135.d1e8ad23a.valnetor.WebRtcActivity;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

/**
 * Each bind reads devices.get(position) several times. Type and Status must be non-null, because
 * the string switch and the equals calls throw NullPointerException on null.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    /**
     * Callback for the switch shown on "Power Switch Sensor" rows. It receives the new checked
     * state, the device, its adapter position and the whole list. It is called only for changes
     * the user made by pressing the switch.
     */
    public interface DeviceToggleListener {
        void onDeviceToggled(boolean isChecked, ArrDevice device, int position, List<ArrDevice> devices);
    }
    /**
     * Backing list read by every bind, by getItemCount and by both click handlers. The constructor
     * and setDevices store the list they are given, not a copy, so the caller and this adapter
     * share the same list object.
     */
    public List<ArrDevice> devices = new ArrayList<>();
    /**
     * Used to resolve status colors during binding, and as the context both for starting
     * WebRtcActivity and for the analytics tracker.
     */
    public Activity activity;
    /**
     * Invoked without a null check whenever a user presses a row's switch, so it must be non-null
     * if any "Power Switch Sensor" row can appear.
     */
    public final DeviceToggleListener listener;

    /**
     * Replaces the empty list from the field initializer with the caller's list. A null list would
     * make getItemCount throw as soon as the RecyclerView asks for the size.
     */
    public DeviceAdapter(List<ArrDevice> devices, Activity activity, DeviceToggleListener listener) {
        this.devices = devices;
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates one row per view holder. attachToRoot is false because RecyclerView attaches
        // the row itself, while passing parent still lets the layout parameters resolve against
        // it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.valnetor__item_devices, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        // Holders are reused across rows, so the switch is hidden first and only the Power Switch
        // Sensor case shows it again. Most cases also set statusIcon and statusText visible
        // themselves, because that case and the default hide them on a holder that may be reused.
        holder.statusSwitch.setVisibility(View.GONE);
        // Lógica para bindear el viewholder

        switch (devices.get(position).Type) {
            // Type is matched exactly and case-sensitively; a type not listed falls to default.
            // Here and in every other case, typeView gets the device's Name while nameView gets
            // the fixed caption.
            case "GLASS":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Sensor acustico");
                holder.deviceImage.setImageResource(R.drawable.valnetor_sensor_acustico);
                // "Online" and "Offline" get the power icons and their two colors. Any other
                // status is shown verbatim in the online color, with the icon hidden.
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;
            case "Siren":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Sirena interior");
                holder.deviceImage.setImageResource(R.drawable.valnetor_sirena_interior);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;
            case "Occupancy":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Movimiento");
                holder.deviceImage.setImageResource(R.drawable.valnetor_sensor);
                // The icon is hidden first and made visible again only in the Online and Offline
                // branches, so any other status leaves it hidden.
                holder.statusIcon.setVisibility(View.GONE);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;
            case "LM":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Multisensor");
                // Assigned only inside the try block below, where a Fahrenheit status is
                // converted.
                int temperaturaCelsius;
                holder.deviceImage.setImageResource(R.drawable.valnetor_multi_sensor);
                holder.statusIcon.setVisibility(View.GONE);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    // The color is set before the text, so both a converted temperature and a
                    // verbatim status show in the online color.
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                    // Only statuses containing "°F" are converted; any other status that is not
                    // Online or Offline is shown as received. The check is a plain substring test,
                    // so "°F" anywhere in the text qualifies.
                    boolean contiene = devices.get(position).Status.contains("°F");
                    if (contiene) {
                        String status = devices.get(position).Status;
                        // El primer token es la temperatura en Fahrenheit
                        String[] partes = status.split(" ");
                        // A first token that is not a number is shown as received.
                        try {
                            // The split is on single spaces, so the number must be followed by a
                            // space. "72 °F" gives (72 - 32) * 5 / 9 = 22.2, shown as "22 °C".
                            // "72°F" stays one token, parsing fails, and the catch shows the text
                            // unchanged.
                            double temperaturaFahrenheit = Double.parseDouble(partes[0].trim());
                            // Convertir a Celsius
                            temperaturaCelsius = (int) ((temperaturaFahrenheit - 32) * 5 / 9);
                            // The cast truncates toward zero. "77 °F" gives 25, "70 °F" gives 21,
                            // dropping the .1, and "20 °F" gives -6.
                            holder.statusText.setText(temperaturaCelsius + " °C");
                        } catch (NumberFormatException e) {
                            holder.statusText.setText(status);
                        }
                    }else{
                        holder.statusText.setText(devices.get(position).Status);
                    }
                }
                break;
            // The only case that shows the switch and hides the status icon and text; here the
            // switch position itself shows the status.
            case "Power Switch Sensor":
                holder.statusSwitch.setVisibility(View.VISIBLE);
                holder.statusIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.GONE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Contacto inteligente");
                holder.deviceImage.setImageResource(R.drawable.valnetor_switch);
                // Only the exact status "On" checks the switch; every other value, such as
                // "Online" or "Off", leaves it unchecked. These setChecked calls run before this
                // bind's listener is attached. A listener left from an earlier bind ignores them
                // because the switch is not pressed.
                if (devices.get(position).Status.equals("On")) {
                    holder.statusSwitch.setChecked(true);
                } else {
                    holder.statusSwitch.setChecked(false);
                }
                break;
            case "Panic Button":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Boton de panico");
                holder.deviceImage.setImageResource(R.drawable.valnetor_btn_panico);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;
            case "Outdoor Siren":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Sirena exterior");
                holder.deviceImage.setImageResource(R.drawable.valnetor_sirena_exterior);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;
            case "Remote Controller":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Control");
                holder.deviceImage.setImageResource(R.drawable.valnetor_control);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;
            case "Door Contact":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Puerta");
                holder.deviceImage.setImageResource(R.drawable.valnetor_door);
                // "Closed", "Open" and "Offline" get fixed icons and wording. Any other status is
                // shown verbatim with the icon hidden, as in the other cases.
                if (devices.get(position).Status.equals("Closed")) {
                    // Closed uses the green color and Open uses homesecure_off, the same color as
                    // Offline.
                    holder.statusIcon.setImageResource(R.drawable.valnetor_door_on);
                    holder.statusText.setText("Cerrada");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Open")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_door_off);
                    holder.statusText.setText("Abierta");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;
            case "Water Sensor":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Sensor de agua");
                holder.deviceImage.setImageResource(R.drawable.valnetor_sensor_de_agua);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;
            case "Motion Sensor":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Movimiento");
                holder.deviceImage.setImageResource(R.drawable.valnetor_sensor);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;
            // Cameras have no verbatim fallback: any status other than "Online" shows as "Apagado"
            // with the power-off icon. This matches the click handler, which opens a stream only
            // for "Online".
            case "IP Cam":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Cámara");
                holder.deviceImage.setImageResource(R.drawable.valnetor_camera);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                }
                break;
            // Rendered the same way as "IP Cam"; the click handler also treats both types as
            // cameras.
            case "Abode Cam 2":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Cámara");
                holder.deviceImage.setImageResource(R.drawable.valnetor_camera);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                }
                break;
            case "Keypad":
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText("Teclado");
                holder.deviceImage.setImageResource(R.drawable.valnetor_teclado);
                if (devices.get(position).Status.equals("Online")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_on);
                    holder.statusText.setText("En línea");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (devices.get(position).Status.equals("Offline")) {
                    holder.statusIcon.setImageResource(R.drawable.valnetor_power_off);
                    holder.statusText.setText("Apagado");
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                    holder.statusText.setText(devices.get(position).Status);
                    holder.statusText.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
                break;

            // Unrecognized types show the raw Type as the caption, a generic image and no status
            // text or icon.
            default:
                holder.typeView.setText(devices.get(position).Name);
                holder.nameView.setText(devices.get(position).Type);
                holder.deviceImage.setImageResource(R.drawable.ic_device_default);
                holder.statusIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.GONE);
                break;
        }

        // A new listener is set on every bind and replaces the one from the holder's previous row,
        // so position and devices refer to the row just bound. The isPressed check stops
        // programmatic setChecked calls from reaching the listener; only a user's touch does.
        holder.statusSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                listener.onDeviceToggled(isChecked, devices.get(position), position, devices);
            }
        });
        // Every row gets a click listener, but only camera rows act on it. The tap is ignored for
        // other types and for cameras whose status is not exactly "Online".
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (devices.get(position).Type.equals("IP Cam")||
                        devices.get(position).Type.equals("Abode Cam 2")) {
                    if (devices.get(position).Status.equals("Online")){
                        // The device's Uuid is the only value passed to the stream screen. The
                        // analytics event is logged after the start call. Both auth types log the
                        // same section, and only the event name differs.
                        WebRtcActivity.startActivity(activity, devices.get(position).Uuid);
                        // The profile is read from the SessionManager singleton at tap time. Auth
                        // types other than the two checked here log no event, but the stream is
                        // still opened.
                        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                            Bundle bundle = new Bundle();
                            bundle.putString("section", "HogarSeg_VerCamara");
                            AnalyticsTracker.getInstance(activity).logEvent("doble_play", bundle);
                        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                            Bundle bundle = new Bundle();
                            bundle.putString("section", "HogarSeg_VerCamara");
                            AnalyticsTracker.getInstance(activity).logEvent("triple_play", bundle);
                        }

                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current list. RecyclerView learns of a changed size only after a notify call
        // such as refreshDevices.
        return devices.size();
    }

    /**
     * Rebinds every row from the current devices list. It does not work out what changed, so all
     * visible rows are bound again.
     */
    public void refreshDevices() {
        notifyDataSetChanged();
    }

    /**
     * Swaps the backing list without notifying the RecyclerView. Call refreshDevices afterwards,
     * or the shown rows and the count stay out of step with the new list.
     */
    public void setDevices(List<ArrDevice> devices) {
        this.devices = devices;
    }


    /**
     * Holds a row's views, found once when the row is inflated, so binding does not search the
     * layout again.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, typeView, statusText;
        public ImageView statusIcon, deviceImage;
        public LinearLayout contentLayout;
        public View card;
        // Declarar componentes con findViewById para acceder a ellos en onBindViewHolder
        public SwitchCompat statusSwitch;

        /**
         * Each lookup depends on the ids in valnetor__item_devices. An id missing from that layout
         * leaves its field null, and the first bind that uses that field throws.
         */
        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.valnetor__txt_name);
            typeView = itemView.findViewById(R.id.valnetor__txt_type);
            statusIcon = itemView.findViewById(R.id.img_status);
            deviceImage = itemView.findViewById(R.id.img_device);
            contentLayout = itemView.findViewById(R.id.valnetor__lln_content);
            card = itemView.findViewById(R.id.device_card);
            statusText = itemView.findViewById(R.id.txt_status);
            statusSwitch = itemView.findViewById(R.id.valnetor__switch_status);

        }
    }
}
