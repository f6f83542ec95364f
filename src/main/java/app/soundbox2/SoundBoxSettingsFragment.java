/*
 * Settings menu for one soundbox speaker, opened either online with a discovered network service
 * (NsdServiceInfo) and its SSID, or offline with only a device id and user agent. Each menu row
 * opens a sub-screen, choosing an in-content or back-stack variant by the isTablet resource, and
 * logs an "audia" analytics event naming the section. Offline mode greys out and disables the rows
 * that need the network service. When online, every resume sends an avs.state command over a
 * WebSocket and relabels the Alexa row from the reply; that row then either confirms and sends
 * avs.logout or opens the Alexa pairing screen.
 */
package app.soundbox2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.Observer;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxType;
import mx.com.lanlevo.widget.HTMLTextView;

import app.soundbox.ArgKeys;
import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;

public class SoundBoxSettingsFragment extends Fragment {
    /**
     * Kept from onCreateView so the unpair confirmation dialog can be inflated later from a click
     * handler.
     */
    public LayoutInflater inflater;
    /**
     * Read from the arguments in onCreate; it stays null in offline mode, because showOffline puts
     * no service info in the arguments.
     */
    public NsdServiceInfo serviceInfo;
    public AnalyticsTracker analytics;
    /**
     * Starts true, and updateAlexaState sets it from an avs.state reply, so before any such reply
     * arrives, tapping the Alexa row offers to unpair.
     */
    public boolean alexaPaired = true;
    public WifiManager wifiManager;
    public TextView alexaPairView;
    public TextView alexaSkillsView;
    public View firmwareUpdateView;

    /**
     * Single-shot 10 second timer, since the tick interval equals the total length; if it is
     * started and runs to the end, it pops two back-stack entries and shows
     * SoundBoxFinderFragment.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(10000, 10000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            getFragmentManager().popBackStack();
            getFragmentManager().popBackStack();
            SoundBoxFinderFragment.showFragment(getFragmentManager());
        }
    };

    /**
     * Offline entry point: the arguments carry the offline flag, device id and user agent but no
     * service info, and the fragment is tagged _SOUNDBOX while the back-stack name stays SOUNDBOX.
     */
    public static void showOffline(FragmentManager childFragmentManager, String soundBoxOffline,String userAgentSoundBox) {
        Fragment f = new SoundBoxSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("SoundBoxoffline", true);
        args.putString("SoundBox_device_id",soundBoxOffline);
        args.putString("USER_AGENT_SOUNDBOX",userAgentSoundBox);
        f.setArguments(args);
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in, R.anim.exit_right_to_left);
        ft.add(R.id.fragment, f, "_SOUNDBOX");
        ft.addToBackStack("SOUNDBOX");
        ft.commit();
    }

    /**
     * Online entry point: the service info and SSID go into the arguments, while the observer is
     * set directly on the new instance and is held only in a field, not in the Bundle.
     */
    public static void showOnline(FragmentManager childFragmentManager, NsdServiceInfo serviceInfo, Observer observer, String ssid) {
        Fragment fragment = new SoundBoxSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("SoundBoxoffline",false);
        args.putParcelable(ArgKeys.SERVICE_INFO, serviceInfo);
        args.putString("ssid", ssid);
        fragment.setArguments(args);
        ((SoundBoxSettingsFragment) fragment).setLocationObserver(observer);
        FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in, R.anim.exit_right_to_left);
        ft.add(R.id.fragment, fragment, "SOUNDBOX");
        ft.addToBackStack("SOUNDBOX");
        ft.commit();
    }

    /**
     * Receives the chosen location name from onActivityResult; showOffline does not set it.
     */
    public Observer locationObserver;

    public final void setLocationObserver(Observer observer) {
        this.locationObserver = observer;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        wifiManager = (WifiManager)getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 143 is forwarded; the location extra goes to
        // Observer.update as its argument with a null Observable, and it is dropped when no
        // observer was set.
        if (resultCode == Activity.RESULT_OK && requestCode == 143){
            String locationName = data.getStringExtra("location");
            if (locationObserver != null){
                locationObserver.update(null, locationName);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only for an instance built without showOffline or showOnline, in
        // which case serviceInfo stays null.
        if (getArguments() != null) {
            serviceInfo = getArguments().getParcelable(ArgKeys.SERVICE_INFO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        analytics = AnalyticsTracker.getInstance(getActivity());
        View view = inflater.inflate(R.layout.core4__fragment_soundbox_settings, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from a sub-screen queries the speaker's Alexa
        // state again; offline instances skip it because they have no service info.
        boolean isOffline = getArguments().getBoolean("SoundBoxoffline");

        if (!isOffline){
            checkAlexaState();
        }


    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close button goes through the activity's back handling, so it pops this screen just
        // as the system Back key does.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        TextView location = (TextView)view.findViewById(R.id.item__location);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                wifiManager.getConnectionInfo();

                // The SSID comes from the showOnline arguments, and every double quote is removed,
                // so a stored value of MyWifi wrapped in quotes becomes MyWifi.
                String ssid = getArguments().getString("ssid");
                ssid = ssid.replace("\"","");
                // On tablets the location screen is shown with a back-stack entry and on phones
                // without one; both variants receive this fragment, the service, its service name
                // and the cleaned SSID.
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                    SoundBoxLocationFragment.showSoundBoxWithBackStack(SoundBoxSettingsFragment.this,
                            null,
                            null,
                            false,
                            serviceInfo,
                            serviceInfo.getServiceName(),
                            ssid);
                } else {
                    SoundBoxLocationFragment.showSoundBoxNoBackStack(
                            SoundBoxSettingsFragment.this,
                            null,
                            null,
                            false,
                            serviceInfo,
                            serviceInfo.getServiceName(),
                            ssid);
                }
                // Each row logs the same audia event with its own section name, right after it
                // starts navigation.
                Bundle params = new Bundle();
                params.putString("section", "location");
                analytics.logEvent("audia", params);
            }
        });
        TextView audioInput = (TextView)view.findViewById(R.id.item__audio_input);
        audioInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                    // The audio input, Bluetooth, Wi-Fi, mic and sound source rows follow one
                    // pattern: an in-content or added variant on tablets and a stacked variant on
                    // phones.
                    AudioInputFragment.showFragmentInContent(getFragmentManager(), serviceInfo);
                } else {
                    AudioInputFragment.showFragment(getFragmentManager(), serviceInfo);
                }
                Bundle params = new Bundle();
                params.putString("section", "audio input");
                analytics.logEvent("audia", params);
            }
        });
        TextView bluetooth = (TextView)view.findViewById(R.id.item__bluetooth);
        bluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                    SoundBoxBluetoothFragment.showWithoutBackStack(getFragmentManager(), serviceInfo);
                } else {
                    SoundBoxBluetoothFragment.showWithBackStack(getFragmentManager(), serviceInfo);
                }
                Bundle params = new Bundle();
                params.putString("section", "bluetooth");
                analytics.logEvent("audia", params);
            }
        });
        TextView wifi = (TextView)view.findViewById(R.id.item__wifi);
        wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                  SoundBoxWifiFragment.showWifiFragmentInContent(getFragmentManager(), serviceInfo);
                } else {
                    SoundBoxWifiFragment.showWifiFragment(getFragmentManager(), serviceInfo);
                }
                Bundle params = new Bundle();
                params.putString("section", "wifi");
                analytics.logEvent("audia", params);
            }
        });
        view.findViewById(R.id.item__mic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                    SoundBoxMicFragment.addFragment(getFragmentManager());
                } else {
                    SoundBoxMicFragment.showFragment(getFragmentManager());
                }
                Bundle params = new Bundle();
                params.putString("section", "mic");
                analytics.logEvent("audia", params);
            }
        });
        view.findViewById(R.id.item__sound_source).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                    SoundBoxSourceFragment.addFragment(getFragmentManager());
                } else {
                    SoundBoxSourceFragment.showFragment(getFragmentManager());
                }
                Bundle params = new Bundle();
                params.putString("section", "audio source");
                analytics.logEvent("audia", params);
            }
        });
        TextView fact = (TextView) view.findViewById(R.id.item__factory_restore);
        fact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifiManager.getConnectionInfo();

                // Both branches pass the service and the quote-stripped SSID; only the sub-screen
                // variant differs between tablet and phone.
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                    String ssid = getArguments().getString("ssid");
                    ssid = ssid.replace("\"","");
                    SoundBoxFactoryResetFragment.showContent(getFragmentManager(), serviceInfo,ssid);
                }else{
                    String ssid = getArguments().getString("ssid");
                    ssid = ssid.replace("\"","");
                    SoundBoxFactoryResetFragment.showWithDeviceId(getFragmentManager(), serviceInfo,ssid);
                }
                Bundle params = new Bundle();
                params.putString("section", "factory reset");
                analytics.logEvent("audia", params);
            }
        });

        TextView account_restore = (TextView) view.findViewById(R.id.item__account_restore);
        account_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The offline flag decides where the device id comes from: the offline arguments,
                // or the bracketed part of the discovered service name.
                boolean islineSoundBox = getArguments().getBoolean("SoundBoxoffline");
                if(islineSoundBox){
                    String user_agent = getArguments().getString("USER_AGENT_SOUNDBOX");
                    // User agent AUDIA maps to 22 and AUDIA_PLUS to 25; any other value sends an
                    // empty id.
                    String IdSoundbox = "";
                    if(user_agent.equals("AUDIA")){
                        IdSoundbox = "22";
                    }else if (user_agent.equals("AUDIA_PLUS")){
                        IdSoundbox = "25";
                    }
                    SoundBoxRestoreFragment.showFragment(getFragmentManager(),  getArguments().getString("SoundBox_device_id"),IdSoundbox);
                }else{
                    String device_id;
                    String IdSoundbox = "";
                    // The type prefix taken from the service name is compared with AUDIA and with
                    // AUDIA_Plus, and an unmatched type gets an empty device id and an empty type
                    // id.
                    if(SoundBoxType.getTypeBySSID(serviceInfo.getServiceName()).prefix.equals("AUDIA")){
                        // The device id is the text from just after the first [ up to, but not
                        // including, the final character. For example, AUDIA [ABC123] gives
                        // substring(7, 13), which is ABC123. With no [, indexOf returns -1, so the
                        // id is the whole name minus its last character.
                        device_id = serviceInfo.getServiceName().substring((serviceInfo.getServiceName().indexOf("[") + 1),serviceInfo.getServiceName().length() -1);
                        IdSoundbox = "22";
                    }else if(SoundBoxType.getTypeBySSID(serviceInfo.getServiceName()).prefix.equals("AUDIA_Plus")){
                        device_id = serviceInfo.getServiceName().substring((serviceInfo.getServiceName().indexOf("[") + 1),serviceInfo.getServiceName().length() -1);
                        IdSoundbox = "25";
                    }else{
                        device_id = "";
                    }

                    SoundBoxRestoreFragment.showFragment(getFragmentManager(), device_id, IdSoundbox);
                }

                Bundle params = new Bundle();
                params.putString("section", "account restore");
                analytics.logEvent("audia", params);
            }
        });

        TextView update = (TextView)view.findViewById(R.id.item__update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The setup screen receives the service info and args_first_time set to false.
                Bundle args = new Bundle();
                args.putParcelable(ArgKeys.SERVICE_INFO, serviceInfo);
                args.putBoolean("args_first_time", false);
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                    SoundBoxSetupFragment.showEmbedded(getFragmentManager(), args);

                } else {
                    SoundBoxSetupFragment.showFragment(getFragmentManager(), args);

                }
                Bundle params = new Bundle();
                params.putString("section", "update");
                analytics.logEvent("audia", params);
            }
        });
        TextView about = (TextView)view.findViewById(R.id.item__about);
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                    SoundBoxInfoFragment.showContent(getFragmentManager(), serviceInfo);
                } else {
                    // On phones the service name is passed in the SSID slot of showWithSsid.
                    SoundBoxInfoFragment.showWithSsid(getFragmentManager(), serviceInfo, serviceInfo.getServiceName());
                }
                Bundle params = new Bundle();
                params.putString("section", "about");
                analytics.logEvent("audia", params);
            }
        });
        alexaPairView = (TextView)view.findViewById(R.id.item__alexa_pair);
        alexaPairView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When paired, a confirmation dialog is built from the stored inflater with no
                // parent view. Yes sends the logout and then closes the dialog, while No or a tap
                // outside only closes it.
                if (alexaPaired){
                    View dialogLayout = inflater.inflate(R.layout.soundbox__alert_unpair, null);
                    Button yesBtn = dialogLayout.findViewById(R.id.btnAceptar);
                    Button noBtn = dialogLayout.findViewById(R.id.btnCancelar);
                    final AlertDialog unPairDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light))
                            .setView(dialogLayout).create();

                    unPairDialog.setCanceledOnTouchOutside(true);
                    yesBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            unpairAlexa();
                            unPairDialog.dismiss();
                        }
                    });
                    noBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                             unPairDialog.dismiss();
                        }});
                    unPairDialog.show();
                } else {
                    // When not paired, the Alexa pairing screen opens for this service; the
                    // analytics event here is logged only in this branch, and unpairing logs its
                    // own event inside unpairAlexa.
                    if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                        SoundBoxAlexaFragment.showFragmentInContentForService(getFragmentManager(), serviceInfo);
                    } else {
                        SoundBoxAlexaFragment.showFragmentForService(getFragmentManager(), serviceInfo);
                    }

                    Bundle params = new Bundle();
                    params.putString("section", "alexa pair");
                    analytics.logEvent("audia", params);
                }

            }
        });
        // updateAlexaState shows or hides this row to follow the paired state.
        alexaSkillsView = (TextView)view.findViewById(R.id.item__alexa_skills);
        alexaSkillsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity().getResources().getBoolean(R.bool.isTablet)){
                    AlexaSkillFragment.addFragment(getFragmentManager());
                } else {
                    AlexaSkillFragment.showFragment(getFragmentManager());
                }

                Bundle params = new Bundle();
                params.putString("section", "alexa skill");
                analytics.logEvent("audia", params);
            }
        });
        firmwareUpdateView = view.findViewById(R.id.soundbox__firmware_update);
        HTMLTextView textView = view.findViewById(R.id.soundbox__update_tv);
        // The update row's caption is rendered as HTML from a string resource.
        textView.setHtmlText(R.string.soundbox__factory_reset);

        // Offline mode greys out the eight rows that use serviceInfo, removes their compound
        // drawables and makes them unclickable; mic, sound source, account restore and Alexa
        // skills stay active. This block must come after the setOnClickListener calls above,
        // because setting a listener makes a view clickable again.
        if (getArguments().getBoolean("SoundBoxoffline")) {
            location.setTextColor(getResources().getColor(R.color.gray300));
            location.setCompoundDrawables(null, null, null, null);
            location.setClickable(false);
            audioInput.setTextColor(getResources().getColor(R.color.gray300));
            audioInput.setCompoundDrawables(null, null, null, null);
            audioInput.setClickable(false);
            fact.setTextColor(getResources().getColor(R.color.gray300));
            fact.setCompoundDrawables(null, null, null, null);
            fact.setClickable(false);
            update.setTextColor(getResources().getColor(R.color.gray300));
            update.setCompoundDrawables(null, null, null, null);
            update.setClickable(false);
            about.setTextColor(getResources().getColor(R.color.gray300));
            about.setCompoundDrawables(null, null, null, null);
            about.setClickable(false);
            bluetooth.setTextColor(getResources().getColor(R.color.gray300));
            bluetooth.setCompoundDrawables(null, null, null, null);
            bluetooth.setClickable(false);
            wifi.setTextColor(getResources().getColor(R.color.gray300));
            wifi.setCompoundDrawables(null, null, null, null);
            wifi.setClickable(false);
            alexaPairView.setTextColor(getResources().getColor(R.color.gray300));
            alexaPairView.setCompoundDrawables(null, null, null, null);
            alexaPairView.setClickable(false);
        }
    }

    public final void unpairAlexa() {
        // Logs the unpair event, then sends avs.logout through SoundBoxObject.sendCommand.
        // Shutting down the returned dispatcher's executor afterwards lets work already submitted
        // finish, while no new calls are accepted.
        Bundle params = new Bundle();
        params.putString("section", "alexa unpair");
        analytics.logEvent("audia", params);
        new SoundBoxObject("avs.logout").sendCommand(getActivity(), serviceInfo, new okhttp3.WebSocketListener() {
            // The full-screen dialog is created together with the listener, so it appears before
            // the command is sent and stays up until a failure or a disconnected status arrives.
            public DialogFragment dialog = FullscreenDialogFragment.showIn(getActivity());
            @Override
            public void onFailure(okhttp3.WebSocket session, Throwable error, okhttp3.Response response) {
                super.onFailure(session, error, response);
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onMessage(final okhttp3.WebSocket session, String message) {
                // Only a message containing "status":"disconnected" ends the exchange; any other
                // message leaves the dialog and the socket open.
                if (message.contains("\"status\":\"disconnected\"")){
                    dialog.dismissAllowingStateLoss();
                    // Normal close
                    session.close(1000, "Goodbye !");
                }
            }
        }).dispatcher().executorService().shutdown();
    }

    public final void checkAlexaState() {
        // Sends avs.state using the same dialog and dispatcher-shutdown pattern as unpairAlexa.
        new SoundBoxObject("avs.state").sendCommand(getActivity(), serviceInfo, new okhttp3.WebSocketListener() {
            public DialogFragment dialog = FullscreenDialogFragment.showIn(getActivity());
            @Override
            public void onMessage(final okhttp3.WebSocket session, String message) {
                // auth is tested before error, so a message containing both counts as a state
                // reply; only this branch updates the Alexa row, and it does so after closing the
                // socket.
                if (message.contains("auth")){
                    dialog.dismissAllowingStateLoss();
                    // Normal close
                    session.close(1000, "Goodbye !");
                    updateAlexaState(message);
                } else if (message.contains("error")){
                    dialog.dismissAllowingStateLoss();
                    // Normal close
                    session.close(1000, "Goodbye !");
                }
            }

            @Override
            public void onFailure(okhttp3.WebSocket session, Throwable error, okhttp3.Response response) {
                super.onFailure(session, error, response);
                this.dialog.dismissAllowingStateLoss();
                Toast.makeText(getActivity(), "No se pudo conectar con su bocina Audia", Toast.LENGTH_LONG).show();

                // On connection failure a long toast reports that the speaker could not be
                // reached, and two back-stack entries are popped.
                getFragmentManager().popBackStack();
                getFragmentManager().popBackStack();
            }
        }).dispatcher().executorService().shutdown();
    }

    public final void updateAlexaState(String jsonResult) {
        Gson gson = new Gson();
        // Gson parses the reply into SoundBoxObject, and the decision below reads result.auth from
        // it.
        SoundBoxObject response = gson.fromJson(jsonResult, SoundBoxObject.class);
        // The values uninitialized and none mean unpaired; for example, auth none sets alexaPaired
        // false, shows the Vincular label and hides the skills row, while any other value shows
        // Desvincular and the skills row.
        if (jsonResult != null && !response.result.auth.equals("uninitialized") && !response.result.auth.equals("none")
        ){
            alexaPairView.setText("Desvincular Audia de Alexa");
            alexaPaired = true;
            alexaSkillsView.setVisibility(View.VISIBLE);
        } else {
            alexaPairView.setText("Vincular Audia con Alexa");
            alexaPaired = false;
            alexaSkillsView.setVisibility(View.GONE);
        }
    }
}
