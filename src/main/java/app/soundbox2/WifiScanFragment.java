/*
 * Searches nearby Wi-Fi networks for sound boxes and sends the user to the next setup screen. When
 * the activity is created, it gets the WifiManager, asks for fine location where runtime
 * permissions exist or else scans at once, and registers scanReceiver for scan results. Each
 * results broadcast keeps the SSIDs that SoundBoxType.isSoundBox accepts. One match leads to a
 * screen chosen by the phone's current network, several lead to a list, and running out of
 * attempts leads to a search screen. If Wi-Fi is off, connectionReceiver waits for it and restarts
 * the scan; scanAttempts limits the rescans, and both receivers are dropped with the view.
 */
package app.soundbox2;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.AppLog;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.com.lanlevo.core4.auth.ProfileFragment;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;
import mx.com.lanlevo.network.model.AccessPoint;

public class WifiScanFragment extends Fragment {
    /**
     * Sent with requestPermissions and matched in onRequestPermissionsResult to recognise this
     * fragment's request.
     */
    public final int permissionRequestCode = 125;
    public BroadcastReceiver connectionReceiver;
    public WifiManager wifiManager;
    public BroadcastReceiver scanReceiver;
    public List<ScanResult> scanResults;
    /**
     * Counts rescans across broadcasts; it starts at zero and only grows, which ends the search
     * once the limits below are reached.
     */
    public int scanAttempts;
    /**
     * Holds the result count, then is reused as a countdown index while filtering.
     */
    public int networkCount;

    public WifiScanFragment() {
        // This is registered only when Wi-Fi was off, and restarts the scan once the supplicant
        // reports a connection, or on newer versions once Wi-Fi is enabled.
        connectionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                AppLog.logInfo("wifiStateBroadcastReceiver", "Action: " + action);
                if (action.equals(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)) {
                    // A missing extra reads as false, so only an explicit connected report
                    // restarts the scan.
                    boolean connected = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false);
                    if (connected) {
                        startWifiScan();
                    }
                } else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)
                        && intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) == WifiManager.WIFI_STATE_ENABLED) {
                    startWifiScan();
                }
            }
        };

        scanReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // Runs for every scan-results broadcast while registered, including scans this
                // fragment did not start.
                scanResults = wifiManager.getScanResults();

                networkCount = scanResults.size();
                AppLog.logVerbose("scanReceiver", "Total Wifi Network" + networkCount);


                // Example: a first broadcast with no networks sets scanAttempts to 1 and rescans;
                // a second empty broadcast falls to the final else and opens the search screen.
                // When networks are seen but none is a box, the rescans go on until scanAttempts
                // reaches 4, and the next broadcast opens the search screen.
                if (networkCount < 1 && scanAttempts < 1) {
                    AppLog.logDebug("intentos", "" + networkCount);
                    scanAttempts += 1;
                    startWifiScan();
                } else if (networkCount > 0 && scanAttempts < 4) {
                    AppLog.logDebug("intentos2", "" + networkCount);
                    // Walks the list from last to first, so the matches are collected in reverse
                    // scan order.
                    networkCount = networkCount - 1;
                    ArrayList<ScanResult> scanResults2 = new ArrayList<ScanResult>();
                    while (networkCount >= 0) {
                        ScanResult soundboxWifi = scanResults.get(networkCount);
                        if (SoundBoxType.isSoundBox(soundboxWifi.SSID)) {
                            scanResults2.add(soundboxWifi);
                        }
                        networkCount = networkCount - 1;
                    }
                    if (scanResults2.size() > 0) {
                        if (scanResults2.size() == 1) {
                            WifiInfo info = wifiManager.getConnectionInfo();
                            // If the phone's reported SSID equals either literal, the SSID-based
                            // screen is opened with that reported value. Otherwise the current
                            // SSID, with its quotes stripped, is passed to the password screen
                            // together with the box's SSID.
                            if (info.getSSID().equals("<unknown ssid>") || info.getSSID().equals("0x")) {
                                SoundBoxWifiFragment2.showFragmentForSsid(getFragmentManager(), info.getSSID());
                            } else {
                                WifiPasswordFragment.showFragment(getFragmentManager(),
                                        AccessPoint.removeDoubleQuotes(info.getSSID()),
                                        scanResults2.get(0).SSID);
                            }
                        } else {
                            SoundBoxFoundFragment.showFound(getFragmentManager(), scanResults2);
                        }
                    } else {

                        scanAttempts += 1;
                        startWifiScan();
                    }
                } else {
                    // Reached with no networks after a rescan, or once four rescans are used up.
                    SoundBoxSearchFragment.showFragment(getFragmentManager());
                }
            }
        };
    }

    public static void showFragment(FragmentManager fragmentManager) {
        Fragment fragment = new WifiScanFragment();
        fragmentManager.beginTransaction().add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    /**
     * Returns false only when the permission is missing and no rationale is suggested. That holds
     * before the first request and after the user chose not to be asked again, so the caller shows
     * its dialog first. It returns true below API 23, when granted, or when a rationale is
     * suggested.
     */
    public final boolean addPermissionIfMissing(List<String> permissions, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
            // Check for Rationale Option
            if (!shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    // Wifi scan

    public final void startWifiScan() {
        // With Wi-Fi off, connectionReceiver restarts the scan after Wi-Fi connects (on newer
        // versions, after Wi-Fi is enabled). On API 28 and
        // below, Wi-Fi is switched on here. On newer versions apps can no longer toggle Wi-Fi, so
        // the user is only told to turn it on.
        if (wifiManager.isWifiEnabled()) {
            // The returned flag is only logged; results arrive later through scanReceiver.
            boolean scanStarted = wifiManager.startScan();
            AppLog.logWarning(getClass().getName(), "Start Scan: " + scanStarted);
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                    ? WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION : WifiManager.WIFI_STATE_CHANGED_ACTION);
            // Registered each time Wi-Fi is found off; onDestroyView removes it.
            getActivity().registerReceiver(connectionReceiver, intentFilter);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                Toast.makeText(getActivity(), R.string.enabling_wifi, Toast.LENGTH_LONG).show();
                wifiManager.setWifiEnabled(true);
            } else {
                AlertDialog alerta = new AlertDialog.Builder(getActivity(), R.style.alerta_tema_Light)
                        .setTitle(R.string.wifi)
                        .setMessage(R.string.wifi_off)
                        .setPositiveButton(R.string.aceptar, null)
                        .create();

                alerta.show();
            }

        }

    }

    /**
     * Example: on a first run without the permission, no rationale is suggested, so a dialog
     * naming Network appears and the request starts on its button. After an earlier denial a
     * rationale is suggested, so the request starts directly.
     */
    public final void requestLocationPermission() {
        List<String> listRequestPermission = new ArrayList<>();
        List<String> listDeniedPermissionRationale = new ArrayList<>();

        if (!addPermissionIfMissing(listRequestPermission, Manifest.permission.ACCESS_FINE_LOCATION)) {
            listDeniedPermissionRationale.add("Network");
        }

        if (listRequestPermission.size() > 0) {

            AppLog.logDebug("size", "" + listRequestPermission.get(0));


            if (listDeniedPermissionRationale.size() > 0) {
                // Need Rationale
                String message = "Se requiere permiso de accesso a "
                        + listDeniedPermissionRationale.get(0);
                for (int i = 1; i < listDeniedPermissionRationale.size(); i++)
                    message = message + ", " + listDeniedPermissionRationale.get(i);
                showPermissionDialog(message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions(listRequestPermission.toArray(new String[listRequestPermission.size()]), permissionRequestCode);
                    }
                });

                return;
            }
            requestPermissions(listRequestPermission.toArray(new String[listRequestPermission.size()]), permissionRequestCode);
            return;
        }
        // The permission is already granted, so scanning starts at once.
        startWifiScan();
    }

    public final void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog alerta = new AlertDialog.Builder(getActivity(), R.style.alerta_tema_Light)
                .setTitle(R.string.biometric_error_permission_not_granted)
                .setMessage(message)
                .setPositiveButton(R.string.aceptar, onClickListener)
                .create();

        alerta.show();

    }

    // fragment

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The application context is used for the WifiManager so it does not hold the activity.
        wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Below API 23 permissions are granted at install, so no request is needed before
        // scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppLog.logDebug("Permisos", "perm");
            requestLocationPermission();
        } else {
            AppLog.logDebug("Si permiso", "Permiso");
            startWifiScan();
        }

        // scanReceiver is registered after the scan starts; the results broadcast arrives later.
        getActivity().registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Override
    public void onDestroyView() {
        // Unregistering an unknown receiver throws IllegalArgumentException. This is caught
        // because connectionReceiver is registered only when Wi-Fi was off.
        try {
            getActivity().unregisterReceiver(scanReceiver);
        } catch (IllegalArgumentException e) {
            // receiver not registered
        }

        try {
            getActivity().unregisterReceiver(connectionReceiver);
        } catch (IllegalArgumentException e) {
            // receiver not registered
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        AppLog.logDebug("permitions", "" + permissions.length);
        if (permsRequestCode == permissionRequestCode) {
            // The map is seeded with GRANTED, so empty result arrays count as accepted and start
            // the scan; a DENIED entry for fine location overwrites the seed.
            Map<String, Integer> perms = new HashMap<>();
            // Initial
            perms.put(android.Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
            // Fill with results
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }

            boolean locationAccepted = perms.get(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (locationAccepted) {
                // All Permissions Granted
                startWifiScan();
            } else {
                // Permission Denied
                getActivity().onBackPressed();
                Toast.makeText(getActivity(), R.string.biometric_error_permission_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Close pops this screen, and the login button opens the profile screen.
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the discovery layout; the scan itself starts from onActivityCreated, not here.
        return inflater.inflate(R.layout.core4__fragment_sound_box_discover, container, false);
    }
}
