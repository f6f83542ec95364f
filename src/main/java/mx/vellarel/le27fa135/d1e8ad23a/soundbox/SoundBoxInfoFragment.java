/*
 * Shows details of a sound box found through network service discovery: its network settings,
 * identity, versions and a location name. On each resume it sends a chain of JSON-RPC commands
 * over WebSocket to the device in the NsdServiceInfo argument. The wifi reply fills the network
 * fields and starts both the device info request and a Volley request for the device's location.
 * The info reply in turn starts the version request. The TextView fields are bound in
 * onViewCreated and written by those reply handlers, and one Gson instance parses every reply and
 * builds the location request body.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.talrolor.onboarding.RetryPolicies;
import mx.velraria.setup.net.DeviceLinkInfo;
import mx.vellarel.le27fa135.d1e8ad23a.wifi.DeviceLocation;
import mx.velraria.setup.net.JsonRpcCommand;
import mx.velraria.setup.net.SoundBoxType;
import mx.talrolor.core.devices.soundbox.nsd.NsdExtras;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SoundBoxInfoFragment extends Fragment {

    /**
     * Holds the name of the first location returned to getDeviceLocation; like the other TextView
     * fields, it stays null until onViewCreated binds it.
     */
    public TextView mInfoName;

    /**
     * Shared by every reply handler to parse JSON-RPC messages, and by getDeviceLocation to
     * serialize the request body.
     */
    public final Gson gson = new Gson();

    public TextView mInfoSsid;

    public TextView mInfoFirmwareVersion;

    public TextView mInfoSerial;

    public TextView mInfoProductId;

    public TextView mInfoIp;

    public TextView mInfoMacAddress;

    public TextView mInfoGateway;

    public TextView mInfoAudioVersion;

    public TextView mInfoBootVersion;

    /**
     * The target of every JSON-RPC command. It is read from the arguments in onCreate and stays
     * null when the fragment has no arguments.
     */
    public NsdServiceInfo nsdServiceInfo;

    /**
     * Packs the discovery info and the type prefix for the given SSID into the arguments. It then
     * adds the fragment to R.id.fragment with a back stack entry, so back closes it. getWifiInfo
     * later reads a prefix argument into the device id.
     */
    public static void showFragment(FragmentManager manager, NsdServiceInfo info, String ssid){
        Fragment fragment = new SoundBoxInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(NsdExtras.EXTRA_INFO,info);
        String prefix = SoundBoxType.getTypeBySSID(ssid).prefix;
        bundle.putString(StringVault.getString("98664"),prefix);
        fragment.setArguments(bundle);
        manager.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .add(R.id.fragment, fragment, StringVault.getString("98665"))
                .addToBackStack(StringVault.getString("98665"))
                .commit();
    }

    /**
     * A variant with no SSID. Only the discovery info goes into the arguments, and the fragment
     * goes into R.id.fragment_content. No back stack entry is added, so the back stack cannot pop
     * it.
     */
    public static void showInfoFragment(FragmentManager manager, NsdServiceInfo info){
        Fragment fragment = new SoundBoxInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(NsdExtras.EXTRA_INFO,info);
        fragment.setArguments(bundle);
        manager.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .add(R.id.fragment_content, fragment, StringVault.getString("98666"))
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        mInfoIp = view.findViewById(R.id.info_ip);
        mInfoMacAddress = view.findViewById(R.id.info_mac_address);
        mInfoGateway = view.findViewById(R.id.info_gateway);
        mInfoSsid = view.findViewById(R.id.info_ssid);
        mInfoName = view.findViewById(R.id.info_name);

        mInfoSerial = view.findViewById(R.id.info_serial);
        mInfoProductId = view.findViewById(R.id.info_product_id);
        mInfoFirmwareVersion = view.findViewById(R.id.info_firmware_version);
        mInfoAudioVersion = view.findViewById(R.id.info_audio_version);
        mInfoBootVersion = view.findViewById(R.id.info_boot_version);
    }

    /**
     * Runs before onViewCreated and onResume, so nsdServiceInfo is set before the first command is
     * sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            nsdServiceInfo = getArguments().getParcelable(NsdExtras.EXTRA_INFO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the request chain each time the fragment resumes, so returning to it refreshes
        // every field.
        getWifiInfo();
    }

    /**
     * Sends one command and, on the first reply, shows the product id and serial number before
     * starting getDeviceVersion. The two requests therefore run one after the other, not in
     * parallel.
     */
    public final void getSoundBoxInfo() {
        JsonRpcCommand jsonRpcCore4 = new JsonRpcCommand(StringVault.getString("98670"));
        OkHttpClient client = jsonRpcCore4.sendCommand(getActivity(), nsdServiceInfo, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Closes with the normal-closure code 1000 right after the first message, because
                // each command expects a single reply.
                webSocket.close(1000, StringVault.getString("98537"));
                JsonRpcCommand command = gson.fromJson(text, JsonRpcCommand.class);
                mInfoProductId.setText(command.result.id);
                mInfoSerial.setText(command.result.serialNumber);
                getDeviceVersion();
            }
        });
        // let the client's threads end once the pending call is done
        client.dispatcher().executorService().shutdown();
    }

    /**
     * The last step of the chain, started from getSoundBoxInfo. Its reply gives the firmware,
     * audio and boot versions.
     */
    public final void getDeviceVersion() {
        JsonRpcCommand jsonRpcCore4 = new JsonRpcCommand(StringVault.getString("98669"));
        OkHttpClient client = jsonRpcCore4.sendCommand(getActivity(), nsdServiceInfo, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                webSocket.close(1000, StringVault.getString("98602"));
                JsonRpcCommand command = gson.fromJson(text, JsonRpcCommand.class);
                mInfoFirmwareVersion.setText(command.result.firmware);
                mInfoAudioVersion.setText(command.result.audio);
                mInfoBootVersion.setText(command.result.boot);
            }
        });
        client.dispatcher().executorService().shutdown();
    }

    /**
     * The first step of the chain. Its reply fills the IP, MAC address, gateway and SSID from the
     * interface and wireless parts of the result, then starts getSoundBoxInfo and
     * getDeviceLocation.
     */
    public final void getWifiInfo() {
        JsonRpcCommand jsonRpc = new JsonRpcCommand(StringVault.getString("98671"));
        OkHttpClient client = jsonRpc.sendCommand(getActivity(), nsdServiceInfo, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                webSocket.close(1000, StringVault.getString("98620"));
                JsonRpcCommand command = gson.fromJson(text, JsonRpcCommand.class);
                mInfoIp.setText(command.result._interface.address);
                mInfoMacAddress.setText(command.result._interface.hwaddress);
                mInfoGateway.setText(command.result._interface.gateway);
                mInfoSsid.setText(command.result.wireless.ssid);
                getSoundBoxInfo();
                AppLogger.e(StringVault.getString("98621"), command.result._interface.hwaddress);
                AppLogger.e(StringVault.getString("98622"), command.result.wireless.ssid);
                AppLogger.e(StringVault.getString("98623"), getArguments().getString(StringVault.getString("98623")));
                // the device id joins the MAC address, the type prefix and the SSID
                getDeviceLocation(command.result._interface.hwaddress+StringVault.getString("98624")+getArguments().getString(StringVault.getString("98623"))+StringVault.getString("98625")+command.result.wireless.ssid);

            }
        });
        client.dispatcher().executorService().shutdown();
    }

    /**
     * Asks a backend for the locations linked to the given device id, sending the current session
     * cookie and a fixed caller id as the JSON body. Only the first returned location's name is
     * shown. An empty array leaves the name field as it was, and errors are only printed.
     */
    public final void getDeviceLocation(String serial){
        DeviceLinkInfo deviceLinkCallerId = new DeviceLinkInfo();
        deviceLinkCallerId.session = CookieStore.getCurrentGalleta();
        deviceLinkCallerId.deviceId = serial;
        deviceLinkCallerId.cteId = StringVault.getString("98667");

        RequestQueue mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        GsonRequest<DeviceLocation[]> mGsonRequest_locations = new GsonRequest<DeviceLocation[]>(
                SC.getString(R.string.getGenericDeviceLocation),
                gson.toJson(deviceLinkCallerId),
                DeviceLocation[].class,
                null,
                new com.android.volley.Response.Listener<DeviceLocation[]>() {
                    @Override
                    public void onResponse(DeviceLocation[] locations) {
                        if (locations.length > 0) {
                            mInfoName.setText(locations[0].name);
                        }
                    }

                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });
        mGsonRequest_locations.setTag(StringVault.getString("98668"));
        // Retries follow the shared policy from RetryPolicies instead of Volley's default.
        mGsonRequest_locations.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        //send request
        mRequestQueue.add(mGsonRequest_locations);
    }
}
