/*
 * Shows and edits the Wi-Fi settings of one device, either the main modem (isOnt true) or a
 * set-top box, in a fragment pushed onto the back stack. onViewCreated fills text fields, switches
 * and spinners from the DataDevice given to the constructor, and the spinner listeners write each
 * choice straight back into that same object. The update button validates SSID and password, shows
 * a fullscreen loading dialog kept in loadingDialog, then branches. For the modem,
 * updateWifiSettings posts the settings and requestOntStatus polls a log id until its status
 * leaves -1. For a box, setDeviceLocation saves the location, then updateDevices posts the device
 * and checks the returned tickets; both success paths pop two back-stack entries and open
 * WifiFragment.
 */
package app.wifi;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.util.AppLog;
import app.util.AppUtils;
import app.util.StringResources;

import app.config.RetryPolicies;

import app.session.CookieStore;
import app.session.CryptoUtils;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.wifi.model.DataDevice;
import mx.com.lanlevo.core4.wifi.model.DataUpdateStb;
import mx.com.lanlevo.core4.wifi.model.StbLocation;
import mx.com.lanlevo.core4.wifi.model.Ticket;
import mx.com.lanlevo.video.totalplay.wifi.model.SecurityOptions;
import mx.com.lanlevo.video.totalplay.wifi.model.WifiSettingsResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.JsonObjectRequest;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;

/**
 * Most state lives in public fields shared between onViewCreated, its listeners and the request
 * callbacks, so a listener's change to device is what the later requests send.
 */
public class WifiSettingsFragment extends Fragment {
    /**
     * Mutable model shared by reference with the caller: the security, bandwidth, channel and
     * frequency listeners rewrite its fields as the user picks values, and the update button
     * copies the text fields into it before the set-top box requests.
     */
    public DataDevice device;
    /**
     * Chooses the modem branch or the set-top box branch both when the view is filled and when the
     * update button is pressed.
     */
    public boolean isOnt;
    /**
     * Only read in the modem branch: when true the screen shows the "Wizard" label and leaves
     * SSID, password and security unset instead of loading them from device.
     */
    public boolean isWizard;
    public Gson gson = new Gson();
    /**
     * Session string from the constructor, copied into DataUpdateStb, Ticket and StbLocation
     * bodies; the modem requests read CookieStore.getSessionCookie() into a local of the same name
     * instead.
     */
    public String session;
    public AppCompatEditText ssidInput;
    public TextView ssidView;
    public AppCompatEditText passwordInput;
    /**
     * Replaced by the constructor's list; onViewCreated marks the matching row as selected, and
     * the spinner position plus one is sent as the location id.
     */
    public List<LocationItem2> locations = new ArrayList<>();
    /**
     * The option lists below are filled by the init methods and the set-up code, which only
     * append, so each call adds one more copy of every entry.
     */
    public List<String> securityOptions = new ArrayList<>();
    public List<String> frequencyOptions = new ArrayList<>();
    public List<String> bandwidthOptions24 = new ArrayList<>();
    public List<String> bandwidthOptions5 = new ArrayList<>();
    public List<String> channelOptions24 = new ArrayList<>();
    public List<String> channelOptions5 = new ArrayList<>();
    /**
     * Null until the update button is first pressed; every response path that ends an update
     * dismisses it, and onPause and onResume check it for null first.
     */
    public DialogFragment loadingDialog;
    /**
     * Set from CryptoUtils.hasDialerApp in onViewCreated; when true, the error dialogs of
     * updateWifiSettings offer a call button that runs callSupport.
     */
    public boolean isSimpleMode;
    /**
     * Holds the latest modem request; each poll in requestOntStatus replaces it with a new one.
     */
    public GsonRequest pendingRequest;
    public TextView wifiStatusView;
    /**
     * True between onPause and onResume; a status of -1 only triggers another poll while this is
     * false.
     */
    public boolean paused;
    /**
     * Hint labels under the password and SSID fields: clearErrors turns them grey with the default
     * text and validateInputs turns a failing one red.
     */
    public TextView pwdMsg;
    public TextView ssidMsg;
    public boolean hasError = false;
    public View errorView = null;
    /**
     * Row holding the location spinner; shown for set-top boxes and for devices with isLocation,
     * hidden for the modem otherwise.
     */
    public LinearLayout locationContent;
    /**
     * Each edit icon opens its matching spinner through openSpinner.
     */
    public ImageView editLocationIcon;
    public ImageView editSecurityIcon;
    public ImageView editBandwidthIcon;
    public ImageView editChannelIcon;
    public ImageView editFrequencyIcon;


    /**
     * Stores the arguments by reference, without copying: edits made on screen to device and to
     * the location rows are visible to the caller.
     */
    public WifiSettingsFragment(boolean isWizard, boolean isOnt, DataDevice device, String session, List<LocationItem2> locations) {
        this.isOnt = isOnt;
        this.device = device;
        this.session = session;
        this.locations = locations;
        this.isWizard = isWizard;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager adds the view to
        // R.id.fragment itself.
        return inflater.inflate(R.layout.wifi_settings, container, false);
    }

    /**
     * Adds this fragment over whatever R.id.fragment holds and records the transaction on the back
     * stack, so one back press removes it; the success paths later pop two entries, this one and
     * the one beneath it.
     */
    public static void showWifiSettings(FragmentManager fragmentManager, boolean isWizard, boolean ont, DataDevice device, String session, List<LocationItem2> locations) {

        fragmentManager.beginTransaction()
                .add(R.id.fragment, new WifiSettingsFragment(isWizard, ont, device, session, locations), "WifiSettingsFragment")
                .addToBackStack("WifiSettingsFragment")
                .commit();

    }

    /**
     * Posts the device to the update URL, then sends the returned Ticket to the status URL and
     * judges success from the ticket statuses; each of the two chained requests uses its own new
     * queue.
     */
    public void updateDevices(DataDevice dataDevice) {
        RequestQueue requestQueue;
        DataUpdateStb dataUpdateStb = new DataUpdateStb();
        dataUpdateStb.session = session;
        dataUpdateStb.dataDevice = dataDevice;
        // Only this one device is sent, as a one-element array built from its devices field, and
        // includeONT is false so the modem is left out.
        dataUpdateStb.devices = new String[]{dataDevice.devices};
        dataUpdateStb.includeONT = false;

        // A new request queue per call, so the request is not tied to any earlier queue.
        requestQueue = VolleyUtils.createRequestQueue(getContext());
        GsonRequest<Ticket> request = new GsonRequest<Ticket>(
                StringResources.get(R.string.update_wifi_devices),
                gson.toJson(dataUpdateStb),
                Ticket.class,
                null,
                new Response.Listener<Ticket>() {

                    @Override
                    public void onResponse(final Ticket ticket) {
                        AppLog.logDebug("tic kets", ticket.toString());
                        // The ticket is stamped with the session before being serialized, so the
                        // status request body carries it.
                        ticket.session = session;
                        RequestQueue requestQueue2;
                        requestQueue2 = VolleyUtils.createRequestQueue(getContext());
                        // The body is the whole Ticket as JSON; the response is expected to be an
                        // object with one entry per ticket id, each holding a status string.
                        JsonObjectRequest request5 = new JsonObjectRequest(StringResources.get(R.string.get_status_wifi_device), gson.toJson(ticket), null, new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                // Number of tickets whose status is one of the accepted values.
                                int contador = 0;
                                try {

                                    // Counts tickets whose status is 0, 1, 3 or 5. The change
                                    // counts as applied only when exactly two match. A count of
                                    // one, three or more falls to the failure toast. Every ticket
                                    // id must be a key in the response, or getJSONObject throws
                                    // and the catch below shows the failure toast.
                                    for (int i = 0; ticket.tickets.length > i; i++) {
                                        if (response.getJSONObject(ticket.tickets[i]).getString("status").equals("0") || response.getJSONObject(ticket.tickets[i]).getString("status").equals("1")
                                                || response.getJSONObject(ticket.tickets[i]).getString("status").equals("3") || response.getJSONObject(ticket.tickets[i]).getString("status").equals("5")) {
                                            contador++;
                                            AppLog.logDebug("STAUTS TICKETSSSS", response.getJSONObject(ticket.tickets[i]).getString("status"));
                                        }

                                    }

                                    // Worked case: tickets "a" and "b" with statuses "1" and "5"
                                    // give a count of 2 and the success path; statuses "1" and "2"
                                    // give 1 and the failure toast.
                                    if (contador == 2) {
                                        loadingDialog.dismissAllowingStateLoss();
                                        Toast.makeText(getActivity(), "Cambios aplicados exitosamente", Toast.LENGTH_LONG).show();
                                        // The activity is kept in a local before the two pops and
                                        // reused for showFragment.
                                        FragmentActivity activity = getActivity();
                                        getActivity().getSupportFragmentManager().popBackStack();
                                        getActivity().getSupportFragmentManager().popBackStack();
                                        WifiFragment.showFragment(activity.getSupportFragmentManager());
                                    } else {
                                        Toast.makeText(getActivity(), "No de pudo mudificar uno o todos los campos de su stb", Toast.LENGTH_LONG).show();
                                        loadingDialog.dismissAllowingStateLoss();
                                    }


                                } catch (JSONException e) {
                                    loadingDialog.dismissAllowingStateLoss();
                                    Toast.makeText(getActivity(), "No de pudo mudificar uno o todos los campos de su stb", Toast.LENGTH_LONG).show();
                                }
                            }
                        }, new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On a network error from the status request the dialog is closed
                                // and the activity goes back as if the back key were pressed.
                                loadingDialog.dismissAllowingStateLoss();
                                getActivity().onBackPressed();
                            }

                        });

                        // Same tag as the update request, so both can be found by the tag "wifi".
                        request5.setTag("wifi");
                        request5.setRetryPolicy(RetryPolicies.DEFAULT);
                        requestQueue2.add(request5);
                        AppLog.logDebug("tickets", ticket.toString());

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed update request ends the same way as a failed status request: dialog
                // dismissed, then back.
                loadingDialog.dismissAllowingStateLoss();
                getActivity().onBackPressed();
            }

        });

        request.setTag("wifi");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
        AppLog.logDebug("CLICKDDKCK", dataUpdateStb.toString());

    }

    /**
     * Posts the location as JSON, then continues with updateDevices on the device field whether
     * this request succeeds or fails, so a location error only prints its stack trace.
     */
    public void setDeviceLocation(DataDevice stb, StbLocation location) {
        RequestQueue requestQueue;
        requestQueue = VolleyUtils.createRequestQueue(getActivity());
        StringRequest request = new StringRequest(
                StringResources.get(R.string.setGenericDeviceLocation),
                gson.toJson(location),
                null,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // The Wi-Fi update starts only after the location call has returned,
                        // keeping the two requests in order.
                        updateDevices(device);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                updateDevices(device);
                error.printStackTrace();

            }

        });

        // Tagged "SoundBoxSelect", not "wifi", so it is not found by the tag the Wi-Fi requests
        // use.
        request.setTag("SoundBoxSelect");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    /**
     * "auto" sits at position 0 and channels 1 to 11 follow, so on this list a channel's position
     * equals its number, for example channel 6 at position 6.
     */
    public void initChannels24() {
        channelOptions24.add("auto");
        channelOptions24.add("1");
        channelOptions24.add("2");
        channelOptions24.add("3");
        channelOptions24.add("4");
        channelOptions24.add("5");
        channelOptions24.add("6");
        channelOptions24.add("7");
        channelOptions24.add("8");
        channelOptions24.add("9");
        channelOptions24.add("10");
        channelOptions24.add("11");
    }

    /**
     * "auto" at position 0, then 5 GHz channel numbers in ascending order; positions do not equal
     * channel numbers, so onViewCreated finds them with getPosition, for example "44" at position
     * 5.
     */
    public void initChannels5() {
        channelOptions5.add("auto");
        channelOptions5.add("36");
        channelOptions5.add("38");
        channelOptions5.add("40");
        channelOptions5.add("42");
        channelOptions5.add("44");
        channelOptions5.add("46");
        channelOptions5.add("48");
        channelOptions5.add("50");
        channelOptions5.add("52");
        channelOptions5.add("54");
        channelOptions5.add("56");
        channelOptions5.add("58");
        channelOptions5.add("60");
        channelOptions5.add("62");
        channelOptions5.add("64");
        channelOptions5.add("100");
        channelOptions5.add("102");
        channelOptions5.add("104");
        channelOptions5.add("106");
        channelOptions5.add("108");
        channelOptions5.add("110");
        channelOptions5.add("112");
        channelOptions5.add("114");
        channelOptions5.add("116");
        channelOptions5.add("118");
        channelOptions5.add("120");
        channelOptions5.add("122");
        channelOptions5.add("124");
        channelOptions5.add("126");
        channelOptions5.add("128");
        channelOptions5.add("132");
        channelOptions5.add("134");
        channelOptions5.add("136");
        channelOptions5.add("138");
        channelOptions5.add("140");
        channelOptions5.add("142");
        channelOptions5.add("144");
        channelOptions5.add("149");
        channelOptions5.add("151");
        channelOptions5.add("153");
        channelOptions5.add("155");
        channelOptions5.add("157");
        channelOptions5.add("159");
        channelOptions5.add("161");
        channelOptions5.add("165");

    }

    /**
     * The order fixes the positions onViewCreated selects: on 2.4 GHz "20" is 0 and "40" is 1, on
     * 5 GHz "40" is 0 and "80" is 1; the bandwidth listener parses these labels as integers.
     */
    public void initBandwidths() {

        bandwidthOptions24.add("20");
        bandwidthOptions24.add("40");

        bandwidthOptions5.add("40");
        bandwidthOptions5.add("80");
    }

    /**
     * Used for both SSID and password; returns whether the whole string is letters, digits,
     * hyphens or underscores, at least 8 characters, with no upper limit.
     */
    public final boolean isValidWifiKey(String password) {

        AppLog.logDebug("matchess", password.matches("[a-zA-Z0-9]{8,}") + "");
        // String.matches needs the whole string to match: "home_net1" passes, "my wifi 5" fails on
        // the spaces, "abc-12" fails on length. Only this returned match decides; the line above
        // just logs.
        return password.matches("[a-zA-Z0-9\\-\\_]{8,}");
    }

    /**
     * Opens the spinner's dropdown as a tap would, then hides the keyboard using the window token
     * of the given view; any view in the same window gives the same token.
     */
    public void openSpinner(Spinner spinner, final View view) {
        spinner.performClick();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding the keyboard keeps it from covering the open dropdown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Run before each validation so a field that now passes goes back to its default grey text;
     * validateInputs overwrites only the labels of fields that fail.
     */
    public void clearErrors() {
        ssidMsg.setText(getString(R.string.error_invalid_ssid));
        ssidMsg.setTextColor(Color.parseColor("#e0e0e0"));
        pwdMsg.setText(getString(R.string.error_invalid_password));
        pwdMsg.setTextColor(Color.parseColor("#e0e0e0"));

    }

    /**
     * Polls the status of a modem change by log id: status 0 is success, -1 means still running
     * and asks again at once with no delay, and any other status or a network error shows the
     * error toast and dismisses the dialog.
     */
    public final void requestOntStatus(final Long logId) {
        RequestQueue queue = VolleyUtils.createRequestQueue(getContext());
        // The cookie session shadows the session field inside this method.
        String session = CookieStore.getSessionCookie();
        String logIdStr = String.valueOf(logId);

        // Form-style body built by concatenation; String.valueOf turns a null logId into "null".
        pendingRequest = new GsonRequest<SecurityOptions>(
                RetryPolicies.SERVICE_URL,
                "type=675&session=" + session + "&logId=" + logIdStr,
                SecurityOptions.class,
                null,
                new Response.Listener<SecurityOptions>() {
                    @Override
                    public void onResponse(SecurityOptions response) {
                        AlertDialog2.Builder builder = new AlertDialog2.Builder(getContext());
                        // Success closes the dialog, removes this fragment and the one below it,
                        // and shows WifiFragment.
                        if (response.responseVO.status == 0) {
                            loadingDialog.dismissAllowingStateLoss();
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            fragmentManager.popBackStack();
                            fragmentManager.popBackStack();
                            WifiFragment.showFragment(getActivity().getSupportFragmentManager());
                            Toast.makeText(getActivity(), "Cambios aplicados exitosamente", Toast.LENGTH_LONG).show();
                            return;
                        } else if (response.responseVO.status == -1) {
                            // Still in progress: poll again unless the fragment is paused
                            if (!paused) {
                                // Each poll creates a new request through recursion, replacing
                                // pendingRequest.
                                requestOntStatus(logId);
                                return;
                            }
                        } else {
                            Bundle args = new Bundle();
                            String value = "fail";
                            int statusType = 1;
                            args.putInt(value, statusType);
                            // Any status other than 0 or -1 ends the polling.
                            Toast.makeText(getActivity(), "Ocurrio un error al modificar los datos de su ont", Toast.LENGTH_LONG).show();
                            loadingDialog.dismissAllowingStateLoss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Bundle args = new Bundle();
                        String value = "fail";
                        int statusType = 1;
                        args.putInt(value, statusType);
                        // The poll is not retried beyond its retry policy; a network error ends
                        // the update here.
                        loadingDialog.dismissAllowingStateLoss();

                        Toast.makeText(getActivity(), "Ocurrio un error al modificar los datos de su ont", Toast.LENGTH_LONG).show();

                    }

                });
        pendingRequest.setTag("wifi-ont");
        pendingRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(pendingRequest);
    }

    /**
     * Sends SSID, encrypted password, security position and cookie session as one form body;
     * status 0 hands its logId to requestOntStatus, any other status shows an alert with the
     * status as message and the server message as title.
     */
    public final void updateWifiSettings(final String ssid, final String password, final int idSecurity) {
        RequestQueue queue = VolleyUtils.createRequestQueue(getContext());

        // Local session from the cookie shadows the field, as in requestOntStatus.
        String session = CookieStore.getSessionCookie();
        pendingRequest = new GsonRequest<WifiSettingsResponse>(
                RetryPolicies.SERVICE_URL,
                "type=674&ssIdName=" + ssid + "&password=" + password + "&idSecurity=" + idSecurity + "&session=" + session,
                WifiSettingsResponse.class,
                null,
                new Response.Listener<WifiSettingsResponse>() {
                    @Override
                    public void onResponse(WifiSettingsResponse response) {
                        // Only this branch leaves the loading dialog open, since polling will
                        // dismiss it later.
                        if (response instanceof WifiSettingsResponse && response.responseVO.status == 0) {
                            requestOntStatus(response.responseVO.logId);
                            return;
                        }

                        // instanceof is false only for a null response.
                        if (response instanceof WifiSettingsResponse) {
                            loadingDialog.dismissAllowingStateLoss();
                            Bundle args = new Bundle();
                            String value = "fail";
                            int statusType = 1;
                            args.putInt(value, statusType);
                            AlertDialog2.Builder builder = new AlertDialog2.Builder(getContext());
                            // Worked example: status 5 with message "x" shows title "x" and
                            // message "<error text>:5".
                            builder
                                    .setMessage(getContext().getString(R.string.error) + ":" + response.responseVO.status)
                                    .setTitle(response.responseVO.message)
                                    .setIcon(android.R.drawable.ic_dialog_alert);
                            // Status -200 gets its own button set; any other non-zero status gets
                            // a single accept button.
                            if (response.responseVO.status == -200) {
                                // With a dialer app present the user can call support from the
                                // dialog; otherwise only an accept button is shown.
                                if (isSimpleMode) {
                                    builder.setNegativeButton(R.string.llamar, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    callSupport();
                                                }
                                            }
                                    )
                                            .setPositiveButton(R.string.cancelar, null);
                                } else {
                                    builder.setNegativeButton(R.string.aceptar, null);
                                }

                            } else {
                                builder.setNegativeButton(R.string.aceptar, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });


                            }
                            builder.show();


                        } else {
                            Bundle args = new Bundle();
                            String value = "fail";
                            int statusType = 1;
                            args.putInt(value, statusType);
                            AlertDialog2.Builder builder = new AlertDialog2.Builder(getContext())
                                    .setMessage(getContext().getString(R.string.error) + ":" + response.responseVO.message)
                                    .setTitle(R.string.error_menos_200)
                                    .setIcon(android.R.drawable.ic_dialog_alert);
                            // Same call-or-accept choice as in the -200 case above.
                            if (isSimpleMode) {
                                builder.setNegativeButton(R.string.llamar, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                callSupport();
                                            }
                                        }
                                )
                                        .setPositiveButton(R.string.cancelar, null)
                                        .show();
                            } else {
                                builder.setNegativeButton(R.string.aceptar, null)
                                        .show();
                            }

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Bundle args = new Bundle();
                        String value = "fail";
                        int statusType = 1;
                        args.putInt(value, statusType);
                        // The request is never retried (see the policy below), so a timeout or
                        // network error ends the update here.
                        loadingDialog.dismissAllowingStateLoss();
                        Toast.makeText(getActivity(), "Ocurrio un error al modificar los datos de su ont", Toast.LENGTH_LONG).show();


                    }

                });
        pendingRequest.setTag("wifi-ont");
        // 180000 ms timeout, 0 retries and backoff multiplier 1: the settings are sent once and
        // the app waits up to three minutes, while the status polls use RetryPolicies.DEFAULT.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(180000,
                0,
                1.0F);
        pendingRequest.setRetryPolicy(policy);
        queue.add(pendingRequest);
    }

    /**
     * Checks both fields even when the first fails, so both labels can show errors at once;
     * returns true only when no check failed.
     */
    public boolean validateInputs(final String ssid, String password) {
        boolean isValid = true;


        // SSID length must be 8 to 32 inclusive: "casa" (4) gets the size message, "mi casa 1" (9,
        // spaces) passes size but gets the characters message, "MiCasa_01" passes both.
        if (ssid.length() < 8 || ssid.length() > 32) {
            AppUtils.hideKeyboardFromActivity(getActivity());
            ssidMsg.setText(getString(R.string.error_invalid_ssid_size));
            ssidMsg.setTextColor(Color.parseColor("#D8293A"));
            isValid = false;
            errorView = ssidInput;
            hasError = true;
            AppLog.logDebug("LocaionChange", "cambio 12");

        } else {

            // The character check runs only when the size is in range, so each field shows at most
            // one message.
            if (isValidWifiKey(ssid)) {
                isValid = true;

            } else {
                AppUtils.hideKeyboardFromActivity(getActivity());
                ssidMsg.setText(getString(R.string.error_invalid_ssid_characters));
                ssidMsg.setTextColor(Color.parseColor("#D8293A"));
                isValid = false;
                errorView = ssidInput;
                hasError = true;
                AppLog.logDebug("LocaionChange", "cambio 7839");


            }

        }

        // Since any length under 8 is also at most 32, a password is rejected for size only when
        // shorter than 8 characters; longer ones go on to the character check.
        if (password.length() < 8 && password.length() <= 32) {
            AppUtils.hideKeyboardFromActivity(getActivity());
            pwdMsg.setText(getString(R.string.error_invalid_ssid_size));
            pwdMsg.setTextColor(Color.parseColor("#D8293A"));
            isValid = false;
            errorView = ssidInput;
            hasError = true;
            AppLog.logDebug("LocaionChange", "cambio 12");

        } else {
            // A passing password leaves its label as clearErrors set it.
            if (isValidWifiKey(password)) {

            } else {
                AppUtils.hideKeyboardFromActivity(getActivity());
                pwdMsg.setText(getString(R.string.error_invalid_ssid_characters));
                pwdMsg.setTextColor(Color.parseColor("#D8293A"));
                isValid = false;
                errorView = ssidInput;
                hasError = true;
                AppLog.logDebug("LocaionChange", "cambio 7839");

            }
        }

        // false means at least one label now shows a red error and the caller sends nothing.
        return isValid;
    }

    /**
     * Dismisses the dialog only if it is showing, and sets paused so a -1 poll result stops
     * polling instead of asking again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        // Read by the poll callback in requestOntStatus.
        paused = true;
    }

    /**
     * loadingDialog is never set back to null in this class, so once any update has started, every
     * resume dismisses it and shows the error toast; a poll stopped while paused would otherwise
     * leave nothing to close it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            Toast.makeText(getActivity(), "Ocurrio un error al modificar los datos de su ont", Toast.LENGTH_LONG).show();
        }

        // Cleared after the dismissal, so later -1 statuses poll again.
        paused = false;
    }

    /**
     * Finds all views, fills the option lists, then sets up either the set-top box or the modem
     * layout from device; listeners attached at the end write further choices into device and run
     * the update.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View actionbarClose = view.findViewById(R.id.action_bar_close);
        ImageView img_device = (ImageView) view.findViewById(R.id.img_device);
        LinearLayout wifiStbContent = (LinearLayout) view.findViewById(R.id.wifi_stb_content);
        LinearLayout lytModel = (LinearLayout) view.findViewById(R.id.lyt_model);
        ssidInput = view.findViewById(R.id.ssid);
        passwordInput = view.findViewById(R.id.password);
        ssidView = view.findViewById(R.id.ssid_view);
        TextView type_device = (TextView) view.findViewById(R.id.type_device);
        SwitchCompat wifiPower = (SwitchCompat) view.findViewById(R.id.wifi_power);
        final Spinner securityOptionSpinner = (Spinner) view.findViewById(R.id.security_option_spinner);
        final SwitchCompat hidden = (SwitchCompat) view.findViewById(R.id.hidden);
        final Spinner frequency = (Spinner) view.findViewById(R.id.frequency);
        final Spinner channel = (Spinner) view.findViewById(R.id.channel);
        final Spinner bandwith = (Spinner) view.findViewById(R.id.bandwith);
        final Spinner locationOption = (Spinner) view.findViewById(R.id.location_option);
        final Button updateButton = (Button) view.findViewById(R.id.update_button);
        final TextView wifi_status = (TextView) view.findViewById(R.id.wifi_status);
        final LinearLayout advanceContent = (LinearLayout) view.findViewById(R.id.wifi_ont_content_advance);
        locationContent = (LinearLayout) view.findViewById(R.id.location_content);
        final LinearLayout advanceButton = (LinearLayout) view.findViewById(R.id.btn_advance);

        // Decides whether error dialogs offer a call button.
        isSimpleMode = CryptoUtils.hasDialerApp(getContext());
        wifiStatusView = view.findViewById(R.id.wifi_status_txt);
        ImageView editSsid = (ImageView) view.findViewById(R.id.edit_ssid);
        ImageView editPwd = (ImageView) view.findViewById(R.id.edit_pwd);
        ssidMsg = view.findViewById(R.id.ssid_msg);
        pwdMsg = view.findViewById(R.id.pwd_msg);
        editLocationIcon = view.findViewById(R.id.edit_location);
        editSecurityIcon = view.findViewById(R.id.edit_security);
        editBandwidthIcon = view.findViewById(R.id.edit_bandwith);
        editChannelIcon = view.findViewById(R.id.edit_channel);
        editFrequencyIcon = view.findViewById(R.id.edit_frequency);
        // Lists must be filled before the adapters below are built on them.
        initChannels24();
        initChannels5();
        initBandwidths();

        actionbarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().onBackPressed();


            }
        });


        editSsid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each edit icon focuses its field, puts the cursor after the last character and
                // opens the keyboard.
                ssidInput.requestFocus();
                ssidInput.setSelection(ssidInput.length());
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ssidInput, 0);
            }
        });

        editPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordInput.requestFocus();
                passwordInput.setSelection(passwordInput.length());
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(passwordInput, 0);
            }
        });


        // Hides the keyboard on any touch of the location spinner.
        locationOption.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Returning false lets the spinner still handle the touch and open its dropdown.
                return false;
            }
        });


        editLocationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The root view is passed only for its window token.
                openSpinner(locationOption, view);
            }
        });

        editSecurityIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSpinner(securityOptionSpinner, view);

            }
        });

        editBandwidthIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSpinner(bandwith, view);

            }
        });

        editChannelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSpinner(channel, view);

            }
        });

        editFrequencyIcon.setOnClickListener(new View.OnClickListener() {
            // The parameter named view hides the root view here, so openSpinner gets the icon
            // itself, which sits in the same window.
            @Override
            public void onClick(View view) {

                openSpinner(frequency, view);

            }
        });

        // Set-top box layout: location and advanced button shown, fields and spinners filled from
        // device.
        if (!isOnt) {
            locationContent.setVisibility(View.VISIBLE);
            advanceButton.setVisibility(View.VISIBLE);
            img_device.setImageResource(R.drawable.stb);
            // Shows the location label; it is replaced by "sin ubicacion" further down when the
            // device has no location.
            ssidView.setText(device.location);
            type_device.setText("Lumenvia Box");
            ssidInput.setText(device.ssIdName);
            passwordInput.setText(device.password);
            wifiPower.setChecked(device.enable);

            if (device.enable) {
                wifiStatusView.setText("Wi-Fi Encendido");
            } else {
                wifiStatusView.setText("Wi-Fi Apagado");
            }

            // Positions 0, 1 and 2 match the encryption arrays the security listener writes: TKIP
            // only, AES only, both.
            securityOptions.add("WPA/TKIP");
            securityOptions.add("WPA2/AES");
            securityOptions.add("WPA/TKIP + WPA2/AES");

            securityOptionSpinner.setAdapter(new HighlightStringAdapter(getContext(), securityOptions));
            Boolean isWpa = Boolean.FALSE;
            Boolean isWpa2 = Boolean.FALSE;

            // Derives the security position from the encryption strings: ["wpa2_psk_aes"] gives 1,
            // both strings give 2; with neither string no selection is made and the spinner stays
            // on its first item.
            for (int i = 0; i < device.encryption.length; i++) {
                if (device.encryption[i].equals("wpa_psk_tkip")) {
                    isWpa = Boolean.TRUE;
                }
                if (device.encryption[i].equals("wpa2_psk_aes")) {
                    isWpa2 = Boolean.TRUE;
                }
            }
            if (isWpa && !isWpa2) {
                AppLog.logDebug("isWpa", "isWpa");
                securityOptionSpinner.setSelection(0);
            }

            if (isWpa2 && !isWpa) {
                AppLog.logDebug("isWpa2", "isWpa2");
                securityOptionSpinner.setSelection(1);
            }
            if (isWpa && isWpa2) {
                AppLog.logDebug("isWpa", "isWpa2");
                securityOptionSpinner.setSelection(2);
            }


            // hidden is a "yes"/"no" string, not a boolean.
            if (device.hidden.equals("yes")) {
                hidden.setChecked(true);
            } else {
                hidden.setChecked(false);
            }

            ArrayAdapter channelAdapter;


            // Exact comparison with 2.4: that value gets the 2.4 GHz channel list, anything else
            // the 5 GHz list.
            if (device.frequency == 2.4) {
                channelAdapter = new HighlightStringAdapter(getContext(), channelOptions24);
            } else {
                channelAdapter = new HighlightStringAdapter(getContext(), channelOptions5);
                channel.setAdapter(channelAdapter);
            }

            channel.setAdapter(channelAdapter);
            // ArrayAdapter.getPosition looks up the channel as text and gives -1 when it is not in
            // the list.
            final int chanelpos = channelAdapter.getPosition(Integer.toString(device.channel));
            final Spinner frecuencySpinner = frequency;

            // The frequency listener compares against the text "2.4 G", so these labels and that
            // check must match.
            frequencyOptions.add("2.4 G");
            frequencyOptions.add("5 G");


            frecuencySpinner.setAdapter(new HighlightStringAdapter(getContext(), frequencyOptions));

            // A frequency other than 2.4 or 5 makes no selection here.
            if (device.frequency == 2.4) {
                frecuencySpinner.setSelection(0);
            }
            if (device.frequency == 5) {
                frecuencySpinner.setSelection(1);
            }


            // With automatic channel selection ("yes") the "auto" entry at position 0 is chosen,
            // whatever device.channel holds.
            if (device.acs.equals("yes")) {
                channel.setSelection(0);
            } else {
                channel.setSelection(chanelpos);
            }

            // The bandwidth list follows the same 2.4-or-other split as the channel list.
            ArrayAdapter bandwidthAdapter;
            if (device.frequency == 2.4) {
                bandwidthAdapter = new HighlightStringAdapter(getContext(), bandwidthOptions24);
                bandwith.setAdapter(bandwidthAdapter);
            } else {
                bandwidthAdapter = new HighlightStringAdapter(getContext(), bandwidthOptions5);
                bandwith.setAdapter(bandwidthAdapter);
            }

            // Example: 5 GHz with bandwidth 80 selects position 1; a value missing from the
            // current list, such as 80 on 2.4 GHz, makes no selection.
            if (device.frequency == 2.4) {
                if (device.bandwidth == 20) {
                    bandwith.setSelection(0);
                }
                if (device.bandwidth == 40) {
                    bandwith.setSelection(1);
                }

            } else {
                if (device.bandwidth == 40) {
                    bandwith.setSelection(0);
                }
                if (device.bandwidth == 80) {
                    bandwith.setSelection(1);
                }
            }

        } else {

            // Modem layout: its own three security labels, only the advanced section, and Wi-Fi
            // power fixed on.
            img_device.setImageResource(R.drawable.ont);
            securityOptions.add("WPA/WPA2");
            securityOptions.add("WPA");
            securityOptions.add("WPA2");

            securityOptionSpinner.setAdapter(new HighlightStringAdapter(getContext(), securityOptions));
            locationContent.setVisibility(View.GONE);
            advanceButton.setVisibility(View.GONE);
            wifiStbContent.setVisibility(View.GONE);
            advanceButton.setVisibility(View.VISIBLE);
            lytModel.setVisibility(View.GONE);
            // The switch is forced on and disabled, and the modem request does not include it.
            wifiPower.setChecked(true);
            wifiPower.setEnabled(false);
            type_device.setText("Modem principal");
            wifiStatusView.setText("Wi-Fi Encendido");

            // In the wizard nothing is loaded from device, so the fields start as the layout
            // defines them.
            if (isWizard) {
                ssidView.setText("Wizard");
            } else {
                ssidInput.setText(device.ssIdName);
                // The security spinner position is taken from device.txpower as stored.
                securityOptionSpinner.setSelection(device.txpower);
                // The stored password is decrypted for display; the update button encrypts it
                // again before sending.
                passwordInput.setText(CryptoUtils.decrypt(device.password));
                AppLog.logDebug("isOnt", "true");
            }


        }

        // For devices with a location, the row whose id equals locationId is marked selected, and
        // the adapter and selection are set only when such a row is found.
        if (device.isLocation) {
            locationContent.setVisibility(View.VISIBLE);

            // Integer.parseInt throws NumberFormatException if locationId is null or not numeric.
            for (int i = 0; locations.size() > i; i++) {
                if (locations.get(i).id == Integer.parseInt(device.locationId)) {

                    locations.get(i).selected = true;
                    locationOption.setAdapter(new LocationListAdapter(getContext(), locations));

                    locationOption.setSelection(i);

                }
            }
        } else {

            // Without a location the first row is selected, both before and after the adapter is
            // set.
            locationOption.setSelection(0);
            ssidView.setText("sin ubicacion");
            locationOption.setAdapter(new LocationListAdapter(getContext(), locations));
            locationOption.setSelection(0);
        }

        // Only changes the status label; the switch's state is copied into device.enable when the
        // update button is pressed on a box.
        wifiPower.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    wifiStatusView.setText("Wi-Fi Encendido");
                } else {
                    wifiStatusView.setText("Wi-Fi Apagado");
                }
            }
        });
        // The first tap installs the listener that toggles the advanced sections and runs it
        advanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                advanceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // If either section is showing, both are hidden; otherwise both are shown.
                        // For the modem only advanceContent changes, since wifiStbContent stays
                        // hidden.
                        if (wifiStbContent.getVisibility() == View.VISIBLE || advanceContent.getVisibility() == View.VISIBLE) {

                            if (!isOnt) {
                                wifiStbContent.setVisibility(View.GONE);
                                advanceContent.setVisibility(View.GONE);
                            } else {
                                advanceContent.setVisibility(View.GONE);
                            }
                        } else {
                            if (!isOnt) {
                                wifiStbContent.setVisibility(View.VISIBLE);
                                advanceContent.setVisibility(View.VISIBLE);
                            } else {
                                advanceContent.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
                advanceButton.performClick();

            }
        });


        // Each pick replaces device.encryption with a new array for that position; the box update
        // sends these strings, while the modem update sends only the position.
        securityOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        device.encryption = new String[1];
                        device.encryption[0] = "wpa_psk_tkip";
                        AppLog.logDebug("CHNGE1", position + " f");
                        break;
                    case 1:
                        device.encryption = new String[1];
                        device.encryption[0] = "wpa2_psk_aes";
                        AppLog.logDebug("CHNGE2", position + " f");
                        break;
                    case 2:
                        device.encryption = new String[2];
                        device.encryption[0] = "wpa_psk_tkip";
                        device.encryption[1] = "wpa2_psk_aes";
                        AppLog.logDebug("CHNGE3", position + " f");
                        break;

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        bandwith.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Labels are numeric strings, so parseInt stores 20, 40 or 80 directly.
                device.bandwidth = Integer.parseInt(bandwith.getAdapter().getItem(i).toString());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        channel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // "auto" turns automatic selection on and leaves device.channel as it was; any
                // other entry turns it off and stores the parsed number.
                if (channel.getAdapter().getItem(i).toString().equals("auto")) {
                    device.acs = "yes";
                    AppLog.logDebug("AUTOOOO", "ACS");
                } else {
                    device.acs = "no";
                    AppLog.logDebug("STRINGNGNGN", channel.getAdapter().getItem(i).toString() + "");
                    device.channel = Integer.parseInt(channel.getAdapter().getItem(i).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        final Spinner frecuencySpinner = frequency;

        frequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // While device.isFirstTime is true the call only clears the flag, so the selection
                // made during set-up does not replace the adapters and selections chosen above;
                // later picks swap the bandwidth and channel lists.
                if (!device.isFirstTime) {
                    AppLog.logDebug("IsIsIsIsIs", device.isFirstTime + "");
                    if (frecuencySpinner.getAdapter().getItem(i).toString().equals("2.4 G")) {
                        AppLog.logDebug("frecuencia", "2.4");
                        HighlightStringAdapter bandwithAdapter = new HighlightStringAdapter(getContext(), bandwidthOptions24);

                        bandwith.setAdapter(bandwithAdapter);
                        // Switching to 2.4 GHz selects position 1, which is "40" on the 2.4 list;
                        // switching to 5 GHz sets no bandwidth position.
                        bandwith.setSelection(1);

                        HighlightStringAdapter channelAdapter = new HighlightStringAdapter(getContext(), channelOptions24);
                        channel.setAdapter(channelAdapter);
                        // Stored as 2.4 or 5.0, the same values the set-up code compares against.
                        device.frequency = 2.4;

                    } else {
                        AppLog.logDebug("frecuencia", "5");

                        HighlightStringAdapter bandwithAdapter = new HighlightStringAdapter(getContext(), bandwidthOptions5);
                        bandwith.setAdapter(bandwithAdapter);


                        HighlightStringAdapter channelAdapter = new HighlightStringAdapter(getContext(), channelOptions5);
                        channel.setAdapter(channelAdapter);


                        device.frequency = 5.0;
                    }
                }

                // Cleared after every call, so only the first selection is skipped.
                device.isFirstTime = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        final SwitchCompat hiddenSwitch = hidden;


        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both branches reset the labels, then validate, and only on success show the
                    // loading dialog and start the requests.
                    if (isOnt) {
                        clearErrors();
                        if (validateInputs(ssidInput.getText().toString(), passwordInput.getText().toString())) {
                            // Shown before any request so every callback has a dialog to dismiss.
                            loadingDialog = FullscreenDialogFragment.showIn(getActivity());
                            // The password is encrypted before sending, and the security position
                            // 0 to 2 becomes idSecurity.
                            updateWifiSettings(
                                    ssidInput.getText().toString(),
                                    CryptoUtils.encryptWithDefaultKey(passwordInput.getText().toString()),
                                    securityOptionSpinner.getSelectedItemPosition()
                            );
                        }

                    } else {
                        clearErrors();
                        if (validateInputs(ssidInput.getText().toString(), passwordInput.getText().toString())) {
                            loadingDialog = FullscreenDialogFragment.showIn(getActivity());

                            // Copies the edited fields into device so updateDevices sends them;
                            // the password is stored encrypted.
                            device.ssIdName = ssidInput.getText().toString();
                            device.password = CryptoUtils.encryptWithDefaultKey(passwordInput.getText().toString());
                            if (hiddenSwitch.isChecked()) {
                                device.hidden = "yes";
                            } else {
                                device.hidden = "no";
                            }

                            // The power switch only reaches the server through this field.
                            device.enable = wifiPower.isChecked();

                            AppLog.logDebug("DATA DEVICE", device.toString());
                            StbLocation location = new StbLocation();
                            // Location ids are sent as the position plus one: the first row gives
                            // "1", the third "3".
                            location.cdlId = Integer.toString(locationOption.getSelectedItemPosition() + 1);
                            location.cdeId = device.cdeId;
                            location.cteId = device.cteId;
                            // The MAC is sent colon-separated, as formatMac produces it.
                            location.deviceId = formatMac(device.mac);
                            location.session = session;

                            // Starts the chain: location first, then updateDevices runs from the
                            // location callback.
                            setDeviceLocation(device, location);
                        } else {
                            AppLog.logDebug("LocaionChange", "cambio ubicacion12345");
                        }
                    }
                } catch (BadPaddingException e) {
                    // Encryption errors are only printed and no request is sent.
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


    }

    /**
     * Dials a fixed support number through AppUtils.dialPhone; reached only from the call buttons
     * shown when isSimpleMode is true.
     */
    public final void callSupport() {
        AppUtils.dialPhone(getActivity(), "5550100100");
    }

    public String formatMac(String mac) {
        // Adds a colon after each pair of characters, then keeps 17 characters: "a1b2c3d4e5f6"
        // becomes "a1:b2:c3:d4:e5:f6". Inputs shorter than 12 characters give under 17 characters,
        // and substring throws StringIndexOutOfBoundsException.
        return mac.replaceAll("(.{2})", "$1:").substring(0, 17);
    }

}
