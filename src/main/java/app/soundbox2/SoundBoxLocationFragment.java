/*
 * Lets the user pick a location for a sound box and saves it for the device. onCreate reads the
 * service, the first-time flag and the hardware address from the arguments. Each onResume runs
 * checkNetworkInfo. In first-time mode it starts discovery and waits for onServiceFound or a 10 s
 * timeout. Otherwise it asks the device for its hardware address over a WebSocket. Both paths then
 * load the location list and preselect the device's current location. saveLocation posts the
 * chosen location, and any network failure goes through showConnectionError to the finish screen.
 */
package app.soundbox2;

import android.app.Activity;
import android.content.Intent;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.soundbox.LocationPickerAdapter;
import app.soundbox.LocationAdapter;
import app.util.AppLog;
import app.util.StringResources;
import app.util.AnalyticsTracker;
import app.config.RetryPolicies;
import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.soundbox.ArgKeys;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import mx.com.lanlevo.core4.auth.ProfileFragment;
import mx.com.lanlevo.core4.soundbox.model.DeviceLocation;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxDeviceLocationRequest;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;
import mx.com.lanlevo.network.model.AccessPoint;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the SoundBoxView callback, so the ArgKeys presenter built in onCreateView can report
 * discovered services through onServiceFound.
 */
public class SoundBoxLocationFragment extends Fragment implements ArgKeys.SoundBoxView {

    /**
     * Network service of the sound box. It comes from the arguments in onCreate or from
     * onServiceFound, and stays null until then; the discovery timeout tests exactly that.
     */
    private NsdServiceInfo serviceInfo;
    private LocationPickerAdapter locationAdapter;
    /**
     * Hardware address of the device, taken from the extraInfo argument or from the
     * network.information reply. It is the match key in onServiceFound and the device id sent to
     * the location endpoints.
     */
    private String hwAddress;
    /**
     * Discovery presenter. It is created in onCreateView, so it exists before the first onResume
     * reaches checkNetworkInfo.
     */
    private ArgKeys presenter;
    private final Gson gson = new Gson();
    /**
     * Holds whichever timer is current: the 10 s discovery timeout, or the 5 s delay that follows
     * a matching service.
     */
    private CountDownTimer countDownTimer;
    /**
     * Progress dialog opened by saveLocation. Every path out of the save request dismisses it, and
     * showConnectionError dismisses it too when it was ever set.
     */
    private DialogFragment dialog;
    private LinearLayout connectionNotFoundLayout;
    private LinearLayout locationLayout;
    private LinearLayout alreadyRegisteredLayout;
    private RecyclerView recyclerView;
    private TextView ssidText;
    private LinearLayout tryConnectionLayout;
    /**
     * True when the screen was opened from the configuration flow. It selects discovery mode in
     * checkNetworkInfo and the continue-setup branch after a successful save.
     */
    private boolean firstTime;
    boolean isTablet;
    private boolean locationLoaded = true;

    /**
     * Builds the screen, packs its arguments and adds it to the embedded content container or to
     * the main container. The SSID passed in is reduced to the prefix that
     * SoundBoxType.getTypeBySSID returns, and the request builders later compare that prefix.
     */
    public static void openSoundBoxFragment(Fragment fragment, AccessPoint accessPoint, SoundBoxObject soundBoxObject, boolean isEmbedded, boolean fromConfigFlow, NsdServiceInfo serviceInfo, String SoundBoxSSID, String getNetworkSsid) {


        final FragmentManager fragmentManager = fragment.getFragmentManager();
        final Fragment configFragment = new SoundBoxLocationFragment();

        // Validate if the flag is coming from config flow
        if (fromConfigFlow) {
            // Remove config fragments
            fragmentManager.popBackStack();
            // Two pops are queued in the config flow, removing the two top setup screens before
            // this one is added. Outside that flow the caller becomes the target fragment and
            // later gets the saved location with request code 143.
            fragmentManager.popBackStack();

        } else {
            // Deliver the selected location back to the calling fragment
            configFragment.setTargetFragment(fragment, 143);
        }
        // Create Bundle for arguments
        Bundle bundle = new Bundle();
        // Optional arguments are stored only when present; onCreate checks the same keys with
        // containsKey before reading them.
        if (serviceInfo != null) {
            bundle.putParcelable(ArgKeys.ARG_SERVICE, serviceInfo);
        }
        if (soundBoxObject != null) {
            // Put sound box object
            bundle.putParcelable("extraInfo", soundBoxObject);
        }
        if (accessPoint != null) {
            // Put Access Point
            bundle.putParcelable("extra_scanResult", accessPoint);
        }
        // Add first param
        bundle.putBoolean("args_first_time", fromConfigFlow);
        // Only the type prefix is kept, not the full SSID. loadGenericLocation and saveLocation
        // compare it against fixed prefix strings.
        bundle.putString("args_soundbox_ssid", SoundBoxType.getTypeBySSID(SoundBoxSSID).prefix);
        bundle.putString("args_network_ssid", getNetworkSsid);
        AppLog.logDebug("SERVICEIEIEIE", SoundBoxType.getTypeBySSID(SoundBoxSSID).prefix);
        if (fromConfigFlow){
            // The config flow dereferences accessPoint, so it must be non-null there. Its SSID is
            // what the not-found panel shows after the discovery timeout.
            bundle.putString("args_ssid_network", accessPoint.ssid);
        }
        // Add to arguments
        configFragment.setArguments(bundle);
        // Calculate container
        @IdRes int container = isEmbedded ? R.id.fragment_content : R.id.fragment;
        // Commit transaction
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                ).add(container, configFragment, "SOUNDBOX");
        // Embedded screens get no back-stack entry, so popping the stack does not remove them. The
        // standalone form can be popped, which is how the close and success handlers leave it.
        if (!isEmbedded) {

            // Add to back stack
            transaction.addToBackStack("SOUNDBOX");
        }
        transaction.commit();


    }

    /**
     * Sends device.reset with all set to true over the device WebSocket and closes the socket on
     * the first reply. Shutting down the client dispatcher's executor afterwards stops it from
     * taking new calls. It is used only by the already-registered branch of saveLocation.
     */
    private void resetDevice(NsdServiceInfo serviceInfo) {

        // Create object to reset device
        SoundBoxObject soundBoxObject = new SoundBoxObject("device.reset");
        soundBoxObject.params.all = true;
        // Send command and close socket
        soundBoxObject.sendCommand(getActivity(), serviceInfo, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String body) {
                socket.close(1000, "Goodbye !");
            }
        }).dispatcher().executorService().shutdown();
    }


    /**
     * Asks the server for the device's current location and preselects it in the picker. The
     * device id is address@prefix$network; for example, hwAddress aa:bb, prefix P and network Home
     * give aa:bb@P$Home. It runs only after loadDeviceLocations has filled the adapter.
     */
    private void loadGenericLocation() {
        SoundBoxDeviceLocationRequest genericLocationRequest = new SoundBoxDeviceLocationRequest();
        genericLocationRequest.session = CookieStore.getSessionCookie();
        if(getArguments().getString("args_soundbox_ssid").equals("AUDIA") || getArguments().getString("args_soundbox_ssid").equals("AUDIA_Plus")) {
            genericLocationRequest.deviceId = hwAddress+"@"+getArguments().getString("args_soundbox_ssid")+"$"+getArguments().getString("args_network_ssid");
        }else{
            genericLocationRequest.deviceId = hwAddress+"@"+getArguments().getString("args_soundbox_ssid")+"$"+getArguments().getString("args_network_ssid");
        }
        genericLocationRequest.cdeId = 8;

        RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
        GsonRequest<SoundBoxItem[]> stringRequest = new GsonRequest<>(
                StringResources.getString(R.string.getGenericDeviceLocation),
                gson.toJson(genericLocationRequest),
                SoundBoxItem[].class,
                null,
                new Response.Listener<SoundBoxItem[]>() {
                    @Override
                    public void onResponse(final SoundBoxItem[] response) {
                        // An empty array leaves the list with no preselection. The user must then
                        // pick an item, or saveLocation sends nothing.
                        if(response.length >0) {
                            locationAdapter.selectItem(response[0]);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // If this lookup fails, the flow ends on the first-time finish screen,
                        // even though the location list has already loaded.
                        SoundBoxConfigFinishFragment.showFirstTimeFinish(getFragmentManager(), serviceInfo);
                    }
                }
        );

        stringRequest.setTag("SoundBoxSelect");
        stringRequest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        queue.add(stringRequest);
    }

    /**
     * Fetches the selectable locations using only the session cookie and fills the picker. It then
     * chains loadGenericLocation, so the preselection always lands on a populated list.
     */
    private void loadDeviceLocations() {

        SoundBoxDeviceLocationRequest genericLocationRequest = new SoundBoxDeviceLocationRequest();
        genericLocationRequest.session = CookieStore.getSessionCookie();

        RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
        GsonRequest<DeviceLocation[]> stringRequest = new GsonRequest<>(
                StringResources.getString(R.string.getDeviceLocations),
                gson.toJson(genericLocationRequest),
                DeviceLocation[].class,
                null,
                new Response.Listener<DeviceLocation[]>() {
                    @Override
                    public void onResponse(final DeviceLocation[] response) {
                        // Arrays.asList wraps the response as a fixed-size list backed by the
                        // array.
                        locationAdapter.setItems(Arrays.asList(response));
                        loadGenericLocation();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // A failure here never reaches loadGenericLocation and goes straight to
                        // the shared error exit.
                        showConnectionError();
                    }
                }
        );

        stringRequest.setTag("SoundBoxLocation");
        stringRequest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        queue.add(stringRequest);
    }


    /**
     * Shows the progress dialog, then posts the selected location for this device. With no
     * selection the dialog is dismissed at once and no request is made.
     */
    private void saveLocation() {
        dialog = FullscreenDialogFragment.showIn(getActivity());
        final DeviceLocation selectedLocation = locationAdapter.getSelected();
        if (selectedLocation == null) {
            dialog.dismissAllowingStateLoss();
            return;

        }

        SoundBoxDeviceLocationRequest genericLocationRequest = new SoundBoxDeviceLocationRequest();
        genericLocationRequest.session = CookieStore.getSessionCookie();
        // Unlike the lookup, saving sends the bare hardware address as the device id, with the
        // network SSID in its own field.
        genericLocationRequest.deviceId = hwAddress;
        genericLocationRequest.connectedNetwork = getArguments().getString("args_network_ssid");
        // cteId is set only for the two listed prefixes; for any other type it stays unset.
        if(getArguments().getString("args_soundbox_ssid").equals("AUDIA_Plus")){
            genericLocationRequest.cteId = "25";
        }else if(getArguments().getString("args_soundbox_ssid").equals("AUDIA")){
            genericLocationRequest.cteId = "22";
        }
        genericLocationRequest.cdlId = selectedLocation.cdlId;

        RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
        StringRequest stringRequest = new StringRequest(
                StringResources.getString(R.string.setGenericDeviceLocation),
                gson.toJson(genericLocationRequest),
                null,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // On success the chosen location name goes back as a RESULT_OK result with
                        // request code 143. Only the non-config flow sets a target fragment to
                        // receive it.
                        Intent data = new Intent();
                        data.putExtra("location", selectedLocation.name);
                        Fragment fragment = getTargetFragment();
                        if (fragment != null) {
                            fragment.onActivityResult(143, Activity.RESULT_OK, data);
                        }
                        // The activity may already be gone when the response arrives; in that case
                        // the toast is skipped.
                        if (getActivity() != null) {
                            Toast.makeText(
                                    getActivity(),
                                    "Cambio de ubicacion su audia a "+selectedLocation.name,
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                        // First-time setup moves on to the next setup screen with first_time false
                        // and logs a success event. Otherwise phones pop this screen with a back
                        // press, while tablets keep it open and only close the dialog.
                        if (firstTime) {
                            dialog.dismissAllowingStateLoss();
                            final Bundle extraData = new Bundle();
                            extraData.putParcelable(ArgKeys.ARG_SERVICE, serviceInfo);
                            extraData.putBoolean("args_first_time", false);
                            SoundBoxSetupFragment.showLocationFragment(getFragmentManager(), extraData,serviceInfo);
                            final Bundle bundle = new Bundle();
                            bundle.putInt("success", 1);
                            AnalyticsTracker.getInstance(getActivity()).logEvent("audia", bundle);
                        } else if(!isTablet) {
                            dialog.dismissAllowingStateLoss();
                            getActivity().onBackPressed();

                        } else {
                            dialog.dismissAllowingStateLoss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors without a server response (timeouts, no connection) carry no body
                        if (error.networkResponse == null) {
                            dialog.dismissAllowingStateLoss();
                            error.printStackTrace();
                            showConnectionError();
                            return;
                        }
                        try {
                            // The error body is read as UTF-8 JSON, and its message is compared
                            // with one exact server text. Only a match shows the
                            // already-registered panel and resets the device. Any other message,
                            // or a decoding or JSON failure, goes to showConnectionError.
                            String responseBody = new String(error.networkResponse.data, "UTF-8");
                            JSONObject data = new JSONObject(responseBody);
                            if(data.getString("message").equals("El dispositivo ya se encuentra registrado en otra cuenta.")){
                                dialog.dismissAllowingStateLoss();
                                AppLog.logDebug("ERROR  VOLLEY", data.getString("message"));
                                locationLayout.setVisibility(View.GONE);
                                alreadyRegisteredLayout.setVisibility(View.VISIBLE);
                                resetDevice(serviceInfo);
                            }else{
                                dialog.dismissAllowingStateLoss();
                                showConnectionError();
                            }

                        } catch (UnsupportedEncodingException | JSONException errorr ) {
                            dialog.dismissAllowingStateLoss();
                            errorr.printStackTrace();
                            showConnectionError();
                        }
                        error.printStackTrace();
                    }
                }
        );

        stringRequest.setTag("SoundBoxSelect");
        stringRequest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        queue.add(stringRequest);
    }

    /**
     * Shared error exit. It dismisses the progress dialog if one was ever shown, then opens the
     * first-time finish screen for the current service.
     */
    private void showConnectionError() {

        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }

        SoundBoxConfigFinishFragment.showFirstTimeFinish(getFragmentManager(), serviceInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tablet flag comes from a resource, so it follows the device's configuration
        // qualifiers.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        final Bundle extraData = new Bundle();
        getActivity().getIntent().putExtras(extraData);
        if (getArguments() != null) {
            // Validate service
            if (getArguments().containsKey(ArgKeys.ARG_SERVICE)) {
                // Resolve structure
                serviceInfo = getArguments().getParcelable(ArgKeys.ARG_SERVICE);
            }
            // Defaults to false when the key is absent, so a screen opened without this flag takes
            // the direct-query path.
            firstTime = getArguments().getBoolean("args_first_time");
            if (getArguments().containsKey("extraInfo")) {
                // Hardware address of the configured sound box
                hwAddress = ((SoundBoxObject) getArguments().getParcelable("extraInfo")).result._interface.hwaddress;
            }
        }
    }

    /**
     * Runs on every resume. In first-time mode, with a presenter, it starts discovery and returns,
     * leaving onServiceFound to find the device. Otherwise, when a service is known, it queries
     * the device directly.
     */
    private void checkNetworkInfo() {
        if (firstTime) {
            if (presenter != null) {
                presenter.startSearch();
                // The interval equals the total, so the timer works as a single 10 s delay and
                // onTick does nothing.
                countDownTimer = new CountDownTimer(10000, 10000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        AppLog.logWarning("FindSoundBoxesFragment", "Boxes : " + serviceInfo);
                        // If discovery has still not set serviceInfo, the not-found panel is shown
                        // with the network SSID stored by the config flow. If a service was found
                        // in time, nothing happens here.
                        if(serviceInfo == null){
                            ssidText.setText(getArguments().getString("args_ssid_network"));
                            tryConnectionLayout.setVisibility(View.GONE);
                            connectionNotFoundLayout.setVisibility(View.VISIBLE);
                            locationLayout.setVisibility(View.GONE);

                        }

                    }
                }.start();
                return;
            }
        }
        if (serviceInfo != null) {
            new SoundBoxObject("network.information")
                    .sendCommand(getActivity(), serviceInfo, new WebSocketListener() {
                        @Override
                        public void onMessage(WebSocket socket, String body) {
                            // The socket closes after the first reply. The body is parsed for the
                            // interface hardware address, which becomes the device id in later
                            // requests.
                            socket.close(1000, "Goodbye !");
                            final SoundBoxObject soundBoxObject = gson.fromJson(body, SoundBoxObject.class);
                            hwAddress = soundBoxObject.result._interface.hwaddress;
                            // WebSocket callbacks run off the main thread, so the view changes and
                            // the next request are posted to the main looper.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    tryConnectionLayout.setVisibility(View.GONE);
                                    loadDeviceLocations();
                                    locationLayout.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        @Override
                        public void onFailure(WebSocket socket, Throwable t, @Nullable okhttp3.Response response) {
                            // Any socket failure takes the shared error exit, which opens the
                            // finish screen.
                            showConnectionError();
                        }
                    })
                    .dispatcher().executorService().shutdown();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, which is how discovery results reach
        // onServiceFound.
        presenter = new ArgKeys(
                getActivity(),
                this
        );
        return inflater.inflate(R.layout.core4__fragment_sound_box_location, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(firstTime) {
            // Cancels the current timer so a timeout or delayed load does not fire while the
            // screen is paused.
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Discovery or the direct device query starts again on each resume, so coming back to the
        // screen repeats it.
        checkNetworkInfo();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The panel and picker fields are bound here. Because onResume follows onViewCreated, they
        // are set before checkNetworkInfo's callbacks use them.
        final View locationInputLayout = view.findViewById(R.id.location_input_layout);
        final TextInputEditText locationEditText = view.findViewById(R.id.soundbox__location_et);
        final View actionBarClose = view.findViewById(R.id.action_bar_close);
        connectionNotFoundLayout = view.findViewById(R.id.soundbox_container_connection_not_found);
        locationLayout = view.findViewById(R.id.soundbox_container_location);
        alreadyRegisteredLayout = view.findViewById(R.id.soundbox_already_registered);
        recyclerView = view.findViewById(R.id.soundbox_location_recycler_view);
        locationAdapter = new LocationPickerAdapter(recyclerView);
        locationAdapter.setAdapter(new LocationAdapter());
        ssidText = view.findViewById(R.id.soundbox__ssid);
        tryConnectionLayout = view.findViewById(R.id.soundbox_try_connection);


        // On tablets outside first-time setup, this screen's own toolbar and bar view are hidden.
        if(!firstTime && getActivity().getResources().getBoolean(R.bool.isTablet)){
            View toolbar =  view.findViewById(R.id.toolbar);
            View viewBar =  view.findViewById(R.id.view_bar);
            toolbar.setVisibility(View.GONE);
            viewBar.setVisibility(View.GONE);
        }
        actionBarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });
        view.findViewById(R.id.soundbox__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next saves the selection; with nothing selected, saveLocation returns without a
                // request.
                saveLocation();
            }
        });
        view.findViewById(R.id.soundbox__already_registered_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the already-registered notice leaves the screen through the
                // activity's back press.
                getActivity().onBackPressed();
            }
        });

        // Get location radio group
        final RadioGroup radioGroup = view.findViewById(R.id.soundbox__location_rg);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Show the custom location input only for the custom option
                if (i == R.id.personalizada) {
                     locationInputLayout.setVisibility(View.VISIBLE);
                    locationEditText.requestFocus();
                } else {
                    locationInputLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onServiceFound(NsdServiceInfo info) {
        // Accepts a discovered service only when its name contains the hardware address. hwAddress
        // must already be set, because contains rejects null.
        if(info.getServiceName().contains(hwAddress)){
            serviceInfo = info;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Resets the presenter and arms a 5 s delay before loading. The new timer
                    // replaces the field's reference; the earlier 10 s timeout still fires, but it
                    // finds serviceInfo set and changes nothing.
                    presenter.reset();
                    countDownTimer = new CountDownTimer(5000, 5000) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            AppLog.logWarning("FindSoundBoxesFragment", "Boxes : " + serviceInfo);
                            AppLog.logDebug("valuesssssss",  locationLoaded+"");
                            locationLoaded = false;
                            // Loads the locations, hides the not-found panel in case the timeout
                            // already showed it, and reveals the picker.
                            loadDeviceLocations();
                            connectionNotFoundLayout.setVisibility(View.GONE);
                            locationLayout.setVisibility(View.VISIBLE);

                        }
                    };
                    countDownTimer.start();
                }
            });
        }
    }


    /**
     * Standalone form: main container with a back-stack entry.
     */
    public static void showSoundBoxWithBackStack(Fragment fragment, AccessPoint accessPoint, SoundBoxObject soundBoxObject, boolean fromConfigFlow, NsdServiceInfo serviceInfo, String SoundBoxSSID, String getNetworkSsid) {

        openSoundBoxFragment(fragment, accessPoint, soundBoxObject, false, fromConfigFlow, serviceInfo, SoundBoxSSID, getNetworkSsid);
    }

    /**
     * Embedded form: content container with no back-stack entry.
     */
    public static void showSoundBoxNoBackStack(Fragment fragment, AccessPoint accessPoint, SoundBoxObject soundBoxObject, boolean fromConfigFlow, NsdServiceInfo serviceInfo, String SoundBoxSSID, String getNetworkSsid) {

        openSoundBoxFragment(fragment, accessPoint, soundBoxObject, true, fromConfigFlow, serviceInfo, SoundBoxSSID, getNetworkSsid);
    }
}
