/*
 * Lists Wi-Fi networks found by a scan, lets the user pick one, and hands it with the
 * configuration mode on to the SoundBox connection screen. showFragment pops the top back stack
 * entry and adds this fragment with the mode in its arguments. onCreateView creates the
 * WifiConnector, and onViewCreated wires the list, the spinning refresh icon and the password
 * dialog. onStart registers scanBroadcastReceiver before starting a scan, and onStop unregisters
 * it. The receiver refills wifiList in place, and the adapter reads that same list. Networks with
 * security 0 go straight on, while the rest need a non-empty password typed into a dialog.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.format.DateUtils;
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

import app.strings.StringVault;
import app.bridge.ReceiverHelper;

import com.TotalPlay.totalplay.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import mx.talrolor.core.onboarding.soundbox.adapter.WifiListAdapter;
import mx.talrolor.core.network.WifiConnector;
import mx.fenvomex.app.wifi.model.WifiNetwork;
import mx.vellarel.le27fa135.util.DimenUtils;

/**
 * Fragment class for SoundBox.
 * Lists the Wi-Fi networks found by a scan and asks for the password of the selected one.
 */
public class HomeNetworkNavigator
    extends Fragment
{

    /**
     * Created in onCreateView, so it already exists when onStart calls startScan; both the
     * receiver and the refresh button use it.
     */
    public WifiConnector mWifiConnectionManager;

    public AlertDialog               passDialog;
    public View                      mAlertView;
    public RecyclerView              recyclerView;
    /**
     * The adapter is built on this same list object, so it must be changed in place with clear and
     * addAll and never reassigned, or the adapter would keep showing the old entries.
     */
    public List<WifiNetwork>         wifiList    = new ArrayList<>();
    public WifiListAdapter           wifiScanAdapter;
    /**
     * Set on every list tap and read later by the dialog's OK handler, so it always holds the
     * network from the latest tap.
     */
    public WifiNetwork               selectedAccessPoint;
    public ImageView                 scanImageView;
    /**
     * The same animation object spins the refresh icon and the dialog's Wi-Fi image.
     */
    public RotateAnimation           animation;

    // Refreshes the list with the scan results and stops the refresh animation.
    public BroadcastReceiver scanBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive
            (
                final Context context,
                final Intent intent
            )
        {
            // Clearing first means the list holds only the latest results; for example, 5 old
            // entries and 3 new ones leave 3 rows.
            wifiList.clear();
            wifiList.addAll( mWifiConnectionManager.constructAccessPoints() );
            wifiScanAdapter.notifyDataSetChanged();
            // Stops the spin started in onViewCreated or by the refresh button once results have
            // arrived.
            scanImageView.clearAnimation();
        }
    };

    public static void showFragment(FragmentManager fm, String configMode)
    {
        // Popping first makes this screen take the place of the entry on top instead of stacking
        // over it; the pop is queued ahead of the add below, so it runs first.
        fm.popBackStack();

        final Fragment fragment = new HomeNetworkNavigator();
        final Bundle bundle = new Bundle();
        final String tag = StringVault.decryptSafe("98401");

        // configMode travels in the arguments bundle, so it survives recreation of the fragment
        // and can be read again in the click handlers.
        bundle.putString(StringVault.decryptSafe("98400"), configMode);
        fragment.setArguments(bundle);

        fm.beginTransaction()
          .add(R.id.fragment, fragment, tag)
          .setCustomAnimations
              (
                   R.anim.enter_left_to_right
                 , R.anim.fade_out
                 , R.anim.fade_in
                 , R.anim.exit_right_to_left
              )
          .addToBackStack( tag )
          .commit();
    }

    @Override
    public View onCreateView
            (
                LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState
            )
    {
        mWifiConnectionManager = new WifiConnector(getActivity().getApplicationContext(), this);
        return inflater.inflate(R.layout.core4__fragment_sound_box_ask_for_wifi, container, false);
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated(view, savedInstanceState);

        final View actionButtonClose = view.findViewById(R.id.action_bar_close);

        actionButtonClose.setOnClickListener
            (
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        getActivity().onBackPressed();

                    }
                }
            );

        /////////////////////////////// Ask Wifi Password //////////////////////////////////
        scanImageView = (ImageView) view.findViewById(R.id.refresh_ImageView);
        // Turns 0 to 360 degrees around the view's own center, since both pivots are 0.5 of its
        // width and height.
        animation = new RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        // One turn takes 1000 ms, and INFINITE repeats it until clearAnimation is called.
        animation.setDuration(DateUtils.SECOND_IN_MILLIS * 1);
        animation.setRepeatCount(Animation.INFINITE);
        // Spins at once because onStart starts a scan; the receiver stops it when results come in.
        scanImageView.startAnimation(animation);

        wifiScanAdapter = new WifiListAdapter(wifiList);
        recyclerView = (RecyclerView) view.findViewById(R.id.soundbox__recycler_view);
        recyclerView.setAdapter(wifiScanAdapter);
        wifiScanAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row view's tag is cast to WifiNetwork and kept for the dialog
                // handlers.
                selectedAccessPoint = (WifiNetwork) v.getTag();
                // Security 0 skips the password dialog and moves straight to the connection
                // screen; the return below keeps the dialog from being built.
                if ( selectedAccessPoint.security == 0)
                {
                    SoundBoxConnectFragment.showFragment(getFragmentManager(), selectedAccessPoint, getArguments().getString(StringVault.decryptSafe("98397")));
                    return;
                }
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                // The parent is null because the dialog supplies the window the view is placed in.
                mAlertView = layoutInflater.inflate(R.layout.core4__dialog_soundbox_wifi_password, null);
                ((TextView) mAlertView.findViewById(R.id.soundbox__wifi_name)).setText(selectedAccessPoint.ssid);
                final EditText passwordEditText = (EditText) mAlertView.findViewById(R.id.soundbox__wifi_password);
                final Button btnAceptar = (Button) mAlertView.findViewById(R.id.btnAceptar);

                //### muestra ### el dialog con las opciones para conectar
                passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // The keyboard's send action runs the same check as tapping OK; returning
                        // true consumes the event, and other actions fall through to default
                        // handling.
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            btnAceptar.performClick();
                            return true;
                        }
                        return false;
                    }
                });

                // The ContextThemeWrapper applies the light alert theme to this dialog only.
                passDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light)).setView(mAlertView).create();
                passDialog.setCanceledOnTouchOutside(true);

                btnAceptar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // An empty password shows an error and keeps the dialog open; any
                        // non-empty text passes, even one character.
                        if (selectedAccessPoint.security != 0 && passwordEditText.getText().toString().length() < 1) {
                            setPasswordError();
                            return;
                        } else {
                            // Disables input and spins the Wi-Fi image while moving on;
                            // stopWifiAnimation undoes all three.
                            btnAceptar.setEnabled(false);
                            passwordEditText.setEnabled(false);
                            mAlertView.findViewById(R.id.soundbox__wifi_img).startAnimation(animation);

                            // The entered password is stored on the selected access point before moving on to the connection screen
                            final String password = passwordEditText.getText().toString();
                            // The password is written onto the same WifiNetwork object that is
                            // passed to the connection screen.
                            selectedAccessPoint.password = password;

                            SoundBoxConnectFragment.showFragment(getFragmentManager(), selectedAccessPoint, getArguments().getString(StringVault.decryptSafe("98395")));

                            passDialog.dismiss();
                        }
                    }
                });
                // Sets the dialog window to 350 by 300 dp, converted to pixels for the current
                // screen density.
                passDialog.getWindow().setLayout(DimenUtils.dpToPx(getActivity(), 350), DimenUtils.dpToPx(getActivity(), 300));
                passDialog.setCancelable(true);
                // With no cancel listener, a cancel from back or an outside tap only closes the
                // dialog.
                passDialog.setOnCancelListener(null);
                passDialog.show();
            }
        });

        view.findViewById(R.id.action_bar_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the spin for a manual rescan; the receiver clears it when the new
                // results arrive.
                scanImageView.startAnimation(animation);
                mWifiConnectionManager.startScan();
            }
        }
        );
    }

        @Override
    public void onStart()
    {
        super.onStart();
        // Registering in onStart and unregistering in onStop means results update the list only
        // while the fragment is started.
        ReceiverHelper.registerReceiver
            (
                getActivity(),
                scanBroadcastReceiver,
                new IntentFilter(StringVault.decryptSafe("98402"))
            );

        // The scan starts after registration, so its result broadcast is not missed.
        mWifiConnectionManager.startScan();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        try
        {
            ReceiverHelper.unregisterReceiver
                (
                    getActivity(),
                    scanBroadcastReceiver
                );
        } catch ( final IllegalArgumentException e )
        {
            // Suppress receiver not registered.
        }
    }

    /**
     * Shows the connection error on the password field and re-enables input; it works on
     * mAlertView, the view of the latest dialog.
     */
    public final void setPasswordError()
    {
        ((TextInputLayout) mAlertView.findViewById(R.id.pwd_input_layout)).setError(getString(R.string.connection_error));
        stopWifiAnimation();
    }

    /**
     * Reverses what the OK handler did: stops the image spin and re-enables the password field and
     * the OK button.
     */
    public final void stopWifiAnimation()
    {
        mAlertView.findViewById(R.id.soundbox__wifi_img).clearAnimation();
        mAlertView.findViewById(R.id.soundbox__wifi_password).setEnabled(true);
        mAlertView.findViewById(R.id.btnAceptar).setEnabled(true);
    }
}
