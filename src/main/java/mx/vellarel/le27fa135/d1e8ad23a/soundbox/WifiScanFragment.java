/*
 * Runs the sound box discovery screen. Once the activity exists it gets the WifiManager. On
 * Android M and later it checks a runtime permission first, and only a granted result leads on to
 * checkWifiEnabled. That method either starts a scan or, with wifi off, registers a state receiver
 * and either turns wifi on or tells the user to. Scan results return through ScanResultsReceiver,
 * which reads and updates this fragment's public fields and calls checkWifiEnabled again to retry.
 * Both receivers are unregistered in onDestroyView.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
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

import app.bridge.ReceiverHelper;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.melberio.activation.ProfileFragment;
import mx.vellarel.le27fa135.util.AppLogger;

public class WifiScanFragment extends Fragment {
    /**
     * Set in onActivityCreated. checkWifiEnabled and ScanResultsReceiver both use it, so neither
     * may run before then.
     */
    public WifiManager mWifiManager;
    public List<ScanResult> wifiList;
    /**
     * ScanResultsReceiver writes netCount on each broadcast. Retries starts at 0 for each new
     * instance, and only the receiver raises it, which bounds the number of rescans.
     */
    public int netCount, retries;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so results for other
     * request codes are ignored.
     */
    public final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 125;

    /**
     * Adds a new instance over the current content of the fragment container and records it on the
     * back stack under the same tag, so going back removes it.
     */
    public static void showFragment(FragmentManager fragmentManager){
        fragmentManager.beginTransaction()
                .add(R.id.fragment, new WifiScanFragment(), StringVault.decryptSafe("98405"))
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(StringVault.decryptSafe("98405"))
                .commit();
    }

    /**
     * Both receivers are built with the fragment and keep a reference to it. The state receiver is
     * registered only when checkWifiEnabled finds wifi off.
     */
    public BroadcastReceiver wifiStateBroadcastReceiver = new WifiStateReceiver(this);
    public BroadcastReceiver scanReceiver = new ScanResultsReceiver(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_discover, container, false);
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
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The application context is used for the system service rather than the activity itself.
        mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(StringVault.decryptSafe("98414"));
        // Runtime permissions exist only from M on, so older versions go straight to the wifi
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppLogger.e(StringVault.decryptSafe("98415"), StringVault.decryptSafe("98416"));
            checkandAskPermission();
        } else {
            AppLogger.e(StringVault.decryptSafe("98417"), StringVault.decryptSafe("98418"));
            checkWifiEnabled();
        }
        // Registered on every path, including while a permission request is pending, so a scan
        // started after the permission is granted is still caught.
        ReceiverHelper.registerReceiver(getActivity(), scanReceiver, new IntentFilter(StringVault.decryptSafe("98419")));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppLogger.e(StringVault.decryptSafe("98421"), permissions.length + StringVault.decryptSafe("98420"));
        if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            // The checked permission counts as granted unless the result says otherwise
            Map<String, Integer> perms = new HashMap<>();
            perms.put(StringVault.decryptSafe("98422"), PackageManager.PERMISSION_GRANTED);
            // grantResults is indexed in step with permissions, so each returned permission
            // overwrites the default with its own result.
            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);
            if (perms.get(StringVault.decryptSafe("98422")) == PackageManager.PERMISSION_GRANTED) {
                checkWifiEnabled();
            } else {
                // On denial the screen closes itself and then shows the toast.
                getActivity().onBackPressed();
                Toast.makeText(getActivity(), R.string.biometric_error_permission_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // The catch lets teardown continue if a receiver was never registered, as with the
            // state receiver when wifi was already on.
            ReceiverHelper.unregisterReceiver(getActivity(), scanReceiver);
        } catch (IllegalArgumentException ignore) {}
        try {
            ReceiverHelper.unregisterReceiver(getActivity(), wifiStateBroadcastReceiver);
        } catch (IllegalArgumentException ignore) {}
        super.onDestroyView();
    }

    public final void checkWifiEnabled(){
        if (mWifiManager.isWifiEnabled()) {
            // startScan only reports whether the request was accepted. The results arrive later
            // through scanReceiver.
            AppLogger.v(getClass().getName(), StringVault.decryptSafe("98406") + mWifiManager.startScan());
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringVault.decryptSafe("98407"));
            // The state receiver is registered on each call that finds wifi off.
            ReceiverHelper.registerReceiver(getActivity(), wifiStateBroadcastReceiver, intentFilter);
            // Android P is the last level where the setWifiEnabled branch is taken.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                Toast.makeText(getActivity(), R.string.enabling_wifi, Toast.LENGTH_LONG).show();
                mWifiManager.setWifiEnabled(true);
            } else {
                // Newer Android versions no longer let apps turn wifi on
                new AlertDialog.Builder(this.getActivity(), R.style.alerta_tema_Light).setTitle(R.string.wifi)
                        .setMessage(R.string.wifi_off)
                        .setPositiveButton(R.string.aceptar, null)
                        .create()
                        .show();

            }

        }
    }

    /**
     * When the permission is missing, it either requests it directly or first shows a dialog
     * naming it, and in both cases returns so the flow continues in onRequestPermissionsResult.
     * When the permission is already granted, it goes straight to checkWifiEnabled.
     */
    public final void checkandAskPermission() {
        List<String> permissionsNeeded = new ArrayList<>();
        final List<String> permissionsList = new ArrayList<>();
        // addPermission returns false only when the permission is missing and no rationale should
        // be shown. That case adds a name to permissionsNeeded, which decides whether the dialog
        // comes before the request.
        if (!addPermission(permissionsList, StringVault.decryptSafe("98408")))
            permissionsNeeded.add(StringVault.decryptSafe("98409"));
        if (permissionsList.size() > 0) {
            AppLogger.e(StringVault.decryptSafe("98411"), permissionsList.get(0) + StringVault.decryptSafe("98410"));
            if (permissionsNeeded.size() > 0) {
                // The message joins the names with a separator between them. With the single name
                // added above, the loop adds nothing.
                String message = StringVault.decryptSafe("98412") + permissionsNeeded.get(0);
                for (int i = 1; i < permissionsNeeded.size(); i++)
                    message += StringVault.decryptSafe("98413") + permissionsNeeded.get(i);
                showMessageOKCancel(message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request waits until the user presses the dialog's button.
                                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                            }
                        });
                return;
            }
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return;
        } else {
            checkWifiEnabled();
        }
    }

    /**
     * The dialog has only a positive button, and okListener runs when it is pressed.
     */
    public final void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity(), R.style.alerta_tema_Light)
                .setTitle(R.string.biometric_error_permission_not_granted)
                .setMessage(message)
                .setPositiveButton(R.string.aceptar, okListener)
                .create()
                .show();

    }

    /**
     * On M and later a permission that is not granted is added to permissionsList. The method
     * returns true when the permission is granted, when the version is below M, or when a
     * rationale should be shown.
     */
    public final boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        // Below M nothing is added, so the caller sees an empty list.
        return true;
    }
}
