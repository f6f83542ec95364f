/*
 * Asks a discovered sound box for its Wi-Fi list with a JSON-RPC command sent through a WebSocket,
 * and shows the SSID of the network it reports as connected. The NsdServiceInfo arrives in the
 * arguments bundle and is read back in onCreate. It is then used in onResume, which runs after
 * onViewCreated has bound ssidTv, so the text view exists before the request goes out. The request
 * is sent on every resume, so returning to this screen asks again.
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
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.talrolor.mobile.features.soundbox.extras.ExtraKeys;
import mx.velraria.setup.net.JsonRpcCommand;
import mx.velraria.setup.net.JsonRpcListResponse;
import mx.velraria.setup.net.DeviceInfo;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SoundBoxWifiFragment extends Fragment {
    public final Gson gson = new Gson();
    public NsdServiceInfo nsdServiceInfo;
    public TextView ssidTv;

    /**
     * Keeping the service info in the arguments Bundle, rather than in a field, lets onCreate
     * restore it when the fragment is recreated.
     */
    public static void showFragment(FragmentManager fm, final NsdServiceInfo soundbox) {
        Fragment fragment = new SoundBoxWifiFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ExtraKeys.EXTRA_INFO, soundbox);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fm.beginTransaction();
        final String tag = StringVault.decryptSafe("98977");
        transaction.add(R.id.fragment, fragment, tag)
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Variant for R.id.fragment_content with no back-stack entry and its own tag, so back does not
     * remove it.
     */
    public static void showContentFragment(FragmentManager fm, final NsdServiceInfo soundbox) {
        Fragment fragment = new SoundBoxWifiFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ExtraKeys.EXTRA_INFO, soundbox);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = fm.beginTransaction();
        final String tag = StringVault.decryptSafe("98978");
        transaction.add(R.id.fragment_content, fragment, tag)
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_wifi,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View actionBackView = view.findViewById(R.id.action_bar_close);
        actionBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        View helpView = view.findViewById(R.id.soundbox__help_config_mode);
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpConfigModeFragment.showFragment(getFragmentManager());
            }
        });

        ssidTv = view.findViewById(R.id.soundbox__wifi_ssid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, nsdServiceInfo stays null and is passed to sendCommand as null.
        if (getArguments() != null) {
            nsdServiceInfo = getArguments().getParcelable(ExtraKeys.EXTRA_INFO);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        JsonRpcCommand command = new JsonRpcCommand(StringVault.decryptSafe("98979"));
        // The executor shutdown runs as soon as sendCommand returns. Per ExecutorService, this
        // stops new tasks from being accepted, while tasks already submitted keep running.
        command.sendCommand(getActivity(), nsdServiceInfo, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // 1000 is the WebSocket normal-closure code. Closing on the first message means
                // only one reply is handled per request.
                webSocket.close(
                        1000,
                        StringVault.decryptSafe("98973")
                );
                // Example: a result of A not connected, B connected and C connected shows B. If
                // the reply has no result list or parses to null, the NullPointerException is
                // swallowed and the SSID text stays unchanged.
                JsonRpcListResponse resonse = gson.fromJson(text, JsonRpcListResponse.class);
                try {
                    // Shows the SSID of the first network marked as connected
                    for (DeviceInfo wifiEntry : resonse.result) {
                        if (wifiEntry.connected) {
                            ssidTv.setText(wifiEntry.ssid);
                            break;
                        }
                    }
                } catch (NullPointerException e) {
                    // pass
                }
            }
        }).dispatcher().executorService().shutdown();
    }
}
