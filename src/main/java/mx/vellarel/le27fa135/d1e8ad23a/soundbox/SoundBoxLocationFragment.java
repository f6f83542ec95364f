/*
 * Lets the user pick the location of a sound device and saves it to a backend. On each resume,
 * waitForConnection either runs NSD discovery bounded by timers (first time) or sends a JSON-RPC
 * command to a known device. A successful path on either side reaches getLocations, which loads
 * location groups into the adapter and chains getDeviceLocation to preselect the stored one. The
 * next button calls setSelectedLocation, which posts the choice, returns the name to the target
 * fragment and navigates, while one error value instead shows the already-registered panel and
 * sends a factory-restore command. The listener, timer and runnable classes share state with this
 * fragment through its public fields: the views, selectedInfo, macAddress, first and timeOutTimer.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import mx.talrolor.onboarding.RetryPolicies;
import mx.melberio.activation.ProfileFragment;
import mx.talrolor.core.onboarding.soundbox.adapter.DeviceLocationAdapter;
import mx.talrolor.core.onboarding.soundbox.adapter.DeviceLocationSelector;
import mx.velraria.setup.net.DeviceLinkInfo;
import mx.com.fenvomex.core.soundbox.model.GenericDeviceLocation;
import mx.velraria.setup.net.JsonRpcCommand;
import mx.velraria.setup.net.SoundBoxType;
import mx.velraria.setup.net.SpeakerGroup;
import mx.com.fenvomex.core.soundbox.nsd.NSDDiscover;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.StringResponseRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.fenvomex.app.wifi.model.WifiNetwork;

import org.json.JSONException;
import org.json.JSONObject;

public class SoundBoxLocationFragment extends Fragment implements NSDDiscover.DiscoveryListener{

    /**
     * Used here to serialize request bodies and by ConnectionSocketListener to parse socket
     * replies.
     */
    public final Gson gson = new Gson();

    /**
     * These views are bound in onViewCreated and toggled by this class, the socket listener and
     * both timers, so they are null until the view exists.
     */
    public LinearLayout soundboxContainerConnectionNotFound;
    public LinearLayout soundboxTryConnection;
    public LinearLayout soundboxContainerLocation;
    public LinearLayout soundboxAlreadyRegistered;
    /**
     * Created per view in onCreateView with this fragment as its listener. waitForConnection
     * starts discovery and DiscoveryRunnable shuts it down.
     */
    public NSDDiscover mNSDDiscover;
    public TextView soundbox__ssid;
    /**
     * Set only by setSelectedLocation. showServiceError dismisses it when present.
     */
    public DialogFragment dialog;
    /**
     * Holds the 10-second ConnectionTimer from waitForConnection until a device matches, and then
     * the 5-second FallbackTimer put here by DiscoveryRunnable. In first-time mode onPause cancels
     * whichever one is stored.
     */
    public CountDownTimer timeOutTimer;

    /**
     * Agrega el fragment en fragment_content sin agregarlo al back stack
     */
    public static void showFragmentReplacing(Fragment fragment, WifiNetwork wifiNetwork, JsonRpcCommand jsonRpcCommand, boolean replacingFragment, NsdServiceInfo deviceInfo, String key, String brand) {
        // Fixes the container to fragment_content with no back-stack entry. replacingFragment is
        // still passed through to control popping and targeting.
        showFragment(fragment, wifiNetwork, jsonRpcCommand, true, replacingFragment, deviceInfo, key, brand);
    }

    /**
     * Agrega el fragment en fragment y lo agrega al back stack
     */
    public static void showFragment(Fragment fragment, WifiNetwork wifiNetwork, JsonRpcCommand jsonRpcCommand, boolean replacingFragment, NsdServiceInfo deviceInfo, String key, String brand) {
        showFragment(fragment, wifiNetwork, jsonRpcCommand, false, replacingFragment, deviceInfo, key, brand);
    }

    /**
     * Builds a new instance with the given values as arguments and adds it over the current screen
     * with custom animations. With useContent true it goes into fragment_content with no
     * back-stack entry. With false it goes into fragment and the transaction is recorded under the
     * same tag used to add it, so Back removes it.
     */
    public static void showFragment(Fragment fragment, WifiNetwork wifiNetwork, JsonRpcCommand jsonRpcCommand, boolean useContent, boolean replacingFragment, NsdServiceInfo deviceInfo, String key, String brand) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        Fragment soundBoxLocationFragment = new SoundBoxLocationFragment();
        if (replacingFragment) {
            // Both pops are enqueued, like the commit below, and run in order before the add. No
            // target fragment is set on this path, so setSelectedLocation has nowhere to send its
            // result.
            fragmentManager.popBackStack();
            fragmentManager.popBackStack();
        } else {
            // Request code 143 is the same one that setSelectedLocation passes back to this target
            // with RESULT_OK.
            soundBoxLocationFragment.setTargetFragment(fragment, 143);
        }

        Bundle args = new Bundle();
        if (deviceInfo != null) {
            args.putParcelable(NSDDiscover.EXTRA_INFO, deviceInfo);
        }
        if (jsonRpcCommand != null) {
            args.putParcelable(StringVault.get("98902"), jsonRpcCommand);
        }

        if (wifiNetwork != null) {
            args.putParcelable(StringVault.get("98903"), wifiNetwork);
        }

        args.putBoolean(StringVault.get("98904"), replacingFragment);
        // The stored value is the type prefix that getTypeBySSID derives from key, not key itself.
        args.putString(StringVault.get("98905"), SoundBoxType.getTypeBySSID(key).prefix);
        args.putString(StringVault.get("98906"), brand);
        AppLogger.e(StringVault.get("98907"), SoundBoxType.getTypeBySSID(key).prefix);
        // wifiNetwork must be non-null whenever replacingFragment is true, because its ssid is
        // read here without a check.
        if (replacingFragment)
            args.putString(StringVault.get("98908"), wifiNetwork.ssid);
        soundBoxLocationFragment.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = StringVault.get("98909");
        // The four animations apply to enter, exit, pop-enter and pop-exit, in that order.
        transaction = transaction.setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(useContent ? R.id.fragment_content : R.id.fragment, soundBoxLocationFragment, tag);
        if (!useContent)
            transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Read from a boolean resource. On tablets the toolbar is hidden on later visits, and a save
     * keeps this screen instead of going back.
     */
    public boolean isTablet;
    /**
     * Comes from the JSON-RPC argument in onCreate or from ConnectionSocketListener.
     * serviceDiscovered calls contains with it, so it must be set before discovery reports a
     * service.
     */
    public String macAddress;
    /**
     * Picks discovery over a direct command in waitForConnection. It also decides whether
     * getLocations and a successful save open the update screen.
     */
    public boolean isFirstTime;
    /**
     * The device being configured, taken from the arguments or from serviceDiscovered and null
     * until then. ConnectionTimer reads null as not found.
     */
    public NsdServiceInfo selectedInfo;
    /**
     * Only FallbackTimer reads this flag; it logs the value and then clears it.
     */
    public boolean first = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each new view gets a fresh NSDDiscover that reports matches back through
        // serviceDiscovered.
        mNSDDiscover = new NSDDiscover(getActivity(), this);
        return inflater.inflate(R.layout.core4__fragment_sound_box_location, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTablet = getResources().getBoolean(R.bool.isTablet);
        Bundle bundle = new Bundle();
        getActivity().getIntent().putExtras(bundle);
        // Without arguments, selectedInfo and macAddress stay null and isFirstTime stays false.
        if (getArguments() != null) {
            if (getArguments().containsKey(NSDDiscover.EXTRA_INFO))
                selectedInfo = getArguments().getParcelable(NSDDiscover.EXTRA_INFO);
            isFirstTime = getArguments().getBoolean(StringVault.get("98922"));
            if (getArguments().containsKey(StringVault.get("98923"))) {
                JsonRpcCommand jsonRpcCommand = getArguments().getParcelable(StringVault.get("98923"));
                // During first-time discovery no direct command runs, so this value is what
                // serviceDiscovered compares service names against.
                macAddress = jsonRpcCommand.result._interface.hwaddress;
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View input_layout = view.findViewById(R.id.location_input_layout);
        TextInputEditText destination_location_et = view.findViewById(R.id.soundbox__location_et);
        View toolbar_close = view.findViewById(R.id.action_bar_close);
        soundboxContainerConnectionNotFound = view.findViewById(R.id.soundbox_container_connection_not_found);
        soundboxContainerLocation = view.findViewById(R.id.soundbox_container_location);
        soundboxAlreadyRegistered = view.findViewById(R.id.soundbox_already_registered);
        soundboxLocationRecyclerView = view.findViewById(R.id.soundbox_location_recycler_view);
        // getLocations fills this selector, getDeviceLocation preselects an entry in it, and
        // setSelectedLocation reads the chosen item.
        multiViewAdapter = new DeviceLocationSelector(soundboxLocationRecyclerView);
        multiViewAdapter.registerItemBinders(new DeviceLocationAdapter());

        soundbox__ssid = view.findViewById(R.id.soundbox__ssid);
        soundboxTryConnection = view.findViewById(R.id.soundbox_try_connection);

        if (!isFirstTime && isTablet) {
            view.findViewById(R.id.toolbar).setVisibility(View.GONE);
            view.findViewById(R.id.view_bar).setVisibility(View.GONE);
        }
        toolbar_close.setOnClickListener(new View.OnClickListener() {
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
                setSelectedLocation();
            }
        });

        view.findViewById(R.id.soundbox__already_registered_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        RadioGroup radioGroup = view.findViewById(R.id.soundbox__location_rg);
        // Only the option with id personalizada shows and focuses the free-text field. Switching
        // to any other option hides it again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.personalizada) {
                    input_layout.setVisibility(View.VISIBLE);
                    destination_location_et.requestFocus();
                } else
                    input_layout.setVisibility(View.GONE);
            }
        });
    }

    public RecyclerView soundboxLocationRecyclerView;
    public DeviceLocationSelector multiViewAdapter;

    /**
     * Requests the location groups for the current session and fills the adapter.
     * getDeviceLocation runs only once they arrive, so preselection happens after the list exists.
     * A request error goes to showServiceError, and the tag lets onDestroyView cancel a pending
     * request.
     */
    public final void getLocations() {
        DeviceLinkInfo deviceLinkInfo = new DeviceLinkInfo();
        deviceLinkInfo.session = CookieStore.getCurrentGalleta();

        RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());
        GsonRequest<SpeakerGroup[]> getZnList = new GsonRequest<SpeakerGroup[]>(SC.getString(R.string.getDeviceLocations), gson.toJson(deviceLinkInfo), SpeakerGroup[].class, null, new Response.Listener<SpeakerGroup[]>() {
            @Override
            public void onResponse(SpeakerGroup[] response) {
                multiViewAdapter.setList(Arrays.asList(response));
                getDeviceLocation();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                showServiceError();
            }
        });

        getZnList.setTag(StringVault.get("98918"));
        getZnList.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(getZnList);
        // Navigation happens as soon as the request is queued, without waiting for any response.
        // The first time, it opens the update screen and logs one analytics event. On phones it
        // goes back; tablets stay.
        if (isFirstTime) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(NSDDiscover.EXTRA_INFO, selectedInfo);
            bundle.putBoolean(StringVault.get("98919"), false);
            SoundBoxUpdateFragment.showLocationFragment(getFragmentManager(),bundle,selectedInfo);

            Bundle button_bundle = new Bundle();
            button_bundle.putInt(StringVault.get("98920"), 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.get("98921"), button_bundle);
        } else if (!isTablet)
            getActivity().onBackPressed();
    }

    /**
     * Asks the backend for the location already stored for this device and selects the first
     * result in the adapter. An empty array leaves the selection as it is.
     */
    public final void getDeviceLocation() {
        DeviceLinkInfo deviceLinkInfo = new DeviceLinkInfo();
        deviceLinkInfo.session = CookieStore.getCurrentGalleta();
        // The argument read here must be present, because equals is called on it directly.
        if (getArguments().getString(StringVault.get("98911")).equals(StringVault.get("98912")) ||
                getArguments().getString(StringVault.get("98911")).equals(StringVault.get("98916"))) {
            // The deviceId is macAddress joined with two argument values and fixed separators.
            deviceLinkInfo.deviceId = macAddress + StringVault.get("98915") + getArguments().getString(StringVault.get("98911")) + StringVault.get("98914") + getArguments().getString(StringVault.get("98913"));
        } else {
            deviceLinkInfo.deviceId = macAddress + StringVault.get("98915") + getArguments().getString(StringVault.get("98911")) + StringVault.get("98914") + getArguments().getString(StringVault.get("98913"));
        }
        deviceLinkInfo.cdeId = 8;
        RequestQueue nRequest = VolleyUtils.newRequestQueue(getActivity());
        GsonRequest<GenericDeviceLocation[]> request = new GsonRequest<>(SC.getString(R.string.getGenericDeviceLocation), gson.toJson(deviceLinkInfo), GenericDeviceLocation[].class, null, new Response.Listener<GenericDeviceLocation[]>() {
            @Override
            public void onResponse(GenericDeviceLocation[] response) {
                if (response.length > 0) {
                    multiViewAdapter.setSelected(response[0]);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Opens the same finish screen as showServiceError, but without the dialog
                // dismissal that method adds.
                SoundBoxConfigFinishFragment.showFragment(getFragmentManager(), selectedInfo);
            }
        });
        // This tag and the one set in getLocations are the two that onDestroyView cancels.
        request.setTag(StringVault.get("98917"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        nRequest.add(request);
    }


    /**
     * Saves the adapter's selected location for this device. The loading dialog shown first is
     * dismissed on every exit: when nothing is selected, in each success branch and in each error
     * branch.
     */
    public final void setSelectedLocation() {
        dialog = LoadingDialog.show(getActivity());
        SpeakerGroup speakerGroup = multiViewAdapter.getSelectedItem();
        if (speakerGroup == null) {
            dialog.dismissAllowingStateLoss();
            return;
        }
        DeviceLinkInfo deviceLinkInfo = new DeviceLinkInfo();
        deviceLinkInfo.session = CookieStore.getCurrentGalleta();
        deviceLinkInfo.deviceId = macAddress;
        // The body carries the session, macAddress as deviceId, the connected network from the
        // arguments, a cteId picked from the type argument and the group's cdlId.
        deviceLinkInfo.connectedNetwork = getArguments().getString(StringVault.get("98924"));
        // The type argument must be present. When it matches neither value, cteId is left unset.
        if (getArguments().getString(StringVault.get("98925")).equals(StringVault.get("98926"))) {
            deviceLinkInfo.cteId = StringVault.get("98927");
        } else if (getArguments().getString(StringVault.get("98925")).equals(StringVault.get("98928")))
            deviceLinkInfo.cteId = StringVault.get("98929");
        deviceLinkInfo.cdlId = speakerGroup.cdlId;


        RequestQueue nRequest = VolleyUtils.newRequestQueue(getActivity());
        StringResponseRequest request = new StringResponseRequest(SC.getString(R.string.setGenericDeviceLocation), gson.toJson(deviceLinkInfo), null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Intent intent = new Intent();
                // The group's name goes back to the target with request code 143 and RESULT_OK.
                // When the screen was opened with replacingFragment there is no target, so only
                // the toast reports it.
                intent.putExtra(StringVault.get("98710"), speakerGroup.name);

                Fragment targetFragment = getTargetFragment();
                if (targetFragment != null)
                    targetFragment.onActivityResult(143, Activity.RESULT_OK, intent);

                if (getActivity() != null)
                    Toast.makeText(getActivity(), StringVault.get("98711") + speakerGroup.name, Toast.LENGTH_LONG).show();
                // Same split as in getLocations: the first time opens the update screen and logs
                // one analytics event, phones go back, and tablets stay after the dialog closes.
                if (isFirstTime) {
                    dialog.dismissAllowingStateLoss();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(NSDDiscover.EXTRA_INFO, selectedInfo);
                    bundle.putBoolean(StringVault.get("98712"), false);
                    SoundBoxUpdateFragment.showLocationFragment(getFragmentManager(), bundle, selectedInfo);

                    Bundle button_bundle = new Bundle();
                    button_bundle.putInt(StringVault.get("98713"), 1);
                    AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.get("98714"), button_bundle);
                } else if (!isTablet) {
                    dialog.dismissAllowingStateLoss();
                    getActivity().onBackPressed();
                } else {
                    dialog.dismissAllowingStateLoss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Name of the JSON field whose value tells the kind of error.
                String errorCode = StringVault.get("98720");
                // Errors without a response (timeouts, no connection) have no body to parse
                if (error.networkResponse == null) {
                    dialog.dismissAllowingStateLoss();
                    showServiceError();
                    error.printStackTrace();
                    return;
                }
                // The body is decoded with the named charset and parsed as a JSON object.
                // getString throws JSONException when the field is missing, which lands in the
                // catch and shows the service error.
                try {
                    String body = new String(error.networkResponse.data, StringVault.get("98721"));
                    JSONObject object;
                    object = new JSONObject(body);
                    // On one specific value, the already-registered panel replaces the location
                    // container and factoryRestore is sent to selectedInfo. Any other value shows
                    // the service error.
                    if (object.getString(errorCode).equals(StringVault.get("98722"))) {
                        dialog.dismissAllowingStateLoss();

                        AppLogger.e(StringVault.get("98723"),object.getString(errorCode));
                        soundboxContainerLocation.setVisibility(View.GONE);
                        soundboxAlreadyRegistered.setVisibility(View.VISIBLE);
                        factoryRestore(selectedInfo);

                    } else {
                        dialog.dismissAllowingStateLoss();
                        showServiceError();
                    }
                } catch (UnsupportedEncodingException | JSONException e) {
                    dialog.dismissAllowingStateLoss();

                    e.printStackTrace();
                    //Error doesn't have errorMessage as string content (e.g. html and others)
                    showServiceError();
                }

                // Reached after every branch that had a response body, including the
                // already-registered case.
                error.printStackTrace();
            }
        });

        request.setTag(StringVault.get("98930"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        nRequest.add(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so discovery or the direct command repeats after each pause.
        waitForConnection();
    }

    /**
     * Starts the connection check for this screen's device. With neither first-time mode nor a
     * known device, nothing starts and the waiting view stays.
     */
    public final void waitForConnection() {
        // La primera vez se busca el dispositivo por NSD; si no, se consulta su estado directamente
        if (isFirstTime && mNSDDiscover != null) {
            mNSDDiscover.discoverServices();
            timeOutTimer = new ConnectionTimer(this,10000, 10000);
            // If serviceDiscovered finds no match within 10 seconds, ConnectionTimer shows the
            // not-found view.
            timeOutTimer.start();
        } else if (selectedInfo != null) {
            JsonRpcCommand commando = new JsonRpcCommand(StringVault.get("98931"));
            // Shutting down the executor service of the returned dispatcher stops it from
            // accepting new tasks, while tasks already submitted keep running.
            commando.sendCommand(getActivity(), selectedInfo, new ConnectionSocketListener(this))
                    .dispatcher().executorService().shutdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only first-time mode starts a timer, so only then is there one to cancel. Cancelling
        // stops a pending onFinish from changing views while paused.
        if (isFirstTime)
            timeOutTimer.cancel();
    }

    @Override
    public void onDestroyView() {
        // The location list and its chained lookup must not reach a screen that is gone.
        RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());
        queue.cancelAll(StringVault.get("98918"));
        queue.cancelAll(StringVault.get("98917"));
        super.onDestroyView();
    }

    @Override
    public void serviceDiscovered(NsdServiceInfo serviceInfo) {
        if (serviceInfo.getServiceName().contains(macAddress)) {
            selectedInfo = serviceInfo;
            new Handler(Looper.getMainLooper()).post(new DiscoveryRunnable(this));
        }
    }

    /**
     * Shared error exit for this class and ConnectionSocketListener. The selectedInfo passed to
     * the finish screen may be null if no device was ever found.
     */
    public final void showServiceError() {
        if (dialog != null)
            dialog.dismissAllowingStateLoss();
        SoundBoxConfigFinishFragment.showFragment(getFragmentManager(), selectedInfo);
    }

    /**
     * Sends a JSON-RPC command with params.all set to true to the given device.
     * FactoryRestoreListener closes the socket at the first reply, and nothing else acts on the
     * result.
     */
    public final void factoryRestore(NsdServiceInfo deviceInfo){

        JsonRpcCommand jsonRpcCmFR = new JsonRpcCommand(StringVault.get("98910"));
        jsonRpcCmFR.params.all=true;
        jsonRpcCmFR.sendCommand(getActivity(), deviceInfo, new FactoryRestoreListener(this))
                .dispatcher().executorService().shutdown();
    }

}
