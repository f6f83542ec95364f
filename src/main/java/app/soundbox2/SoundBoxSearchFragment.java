/*
 * Waits for the phone to join a sound box Wi-Fi network and then opens SoundBoxWifiFragment2 for
 * that SSID. Each resume checks the current connection first; if its SSID is not a sound box,
 * wifiStateReceiver is registered to repeat the check whenever a network connects, and it is
 * unregistered on pause and on view destruction. The buttons lead to the profile, help, a new scan
 * or manual setup.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

import app.util.AppLog;

import mx.com.lanlevo.core4.auth.ProfileFragment;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;
import mx.com.lanlevo.network.model.AccessPoint;

/**
 * Buscar el producto.
 */
public class SoundBoxSearchFragment extends Fragment {

    /**
     * Taken from the application context in onActivityCreated, before onResume first reads it.
     */
    public WifiManager wifiManager;

    public static void showFragment(FragmentManager fragmentManager) {
        // The top back-stack entry is popped before adding, so this screen takes its place.
        fragmentManager.popBackStack();
        fragmentManager.beginTransaction()
                .add(R.id.fragment, new SoundBoxSearchFragment(), "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right,
                        R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        wifiManager = (WifiManager) this.getActivity()
                .getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void onDestroyView() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, as after onPause already removed it or when onResume found a sound box and
        // never registered it.
        try {
            getActivity().unregisterReceiver(wifiStateReceiver);
        } catch (IllegalArgumentException ignore) {
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        try {
            getActivity().unregisterReceiver(wifiStateReceiver);
        } catch (IllegalArgumentException ignore) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        /*Check if a SoundBox is selected*/
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Android wraps a readable SSID in double quotes; they are stripped before the sound box
        // check.
        String ssid = wifiInfo.getSSID().replace("\"","");
        if (SoundBoxType.isSoundBox(ssid)) {
            SoundBoxWifiFragment2.showFragmentForSsid(getFragmentManager(), ssid);
        } else {
            AppLog.logWarning("Wifi","SSID:"+ssid);
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            // Registered only on this branch; onPause removes it and the next onResume checks
            // again.
            getActivity().registerReceiver(wifiStateReceiver, filter);
        }
    }

    public BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on broadcasts reporting a connected network; the SSID is then read from
            // WifiManager, not from the intent.
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (networkInfo.isConnected()) {
                    String ssid = AccessPoint.removeDoubleQuotes(wifiManager.getConnectionInfo().getSSID());
                    if(SoundBoxType.isSoundBox(ssid)){
                        SoundBoxWifiFragment2.showFragmentForSsid(getFragmentManager(), ssid);
                    }else{
                        AppLog.logWarning("Wifi","SSID:"+ssid);
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_not_found, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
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
        view.findViewById(R.id.soundbox__config_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpConfigFragment.showFragment(getFragmentManager());
            }
        });
        view.findViewById(R.id.soundbox__search_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this screen from the back stack before showing the scan screen.
                getFragmentManager().popBackStack();
                WifiScanFragment.showFragment(getFragmentManager());
            }
        });
        view.findViewById(R.id.soundbox__manual).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundBoxWifiFragment3.showFragment(getFragmentManager());
            }
        });
    }
}
