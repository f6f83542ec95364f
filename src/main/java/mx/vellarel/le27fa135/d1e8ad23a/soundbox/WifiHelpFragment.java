/*
 * Helps the user join a sound box's Wi-Fi network. Tapping the settings link saves the current
 * SSID in oldfWifi, then opens settings. Each onResume reads the connected SSID. For a sound box
 * it forwards to the scan screen or to the old-network password screen. Otherwise it registers
 * WifiStateReceiver for a StringVault action. Both onPause and onDestroyView try to unregister
 * that receiver and ignore IllegalArgumentException.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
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

import app.bridge.ReceiverHelper;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.velraria.setup.net.SoundBoxType;
import mx.fenvomex.app.wifi.model.WifiNetwork;
import mx.vellarel.le27fa135.util.AppLogger;

public class WifiHelpFragment extends Fragment {

    /**
     * One receiver instance, holding this fragment, is reused across every register and unregister
     * cycle.
     */
    public BroadcastReceiver wifiStateBroadcastReceiver = new WifiStateReceiver(this);
    public WifiManager mWifiManager;
    /**
     * Holds the SSID without quotes as it was just before settings opened. It stays null until the
     * settings link is tapped.
     */
    public String oldfWifi;

    public static void showFragment(FragmentManager fragmentManager) {
        // One pop comes before the add, so this screen takes the place of the top entry instead of
        // stacking on it.
        fragmentManager.popBackStack();
        String tag = StringVault.decryptSafe("98548");
        fragmentManager
                .beginTransaction()
                .add(R.id.fragment, new WifiHelpFragment(), tag)
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here, before onResume runs, because onResume and the settings link both read it.
        mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(StringVault.decryptSafe("98549"));
    }

    //region "Fragment"
    @Override
    public void onPause() {
        // The unregister is attempted every time. onResume registers only when the SSID is not a
        // sound box.
        try {
            ReceiverHelper.unregisterReceiver(getActivity(), wifiStateBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            // receiver was not registered
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // getSSID returns the raw SSID, which can be quoted. A StringVault replacement normalizes
        // it before the sound box check.
        WifiInfo connectionInfo = mWifiManager.getConnectionInfo();

        String deviceSsid = connectionInfo.getSSID()
                .replace(StringVault.decryptSafe("98550"), StringVault.decryptSafe("98551"));

        // This check runs on every resume, including the return from system settings, so
        // connecting to a sound box there moves the flow forward at once.
        if (SoundBoxType.isSoundBox(deviceSsid)) {
            AppLogger.e(StringVault.decryptSafe("98553"), deviceSsid + StringVault.decryptSafe("98552"));

            // Compares the raw SSID, not the normalized one. Any other sound box goes to the
            // password screen with the network saved before opening settings. That value is null
            // if the settings link was never tapped, and then the scan screen opens instead.
            if (oldfWifi == null || connectionInfo.getSSID().equals(StringVault.decryptSafe("98554"))
                    || connectionInfo.getSSID().equals(StringVault.decryptSafe("98555"))) {
                WifiScanFragment2.showFragment(getFragmentManager(), deviceSsid);
            } else {
                SoundBoxOldWifiPasswordFragment.showFragment(getFragmentManager(), oldfWifi, deviceSsid);

            }

        } else {

            AppLogger.v(StringVault.decryptSafe("98557"), StringVault.decryptSafe("98556") + deviceSsid);

            // Registration waits for a later Wi-Fi change while this screen is visible. onPause
            // undoes it.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringVault.decryptSafe("98558"));
            ReceiverHelper.registerReceiver(getActivity(), wifiStateBroadcastReceiver, intentFilter);

        }
    }


    @Override
    public void onDestroyView() {
        // onPause has usually unregistered already, so a second call lands in the catch.
        try {
            ReceiverHelper.unregisterReceiver(getActivity(), wifiStateBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            // receiver was not registered
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_configuration_help, container, false);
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
        TextView openWifiSettings = view.findViewById(R.id.soundbox__open_wifi_settings);
        openWifiSettings.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
                // Saved before leaving for settings, so onResume can pass the previous network to
                // the password screen.
                oldfWifi = WifiNetwork.stripQuotes(connectionInfo.getSSID());

                AppLogger.v(StringVault.decryptSafe("98544"), StringVault.decryptSafe("98543") + oldfWifi);
                // Opens the settings screen through an intent action from StringVault. The result
                // arrives through onResume.
                startActivity(new Intent(StringVault.decryptSafe("98545")));
            }
        });

        TextView helpConfigModeOpen = view.findViewById(R.id.soundbox__help_config_mode);
        helpConfigModeOpen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                HelpConfigModeFragment.showFragment(getFragmentManager());
            }
        });

    }
    //endregion
}
