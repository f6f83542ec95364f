/*
 * Shown when no sound box was found. On every resume it checks whether the phone is already on a
 * sound box's Wi-Fi and, if so, opens WifiScanFragment2 with that SSID. Otherwise it logs the SSID
 * and registers a WifiStateReceiver that repeats the check once a connection comes up. The
 * receiver is unregistered in onPause and again in onDestroyView. Buttons lead to config-mode
 * help, manual help, a fresh scan, the profile screen, or back.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bridge.ReceiverHelper;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.melberio.activation.ProfileFragment;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.velraria.setup.net.SoundBoxType;

public class SoundBoxNotFoundFragment extends Fragment {
    /**
     * Set in onActivityCreated, which runs before onResume. Read both in onResume and by
     * WifiStateReceiver through this fragment.
     */
    public WifiManager mWifiManager;

    public static void showFragment(FragmentManager fragmentManager) {
        // Popping first makes this screen replace the current top entry rather than sit above it.
        fragmentManager.popBackStack();

        String tag = StringVault.getString("98703");
        fragmentManager.beginTransaction()
                .add(R.id.fragment, new SoundBoxNotFoundFragment(), tag)
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * One receiver instance is built with this fragment, so it can reach mWifiManager and
     * getFragmentManager. The same instance is registered and unregistered each time.
     */
    public BroadcastReceiver wifiStateBroadcastReceiver = new WifiStateReceiver(this);

    @Override
    public void onResume() {
        super.onResume();
        // The connected SSID goes through a string replacement before the check; WifiStateReceiver
        // normalizes the same value with WifiNetwork.stripQuotes instead.
        String ssid = mWifiManager.getConnectionInfo().getSSID().replace(StringVault.getString("98705"), StringVault.getString("98706"));
        if (SoundBoxType.isSoundBox(ssid)) {
            WifiScanFragment2.showFragment(getFragmentManager(), ssid);
        } else {
            String warning = StringVault.getString("98707") + ssid;
            AppLogger.v(StringVault.getString("98708"), warning);
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringVault.getString("98709"));
            // Registration happens only on resumes that find no sound box. Because onPause removes
            // it, resume cycles do not stack up registrations.
            ReceiverHelper.registerReceiver(getActivity(), wifiStateBroadcastReceiver, filter);
        }
    }


    @Override
    public void onPause() {
        try {
            // This runs even when onResume took the sound-box branch and registered nothing; the
            // IllegalArgumentException raised then is ignored.
            ReceiverHelper.unregisterReceiver(getActivity(), wifiStateBroadcastReceiver);
        } catch (IllegalArgumentException ex) {

        }
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
            public void onClick(View view) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.soundbox__config_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpConfigModeFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.soundbox__search_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this screen before starting the new scan, so the scan screen replaces it.
                getFragmentManager().popBackStack();
                WifiScanFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.soundbox__manual).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WifiHelpFragment.showFragment(getFragmentManager());
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The system service is fetched from the application context, so the manager does not keep
        // a reference to the activity.
        mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(StringVault.getString("98704"));
    }

    @Override
    public void onDestroyView() {
        try {
            // onDestroyView always follows onPause, which has normally removed the receiver
            // already, so the ignored exception is the usual outcome here.
            ReceiverHelper.unregisterReceiver(getActivity(), wifiStateBroadcastReceiver);
        } catch (IllegalArgumentException ex) {
            // Skip
        }
        super.onDestroyView();
    }
}
