/*
 * Lists nearby Wi-Fi networks so the user can choose the one a speaker should join, then passes
 * the choice to SoundBoxConnectFragment. onStart registers a broadcast receiver and starts a scan,
 * and onStop removes the receiver. The receiver refills the accessPoints list that the adapter
 * displays. Open networks go straight to the connect screen; secured ones first open a password
 * dialog, and the entered password is stored on the selected access point. The SSID given to
 * showFragmentForSsid is carried in the arguments and passed on to the connect screen.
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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.soundbox.WifiNetworkAdapter;
import app.util.RecyclerHelper;

import com.TotalPlay.totalplay.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.network.WifiConnectionManager;
import mx.com.lanlevo.network.model.AccessPoint;

public class SoundBoxWifiFragment2 extends Fragment {

    /**
     * Shared with the adapter. The receiver changes this one instance in place rather than
     * replacing it, so the adapter keeps seeing the current data.
     */
    public List<AccessPoint> accessPoints = new ArrayList<>();
    public WifiNetworkAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView refreshImage;
    /**
     * Set on each tap of a network. passwordView and passwordDialog belong to the last secured
     * network tapped and stay null until one is tapped.
     */
    public AccessPoint selectedAccessPoint;
    public View passwordView;
    public AlertDialog passwordDialog;
    public RotateAnimation refreshAnimation;
    public WifiConnectionManager wifiManager;

    /**
     * Pops the current top back-stack entry first, so this screen takes the place of the previous
     * step instead of stacking on it. The pop and the add are both queued and run in that order.
     */
    public static void showFragmentForSsid(FragmentManager manager, String ssid) {
        manager.popBackStack();
        Fragment fragment = new SoundBoxWifiFragment2();
        Bundle arguments = new Bundle();
        arguments.putString("extraSSID", ssid);
        fragment.setArguments(arguments);
        manager.beginTransaction()
                .add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    /**
     * Runs on each scan-results broadcast. It copies the manager's current list into accessPoints,
     * refreshes the list and stops the spinning refresh icon. It relies on adapter and
     * refreshImage, which onViewCreated sets before onStart registers the receiver.
     */
    public BroadcastReceiver scanReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            accessPoints.clear();
            accessPoints.addAll(wifiManager.getAccessPoints());

            adapter.notifyDataSetChanged();
            refreshImage.clearAnimation();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Created here because onStart, which runs later, scans with it.
        wifiManager = new WifiConnectionManager(getActivity().getApplicationContext(), this);
        return inflater.inflate(R.layout.core4__fragment_sound_box_ask_for_wifi, container, false);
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

        refreshImage = view.findViewById(R.id.refresh_ImageView);
        // Full turns around the image's centre (pivot at 0.5 of its own size), one second each,
        // repeated until cleared. It starts at once because onStart launches a scan, and the same
        // instance also spins the icon in the password dialog.
        refreshAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        refreshAnimation.setDuration(1000);
        refreshAnimation.setRepeatCount(Animation.INFINITE);
        refreshImage.startAnimation(refreshAnimation);

        adapter = new WifiNetworkAdapter(accessPoints);
        recyclerView = view.findViewById(R.id.soundbox__recycler_view);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAccessPoint = (AccessPoint) v.getTag();
                // A security value of 0 marks an open network, which needs no password dialog.
                if (selectedAccessPoint.security == 0) {
                    SoundBoxConnectFragment.showFragmentForAccessPoint(getFragmentManager(),
                            selectedAccessPoint,
                            getArguments().getString("extraSSID"));
                } else {
                    LayoutInflater factory = LayoutInflater.from(getActivity());
                    // A new dialog view is inflated on every tap of a secured network, replacing
                    // the previous passwordView and passwordDialog.
                    passwordView = factory.inflate(R.layout.core4__dialog_soundbox_wifi_password, null);
                    ((TextView) passwordView.findViewById(R.id.soundbox__wifi_name)).setText(selectedAccessPoint.ssid);
                    final EditText editText = passwordView.findViewById(R.id.soundbox__wifi_password);
                    final Button acceptButton = passwordView.findViewById(R.id.btnAceptar);
                    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // The keyboard's send action presses the accept button, so the same
                            // validation runs either way.
                            if (actionId == EditorInfo.IME_ACTION_SEND) {
                                acceptButton.performClick();
                                return true;
                            }
                            return false;
                        }
                    });
                    final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light)).setView(passwordView);

                    passwordDialog = builder.create();
                    passwordDialog.setCanceledOnTouchOutside(true);
                    acceptButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty password (length 0) puts an error on the input layout and
                            // leaves the dialog open.
                            if (selectedAccessPoint.security != 0 && editText.getText().toString().length() < 1) {
                                showConnectionError();
                                return;
                            }

                            // While moving on, the inputs are disabled and the dialog icon spins.
                            // resetConnectingState undoes these three steps.
                            acceptButton.setEnabled(false);
                            editText.setEnabled(false);
                            passwordView.findViewById(R.id.soundbox__wifi_img).startAnimation(refreshAnimation);
                            selectedAccessPoint.password = editText.getText().toString();
                            SoundBoxConnectFragment.showFragmentForAccessPoint(getFragmentManager(),
                                    selectedAccessPoint,
                                    getArguments().getString("extraSSID"));
                            passwordDialog.dismiss();
                        }
                    });
                    // The dialog window is sized from 350 by 300 dp values passed through
                    // RecyclerHelper.dpToPx.
                    int width = RecyclerHelper.dpToPx(getActivity(), 350);
                    int height = RecyclerHelper.dpToPx(getActivity(), 300);
                    passwordDialog.getWindow().setLayout(width, height);
                    passwordDialog.setCancelable(true);
                    passwordDialog.setOnCancelListener(null);

                    passwordDialog.show();
                }
            }
        });

        view.findViewById(R.id.action_bar_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the spinner for a manual rescan. The receiver stops it when the results
                // arrive.
                refreshImage.startAnimation(refreshAnimation);
                wifiManager.scan();
            }
        });
    }

    /**
     * Works on passwordView, so it needs a secured network's dialog to exist. It sets the error
     * text and then re-enables the inputs.
     */
    public final void showConnectionError() {
        TextInputLayout textInputLayout = passwordView.findViewById(R.id.pwd_input_layout);
        textInputLayout.setError(getString(R.string.connection_error));
        resetConnectingState();
    }

    public final void resetConnectingState() {
        passwordView.findViewById(R.id.soundbox__wifi_img).clearAnimation();
        passwordView.findViewById(R.id.soundbox__wifi_password).setEnabled(true);
        passwordView.findViewById(R.id.btnAceptar).setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.scan();
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and that exception is swallowed here.
        try {
            getActivity().unregisterReceiver(scanReceiver);
        } catch (IllegalArgumentException ignore) {
            // The receiver was not registered
        }
    }
}
