/*
 * Collects the password for a chosen Wi-Fi network and hands the matching scanned access point on
 * to the connect step. onCreateView builds the connection manager, and onStart registers the scan
 * receiver and starts a scan. ScanReceiver then refills wifiList, and onStop unregisters it. On
 * accept, the fragment looks up the named SSID in wifiList. It checks the password against that
 * entry's security value, stores the password on the entry, and opens SoundBoxConnectFragment with
 * the entry and soundBoxSsid. A separate link opens SoundBoxWifiFragment2 for choosing another
 * network.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bridge.ReceiverHelper;
import runtime.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import mx.talrolor.core.util.AppLog;
import mx.com.lanlevo.network.WifiConnectionManager;
import mx.com.lanlevo.network.model.AccessPoint;

public class SoundBoxOldWifiPasswordFragment extends Fragment {

    /**
     * Public because ScanReceiver clears and refills it. It stays empty until a scan broadcast
     * arrives, and while empty, accept does nothing.
     */
    public List<AccessPoint> wifiList = new ArrayList<>();
    /**
     * Set in onCreateView; ScanReceiver reads access points from it.
     */
    public WifiConnectionManager mWifiConnectionManager;
    /**
     * Set to the first scanned entry whose SSID matches the one shown, when accept is pressed.
     */
    public AccessPoint device;
    public AlertDialog passDialog;
    /**
     * Starts with a decoded default and is replaced in onViewCreated by a value from the
     * arguments. That value is passed on to the connect and other-network screens.
     */
    public String soundBoxSsid = StringDecoder.decode("98751");

    /**
     * The popBackStack call is queued before the new transaction's commit, so the current top
     * entry is removed first. This screen then takes its place rather than stacking on it.
     */
    public static void showFragment(FragmentManager fragmentManager, String ssid, String name) {

        fragmentManager.popBackStack();

        Fragment fragment = new SoundBoxOldWifiPasswordFragment();

        Bundle args = new Bundle();
        // The two strings stored here are read back from the arguments in onViewCreated.
        args.putString(StringDecoder.decode("98752"), ssid);
        args.putString(StringDecoder.decode("98753"), name);
        fragment.setArguments(args);

        String tag = StringDecoder.decode("98754");

        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
            .add(R.id.fragment, fragment, tag)
            .addToBackStack(tag)
            .commit();
    }

    // Refreshes wifiList whenever a Wi-Fi scan finishes
    public BroadcastReceiver scanBroadcastReceiver = new ScanReceiver(this);

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The manager receives this fragment along with the application context. It is built here
        // so it exists before onStart calls startScan.
        mWifiConnectionManager = new WifiConnectionManager(getActivity().getApplicationContext(), this);
        return inflater.inflate(R.layout.core4__fragment_sound_box_old_wifi_password, container, false);
    }

    public void onStart() {
        super.onStart();
        // The receiver is registered before startScan, so the broadcast that the scan triggers is
        // received. Each onStart registration is matched by the unregister in onStop.
        ReceiverHelper.registerReceiver(getActivity(), scanBroadcastReceiver, new IntentFilter(StringDecoder.decode("98755")));
        mWifiConnectionManager.startScan();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView wifiName = view.findViewById(R.id.soundbox__wifi_name);

        // This SSID is both displayed and compared against each scanned entry's ssid when accept
        // is pressed.
        String ssid = getArguments().getString(StringDecoder.decode("98756"));
        soundBoxSsid = getArguments().getString(StringDecoder.decode("98757"));

        wifiName.setText(ssid);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        EditText pwdInputLayout = view.findViewById(R.id.soundbox__wifi_password);
        final  Button btnAceptar = view.findViewById( R.id.btnAceptar);

        pwdInputLayout.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action runs the accept button's click handler. Returning
                // true marks the action as handled; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    btnAceptar.performClick();
                    return true;
                }
                return false;
            }
        });

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light));
        passDialog = dialogBuilder.setView(view).create();
        passDialog.setCanceledOnTouchOutside(true);

        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard using the root view's window token before the network
                // lookup.
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(StringDecoder.decode("98732"));
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Find the scanned network matching the selected SSID
                for (AccessPoint network : wifiList){
                    if(network.ssid.equals(ssid)) {
                        AppLog.e(StringDecoder.decode("98733"), ssid);
                        // The match is kept in the field and is the object whose password is set
                        // and handed on.
                        device = network;
                        AppLog.e(StringDecoder.decode("98735"), (device == null) + StringDecoder.decode("98734"));
                        // A non-zero security value requires at least one character of password.
                        // With security 0, an empty password is accepted. If no scan has finished
                        // yet, or no entry has this SSID, the click does nothing. Only the first
                        // scanned entry with the same SSID is handled. A password error ends the
                        // loop.
                        if (device.security != 0 && pwdInputLayout.getText().toString().length() < 1) {
                            setPasswordError(view);
                            return;
                        } else {
                            // The password goes onto the AccessPoint object itself, so the connect
                            // step receives it with the network.
                            device.password = pwdInputLayout.getText().toString();
                            AppLog.e(StringDecoder.decode("98737"), ssid + StringDecoder.decode("98736") + soundBoxSsid);
                            // Passes the matched access point and soundBoxSsid to the connect
                            // screen through this fragment's manager.
                            app.soundbox2.SoundBoxConnectFragment.showForAccessPoint(getFragmentManager(), device, soundBoxSsid);
                            return;
                        }
                    }
                }
            }
        });

        TextView otherNetwork = view.findViewById(R.id.soundbox__connect_other_network);
        otherNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only soundBoxSsid is passed; the chosen SSID and any typed password are not.
                app.soundbox2.SoundBoxWifiFragment2.showFragmentForSsid(getFragmentManager(), soundBoxSsid);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any IllegalArgumentException from the unregister call is ignored, so onStop always
        // completes.
        try {
            ReceiverHelper.unregisterReceiver(getActivity(), scanBroadcastReceiver);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Shows the connection_error string on the password field's TextInputLayout, found under the
     * given root view. Accept calls it when a secured network has an empty password.
     */
    public final void setPasswordError(View view) {
        TextInputLayout pwdInputLayout = view.findViewById(R.id.pwd_input_layout);
        pwdInputLayout.setError(getString(R.string.connection_error));
    }

}
