/*
 * Shows which WiFi network a sound box reports as connected. Two static methods add the screen
 * with the box's NsdServiceInfo in its arguments: one over R.id.fragment on the back stack, the
 * other over R.id.fragment_content without it. onCreate reads the service info back. Each onResume
 * sends the network.getWirelessProfiles command to that service and writes the SSID of the first
 * connected profile into ssidView.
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
import com.google.gson.Gson;

import app.soundbox.ArgKeys;
import mx.com.lanlevo.core4.soundbox.model.BluetoothDevicesObject;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxResult;
import app.websocket.ResponseHandler2;
import app.websocket.SocketSession;

public class SoundBoxWifiFragment extends Fragment {

    public final Gson mGson = new Gson();
    public NsdServiceInfo serviceInfo;
    public TextView ssidView;

    public static void showWifiFragment(FragmentManager fragmentManager, NsdServiceInfo serviceInfo) {
        Fragment fragment = new SoundBoxWifiFragment();
        Bundle args = new Bundle();
        args.putParcelable(ArgKeys.SERVICE_INFO, serviceInfo);
        fragment.setArguments(args);
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    /**
     * No back stack entry is added here, so a back press does not undo this transaction as a
     * separate step.
     */
    public static void showWifiFragmentInContent(FragmentManager fragmentManager, NsdServiceInfo serviceInfo) {
        Fragment fragment = new SoundBoxWifiFragment();
        Bundle args = new Bundle();
        args.putParcelable(ArgKeys.SERVICE_INFO, serviceInfo);
        fragment.setArguments(args);
        fragmentManager.beginTransaction()
                .add(R.id.fragment_content, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serviceInfo = getArguments().getParcelable(ArgKeys.SERVICE_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_wifi, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.soundbox__help_config_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpConfigFragment.showFragment(getFragmentManager());
            }
        });

        ssidView = (TextView) view.findViewById(R.id.soundbox__wifi_ssid);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen asks the box again. The executor
        // service of the dispatcher that sendCommand returns is then shut down: work already
        // queued still runs, and new work is refused.
        new SoundBoxObject("network.getWirelessProfiles")
                .sendCommand(getActivity(), serviceInfo, new ResponseHandler2() {
                    @Override
                    public void onMessage(SocketSession session, String message) {
                        // The session is closed with code 1000, the WebSocket normal-closure code,
                        // as soon as the first message arrives, so one command gets one reply.
                        session.close(1000, "Goodbye !");
                        // The reply is parsed as BluetoothDevicesObject for its list of
                        // SoundBoxResult entries. The loop stops at the first connected entry, so
                        // with results [not connected, connected to A, connected to B] the view
                        // shows A.
                        BluetoothDevicesObject bluetoothResponse = mGson.fromJson(message, BluetoothDevicesObject.class);
                        try {
                            for (SoundBoxResult result : bluetoothResponse.result)
                                if (result.connected) {
                                    ssidView.setText(result.ssid);
                                    break;
                                }
                        } catch (NullPointerException e) {

                        }
                    }
                }).dispatcher().executorService().shutdown();
    }
}
