/*
 * Guides the user onto a sound box's Wi-Fi network and moves forward once the phone is on one.
 * When the settings button is tapped, the current network name is saved in `ssid`, and then system
 * Wi-Fi settings open. On resume, if the phone is already on a sound box network, it goes to the
 * password screen when a previous name was saved, or otherwise to the connect screen. If not, it
 * registers `wifiStateReceiver`, which opens the connect screen as soon as a sound box network
 * connects. The receiver is unregistered on pause and when the view is destroyed.
 */
package app.soundbox2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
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

import app.util.AppLog;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;
import mx.com.lanlevo.network.model.AccessPoint;

public class SoundBoxWifiFragment3 extends Fragment {

    /**
     * Set in onActivityCreated from the application context, before onResume first uses it.
     */
    public WifiManager wifiManager;
    /**
     * Network the phone was on when the settings button was tapped, with quotes removed; passed as
     * the first network name to WifiPasswordFragment.
     */
    public String ssid;

    /**
     * Pops the current top entry first, so this screen takes its place on the back stack instead
     * of stacking on top.
     */
    public static void showFragment(FragmentManager m) {
        m.popBackStack();
        m.beginTransaction()
                .add(R.ViewIds.fragment, new SoundBoxWifiFragment3(), "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_configuration_help, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.ViewIds.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        TextView openWifiSettings = view.findViewById(R.ViewIds.soundbox__open_wifi_settings);
        openWifiSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captured before leaving for system settings, so that after the user switches to
                // the sound box network, onResume still knows the earlier network.
                WifiInfo wifi = wifiManager.getConnectionInfo();
                ssid = AccessPoint.removeDoubleQuotes(wifi.getSSID());
                AppLog.logWarning("Wifi", "SSID:"+ ssid);
                startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            }
        });

        view.findViewById(R.ViewIds.soundbox__help_config_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpConfigFragment.showFragment(getFragmentManager());
            }
        });
    }

    public BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to network state changes, using the NetworkInfo carried in the
            // broadcast.
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                // Disconnect and other non-connected states are ignored.
                if (networkInfo.isConnected()) {
                    WifiInfo wifi = wifiManager.getConnectionInfo();
                    String ssid = AccessPoint.removeDoubleQuotes(wifi.getSSID());

                    // A sound box network goes straight to the connect screen; any other network
                    // is only logged.
                    if (SoundBoxType.isSoundBox(ssid)) {
                        SoundBoxConnectFragment.showFragmentForSsid(getFragmentManager(), ssid);
                    } else {
                        AppLog.logWarning("Wifi", "SSID:"+ ssid);
                    }
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        WifiInfo wifi = wifiManager.getConnectionInfo();
        // getSSID wraps UTF-8 names in double quotes, so "\"Home\"" becomes Home; this removes
        // every quote character, not only the outer ones.
        String ssid = wifi.getSSID().replace("\"","");

        if (SoundBoxType.isSoundBox(ssid)) {
            AppLog.logDebug("AUDIAAAA", ssid + " vcvv");
            // The password screen needs a saved earlier network and a raw SSID other than
            // "<unknown ssid>" or "0x"; otherwise the connect screen is shown for the sound box
            // SSID.
            if(this.ssid != null && !wifi.getSSID().equals("<unknown ssid>") && !wifi.getSSID().equals("0x"))
                WifiPasswordFragment.showFragment(getFragmentManager(), this.ssid, ssid);
             else
                SoundBoxConnectFragment.showFragmentForSsid(getFragmentManager(), ssid);
        } else {
            AppLog.logWarning("Wifi", "SSID:"+ ssid);

            // The receiver is registered only in this branch, so it waits for a later switch to a
            // sound box network.
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            getActivity().registerReceiver(wifiStateReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        // Unregistering throws IllegalArgumentException when onResume took the sound box branch
        // and never registered; that case is ignored.
        try {
            getActivity().unregisterReceiver(wifiStateReceiver);
        } catch (IllegalArgumentException e) {
            // No action
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Runs after onPause has already unregistered, so this second attempt normally throws and
        // is ignored.
        try {
            getActivity().unregisterReceiver(wifiStateReceiver);
        } catch (IllegalArgumentException e) {
            // No action
        }
        super.onDestroyView();
    }
}
