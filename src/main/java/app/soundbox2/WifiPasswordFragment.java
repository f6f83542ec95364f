/*
 * Asks for the password of a chosen Wi-Fi network and passes it, with the sound box SSID, to
 * SoundBoxConnectFragment. While started, the fragment registers scanReceiver and starts a scan;
 * each scan-results broadcast replaces accessPoints with the connection manager's current list.
 * Tapping accept looks up the shown SSID in that list, so it has no effect until a scan has
 * reported that network. Both SSIDs travel in the fragment arguments under extraSSID and
 * SSIDSOUNDBOX.
 */
package app.soundbox2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.TotalPlay.totalplay.R;
import com.google.android.material.textfield.TextInputLayout;

import app.util.AppLog;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.network.WifiConnectionManager;
import mx.com.lanlevo.network.model.AccessPoint;

/**
 * Ingresar clave wifi para un nuevo dispositivo.
 */
public class WifiPasswordFragment extends Fragment {

    /**
     * Latest scan results, refilled on each broadcast and read by the accept button.
     */
    public List<AccessPoint> accessPoints = new ArrayList<>();
    public WifiConnectionManager connectionManager;
    public AlertDialog dialog;
    public AccessPoint selectedAccessPoint;
    /**
     * Sound box SSID from SSIDSOUNDBOX; forwarded to the connect screen or back to
     * SoundBoxWifiFragment2.
     */
    public String soundBoxSsid ="";

    public WifiPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Pops the top entry first so this screen takes its place; ssid is the network shown for the
     * password, hideSSID the sound box network.
     */
    public static void showFragment(FragmentManager fragmentManager, String ssid,String hideSSID) {
        fragmentManager.popBackStack();
        Fragment f = new WifiPasswordFragment();
        Bundle args = new Bundle();
        args.putString("extraSSID", ssid);
        args.putString("SSIDSOUNDBOX", hideSSID);
        f.setArguments(args);

        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right,
                        R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment, f, "SOUNDBOX")
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built here so it exists before onStart calls scan().
        connectionManager = new WifiConnectionManager(getActivity().getApplicationContext(), this);
        return inflater.inflate(R.layout.core4__fragment_sound_box_old_wifi_password, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // The receiver is registered before scan() so results of this scan reach it.
        getActivity().registerReceiver(this.scanReceiver, intentFilter);
        connectionManager.scan();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Ignores the IllegalArgumentException raised for a receiver that is not registered.
            getActivity().unregisterReceiver(scanReceiver);
        } catch (IllegalArgumentException ignore) {
        }
    }

    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Replaces rather than merges, so networks missing from the latest scan drop out.
            accessPoints.clear();
            accessPoints.addAll(connectionManager.getAccessPoints());
            AppLog.logDebug("wifiList",accessPoints.size()+"");

        }
    };
    public final void showPasswordError(View rootView) {
        TextInputLayout passwordInputLayout = (TextInputLayout) rootView.findViewById(R.id.pwd_input_layout);
        // The connection_error text is shown on the password field.
        passwordInputLayout.setError(getString(R.string.connection_error));
    }
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        TextView ssidTxaView = ((TextView)rootView.findViewById(R.id.soundbox__wifi_name));
        final String ssid =getArguments().getString("extraSSID");
        soundBoxSsid = getArguments().getString("SSIDSOUNDBOX");
        ssidTxaView.setText(ssid);
        rootView.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        final EditText password = (EditText) rootView.findViewById(R.id.soundbox__wifi_password);
        final Button acceptButton = (Button) rootView.findViewById(R.id.btnAceptar);
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // actionId is compared with the value of KeyEvent.KEYCODE_BACK; on a match the
                // accept click runs and the action counts as handled.
                if (actionId == KeyEvent.KEYCODE_BACK) {
                    acceptButton.performClick();
                    handled = true;
                }
                return handled;
            }
        });
        dialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light))
                .setView(rootView)
                .create();
        dialog.setCanceledOnTouchOutside(true);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before navigating or showing the error.
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                // The first scan entry with a matching SSID is handled, so a name listed several
                // times opens the connect screen once. No match does nothing.
                for (AccessPoint accessPoint : accessPoints) {
                    if (accessPoint.ssid.equals(ssid)) {
                        AppLog.logDebug("DEVICE", ssid);
                        selectedAccessPoint = accessPoint;
                        AppLog.logDebug("null", (selectedAccessPoint == null) +"");

                        // security 0 accepts an empty field; otherwise at least one character is
                        // needed. Example: security 0 with an empty field stores "" and continues;
                        // nonzero security with an empty field shows the error and stops.
                        if (selectedAccessPoint.security == 0 || password.getText().toString().length() >= 1) {
                            selectedAccessPoint.password = password.getText().toString();
                            AppLog.logDebug("SSIDIDIDIDID", ssid +" : "+soundBoxSsid);
                            SoundBoxConnectFragment.showForAccessPoint(getFragmentManager(), selectedAccessPoint,soundBoxSsid);
                            return;

                        } else {
                            showPasswordError(rootView);
                            return;
                        }
                    }
                }
            }
        });
       TextView connectOtherNetwork = (TextView)rootView.findViewById(R.id.soundbox__connect_other_network);
        connectOtherNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the sound box network screen with the stored sound box SSID.
                SoundBoxWifiFragment2.showFragmentForSsid(getFragmentManager(), soundBoxSsid);
            }
        });
    }
}
