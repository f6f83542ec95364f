/*
 * Shows each Wi-Fi network of a device list as an editable card in a RecyclerView and sends the
 * user's edits to a backend. onBindViewHolder fills each card's spinners, switches and text fields
 * from a DataDevice, then attaches listeners that write the user's choices straight back into that
 * same DataDevice in the shared list. The update button copies the remaining fields into the
 * model, shows a loading dialog and calls updateWifiDevice. That method posts the device, reads
 * back tickets, then posts the tickets to a status endpoint whose per-ticket statuses decide
 * between success and failure. The loadingDialog field links the button to the network callbacks,
 * so it must be set before the request is queued.
 */
package app.wifi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RetryPolicies;
import app.session.CookieStore;
import app.session.CryptoUtils;
import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import app.util.StringResources;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core4.wifi.model.DataDevice;
import mx.com.lanlevo.core4.wifi.model.DataUpdateStb;
import mx.com.lanlevo.core4.wifi.model.Ticket;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.JsonObjectRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds one card per DataDevice; the listeners created at bind time capture the position argument,
 * so each one reads and writes devices.get(position) for the element the card was bound to.
 */
public class WifiDeviceAdapter extends RecyclerView.Adapter<WifiDeviceAdapter.WifiDeviceViewHolder> {
    /**
     * This is the same list instance the caller passed in; the bind-time listeners and the update
     * button change its elements in place rather than working on copies.
     */
    public List<DataDevice> devices;
    /**
     * Session value placed both in the update body and in the ticket body before the status
     * request.
     */
    public String session;
    /**
     * Set by the advanced-settings header: false while the content is shown, true while it is
     * hidden.
     */
    public boolean advancedVisible = true;
    /**
     * Set by the update button just before updateWifiDevice runs, and dismissed by each callback
     * of that request chain; with several cards, the latest tap owns this single field.
     */
    public DialogFragment loadingDialog;
    /**
     * Used for toasts, back navigation and the support fragment manager on success.
     */
    public FragmentActivity activity;
    public boolean isEditable;
    public Gson gson = new Gson();
    /**
     * Manager handed to WifiSettingsFragment when a card's update form is tapped.
     */
    public FragmentManager fragmentManager;
    /**
     * Passed through unchanged to the settings screen.
     */
    public List<LocationItem2> scanResults;

    /**
     * Stores the given references as they are; the list is not copied, so changes the caller makes
     * show up on the next bind.
     */
    public WifiDeviceAdapter(List<DataDevice> wifiDeviceList, String s, FragmentActivity activity, boolean isEditable, FragmentManager fragmentManager, List<LocationItem2> scanResults) {
        this.devices = wifiDeviceList;
        this.session = s;
        this.activity = activity;
        this.isEditable = isEditable;
        this.fragmentManager = fragmentManager;
        this.scanResults = scanResults;
    }

    @NonNull
    @Override
    public WifiDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wifi_item_box, parent, false);
        return new WifiDeviceViewHolder(view);
    }

    /**
     * Runs two chained POSTs: the first sends this device's settings and returns a Ticket, and
     * only when it succeeds does the second ask for the status of each ticket id. The outcome is
     * reported through toasts, the loading dialog and navigation, since the method returns
     * nothing. It must run after loadingDialog is set, because every callback dismisses it.
     */
    public void updateWifiDevice(DataDevice device, WifiDeviceViewHolder holder) {
        DataUpdateStb dataUpdateStb = new DataUpdateStb();
        dataUpdateStb.session = session;
        dataUpdateStb.dataDevice = device;
        // Only this device's identifier goes into the one-element devices array, and includeONT
        // stays false.
        dataUpdateStb.devices = new String[1];
        dataUpdateStb.devices[0] = device.devices;
        dataUpdateStb.includeONT = false;
        Context ctx = holder.itemView.getContext();
        // Each call, and each status request, builds its own queue from the item's context instead
        // of sharing one.
        RequestQueue volleyRequestQueue = VolleyUtils.createRequestQueue(ctx);
        // The body is serialized here, synchronously, so it holds the device fields as they are at
        // this moment; the update button relies on this when it restores the plain password right
        // after this call returns.
        Request r = new GsonRequest<>(StringResources.getString(R.string.update_wifi_devices),
                gson.toJson(dataUpdateStb), Ticket.class, null, new Response.Listener<Ticket>() {
            @Override
            public void onResponse(final Ticket tickets) {
                AppLog.debug("tic kets", tickets.toString());
                // The ticket is reposted as the status request body, so the session has to be
                // attached to it first.
                tickets.session = session;
                RequestQueue volleyRequestQueue = VolleyUtils.createRequestQueue(ctx);
                JsonObjectRequest traceRequest = new JsonObjectRequest(
                        StringResources.getString(R.string.get_status_wifi_device),
                        gson.toJson(tickets),
                        null,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Counts the tickets whose status string is 0, 1, 3 or 5; the
                                // response is expected to hold one object per ticket id, each with
                                // a status field.
                                int ok = 0;
                                try {
                                    for (int i = 0; tickets.tickets.length > i; i++) {
                                        // A ticket id missing from the response, or an object
                                        // without a status, throws JSONException and ends in the
                                        // failure branch below.
                                        if (response.getJSONObject(tickets.tickets[i]).getString("status").equals("0") ||
                                                response.getJSONObject(tickets.tickets[i]).getString("status").equals("1") ||
                                                response.getJSONObject(tickets.tickets[i]).getString("status").equals("3") ||
                                                response.getJSONObject(tickets.tickets[i]).getString("status").equals("5")) {
                                            ok++;
                                            AppLog.debug("STAUTS TICKETSSSS", response.getJSONObject(tickets.tickets[i]).getString("status"));
                                        }
                                    }
                                    // Success needs exactly three matching tickets. For example,
                                    // three tickets with statuses 0, 1 and 5 give ok = 3 and take
                                    // the success path; if one of them were 2, ok would be 2 and
                                    // the failure toast would show.
                                    if (ok == 3) {
                                        // dismissAllowingStateLoss is used because the response
                                        // can arrive after the activity has saved its state, when
                                        // a plain dismiss would throw.
                                        loadingDialog.dismissAllowingStateLoss();
                                        Toast.makeText(activity, "Datos stb modificados correctamente", Toast.LENGTH_LONG).show();
                                        // Leaves the current screen first, then shows WifiFragment
                                        // through the activity's support fragment manager.
                                        activity.onBackPressed();
                                        WifiFragment.showFragment(activity.getSupportFragmentManager());
                                    } else {
                                        // The same failure toast covers both a count other than
                                        // three and a malformed response.
                                        Toast.makeText(activity, "No de pudo mudificar uno o todos los campos de su stb", Toast.LENGTH_LONG).show();
                                        loadingDialog.dismissAllowingStateLoss();
                                    }
                                } catch (JSONException e) {
                                    Toast.makeText(activity, "No de pudo mudificar uno o todos los campos de su stb", Toast.LENGTH_LONG).show();
                                    loadingDialog.dismissAllowingStateLoss();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A failed status request gets no toast; it only closes the dialog
                                // and goes back one step.
                                loadingDialog.dismissAllowingStateLoss();
                                activity.onBackPressed();
                            }
                        });
                // Uses the same tag and retry policy as the first request.
                traceRequest.setTag("wifi");
                traceRequest.setRetryPolicy(RetryPolicies.DEFAULT);
                volleyRequestQueue.add(traceRequest);
                AppLog.debug("tickets", tickets.toString());


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // If the update request itself fails, no status request is sent; the dialog closes
                // and the screen is popped.
                loadingDialog.dismissAllowingStateLoss();
                activity.onBackPressed();
            }
        });
        r.setTag("wifi");
        r.setRetryPolicy(RetryPolicies.DEFAULT);
        volleyRequestQueue.add(r);
        AppLog.debug("CLICKDDKCK", dataUpdateStb.toString());
    }

    @Override
    public void onBindViewHolder(@NonNull WifiDeviceViewHolder holder, int position) {


        // Every bind rebuilds all adapters and listeners from the model, so a recycled card shows
        // only the state of the device at this position.
        holder.getSsidLabel().setText(devices.get(position).ssIdName);

        // Configurar el listener del toggle para mostrar/ocultar el contenido avanzado
        holder.getAdvanceSettingsToggle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visibility of the content view itself is the state, so the toggle stays
                // correct even when a card is recycled with the content open.
                if ( holder.getAdvanceSettingsContent().getVisibility() == View.GONE) {
                    advancedVisible=false;
                    holder.getAdvanceSettingsContent().setVisibility(View.VISIBLE);
                }else{
                    advancedVisible=true;
                    holder.getAdvanceSettingsContent().setVisibility(View.GONE);
                }
            }
        });

        // Configurar los spinners con sus respectivos adaptadores

        // Spinner para las opciones de seguridad
        String[] securityOptions = {"WPA/TKIP", "WPA2/AES", "WPA/TKIP + WPA2/AES"};
        // Index order matters: 0, 1 and 2 match the encryption arrays written by the security
        // listener further down.
        ArrayAdapter<String> securityAdapter = new ArrayAdapter<>(
                holder.getSecuritySpinner().getContext(),
                R.layout.wifi_spinner_item,
                securityOptions
        );
        securityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.getSecuritySpinner().setAdapter(securityAdapter);

        // Spinner para ACS (sí/no)
        String[] acsOptions = {"si", "no"};
        // The ACS spinner gets options but no selection or listener here; ACS is driven instead by
        // the auto entry of the channel spinner.
        ArrayAdapter<String> acsAdapter = new ArrayAdapter<>(
                holder.getSecuritySpinner().getContext(),
                R.layout.wifi_spinner_item,
                acsOptions
        );
        acsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.getAcsSpinner().setAdapter(acsAdapter);

        // Spinner para ancho de banda

        ArrayAdapter<Integer> bandwidthAdapter;
        // Exact double comparison with 2.4; any other stored frequency, including 5, gets the
        // 40/80 list.
        if (devices.get(position).frequency == 2.4) {
            Integer[] bandwidthOptions = {20, 40};
            bandwidthAdapter = new ArrayAdapter<>(
                    holder.getSecuritySpinner().getContext(),
                    R.layout.wifi_spinner_item,
                    bandwidthOptions
            );
        } else {
            Integer[] bandwidthOptions = {40, 80};
            bandwidthAdapter = new ArrayAdapter<>(
                    holder.getSecuritySpinner().getContext(),
                    R.layout.wifi_spinner_item,
                    bandwidthOptions
            );
        }

        bandwidthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.getBandwidthSpinner().setAdapter(bandwidthAdapter);

        // Spinner para canal
        ArrayAdapter<String> channelAdapter;
        // Both channel lists start with auto at index 0, so a numeric channel's index comes from
        // its place after that entry.
        if (devices.get(position).frequency == 2.4) {
            String[] channelOptions = {"auto", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
            channelAdapter = new ArrayAdapter<>(
                    holder.getSecuritySpinner().getContext(),
                    R.layout.wifi_spinner_item,
                    channelOptions
            );
        } else {
            String[] channelOptions = {"auto", "36", "38", "40", "42", "44", "46", "48", "50", "52", "54", "56", "58", "60", "62", "64", "100", "102", "104", "106", "108", "110", "112", "114", "116", "118", "120", "122", "124", "126", "128", "132", "134", "136", "138", "140", "142", "144", "149", "151", "153", "155", "157", "159", "161", "165"};
            channelAdapter = new ArrayAdapter<>(
                    holder.getSecuritySpinner().getContext(),
                    R.layout.wifi_spinner_item,
                    channelOptions
            );
        }

        channelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.getChannelSpinner().setAdapter(channelAdapter);
        // Looks the channel up by its string form: channel 6 on 2.4 becomes "6" at index 6, and
        // channel 36 on 5 becomes "36" at index 1. ArrayAdapter.getPosition returns -1 for a value
        // not in the list.
        int channelPos = channelAdapter.getPosition(Integer.toString(devices.get(position).channel));

        // Spinner para potencia
        Integer[] bandwidthOptions = {20, 40, 60, 80, 100};
        // Power levels run from 20 to 100 in steps of 20; txpower is matched by value, so 60 gives
        // index 2.
        ArrayAdapter<Integer> powerAdapter = new ArrayAdapter<>(
                holder.getSecuritySpinner().getContext(),
                R.layout.wifi_spinner_item,
                bandwidthOptions
        );

        powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.getPowerSpinner().setAdapter(powerAdapter);
        int txpower = powerAdapter.getPosition(devices.get(position).txpower);

        // Spinner para frecuencia
        String[] frequencyOptions = {"2.4", "5"};
        // Frequency entries are strings, so the frequency listener parses them back to double
        // before comparing them with the model.
        ArrayAdapter frequencyAdapter = new ArrayAdapter<>(
                holder.getSecuritySpinner().getContext(),
                R.layout.wifi_spinner_item,
                frequencyOptions
        );
        frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.getFrequencySpinner().setAdapter(frequencyAdapter);
        AppLog.debug("FREQFREQFREQ", frequencyAdapter.getPosition(devices.get(position).frequency) + "");
        AppLog.debug("FREQFREQFREQ2345687654", devices.get(position).frequency + "");


        // Configurar estado inicial del switch de energía
        holder.getWifiPowerSwitch().setChecked(devices.get(position).enable);
        // The switch, icon and state text mirror the stored enable flag; the switch has no
        // listener here, so its new state is read only when the update button is tapped.
        if (devices.get(position).enable) {
            holder.getWifiPowerImage().setImageResource(R.drawable.wifi_on); // Imagen para estado activado
            holder.getWifiPowerStateText().setTextColor(Color.parseColor("#6BDDBE"));
            holder.getWifiPowerStateText().setText("Encendido");
        } else {
            holder.getWifiPowerImage().setImageResource(R.drawable.wifi_off); // Imagen para estado desactivado
            holder.getWifiPowerStateText().setTextColor(Color.parseColor("#75787B"));
            holder.getWifiPowerStateText().setText("Apagado");
        }
        // Frequencies other than 2.4 and 5 keep the first entry, which the new adapter starts on.
        if (devices.get(position).frequency == 2.4) {
            holder.getFrequencySpinner().setSelection(0);
        }
        if (devices.get(position).frequency == 5) {
            holder.getFrequencySpinner().setSelection(1);
        }


        // The password fills both the editable field and the read-only label.
        holder.getSsidInput().setText(devices.get(position).ssIdName);
        holder.getPasswordInput().setText(devices.get(position).password);
        holder.getPassNameText().setText(devices.get(position).password);
        // Scans the encryption array for the two known modes; any other entries are ignored.
        Boolean tkip = false;
        Boolean aes = false;
        for (int i = 0; i < devices.get(position).encryption.length; i++) {
            if (devices.get(position).encryption[i].equals("wpa_psk_tkip")) {
                tkip = true;
            }
            if (devices.get(position).encryption[i].equals("wpa2_psk_aes")) {
                aes = true;
            }
        }
        AppLog.debug(devices.get(position).ssIdName, tkip + " " + aes);

        // Later calls override earlier ones: tkip alone gives 0, aes alone gives 1, and both give
        // 2 because the last check wins; with neither, the spinner keeps its first entry.
        if (tkip) {
            holder.getSecuritySpinner().setSelection(0);
        }
        if (aes) {
            holder.getSecuritySpinner().setSelection(1);
        }

        if (tkip && aes) {
            holder.getSecuritySpinner().setSelection(2);
        }
        // Only the exact string yes turns the switch on; any other value leaves it off.
        if (devices.get(position).hidden.equals("yes")) {
            holder.getHiddenSwitch().setChecked(true);
        } else {
            holder.getHiddenSwitch().setChecked(false);
        }

        // Bandwidth is mapped by value onto the list built above, 20/40 on 2.4 and 40/80
        // otherwise; any other value leaves the selection unchanged.
        if (devices.get(position).frequency == 2.4) {
            if (devices.get(position).bandwidth == 20) {
                holder.getBandwidthSpinner().setSelection(0);
            }
            if (devices.get(position).bandwidth == 40) {
                holder.getBandwidthSpinner().setSelection(1);
            }

        } else {
            if (devices.get(position).bandwidth == 40) {
                holder.getBandwidthSpinner().setSelection(0);
            }
            if (devices.get(position).bandwidth == 80) {
                holder.getBandwidthSpinner().setSelection(1);
            }
        }

        // Automatic channel selection shows as the auto entry; otherwise the index found above is
        // used.
        if (devices.get(position).acs.equals("yes")) {
            holder.getChannelSpinner().setSelection(0);
        } else {
            AppLog.debug("CHANNELELE", channelPos + " f");
            holder.getChannelSpinner().setSelection(channelPos);
        }
        holder.getPowerSpinner().setSelection(txpower);


        // These listeners are attached after the initial selections, so the spinner's own first
        // selection event, delivered once it is laid out, also passes through them and writes the
        // shown value back into the model.
        holder.getSecuritySpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // Each case replaces the encryption array rather than editing it, using the same
                // mode names the bind step looks for.
                switch (pos) {
                    case 0:
                        devices.get(position).encryption = new String[1];
                        devices.get(position).encryption[0] = "wpa_psk_tkip";
                        AppLog.debug("CHNGE1", pos + " f");
                        break;
                    case 1:
                        devices.get(position).encryption = new String[1];
                        devices.get(position).encryption[0] = "wpa2_psk_aes";
                        AppLog.debug("CHNGE2", pos + " f");
                        break;
                    case 2:
                        devices.get(position).encryption = new String[2];
                        devices.get(position).encryption[0] = "wpa_psk_tkip";
                        devices.get(position).encryption[1] = "wpa2_psk_aes";
                        AppLog.debug("CHNGE3", pos + " f");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        holder.getBandwidthSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is stored as an Integer; this still holds after a band change, because
                // the replacement bandwidth adapter also holds Integers.
                devices.get(position).bandwidth = (Integer) holder.getBandwidthSpinner().getAdapter().getItem(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        holder.getChannelSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking auto only sets acs to yes and keeps the old channel number; a numeric
                // entry turns acs off and parses the channel, so "36" stores 36.
                if (holder.getChannelSpinner().getAdapter().getItem(i).toString().equals("auto")) {
                    devices.get(position).acs = "yes";
                    AppLog.debug("AUTOOOO", "ACS");
                } else {
                    devices.get(position).acs = "no";

                    AppLog.debug("STRINGNGNGN", holder.getChannelSpinner().getAdapter().getItem(i).toString());
                    devices.get(position).channel = Integer.parseInt(holder.getChannelSpinner().getAdapter().getItem(i).toString());

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.getPowerSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Power items are Integers, so the cast matches the 20 to 100 list.
                devices.get(position).txpower = (Integer) (holder.getPowerSpinner().getAdapter().getItem(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.getUpdateForm().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppLog.debug("clcicl", "CLciclci");

                // Opens the settings screen for this same DataDevice object, passing the session
                // cookie from CookieStore rather than the adapter's session field, along with the
                // scan results.
                WifiSettingsFragment.showWifiSettings(fragmentManager, false, false, devices.get(position), CookieStore.getSessionCookie(),scanResults);
            }
        });


        // Changing the band swaps both dependent lists, so only bandwidths and channels listed for
        // the new band can be picked.
        holder.getFrequencySpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The first selection event for a device is skipped because the flag is still
                // true, so the bandwidth and channel lists built during binding stay in place. The
                // flag is cleared after any selection, so every later pick of a band other than
                // the stored one rebuilds both lists and writes the new frequency into the device.
                if (devices.get(position).isFirstTime == false
                        && Double.parseDouble(holder.getFrequencySpinner().getAdapter().getItem(i).toString()) != devices.get(position).frequency) {
                    AppLog.debug("IsIsIsIsIs", devices.get(position).isFirstTime + "");
                    // Each branch reuses the holder's dropDownAdapter field as a scratch slot, so
                    // after a rebuild it holds the channel adapter; the new bandwidth and channel
                    // lists start at their first entry.
                    if (holder.getFrequencySpinner().getAdapter().getItem(i).toString().equals("2.4")) {
                        AppLog.debug("frecuencia", "2.4");
                        Integer[] bandwidthOptions = {20, 40};
                        holder.setDropDownAdapter(new ArrayAdapter<>(
                                holder.itemView.getContext(),
                                R.layout.wifi_spinner_item,
                                bandwidthOptions
                        ));

                        holder.getDropDownAdapter().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.getBandwidthSpinner().setAdapter(holder.getDropDownAdapter());
                        String[] channelOptions = {"auto", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
                        holder.setDropDownAdapter(new ArrayAdapter<>(
                                holder.itemView.getContext(),
                                R.layout.wifi_spinner_item,
                                channelOptions
                        ));

                        holder.getDropDownAdapter().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.getChannelSpinner().setAdapter(holder.getDropDownAdapter());
                        // The model's frequency changes only after both lists are replaced, so
                        // later binds build lists that match it.
                        devices.get(position).frequency = 2.4;
                    } else {
                        AppLog.debug("frecuencia", "5");
                        Integer[] bandwidthOptions = {40, 80};
                        holder.setDropDownAdapter(new ArrayAdapter<>(
                                holder.itemView.getContext(),
                                R.layout.wifi_spinner_item,
                                bandwidthOptions
                        ));

                        holder.getDropDownAdapter().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.getBandwidthSpinner().setAdapter(holder.getDropDownAdapter());
                        String[] channelOptions = {"auto", "36", "38", "40", "42", "44", "46", "48", "50", "52", "54", "56", "58", "60", "62", "64", "100", "102", "104", "106", "108", "110", "112", "114", "116", "118", "120", "122", "124", "126", "128", "132", "134", "136", "138", "140", "142", "144", "149", "151", "153", "155", "157", "159", "161", "165"};
                        holder.setDropDownAdapter(new ArrayAdapter<>(
                                holder.itemView.getContext(),
                                R.layout.wifi_spinner_item,
                                channelOptions
                        ));

                        holder.getDropDownAdapter().setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        holder.getChannelSpinner().setAdapter(holder.getDropDownAdapter());
                        // Any entry other than 2.4 is treated as 5.
                        devices.get(position).frequency = 5;
                    }
                }

                AppLog.debug("isFirts", devices.get(position).isFirstTime + "");

                // The flag is cleared after every event, skipped or not, and lives on the
                // DataDevice. A later rebind therefore does not skip again, but its event compares
                // equal to the stored band and rebuilds nothing.
                devices.get(position).isFirstTime = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Copies the fields that have no listener, namely SSID, password, hidden and power, into
        // the model, then starts the update.
        holder.getUpdateButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    devices.get(position).ssIdName = holder.getSsidInput().getText().toString();
                    // The password is encrypted for the request, and the DataDevice in the list
                    // gets the plain text back once the request body is built. The SSID has
                    // already been written, so if encryption throws, the SSID change stays in the
                    // model but no dialog appears and no request is sent.
                    String plainPassword = holder.getPasswordInput().getText().toString();
                    devices.get(position).password = CryptoUtils.encryptWithDefaultKey(plainPassword);
                    // Hidden is stored as the string yes or no, the same values the bind step
                    // checks.
                    if (holder.getHiddenSwitch().isChecked()) {
                        devices.get(position).hidden = "yes";
                    } else {
                        devices.get(position).hidden = "no";
                    }
                    devices.get(position).enable = holder.getWifiPowerSwitch().isChecked();
                    // The dialog has to exist before the request is queued, since the request's
                    // callbacks dismiss this field.
                    loadingDialog = FullscreenDialogFragment.showIn(activity);
                    updateWifiDevice(devices.get(position), holder);
                    devices.get(position).password = plainPassword;

                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidKeySpecException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchProviderException e) {
                    e.printStackTrace();
                }

            }
        });


        // Location text comes from the model only when isLocation is set; otherwise a fixed
        // placeholder is shown.
        if (devices.get(position).isLocation) {
            AppLog.debug("SMG", "POS");
            holder.getLocationText().setText(devices.get(position).location);
        } else {
            AppLog.debug("SMG", "SINPOS");
            holder.getLocationText().setText("Sin ubicacion");
        }

    }

    @Override
    public int getItemCount() {
        // One card per list element; the list is read live, so callers must notify the adapter
        // after changing its size.
        return devices.size();
    }

    /**
     * Looks up each child view once by id so binds can reuse them; the getters only return these
     * cached references.
     */
    public static class WifiDeviceViewHolder extends RecyclerView.ViewHolder {
        public Spinner bandwidthSpinner;
        public Spinner channelSpinner;
        public Spinner securitySpinner;
        public Spinner powerSpinner;
        public Spinner frequencySpinner;
        public Spinner acsSpinner;
        public LinearLayout advanceSettingsContent;
        public NestedScrollView scrollContent;
        public TextView locationText;
        public ImageView wifiPowerImage;
        public TextView wifiPowerStateText;
        public TextView passNameText;
        public EditText ssidInput;
        public EditText passwordInput;
        public SwitchCompat hiddenSwitch;
        public LinearLayout advanceSettingsToggle;
        public SwitchCompat wifiPowerSwitch;
        public Button updateButton;
        public TextView ssidLabel;
        public LinearLayout updateForm;
        public LinearLayout errorForm;
        /**
         * Scratch slot used by the frequency listener while it builds replacement adapters; it
         * stays null until the first band change.
         */
        public ArrayAdapter dropDownAdapter;


        /**
         * Each lookup depends on its id existing in the inflated layout; a missing id leaves that
         * field null.
         */
        public WifiDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            securitySpinner = itemView.findViewById(R.id.security_option_spinner);
            advanceSettingsToggle = itemView.findViewById(R.id.advance_settings);
            advanceSettingsContent = itemView.findViewById(R.id.content_advance_settings);
            bandwidthSpinner = itemView.findViewById(R.id.bandwith);
            acsSpinner = itemView.findViewById(R.id.acs);
            channelSpinner = itemView.findViewById(R.id.channel);
            powerSpinner = itemView.findViewById(R.id.power);
            frequencySpinner = itemView.findViewById(R.id.frequency);
            ssidInput = itemView.findViewById(R.id.ssid);
            passwordInput = itemView.findViewById(R.id.password);
            wifiPowerSwitch = itemView.findViewById(R.id.wifi_power);
            hiddenSwitch = itemView.findViewById(R.id.hidden);
            ssidLabel = itemView.findViewById(R.id.ssid_txt);
            updateButton = itemView.findViewById(R.id.update_button);
            errorForm = itemView.findViewById(R.id.error_form);
            scrollContent = itemView.findViewById(R.id.mScrollContent);
            updateForm = itemView.findViewById(R.id.wifi_update_form);
            locationText = itemView.findViewById(R.id.location);
            wifiPowerImage = itemView.findViewById(R.id.wifi_power_img);
            passNameText = itemView.findViewById(R.id.passName);
            wifiPowerStateText = itemView.findViewById(R.id.wifi_power_state);


        }

        public TextView getPassNameText() {
            return passNameText;
        }

        public TextView getLocationText() {
            return locationText;
        }

        public Spinner getAcsSpinner() {
            return acsSpinner;
        }

        public EditText getSsidInput() {
            return ssidInput;
        }

        public EditText getPasswordInput() {
            return passwordInput;
        }

        public SwitchCompat getHiddenSwitch() {
            return hiddenSwitch;
        }

        public LinearLayout getAdvanceSettingsToggle() {
            return advanceSettingsToggle;
        }

        public SwitchCompat getWifiPowerSwitch() {
            return wifiPowerSwitch;
        }

        public Button getUpdateButton() {
            return updateButton;
        }

        public TextView getSsidLabel() {
            return ssidLabel;
        }

        public Spinner getBandwidthSpinner() {
            return bandwidthSpinner;
        }

        public Spinner getChannelSpinner() {
            return channelSpinner;
        }

        public Spinner getSecuritySpinner() {
            return securitySpinner;
        }

        public Spinner getPowerSpinner() {
            return powerSpinner;
        }

        public Spinner getFrequencySpinner() {
            return frequencySpinner;
        }

        public LinearLayout getAdvanceSettingsContent() {
            return advanceSettingsContent;
        }

        public LinearLayout getUpdateForm() {
            return updateForm;
        }

        public LinearLayout getErrorForm() {
            return errorForm;
        }

        public NestedScrollView getScrollContent() {
            return scrollContent;
        }


        /**
         * Uses the raw ArrayAdapter type so the slot can hold either the Integer bandwidth list or
         * the String channel list.
         */
        public ArrayAdapter getDropDownAdapter() {
            return dropDownAdapter;
        }

        public void setDropDownAdapter(ArrayAdapter dropDownAdapter) {
            this.dropDownAdapter = dropDownAdapter;
        }

        public TextView getWifiPowerStateText() {
            return wifiPowerStateText;
        }

        public ImageView getWifiPowerImage() {
            return wifiPowerImage;
        }

    }
}
