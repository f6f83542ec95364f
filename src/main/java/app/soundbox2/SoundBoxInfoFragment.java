/*
 * Shows the network, identity and firmware details of a discovered device, plus a location name
 * from a web service. Each onResume starts a chain of socket commands: "network.information" fills
 * IP, MAC, gateway and SSID and then starts both "device.information" and the location lookup;
 * "device.information" fills product id and serial and then starts "device.version", which fills
 * the firmware, audio and boot versions. Each reply handler closes its session before parsing.
 * device is read in onCreate, and the text views are bound in onViewCreated, so both are ready
 * before any reply arrives.
 */
package app.soundbox2;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.soundbox.ArgKeys;
import app.session.CookieStore;
import app.config.RetryPolicies;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import app.util.AppLog;
import app.util.StringResources;
import app.websocket.SocketSession;
import app.websocket.ResponseHandler2;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxDeviceLocationRequest;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class SoundBoxInfoFragment extends Fragment {

    /**
     * Parses each socket reply into SoundBoxObject and serializes the location request body.
     */
    public final Gson gson = new Gson();
    public NsdServiceInfo device;

    /**
     * Stores the device-type prefix derived from ssid under "ssidAudia"; fetchNetworkInformation
     * needs it to build the location key.
     */
    public static void showWithSsid(FragmentManager fragmentManager, NsdServiceInfo serviceInfo, String ssid) {

        SoundBoxInfoFragment boxInfoFragment = new SoundBoxInfoFragment();

        Bundle bundle = new Bundle();

        bundle.putParcelable(ArgKeys.SERVICE_INFO, serviceInfo);

        bundle.putString("ssidAudia", SoundBoxType.getTypeBySSID(ssid).prefix);

        boxInfoFragment.setArguments(bundle);

        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment, boxInfoFragment, "SOUNDBOX")
                .addToBackStack("SOUNDBOX").commit();
    }

    /**
     * No "ssidAudia" is stored, so Bundle.getString returns null and the location key built later
     * contains the text "null" in place of the prefix.
     */
    public static void showContent(FragmentManager fragmentManager, NsdServiceInfo serviceInfo) {
        SoundBoxInfoFragment boxInfoFragment = new SoundBoxInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ArgKeys.SERVICE_INFO, serviceInfo);
        boxInfoFragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment_content, boxInfoFragment, "SOUNDBOX")
                .commit();
    }

    /**
     * Sends a JSON body with the session cookie, the given key and a fixed cteId to the URL in
     * R.string.getGenericDeviceLocation, expecting an array of SoundBoxItem. The first item's
     * locationName goes into nameView. Both callbacks stop the queue, which serves only this one
     * request.
     */
    public final void requestDeviceLocation(String serialNumber) {
        SoundBoxDeviceLocationRequest locationRequest = new SoundBoxDeviceLocationRequest();
        locationRequest.session = CookieStore.getSessionCookie();
        locationRequest.deviceId = serialNumber;
        locationRequest.cteId = "22";

        // A new queue is created on each call rather than shared, so stopping it does not affect
        // other requests.
        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getActivity());

        Request<SoundBoxItem[]> gsonRequest = new GsonRequest<>(
                StringResources.getString(R.string.getGenericDeviceLocation),
                gson.toJson(locationRequest),
                SoundBoxItem[].class,
                null,
                new Response.Listener<SoundBoxItem[]>() {
                    @Override
                    public void onResponse(SoundBoxItem[] response) {
                        requestQueue.stop();
                        // An empty array leaves nameView unchanged.
                        if (response.length > 0)
                            nameView.setText(response[0].locationName);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        error.printStackTrace();
                    }
                });

        // The tag lets pending requests be cancelled together through cancelAll on the queue.
        gsonRequest.setTag("SoundBoxSelect");
        gsonRequest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);

        requestQueue.add(gsonRequest);
    }

    /**
     * Starts the info chain. The location key has the form "<hwaddress>@<prefix>$<ssid>"; e.g.
     * "aa:bb:cc:dd:ee:ff", "AUDIA" and "Home" give "aa:bb:cc:dd:ee:ff@AUDIA$Home", the same
     * "<x>@<prefix>$<y>" shape the factory-reset fragment builds.
     */
    public final void fetchNetworkInformation() {
        new SoundBoxObject("network.information")
                .sendCommand(
                        getActivity(),
                        device,
                        new ResponseHandler2() {
                            @Override
                            public void onMessage(SocketSession session, String response) {
                                session.close(1000, "Goodbye !");
                                // Interface fields come from result._interface and the network
                                // name from result.wireless.
                                SoundBoxObject soundBoxObject = gson.fromJson(response, SoundBoxObject.class);
                                ipView.setText(soundBoxObject.result._interface.address);
                                macView.setText(soundBoxObject.result._interface.hwaddress);
                                gatewayView.setText(soundBoxObject.result._interface.gateway);
                                ssidView.setText(soundBoxObject.result.wireless.ssid);
                                // The next command is sent only after this reply, so the device
                                // answers one command at a time.
                                fetchDeviceInformation();
                                AppLog.logDebug("hwaddress", soundBoxObject.result._interface.hwaddress);
                                AppLog.logDebug("ssid", soundBoxObject.result.wireless.ssid);
                                AppLog.logDebug("ssidAudia", getArguments().getString("ssidAudia"));
                                requestDeviceLocation(soundBoxObject.result._interface.hwaddress + "@" + getArguments().getString("ssidAudia") + "$" + soundBoxObject.result.wireless.ssid);
                            }
                        })
                .dispatcher()
                .executorService()
                .shutdown();
    }

    /**
     * Second step: fills product id and serial, then sends the firmware-version command.
     */
    public final void fetchDeviceInformation() {
        new SoundBoxObject("device.information")
                .sendCommand(
                        getActivity(),
                        device,
                        new ResponseHandler2() {
                            @Override
                            public void onMessage(SocketSession session, String response) {
                                super.onMessage(session, response);

                                session.close(1000, "Goodbye !");

                                SoundBoxObject soundBoxObject = gson.fromJson(response, SoundBoxObject.class);
                                productIdView.setText(soundBoxObject.result.id);
                                serialView.setText(soundBoxObject.result.serialNumber);
                                fetchFirmwareVersion();
                            }
                        })
                .dispatcher()
                .executorService()
                .shutdown();
    }

    /**
     * Last step of the chain; its reply fills the three version fields and sends nothing further.
     */
    public final void fetchFirmwareVersion() {
        new SoundBoxObject("device.version")
                .sendCommand(
                        getActivity(),
                        device,
                        new ResponseHandler2() {
                            @Override
                            public void onMessage(SocketSession session, String response) {
                                super.onMessage(session, response);

                                session.close(1000, "Goodbye !");

                                SoundBoxObject soundBoxObject = gson.fromJson(response, SoundBoxObject.class);
                                firmwareView.setText(soundBoxObject.result.firmware);
                                audioView.setText(soundBoxObject.result.audio);
                                bootView.setText(soundBoxObject.result.boot);
                            }
                        })
                .dispatcher()
                .executorService()
                .shutdown();
    }

    /**
     * The device is read here so it is set before onResume sends the first command.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            device = getArguments().getParcelable(ArgKeys.SERVICE_INFO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_info, container, false);
    }

    /**
     * Each resume runs the whole chain again, refreshing every field, including after returning
     * from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        fetchNetworkInformation();
    }

    /**
     * Bound in onViewCreated and written by the socket and HTTP reply handlers.
     */
    public TextView ipView;
    public TextView macView;
    public TextView gatewayView;
    public TextView ssidView;
    public TextView nameView;
    public TextView serialView;
    public TextView productIdView;
    public TextView firmwareView;
    public TextView audioView;
    public TextView bootView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        ipView = view.findViewById(R.id.info_ip);
        macView = view.findViewById(R.id.info_mac_address);
        gatewayView = view.findViewById(R.id.info_gateway);
        ssidView = view.findViewById(R.id.info_ssid);
        nameView = view.findViewById(R.id.info_name);
        serialView = view.findViewById(R.id.info_serial);
        productIdView = view.findViewById(R.id.info_product_id);
        firmwareView = view.findViewById(R.id.info_firmware_version);
        audioView = view.findViewById(R.id.info_audio_version);
        bootView = view.findViewById(R.id.info_boot_version);
    }
}
