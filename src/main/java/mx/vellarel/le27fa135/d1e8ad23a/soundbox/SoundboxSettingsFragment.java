/*
 * Settings screen for one sound device found through network service discovery: it reads the
 * service info and other values from its arguments, wires each menu row to open a sub-screen, and
 * logs one analytics event per tap. Two static helpers build and add the fragment with different
 * argument sets. On resume it can send a status command over a WebSocket; AlexaStatusListener
 * passes a matching reply to updateAlexaStatus, which sets the pair row's label and the
 * pairedWithAlexa flag. That flag decides whether a tap on the pair row offers unpairing or opens
 * the pairing flow.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.Observer;

import mx.talrolor.client.devices.soundbox.discovery.ServiceInfoExtras;
import mx.velraria.setup.net.JsonRpcCommand;
import mx.velraria.setup.net.SoundBoxType;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.widget.HtmlTextView;

public class SoundboxSettingsFragment extends Fragment {
    public NsdServiceInfo nsdServiceInfo;
    public AnalyticsTracker mFirebaseAnalytics;
    public WifiManager mWifiManager;
    public TextView alexaSkillTv,  alexaPairTv;
    /**
     * Starts true, so a tap on the pair row before any status reply arrives opens the unpair
     * confirmation; updateAlexaStatus overwrites it from the device's auth value.
     */
    public boolean pairedWithAlexa = true;
    public CountDownTimer timeOutTimer;
    public LayoutInflater mInflater;
    /**
     * Set only through putObserver and never stored in the arguments, so an instance rebuilt by
     * the system through the no-argument constructor has none; onActivityResult checks for null
     * before using it.
     */
    public Observer mObserver;
    public View factoryResetLayout;

    public SoundboxSettingsFragment() {
        // Each instance gets its own timer of 10000 ms with a 10000 ms interval; since
        // SettingsBackTimer ignores ticks, the only effect once it is started is onFinish ten
        // seconds later.
        timeOutTimer = new SettingsBackTimer(this, 10000, 10000);
    }

    public final void putObserver(Observer observer){
        this.mObserver = observer;
    }

    /**
     * Adds, rather than replaces, a new settings fragment over the current content, with the
     * service info, a units string and a false flag in its arguments. The same tag names both the
     * fragment and its back-stack entry, so one back press removes it.
     */
    public static void showAlexaPairing(FragmentManager fragment, NsdServiceInfo info, Observer observer, String units) {
        Fragment fragment1 = new SoundboxSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringVault.decode("98885"), false);
        args.putParcelable(ServiceInfoExtras.EXTRA_INFO, info);
        args.putString(StringVault.decode("98886"), units);
        fragment1.setArguments(args);
        ((SoundboxSettingsFragment)fragment1).putObserver(observer);

        String tag = StringVault.decode("98887");
        fragment.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left
                )
                .add(R.id.fragment, fragment1, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Builds the instance from settings and location strings plus a true flag, with no service
     * info, so onCreate finds none in these arguments; the fragment tag and the back-stack name
     * come from two separate decoded strings.
     */
    public static void showSoundboxSettings(FragmentManager fragmentManager, String settings, String locationJson) {
        Fragment fragment = new SoundboxSettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean(StringVault.decode("98880"), true);
        args.putString(StringVault.decode("98881"), settings);
        args.putString(StringVault.decode("98882"), locationJson);
        fragment.setArguments(args);
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out,
                        R.anim.fade_in, R.anim.exit_right_to_left
                )
                .add(R.id.fragment, fragment, StringVault.decode("98883"))
                .addToBackStack(StringVault.decode("98884"))
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mFirebaseAnalytics = AnalyticsTracker.getInstance(getActivity());
        View v = inflater.inflate(R.layout.core4__fragment_soundbox_settings, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The close action goes through the activity's back handling, the same path the system
        // back button takes.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        TextView locationTv = view.findViewById(R.id.item__location);
        locationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWifiManager.getConnectionInfo();

                // The stored location string has one substring replaced before it is passed to the
                // location screen together with the service name.
                String location = getArguments().getString(StringVault.decode("98828"));
                location = location.replace(StringVault.decode("98829"),StringVault.decode("98830"));
                // Each row picks its sub-screen variant from the isTablet resource flag: tablets
                // use the in-content or replacing helpers, phones the standalone ones.
                if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    SoundBoxLocationFragment.showFragmentReplacing(SoundboxSettingsFragment.this, null, null, false, nsdServiceInfo, nsdServiceInfo.getServiceName(), location);
                } else {
                    SoundBoxLocationFragment.showFragment(SoundboxSettingsFragment.this, null, null, false, nsdServiceInfo, nsdServiceInfo.getServiceName(), location);
                }
                // Every row click ends by logging one analytics event whose bundle holds a single
                // key and value.
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98831"),StringVault.decode("98832"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98833"),params);
            }
        });

        TextView audioInputTv = view.findViewById(R.id.item__audio_input);
        audioInputTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    SoundBoxAudioInputFragment.showInContent(getFragmentManager(), nsdServiceInfo);
                } else {
                    SoundBoxAudioInputFragment.showFragment(getFragmentManager(), nsdServiceInfo);
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98834"),StringVault.decode("98835"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98836"),params);
            }
        });

        TextView bluetoothTv = view.findViewById(R.id.item__bluetooth);
        bluetoothTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    SoundBoxBluetoothFragment.showInContent(getFragmentManager(), nsdServiceInfo);
                }else {
                    SoundBoxBluetoothFragment.showFragment(getFragmentManager(), nsdServiceInfo);
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98849"),StringVault.decode("98850"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98851"),params);
            }
        });

        TextView wifiTv = view.findViewById(R.id.item__wifi);
        wifiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    SoundBoxWifiFragment.showContentFragment(getFragmentManager(), nsdServiceInfo);
                }else {
                    SoundBoxWifiFragment.showFragment(getFragmentManager(), nsdServiceInfo);
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98852"),StringVault.decode("98853"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98854"),params);
            }
        });

        view.findViewById(R.id.item__mic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mic screen, like the sound source screen below, receives no service info.
                if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    SoundBoxMicFragment.showInContent(getFragmentManager());
                }else {
                    SoundBoxMicFragment.showFragment(getFragmentManager());
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98856"),StringVault.decode("98857"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98858"),params);
            }
        });

        view.findViewById(R.id.item__sound_source).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    SoundBoxSourceFragment.showContentFragment(getFragmentManager());
                }else {
                    SoundBoxSourceFragment.showFragment(getFragmentManager());
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98862"),StringVault.decode("98863"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98864"),params);
            }
        });

        TextView factoryResetTv = view.findViewById(R.id.item__factory_restore);
        factoryResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWifiManager.getConnectionInfo();

                // Both branches derive the device type the same way, from a stored argument with
                // one substring replaced; only the helper that shows the reset screen differs.
                if (getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    String deviceType = getArguments().getString(StringVault.decode("98876")).replace(StringVault.decode("98875"), StringVault.decode("98874"));
                    SoundBoxFactoryResetFragment.showContentFragment(getFragmentManager(), nsdServiceInfo, deviceType);

                } else {
                    String deviceType = getArguments().getString(StringVault.decode("98876")).replace(StringVault.decode("98875"), StringVault.decode("98874"));
                    SoundBoxFactoryResetFragment.showFragment(getFragmentManager(), nsdServiceInfo, deviceType);
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98877"),StringVault.decode("98878"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98879"),params);
            }
        });

        view.findViewById(R.id.item__account_restore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With this flag set, the device type and serial are taken from the arguments;
                // without it they are worked out from the discovered service name.
                boolean isTsum = getArguments().getBoolean(StringVault.decode("98766"));
                String deviceType = StringVault.decode("98767");
                String serialPrefix = StringVault.decode("98768");
                String url = StringVault.decode("98769");
                String serial = StringVault.decode("98770");
                if(isTsum) {
                    // A stored argument equal to the value held in url gives serialPrefix, any
                    // value other than a second constant gives the value held in serial, and that
                    // second constant keeps the default device type.
                    if (getArguments().getString(StringVault.decode("98771")).equals(url)) {
                        deviceType = serialPrefix;
                    } else if (!getArguments().getString(StringVault.decode("98771")).equals(StringVault.decode("98772"))) {
                        deviceType = serial;
                    }
                    // In this branch the serial handed on is another stored argument, not the
                    // local serial.
                    RestoreAccountFragment.showFragment(getFragmentManager(), getArguments().getString(StringVault.decode("98773")), deviceType);
                } else {
                    // Take the serial out of the service name for known device types
                    if (SoundBoxType.getTypeBySSID(nsdServiceInfo.getServiceName()).prefix.equals(url)) {
                        // The serial is the text after the first separator and before the final
                        // character: with the separator at index 4 of a 12-character name,
                        // substring(5, 11) keeps indices 5 through 10. If the separator is absent,
                        // indexOf gives -1 and the slice starts at index 0.
                        serial = nsdServiceInfo.getServiceName().substring(nsdServiceInfo.getServiceName().indexOf(StringVault.decode("98774")) + 1, nsdServiceInfo.getServiceName().length() - 1);
                        deviceType = serialPrefix;
                    } else if (SoundBoxType.getTypeBySSID(nsdServiceInfo.getServiceName()).prefix.equals(StringVault.decode("98775"))) {
                        // The second known type extracts the serial the same way but keeps the
                        // default device type.
                        serial = nsdServiceInfo.getServiceName().substring(nsdServiceInfo.getServiceName().indexOf(StringVault.decode("98774")) + 1, nsdServiceInfo.getServiceName().length() - 1);
                    } else {
                        // For any other type both values passed to RestoreAccountFragment are the
                        // same decoded string held in serial.
                        deviceType = serial;
                    }
                    RestoreAccountFragment.showFragment(getFragmentManager(), serial, deviceType);
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98776"),StringVault.decode("98777"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98778"),params);

            }
        });

        TextView updateTv = view.findViewById(R.id.item__update);
        updateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update screen gets its own new bundle with the service info and a false
                // flag, not this fragment's arguments.
                Bundle arguments = new Bundle();
                arguments.putParcelable(ServiceInfoExtras.EXTRA_INFO, nsdServiceInfo);
                arguments.putBoolean(StringVault.decode("98779"), false);
                if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    SoundBoxUpdateFragment.showSetupFragment(getFragmentManager(), arguments);
                }else {
                    SoundBoxUpdateFragment.showFragment(getFragmentManager(), arguments);
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98780"),StringVault.decode("98781"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98782"),params);
            }
        });

        TextView aboutTv = view.findViewById(R.id.item__about);
        aboutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    SoundBoxInfoFragment.showInfoFragment(getFragmentManager(), nsdServiceInfo);
                } else {
                    // Only the phone variant also receives the service name as a separate
                    // argument.
                    SoundBoxInfoFragment.showFragment(getFragmentManager(), nsdServiceInfo, nsdServiceInfo.getServiceName());
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98785"),StringVault.decode("98786"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98787"),params);
            }
        });

        alexaPairTv = view.findViewById(R.id.item__alexa_pair);
        alexaPairTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag chooses between confirming an unpair and opening the pairing flow; only
                // the pairing path logs an event here, because alexaUnPair logs its own.
                if(pairedWithAlexa) {
                    View dialogUnpair = mInflater.inflate(R.layout.soundbox__alert_unpair, null);

                    Button btnAccept = (Button) dialogUnpair.findViewById(R.id.btnAceptar);
                    Button btnCancel = (Button) dialogUnpair.findViewById(R.id.btnCancelar);
                    // Built on a themed wrapper around the activity with the custom layout
                    // inflated above, so the accept and cancel actions are that layout's buttons
                    // rather than builder buttons.
                    AlertDialog mAlertDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light))
                            .setView(dialogUnpair)
                            .create();

                    // Touching outside closes the confirmation without unpairing, the same as the
                    // cancel button.
                    mAlertDialog.setCanceledOnTouchOutside(true);
                    btnAccept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The unpair request and its loading dialog are started before this
                            // confirmation is dismissed.
                            alexaUnPair();
                            mAlertDialog.dismiss();
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAlertDialog.dismiss();
                        }
                    });
                    mAlertDialog.show();
                } else {
                    if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                        SoundBoxAlexaFragment.showInContent(getFragmentManager(), nsdServiceInfo);
                    }else {
                        SoundBoxAlexaFragment.showFragment(getFragmentManager(), nsdServiceInfo);
                    }
                    Bundle params = new Bundle();
                    params.putString(StringVault.decode("98791"),StringVault.decode("98792"));
                    mFirebaseAnalytics.logEvent(StringVault.decode("98793"),params);
                }
            }
        });
        alexaSkillTv = view.findViewById(R.id.item__alexa_skills);
        alexaSkillTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity().getResources().getBoolean(R.bool.isTablet)) {
                    SoundBoxSkillFragment.showInContent(getFragmentManager());
                } else {
                    SoundBoxSkillFragment.showFragment(getFragmentManager());
                }
                Bundle params = new Bundle();
                params.putString(StringVault.decode("98794"),StringVault.decode("98795"));
                mFirebaseAnalytics.logEvent(StringVault.decode("98796"),params);
            }
        });
        factoryResetLayout = view.findViewById(R.id.soundbox__firmware_update);

        HtmlTextView updateHtmlTv = view.findViewById(R.id.soundbox__update_tv);
        // The note under the update item is rendered from an HTML string resource.
        updateHtmlTv.setHtmlText(R.string.soundbox__factory_reset);

        // Grey out and disable these items
        if(getArguments().getBoolean(StringVault.decode("98896"))){
            // Disabling must come after the setOnClickListener calls above, because setting a
            // listener marks a view clickable again; clearing the compound drawables removes each
            // row's icons. The mic, sound source, account restore and skills rows stay active.
            locationTv.setTextColor(getResources().getColor(R.color.gray300));
            locationTv.setCompoundDrawables(null,null,null,null);
            locationTv.setClickable(false);

            audioInputTv.setTextColor(getResources().getColor(R.color.gray300));
            audioInputTv.setCompoundDrawables(null,null,null,null);
            audioInputTv.setClickable(false);

            factoryResetTv.setTextColor(getResources().getColor(R.color.gray300));
            factoryResetTv.setCompoundDrawables(null,null,null,null);
            factoryResetTv.setClickable(false);

            updateTv.setTextColor(getResources().getColor(R.color.gray300));
            updateTv.setCompoundDrawables(null,null,null,null);
            updateTv.setClickable(false);

            aboutTv.setTextColor(getResources().getColor(R.color.gray300));
            aboutTv.setCompoundDrawables(null,null,null,null);
            aboutTv.setClickable(false);

            bluetoothTv.setTextColor(getResources().getColor(R.color.gray300));
            bluetoothTv.setCompoundDrawables(null,null,null,null);
            bluetoothTv.setClickable(false);

            wifiTv.setTextColor(getResources().getColor(R.color.gray300));
            wifiTv.setCompoundDrawables(null,null,null,null);
            wifiTv.setClickable(false);

            alexaPairTv.setTextColor(getResources().getColor(R.color.gray300));
            alexaPairTv.setCompoundDrawables(null,null,null,null);
            alexaPairTv.setClickable(false);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments nsdServiceInfo stays null. onCreate runs before onCreateView, so the
        // click handlers read the value set here.
        if (getArguments() != null) {
            nsdServiceInfo = getArguments().getParcelable(ServiceInfoExtras.EXTRA_INFO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume unless the argument flag is true, so returning from a sub-screen
        // sends the status command again and shows a new loading dialog each time.
        if(!getArguments().getBoolean(StringVault.decode("98895"))) {
            checkAlexaStatus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 143 is forwarded; the string extra reaches
        // the observer as the update argument, with null in place of the Observable.
        if(resultCode == Activity.RESULT_OK && requestCode == 143){
            String code = data.getStringExtra(StringVault.decode("98894"));
            if(mObserver != null) {
                mObserver.update(null, code);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetched from the application context rather than the activity, and assigned before the
        // fragment resumes and its rows can be tapped, so the click handlers that call it find it
        // set.
        mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(StringVault.decode("98893"));
    }

    /**
     * Sends the status command with a fresh AlexaStatusListener, which shows the loading dialog as
     * soon as it is built. Calling shutdown on the dispatcher's executor stops it from taking new
     * work while tasks already submitted keep running, so its threads end once that work is done.
     */
    public final void checkAlexaStatus() {
        String url   = StringVault.decode("98892");
        new JsonRpcCommand(url)
                .sendCommand( getActivity(), nsdServiceInfo, new AlexaStatusListener(this))
                .dispatcher().executorService().shutdown();
    }

    /**
     * Logs the unpair event first, then sends the unpair command; the pair row's label and
     * pairedWithAlexa are not changed here, only by a later updateAlexaStatus call.
     */
    public final void alexaUnPair() {
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decode("98888"),StringVault.decode("98889"));
        mFirebaseAnalytics.logEvent(StringVault.decode("98890"), bundle);

        new JsonRpcCommand(StringVault.decode("98891"))
                .sendCommand( getActivity(), nsdServiceInfo, new AlexaUnpairListener(this))
                .dispatcher().executorService().shutdown();
    }

    /**
     * Parses the full reply with Gson into a JsonRpcCommand and reads result.auth. Any auth value
     * other than the two listed constants counts as paired, giving the first label and
     * pairedWithAlexa true; either listed constant gives the second label and false. The skills
     * row is hidden in both cases.
     */
    public final void updateAlexaStatus(String text) {
        Gson json = new Gson();
        JsonRpcCommand command = json.fromJson(text, JsonRpcCommand.class);
        if(text != null && (!command.result.auth.equals(StringVault.decode("98897")) && !command.result.auth.equals(StringVault.decode("98898")))) {
            alexaPairTv.setText(StringVault.decode("98899"));
            pairedWithAlexa = true;
            alexaSkillTv.setVisibility(View.GONE);
        } else {
            alexaPairTv.setText(StringVault.decode("98900"));
            pairedWithAlexa = false;
            alexaSkillTv.setVisibility(View.GONE);
        }
    }
}
