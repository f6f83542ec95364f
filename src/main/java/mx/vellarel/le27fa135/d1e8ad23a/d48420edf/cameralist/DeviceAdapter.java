/*
 * Binds a list of DeviceInfo2 records to RecyclerView rows, choosing each row's icon, labels and
 * status indicator by comparing the record's Type and Status with strings from StringVault.
 * onCreateViewHolder inflates a row, DeviceViewHolder looks up its views once, and
 * onBindViewHolder then resets, fills and wires those views for one position each time it runs.
 * The adapter shares a single list reference with its caller, which rechargeList can swap, and
 * reads that list both at bind time and later inside the switch and click listeners. Switch
 * toggles made by touch go back to the caller through DeviceSwitchListener. Taps on a matching row
 * open WebRtcActivity and log an analytics event.
 */
package mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.vellarel.le27fa135.d1e8ad23a.valnetor.WebRtcActivity;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.teldalio.client.onboarding.api.dto.DeviceInfo2;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.util.AnalyticsTracker;

/**
 * This is the adapter class, whose main function is bind the device data
 * to the view elements.
*/
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    /**
     * The initial empty ArrayList is always replaced by the constructor, so this field holds
     * whatever list the caller passed, as the same reference and not a copy. Both the bind code
     * and the listeners it installs read it, so the list must still hold an element at each bound
     * position when a user taps or toggles that row.
     */
    public List<DeviceInfo2> arrDevice = new ArrayList<>();
    /**
     * Called only from the switch listener set in onBindViewHolder, so it must be non-null
     * whenever a row of the switch type can be toggled by touch.
     */
    public final DeviceSwitchListener listener;
    /**
     * Used for colour lookups during binding, as the context for launching WebRtcActivity and for
     * getting the AnalyticsTracker instance.
     */
    public Activity activity;

    /**
     * The interface contains the OnCheckedChangeListener, and its
     * main function is to communicate the switch changes.
    */
    public interface DeviceSwitchListener{
        /**
         * Receives the new checked state, the record at the toggled row, that row's adapter
         * position and the whole backing list, so the implementer can act on the item or on its
         * neighbours without holding its own copy.
         */
        void OnCheckedChangeListener(boolean isChecked, DeviceInfo2 DeviceInfo2, int position, List<DeviceInfo2> DeviceList);
    }

    /**
     * Stores all three arguments as given, with no null checks and no copying, so later changes
     * the caller makes to the same list object are seen here at the next bind.
     */
    public DeviceAdapter(List<DeviceInfo2> arrDevice, Activity activity, DeviceSwitchListener listener) {
        this.arrDevice = arrDevice;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Inflates a fresh row from valnetor__item_devices for the single view type this adapter uses;
     * attachToRoot is false because RecyclerView attaches the row itself, while parent still
     * supplies the layout params.
     */
    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.valnetor__item_devices, parent, false));
    }

    /**
     * Holders are recycled, so every branch must set each view it relies on; anything a branch
     * leaves alone keeps the state from the row that last used this holder.
     */
    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        // Hidden first on every bind so that a holder last used for a switch-type row does not
        // keep showing its switch; only the switch-type branch turns it back on.
        holder.switchStatus.setVisibility(View.GONE);
        // Type is dereferenced by equals in the first test, so a null Type throws here. The tests
        // run in order and the first match wins; any Type that matches no key reaches the final
        // else branch.
        String type = arrDevice.get(position).Type;
        // Every recognised branch writes the record's Name into txtType and a fixed label into
        // txtName, then picks a device drawable before looking at Status. Status is dereferenced
        // in all of these branches, so it must be non-null for any recognised Type.
        if (type.equals(StringVault.decryptSafe("96133"))) {
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96153"));
                holder.img_device.setImageResource(R.drawable.valnetor_control);
                // Shared three-way status mapping used by most branches: a Status equal to the
                // 96151 key shows the power-on icon, the 96150 text and the green colour. A Status
                // equal to 96149 shows the power-off icon, the 96152 text and the homesecure_off
                // colour. Any other Status hides the icon and shows Status verbatim in green.
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    // txt_status stays visible from the start of this branch, so for an
                    // unrecognised Status the raw text is the only indicator. For example, a
                    // Status of "pending" is shown exactly as "pending".
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96136"))) {
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96154"));
                holder.img_device.setImageResource(R.drawable.valnetor_door);
                // Three recognised statuses map to fixed icons, texts and colours. Any other status
                // takes the raw-text fallback below.
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96155"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_door_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96156"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));

                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96157"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_door_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96158"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    // Because the off key, icon and text match those of the other branches, a
                    // Status equal to 96149 looks the same here as on any other recognised device
                    // type.
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96142"))) {
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96147"));
                holder.img_device.setImageResource(R.drawable.valnetor_sensor);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96135"))) {
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96147"));
                holder.img_device.setImageResource(R.drawable.valnetor_sensor);
                // Hides the status icon straight after the line above made it visible, so only the
                // two recognised statuses below turn it back on. The result matches the other
                // branches, but here the icon is off before Status is tested.
                holder.imgStatus.setVisibility(View.GONE);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96137"))) {
                // Same three-way status mapping as the first branch, with its own label and
                // drawable.
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96159"));
                holder.img_device.setImageResource(R.drawable.valnetor_sirena_exterior);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96138"))) {
                // Same three-way status mapping as the first branch, with its own label and
                // drawable.
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96160"));
                holder.img_device.setImageResource(R.drawable.valnetor_sirena_interior);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96139"))) {
                // Same three-way status mapping as the first branch, with its own label and
                // drawable.
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96161"));
                holder.img_device.setImageResource(R.drawable.valnetor_sensor_acustico);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96140"))) {
                // Uses the same on and off handling as the other branches. The fallback is
                // different: it may rewrite a numeric reading before showing it, instead of always
                // printing Status as it is.
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96162"));
                holder.img_device.setImageResource(R.drawable.valnetor_multi_sensor);
                // As in the branch above, the icon is hidden before the test and shown again only
                // for the two recognised statuses.
                holder.imgStatus.setVisibility(View.GONE);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setVisibility(View.VISIBLE);
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                    // Converts the reported Fahrenheit reading to Celsius
                    if (arrDevice.get(position).Status.contains(StringVault.decryptSafe("96163"))) {
                        // Runs only when Status contains the 96163 key; anything else is shown
                        // unchanged by the outer else.
                        try {
                            // Splits Status on the 96164 key and parses the trimmed first part as
                            // a double. It subtracts 32, multiplies by 5 and divides by 9 in
                            // double arithmetic, then casts to int, which truncates toward zero,
                            // and appends the 96165 suffix. For example, 77 gives 25, 50.5 gives
                            // 10.27 and shows 10, and 20 gives -6.67 and shows -6, not -7.
                            holder.txt_status.setText(((int) ((Double.parseDouble(arrDevice.get(position).Status.split(StringVault.decryptSafe("96164"))[0].trim()) - 32) * 5 / 9)) + StringVault.decryptSafe("96165"));
                        } catch (NumberFormatException e) {
                            // Reached when the first part is not a number, for example when it is
                            // empty because Status starts with the separator; the row then shows
                            // the unconverted Status.
                            holder.txt_status.setText(arrDevice.get(position).Status);
                        }
                    } else {
                        holder.txt_status.setText(arrDevice.get(position).Status);
                    }
                }
        } else if (type.equals(StringVault.decryptSafe("96141"))) {
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96166"));
                holder.img_device.setImageResource(R.drawable.valnetor_btn_panico);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96143"))) {
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96167"));
                holder.img_device.setImageResource(R.drawable.valnetor_sensor_de_agua);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96144"))) {
                // The only branch that shows the switch. It hides the icon and the status text, so
                // the switch position is this row's whole status display.
                holder.switchStatus.setVisibility(View.VISIBLE);
                holder.imgStatus.setVisibility(View.GONE);
                holder.txt_status.setVisibility(View.GONE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96168"));
                holder.img_device.setImageResource(R.drawable.valnetor_switch);
                // Checked only for a Status equal to the 96169 key. Every other value, including
                // the on key used elsewhere, leaves the switch unchecked. The listener installed
                // below is not yet this binding's, so these calls cannot report to the caller
                // under this row's position.
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96169"))) {
                    holder.switchStatus.setChecked(true);
                } else {
                    holder.switchStatus.setChecked(false);
                }
        } else if (type.equals(StringVault.decryptSafe("96145"))) {
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96170"));
                holder.img_device.setImageResource(R.drawable.valnetor_teclado);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96149"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                } else {
                    holder.imgStatus.setVisibility(View.GONE);
                    holder.txt_status.setText(arrDevice.get(position).Status);
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                }
        } else if (type.equals(StringVault.decryptSafe("96146"))) {
                // This branch and the next are two-way only: a Status equal to 96151 shows on, and
                // every other Status shows the off icon and text, with no raw-text fallback.
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96148"));
                holder.img_device.setImageResource(R.drawable.valnetor_camera);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                }
        } else if (type.equals(StringVault.decryptSafe("96134"))) {
                // Identical in output to the branch above, so both Type keys render as the same
                // kind of row.
                holder.imgStatus.setVisibility(View.VISIBLE);
                holder.txt_status.setVisibility(View.VISIBLE);
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(StringVault.decryptSafe("96148"));
                holder.img_device.setImageResource(R.drawable.valnetor_camera);
                if (arrDevice.get(position).Status.equals(StringVault.decryptSafe("96151"))) {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_on);
                    holder.txt_status.setText(StringVault.decryptSafe("96150"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.wifi_green_on));
                } else {
                    holder.imgStatus.setImageResource(R.drawable.valnetor_power_off);
                    holder.txt_status.setText(StringVault.decryptSafe("96152"));
                    holder.txt_status.setTextColor(activity.getResources().getColor(R.color.homesecure_off));
                }
        } else {
                // Fallback for an unknown Type: Name goes to txtType, the raw Type string goes to
                // txtName, a default drawable is used and both status views are hidden. Status is
                // never read here, so a null Status does not fail, and the switch stays hidden
                // from the reset at the top.
                holder.txtType.setText(arrDevice.get(position).Name);
                holder.txtName.setText(arrDevice.get(position).Type);
                holder.img_device.setImageResource(R.drawable.ic_device_default);
                holder.imgStatus.setVisibility(View.GONE);
                holder.txt_status.setVisibility(View.GONE);
        }

        // Set on every bind, replacing the listener left by this holder's previous binding.
        // Because it is set after the setChecked calls above, those calls trigger the previous
        // listener, if any, rather than this one.
        holder.switchStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true while the user is pressing the switch, so state changes made
                // in code, for example by setChecked during a rebind after errorSwitchState, are
                // filtered out, and only real toggles reach the caller. The position and list are
                // the ones captured and read when the callback fires.
                if(buttonView.isPressed())
                    listener.OnCheckedChangeListener(isChecked, arrDevice.get(position), position, arrDevice);
            }
        });
        // The tap target is the row's content layout. Rows that do not meet the condition below
        // ignore the tap.
        holder.valnetorLlnContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when Type equals either the 96011 or the 96012 key and Status equals
                // the 96013 key; every other row, including all the types handled above, does
                // nothing on tap. The record is read from arrDevice at tap time, so a list swapped
                // by rechargeList is seen here.
                if ((arrDevice.get(position).Type.equals(StringVault.decryptSafe("96011")) || arrDevice.get(position).Type.equals(StringVault.decryptSafe("96012"))) && arrDevice.get(position).Status.equals(StringVault.decryptSafe("96013"))) {
                    // Launches with the record's Uuid before any logging, so the screen opens even
                    // if the selected profile's auth type matches neither case below.
                    WebRtcActivity.startActivity(activity, arrDevice.get(position).Uuid);
                    // The selected profile's authType chooses the event name: DOUBLE_PLAY logs
                    // 96016 and ACCOUNT logs 96017, both with the same one-entry bundle mapping
                    // the 96015 key to the 96014 value. Any other auth type logs nothing.
                    if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                        String ProductName = StringVault.decryptSafe("96014");
                        Bundle bundle = new Bundle();
                        bundle.putString(StringVault.decryptSafe("96015"), ProductName);
                        AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("96016"), bundle);
                    } else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT){
                        String ProductName = StringVault.decryptSafe("96014");
                        Bundle bundle = new Bundle();
                        bundle.putString(StringVault.decryptSafe("96015"), ProductName);
                        AnalyticsTracker.getInstance(activity).logEvent(StringVault.decryptSafe("96017"), bundle);
                    }
                }
            }
        });
    }

    /**
     * Reports the size of whatever list arrDevice points to at the moment RecyclerView asks, so it
     * follows a list swapped in by rechargeList.
     */
    @Override
    public int getItemCount() {
        return arrDevice.size();
    }

    /**
     * Redraws the list so the switches return to the state of the data.
    */
    public void errorSwitchState(){notifyDataSetChanged();}
    /**
     * Only swaps the reference, without notifying RecyclerView, so rows show the new list once a
     * notify call such as errorSwitchState runs. Until then, listeners on bound rows already read
     * positions from the new list.
     */
    public void rechargeList(List<DeviceInfo2> arrDevice){this.arrDevice = arrDevice;}

    /**
     * The class in charge of managing the visual elements that show
     * the device data.
    */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * txtType receives the record's Name, while txtName receives the fixed label for a
         * recognised type or the raw Type string for an unknown one.
         */
        public TextView txtName, txtType, txt_status;
        public ImageView imgStatus, img_device;
        public LinearLayout valnetorLlnContent;
        public View deviceCard;
        public SwitchCompat switchStatus;

        /**
         * Finds every child view once per inflated row so binding never searches the view tree.
         * Each id must exist in the inflated layout, because findViewById returns null for a
         * missing id and binding would then throw on first use.
         */
        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.valnetor__txt_name);
            txtType = itemView.findViewById(R.id.valnetor__txt_type);
            imgStatus = itemView.findViewById(R.id.img_status);
            img_device = itemView.findViewById(R.id.img_device);
            valnetorLlnContent = itemView.findViewById(R.id.valnetor__lln_content);
            deviceCard = itemView.findViewById(R.id.device_card);
            txt_status = itemView.findViewById(R.id.txt_status);
            switchStatus = itemView.findViewById(R.id.valnetor__switch_status);
        }
    }
}
