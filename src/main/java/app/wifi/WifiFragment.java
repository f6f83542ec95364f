/*
 * Shows the main WiFi settings and a list of WiFi networks reported by set-top boxes, loading them
 * through a chain of network calls. onViewCreated starts loadWifiSettings, whose two calls lead to
 * loadDevicesFromAccount. AccountsListener then requests status tickets, TicketListener waits four
 * seconds, and StatusCheckTask calls fetchStbDeviceStatus, which ends in loadDeviceLocations
 * filling the RecyclerView. The ont flag chosen in loadWifiSettings rides through every step and
 * decides whether failures show the error card. The listeners share this fragment's public views,
 * devicesAccounts, locations and loadingDialog, which the error listeners and loadDeviceLocations
 * dismiss.
 */
package app.wifi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.config.RetryPolicies;
import app.session.CookieStore;
import app.session.CryptoUtils;
import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import app.util.StringResources;
import ont.reboot.RebootHelpFragment;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.ProfileFragment;
import mx.com.lanlevo.core4.home.model.Image;
import mx.com.lanlevo.core4.wifi.model.DataDevice;
import mx.com.lanlevo.core4.wifi.model.DevicesAccount;
import mx.com.lanlevo.core4.wifi.model.DevicesWifi;
import mx.com.lanlevo.core4.wifi.model.StbDevices;
import mx.com.lanlevo.core4.wifi.model.TicketsDevice;
import mx.com.lanlevo.video.totalplay.wifi.model.SecurityOptions;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.JsonBodyRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WifiFragment extends Fragment {

    // -------------------------------------------------------------------------
    // UI Components
    // -------------------------------------------------------------------------
    public LinearLayout okCard;
    public EditText ssidInput;
    /**
     * ssidNameText shows the SSID from the server or "Wizard"; wifiDevicesTurnOn shows the network
     * count label.
     */
    public TextView ssidNameText, wifiDevicesTurnOn, passNameLabel, ssidLabel;
    public EditText passwordInput;
    public Spinner securitySpinner;
    public NestedScrollView scrollContent;
    /**
     * wifiOntCard is hidden once a device parses while ont is false; errorCard replaces
     * scrollContent on failures.
     */
    public CardView wifiOntCard, errorCard;
    public RecyclerView deviceList;

    // -------------------------------------------------------------------------
    // State & Data
    // -------------------------------------------------------------------------
    public WifiDeviceAdapter adapter;
    /**
     * One Gson instance serialises every request body built here and in AccountsListener.
     */
    public final Gson gson = new Gson();
    /**
     * Set true only when the settings call answers "Run wizzard"; handed to WifiSettingsFragment
     * when the ONT card is tapped.
     */
    public boolean wizardMode;
    /**
     * Created and shown in bindViews, so it covers the whole load until a terminal callback
     * dismisses it.
     */
    public DialogFragment loadingDialog;

    // Data objects
    public DataDevice deviceData = new DataDevice();
    /**
     * Replaced by loadDeviceLocations; until then the ONT card passes an empty list.
     */
    public List<LocationItem2> locations = new ArrayList<>();
    /**
     * Filled by AccountsListener and read by loadDeviceLocations to match devices by MAC; nothing
     * here clears it.
     */
    public List<DevicesAccount> devicesAccounts = new ArrayList<>();

    // -------------------------------------------------------------------------
    // Factory
    // -------------------------------------------------------------------------

    /** Navigates to a new instance of this fragment. */
    public static void showFragment(FragmentManager fm) {
        // Uses add rather than replace, so the previous fragment stays underneath; the back-stack
        // entry lets the back button remove this one.
        fm.beginTransaction()
                .add(R.id.fragment, new WifiFragment(), "WifiFragmentStbOnt")
                .addToBackStack("WifiFragmentStbOnt")
                .commit();
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.wifi_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first: the spinner setup, the listeners and the load callbacks all
        // read the fields it assigns.
        bindViews(view);
        setupSecuritySpinner();
        setupListeners(view);
        // Starts the load chain; the loading dialog shown in bindViews stays up until a later
        // callback dismisses it.
        loadWifiSettings();
    }

    // -------------------------------------------------------------------------
    // Setup Helpers
    // -------------------------------------------------------------------------

    private void bindViews(@NonNull View view) {
        okCard          = view.findViewById(R.id.ok_card);
        ssidInput       = view.findViewById(R.id.ssid);
        passwordInput   = view.findViewById(R.id.password);
        passNameLabel   = view.findViewById(R.id.passName);
        securitySpinner = view.findViewById(R.id.security_option_spinner);
        ssidLabel       = view.findViewById(R.id.ssid_txt);
        errorCard       = view.findViewById(R.id.error_card);
        scrollContent   = view.findViewById(R.id.mScrollContent);
        deviceList      = view.findViewById(R.id.wifi_recycler_view);
        ssidNameText    = view.findViewById(R.id.ssidName);
        wifiDevicesTurnOn = view.findViewById(R.id.wifi_devices_turn_on);
        wifiOntCard     = view.findViewById(R.id.wifi_ont);

        // Shared full-screen loading dialog
        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
    }

    private void setupSecuritySpinner() {
        // Entry order matters: the server's idSecurity minus one is used as the index, so 1
        // selects "WPA/WPA2", 2 "WPA" and 3 "WPA2".
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                getContext(),
                R.layout.wifi_spinner_item,
                new String[]{"WPA/WPA2", "WPA", "WPA2"});
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        securitySpinner.setAdapter(spinnerAdapter);
    }

    /**
     * Looked up once here; the click lambda captures both views.
     */
    private void setupListeners(@NonNull View view) {
        final LinearLayout advanceSettings        = view.findViewById(R.id.advance_settings);
        final LinearLayout contentAdvanceSettings = view.findViewById(R.id.content_advance_settings);

        // Each tap flips the advanced section between shown and hidden.
        advanceSettings.setOnClickListener(v -> {
            if (contentAdvanceSettings.getVisibility() == View.VISIBLE) {
                contentAdvanceSettings.setVisibility(View.GONE);
            } else {
                contentAdvanceSettings.setVisibility(View.VISIBLE);
            }
        });

        // The back press pops this fragment's back-stack entry.
        view.findViewById(R.id.action_bar_close).setOnClickListener(v ->
                getActivity().onBackPressed());

        view.findViewById(R.id.action_bar_login).setOnClickListener(v -> {
            ProfileFragment.showFragment(getFragmentManager());
        });

        view.findViewById(R.id.action_bar_next).setOnClickListener(v -> {
            RebootHelpFragment.showFragment(getActivity().getSupportFragmentManager());
        });

        // deviceData, wizardMode and locations are read at tap time, so a tap before loading
        // finishes passes the initial empty values.
        wifiOntCard.setOnClickListener(v -> {
            WifiSettingsFragment.showWifiSettings(getFragmentManager(),
                    wizardMode, true, deviceData, CookieStore.getSessionCookie(), locations);
        });
    }

    // -------------------------------------------------------------------------
    // Data Loading
    // -------------------------------------------------------------------------

    /** Step 1 – load the primary WiFi settings shown at the top of the screen. */
    public void loadWifiSettings() {
        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getContext());
        String session = CookieStore.getSessionCookie();

        // The first call, type=672, only yields a logId; the settings come from the second call,
        // so both must succeed before the fields are filled.
        Request filterRequest = new GsonRequest<>(
                RetryPolicies.SERVICE_URL,
                "type=672&session=" + session,
                SecurityOptions.class,
                null,
                new Response.Listener<SecurityOptions>() {
                    @Override
                    public void onResponse(SecurityOptions response) {
                        // The nested callback builds its own queue and reads the session cookie
                        // again.
                        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getContext());
                        String session = CookieStore.getSessionCookie();
                        // The logId links the second request to the first.
                        long logId = response.responseVO.logId;

                        Request filterRequest = new GsonRequest<>(
                                RetryPolicies.SERVICE_URL,
                                "type=673&session=" + session + "&logId=" + logId,
                                SecurityOptions.class,
                                null,
                                new Response.Listener<SecurityOptions>() {
                                    @Override
                                    public void onResponse(SecurityOptions response) {
                                        // Three outcomes: a null message, or any message other
                                        // than "Run wizzard", fills the fields from wiFiCloudVO
                                        // and stores the credentials; "Run wizzard" only sets
                                        // wizardMode and the "Wizard" label. Every outcome goes on
                                        // with ont true.
                                        if (response.responseVO.message != null) {
                                            if (!response.responseVO.message.equals("Run wizzard")) {
                                                // ssidInput gets a fixed placeholder, while the SSID
                                                // itself goes to ssidNameText.
                                                ssidInput.setText("Sin nombre");
                                                ssidNameText.setText(response.responseVO.wifiData.wiFiCloudVO.ssIdName);
                                                // The password arrives encrypted; the decrypted text
                                                // goes to both the input and the label, while
                                                // storeWifiCredentials keeps the encrypted form.
                                                passwordInput.setText(CryptoUtils.decrypt(response.responseVO.wifiData.wiFiCloudVO.password));
                                                passNameLabel.setText(CryptoUtils.decrypt(response.responseVO.wifiData.wiFiCloudVO.password));
                                                securitySpinner.setSelection(response.responseVO.wifiData.wiFiCloudVO.idSecurity - 1);
                                                storeWifiCredentials(response.responseVO.wifiData.wiFiCloudVO.ssIdName,
                                                        response.responseVO.wifiData.wiFiCloudVO.password,
                                                        response.responseVO.wifiData.wiFiCloudVO.idSecurity);
                                                loadDevicesFromAccount(CookieStore.getSessionCookie(), true);
                                            } else {
                                                // This branch leaves the input fields and deviceData
                                                // untouched.
                                                wizardMode = true;
                                                ssidNameText.setText("Wizard");
                                                loadDevicesFromAccount(CookieStore.getSessionCookie(), true);
                                            }
                                        } else {
                                            ssidInput.setText("Sin nombre");
                                            ssidNameText.setText(response.responseVO.wifiData.wiFiCloudVO.ssIdName);
                                            passwordInput.setText(CryptoUtils.decrypt(response.responseVO.wifiData.wiFiCloudVO.password));
                                            passNameLabel.setText(CryptoUtils.decrypt(response.responseVO.wifiData.wiFiCloudVO.password));
                                            securitySpinner.setSelection(response.responseVO.wifiData.wiFiCloudVO.idSecurity - 1);
                                            // This branch sets wizardMode to false explicitly; the
                                            // non-null, non-wizard branch above leaves it as it
                                            // was.
                                            wizardMode = false;
                                            storeWifiCredentials(response.responseVO.wifiData.wiFiCloudVO.ssIdName,
                                                    response.responseVO.wifiData.wiFiCloudVO.password,
                                                    response.responseVO.wifiData.wiFiCloudVO.idSecurity);
                                            loadDevicesFromAccount(CookieStore.getSessionCookie(), true);
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        AppLog.logDebug("ENTROOO", "ERROROROROROR22222");
                                        // A failure of the second call still loads devices, but
                                        // with ont false, so later failures show the error card.
                                        loadDevicesFromAccount(CookieStore.getSessionCookie(), false);
                                        error.printStackTrace();
                                    }
                                });

                        filterRequest.setTag("Wifi");
                        filterRequest.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
                        requestQueue.add(filterRequest);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppLog.logDebug("ENTROOO", "ERROROROROROR");
                        // Same fallback when the first call fails; the second call is then never
                        // sent.
                        loadDevicesFromAccount(CookieStore.getSessionCookie(), false);
                        error.printStackTrace();
                    }
                });

        // The "Wifi" tag lets these requests be cancelled together by tag on their queue.
        filterRequest.setTag("Wifi");
        filterRequest.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(filterRequest);
    }

    /** Stores the WiFi credentials into the reusable deviceData model. */
    public void storeWifiCredentials(String ssid, String password, int securityId) {
        // deviceData is what the ONT card hands to WifiSettingsFragment.
        deviceData.ssIdName = ssid;
        deviceData.password = password;
        // securityId minus one is stored in txpower, the same zero-based index the spinner uses;
        // for example id 3 becomes 2.
        deviceData.txpower = securityId - 1;
    }

    /** Step 3 – request WiFi device status tickets. */
    public void fetchStbDeviceStatus(StbDevices stbDevices, TicketsDevice ticketsDevice,
                                     String session, boolean ont) {
        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getContext());

        // Posts the TicketsDevice (session plus ticket IDs) as JSON; the reply is read as one
        // object keyed by ticket ID.
        Request<JSONObject> jsonObjReq = new JsonBodyRequest(
                StringResources.getString(R.string.get_status_wifi_device),
                gson.toJson(ticketsDevice),
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jobj) {
                        List<DataDevice> tempDevices = new ArrayList<>();

                        AppLog.logDebug("MENORRR", (stbDevices.devices == null) + " : MENOR A 0");
                        AppLog.logDebug("MENORRR", (stbDevices.devices == null ? 0 : stbDevices.devices.length) + " : A 0");

                        // With no STB device IDs there is nothing to parse, so tempDevices stays
                        // empty while the count and location steps still run.
                        if (stbDevices.devices != null && stbDevices.devices.length != 0) {
                            int countResponse = 0;
                            // Each ticket has its own try, so a missing key or wrong type skips
                            // only that ticket, and devices parsed from earlier tickets stay in
                            // tempDevices.
                            for (int i = 0; i < ticketsDevice.tickets.length; i++) {
                                try {
                                    AppLog.logDebug("STATUSUSUSUS", (jobj == null) + "");
                                    AppLog.logDebug("STATUSUSUSUS",
                                            jobj.getJSONObject(ticketsDevice.tickets[i]).getInt("status") + " " + i);
                                    // The content is shown as soon as any ticket entry parses far
                                    // enough to log its status, whether or not that ticket counts.
                                    scrollContent.setVisibility(View.VISIBLE);

                                    // A ticket counts only when its status is 3 and the first
                                    // element of its response array has code "0"; for example
                                    // status 2, or status 3 with code "1", is skipped.
                                    if (jobj.getJSONObject(ticketsDevice.tickets[i]).getInt("status") == 3 &&
                                        jobj.getJSONObject(ticketsDevice.tickets[i])
                                            .getJSONArray("response").getJSONObject(0)
                                            .getString("code").equals("0")) {

                                        // countResponse always equals the number of devices added
                                        // to tempDevices in this loop.
                                        countResponse++;
                                        DataDevice device = new DataDevice();
                                        // Both devices and mac get the ticket's mac string;
                                        // loadDeviceLocations matches on mac.
                                        device.devices     = jobj.getJSONObject(ticketsDevice.tickets[i]).getString("mac");
                                        device.ssIdName    = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getString("ssid");
                                        device.password    = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getString("key");
                                        device.hidden      = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getString("hidden");
                                        device.acs         = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getString("acs");
                                        device.txpower     = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getInt("txpower");
                                        device.channel     = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getInt("channel");
                                        device.bandwidth   = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getInt("bandwidth");
                                        device.dhcp        = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getString("dhcp");
                                        device.frequency   = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getDouble("frequency");
                                        device.enable      = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data").getBoolean("power");
                                        device.isFirstTime = true;
                                        device.mac         = jobj.getJSONObject(ticketsDevice.tickets[i]).getString("mac");

                                        // Copies the encryption JSON array element by element into
                                        // a String array of the same length.
                                        String[] encryption = new String[jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data")
                                                .getJSONArray("encryption").length()];
                                        for (int j = 0; j < jobj.getJSONObject(ticketsDevice.tickets[i])
                                                .getJSONArray("response").getJSONObject(0).getJSONObject("data")
                                                .getJSONArray("encryption").length(); j++) {
                                            encryption[j] = jobj.getJSONObject(ticketsDevice.tickets[i])
                                                    .getJSONArray("response").getJSONObject(0).getJSONObject("data")
                                                    .getJSONArray("encryption").optString(j);
                                        }
                                        device.encryption = encryption;
                                        tempDevices.add(device);

                                        // With ont false, one good ticket is enough to hide the
                                        // ONT card.
                                        if (!ont) {
                                            AppLog.logDebug("ont", "WORK");
                                            wifiOntCard.setVisibility(View.GONE);
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // If tickets were checked but none counted, the error card replaces
                            // the content, but only when ont is false.
                            if (countResponse == 0) {
                                if (!ont) {
                                    AppLog.logDebug("error", "no correcto134");
                                    scrollContent.setVisibility(View.GONE);
                                    errorCard.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Update device count label
                        int deviceCount = ont ? tempDevices.size() + 1 : tempDevices.size();
                        // With ont true the ONT network counts as one more, so two parsed devices
                        // give "Redes(3):"; with ont false and none parsed it reads "Redes(0):".
                        wifiDevicesTurnOn.setText("Redes(" + deviceCount + "):");

                        // Step 4 – load location info for the devices that were found
                        loadDeviceLocations(tempDevices, session, getActivity(), ont, getFragmentManager());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A transport failure on the status call ends the load here whatever ont
                        // is: the dialog is dismissed, the error card is shown and
                        // loadDeviceLocations never runs.
                        loadingDialog.dismissAllowingStateLoss();
                        scrollContent.setVisibility(View.GONE);
                        errorCard.setVisibility(View.VISIBLE);
                        error.printStackTrace();
                    }
                });

        jsonObjReq.setTag("Wifi");
        jsonObjReq.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(jsonObjReq);
    }

    /** Step 2 – fetch the list of STB devices tied to the user's account. */
    public void loadDevicesFromAccount(String session, boolean ont) {
        // The body carries the auth token and a fixed providerAlias; session and ont go to
        // AccountsListener instead.
        DevicesWifi devices = new DevicesWifi();
        devices.token         = AuthManager.getInstance().getToken();
        devices.providerAlias = "WEB";

        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getContext());

        // Success carries on in AccountsListener; only the error path is handled here.
        Request filterRequest = new GsonRequest<>(
                StringResources.getString(R.string.get_devices_from_account),
                gson.toJson(devices),
                DevicesAccount[].class,
                null,
                new AccountsListener(this, session, ont),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismissAllowingStateLoss();
                        // Both branches dismiss the dialog; only ont false swaps in the error
                        // card.
                        if (!ont) {
                            scrollContent.setVisibility(View.GONE);
                            errorCard.setVisibility(View.VISIBLE);
                            error.printStackTrace();
                        } else {
                            loadingDialog.dismissAllowingStateLoss();
                        }
                    }
                });

        filterRequest.setTag("Wifi");
        filterRequest.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(filterRequest);
    }

    /** Step 4 – resolve human-readable locations for each discovered device. */
    public final void loadDeviceLocations(final List<DataDevice> tempDevices,
                                          final String session, FragmentActivity activity,
                                          final boolean ont, FragmentManager fm) {
        // Only the session is set on this StbDevices; its devices and includeONT are left unset.
        StbDevices ticket = new StbDevices();
        ticket.session = session;

        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getActivity());

        Request filterRequest = new GsonRequest<>(
                StringResources.getString(R.string.getDeviceLocations),
                gson.toJson(ticket),
                LocationItem2[].class,
                null,
                new Response.Listener<LocationItem2[]>() {
                    @Override
                    public void onResponse(LocationItem2[] response) {
                        List<LocationItem2> tempLocations = new ArrayList<>();
                        for (LocationItem2 location : response) {
                            tempLocations.add(location);
                        }
                        // Replace first entry with a "No location" fallback
                        LocationItem2 locationItem2 = new LocationItem2();
                        LocationDetails locationDetails = new LocationDetails();
                        locationItem2.name = "Sin ubicacion";
                        Image image = new Image();
                        image.misId = 141;
                        locationDetails.image = image;
                        locationItem2.details = locationDetails;
                        // An empty response gets the fallback as its only entry. The first server
                        // entry is overwritten, not pushed down, so it never reaches the adapter.
                        if (tempLocations.isEmpty()) {
                            tempLocations.add(locationItem2);
                        } else {
                            tempLocations.set(0, locationItem2);
                        }

                        // Match locations with account devices
                        for (int i = 0; i < devicesAccounts.size(); i++) {
                            AppLog.logDebug("Location1: ", devicesAccounts.get(i).deviceId);
                            for (int j = 0; j < tempDevices.size(); j++) {
                                AppLog.logDebug("Location2: ", tempDevices.get(j).mac);
                                if (formatMac(tempDevices.get(j).mac).equals(devicesAccounts.get(i).deviceId)) {
                                    tempDevices.get(j).cdeId = devicesAccounts.get(i).cdeId;
                                    tempDevices.get(j).cteId = devicesAccounts.get(i).cteId;
                                    if (devicesAccounts.get(i).location != null) {
                                        AppLog.logDebug("Location: ", devicesAccounts.get(i).location);
                                        tempDevices.get(j).location   = devicesAccounts.get(i).location;
                                        tempDevices.get(j).locationId = devicesAccounts.get(i).locationId;
                                        tempDevices.get(j).isLocation = true;
                                    } else {
                                        // An explicit false marks a matched device whose account
                                        // has no location.
                                        tempDevices.get(j).isLocation = false;
                                    }
                                }
                            }
                        }

                        // Updating the field lets the ONT card pass the same list that the adapter
                        // received.
                        locations = tempLocations;
                        // Each completed load builds a new adapter, replacing any earlier one.
                        adapter = new WifiDeviceAdapter(tempDevices, session,
                                getActivity(), ont, getFragmentManager(), tempLocations);
                        deviceList.setAdapter(adapter);
                        // The dialog is dismissed only after the list is bound, so on success it
                        // covers the whole chain.
                        loadingDialog.dismissAllowingStateLoss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A location failure leaves the list unbound and shows no error card.
                        error.printStackTrace();
                        loadingDialog.dismissAllowingStateLoss();
                    }
                });

        filterRequest.setTag("Wifi");
        filterRequest.setRetryPolicy(RetryPolicies.DEFAULT_RETRY_POLICY);
        requestQueue.add(filterRequest);
    }

    // -------------------------------------------------------------------------
    // Utility
    // -------------------------------------------------------------------------

    /** Inserts a colon after every two characters and keeps the first 17 (aa:bb:cc:dd:ee:ff). */
    public String formatMac(String deviceMac) {
        // For example "aabbccddeeff" becomes "aa:bb:cc:dd:ee:ff:" (18 characters) and the
        // substring drops the trailing colon. Input under 12 characters yields fewer than 17, so
        // substring throws StringIndexOutOfBoundsException; characters past the twelfth are cut
        // off.
        return deviceMac
                .replaceAll("(.{2})", "$1:")
                .substring(0, 17);
    }

}
