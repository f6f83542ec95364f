/*
 * Takes a sound box through joining Wi-Fi, finding it on the local network, checking its firmware
 * update, rebooting it and showing a finished view. A WifiStatusHandler state machine advances one
 * step per periodic tick. It reads fragment fields such as selectedService, responseJson and
 * soundBoxInfo, which WebSocket callbacks fill from other threads. Commands go out through
 * connectOrSend or sendCommand, and later ticks react to the replies stored in those fields.
 * Lifecycle calls drive the machine: onViewCreated picks the start state, onPause parks it and
 * onResume restores the step that was running.
 */
package app.soundbox2;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import app.soundbox.ArgKeys;
import app.util.AnalyticsTracker;
import app.util.AppLog;
import mx.com.lanlevo.core4.auth.ProfileFragment;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.network.WifiConnectionManager;
import mx.com.lanlevo.network.model.AccessPoint;
import mx.com.lanlevo.widget.HTMLTextView;
import app.task.PeriodicTask;

public class SoundBoxSetupFragment extends Fragment {

    /**
     * Integer state machine: -3 is the resume marker, -2 is paused, -1 is idle, and 0 to 9 are
     * setup steps. transitionTo changes the state, onTick acts on it, and discovery results arrive
     * through onServiceFound.
     */
    public class WifiStatusHandler extends PeriodicTask implements ArgKeys.SoundBoxView {

        /**
         * Time of the last action. It is set when a Wi-Fi join starts, when discovery begins and
         * when an update poll is sent. States 1 and 8 time out against it, and fetchUpdateInfo
         * throttles on it.
         */
        public long lastActionTime;

        public int state = -1;

        /**
         * Step to return to after a pause. Only values above -1 are stored here, and onTick resets
         * it to -1 once state -3 has restored it.
         */
        public int previousState = -1;

        /**
         * Created on entering state 2 or 8 when it is null. It is stopped and set to null on a
         * match or on the state-8 timeout.
         */
        public ArgKeys discovery;

        /**
         * Cleared whenever discovery restarts, so the matching in states 2 and 8 only sees
         * services listed by the current discovery.
         */
        public List<NsdServiceInfo> discoveredServices = new ArrayList<>();

        // Polls the device for its update progress at most every 10 seconds.
        public final void fetchUpdateInfo() {
            // Example: with the last poll at t=0 s, a tick at 8 s sends nothing, while a tick at
            // 12 s sends and moves lastActionTime to 12 s.
            if ((System.currentTimeMillis() - lastActionTime) > 10 * 1000) {
                lastActionTime = System.currentTimeMillis();
                WebSocketListener callback = new WebSocketListener() {
                    private final Gson gson = new Gson();
                    @Override
                    public void onMessage(WebSocket socketSession, String text) {
                        // One reply is enough, so the socket closes on the first message. The
                        // parsed object replaces soundBoxInfo, which state 7 reads on a later
                        // tick.
                        socketSession.close(1000, "Goodbye !");
                        soundBoxInfo = gson.fromJson(text, SoundBoxObject.class);
                    }
                };
                // Shutting down the client's dispatcher executor lets the queued call finish,
                // after which its threads end instead of idling.
                new SoundBoxObject("device.updateInformation").sendCommand(getActivity(),
                        selectedService, callback).dispatcher().executorService().shutdown();
            }
        }

        // Runs one step of the Wi-Fi connection and firmware update state machine.
        @Override
        public void onTick() {
            // Resume marker from onResume: restores the saved step without running it this tick.
            // Example: pausing in state 4 leaves previousState 4 and state -2, resuming sets -3,
            // and this branch puts state back to 4.
            if (state == -3) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_RESUMED");
                state = previousState;
                previousState = -1;
            } else if (state == -1) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_IDLE");
                // Reached after state 9; stopping here ends the ticking.
                stop();
            } else if (state == 0) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_INITIAL");
                // Already on the box's network, so the join is skipped and discovery starts.
                if (wifiManager.isConnectedToSsid(accessPoint.ssid)) {
                    transitionTo(2);
                } else {
                    // A join is only attempted on API 28 and below. Newer releases go straight to
                    // the finished state 9.
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                        // Security code 1 maps to WEP, 2 to WPA, and any other value to an open
                        // network.
                        wifiManager.connect(accessPoint.ssid, accessPoint.password, accessPoint.security == 1 ? "WEP" : accessPoint.security == 2 ? "WPA" : "NONE");
                        lastActionTime = System.currentTimeMillis();
                        transitionTo(1);
                    }else{
                        transitionTo(9);
                    }
                }
            } else if (state == 1) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_CONNECT_TO_WIFI");
                if (wifiManager.isConnectedTo(accessPoint.ssid)) {
                    transitionTo(2);
                } else if ((System.currentTimeMillis() - lastActionTime) > 60 * 1000) {
                    transitionTo(9);
                    AppLog.logDebug("MyWifiStatusHandler", "Error connecting to WIFI");
                }
            } else if (state == 2) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_FIND_DEVICE_IP");

                // The box is recognised by its hardware address appearing in a discovered service
                // name. With no match, this state repeats on the next tick.
                for (NsdServiceInfo info : discoveredServices) {
                    if (info.getServiceName().contains(soundBox.result._interface.hwaddress)) {

                        // Discovery is stopped and cleared here so that a later transitionTo(8)
                        // can start a fresh one.
                        discovery.stopDiscovery();
                        discovery = null;

                        selectedService = info;

                        // Sends device.setup with state "stopped" and closes the socket as soon as
                        // it opens, without waiting for a reply.
                        SoundBoxObject obj = new SoundBoxObject("device.setup");
                        obj.params.state = "stopped";
                        obj.sendCommand(getActivity(), selectedService, new WebSocketListener() {
                            @Override
                            public void onOpen(WebSocket socketSession, Response response) {
                                socketSession.close(1000, "Goodbye !");
                            }
                        }).dispatcher().executorService().shutdown();

                        transitionTo(3);
                        return;
                    }
                }
            } else if (state == 3) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_GET_DEVICE_VERSION");

                // connectOrSend builds a callback that clears responseJson first, so state 4 waits
                // for this reply rather than an older one.
                SoundBoxObject soundBoxObject = new SoundBoxObject();
                soundBoxObject.method = "device.upgrade";

                connectOrSend(soundBoxObject);

                transitionTo(4);
            } else if (state == 4) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_WAIT_DEVICE_VERSION_RESPONSE");

                // This state repeats until a reply arrives. Only
                // SoundBoxResponseCallback.onFailure moves the machine on without one, to state 9.
                if (responseJson != null) {
                    transitionTo(5);
                }
            } else if (state == 5) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_GET_LAST_VERSION");

                SoundBoxObject soundBoxObject = new SoundBoxObject("device.updateInformation");
                connectOrSend(soundBoxObject);

                transitionTo(6);
            } else if (state == 6) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_WAIT_LAST_VERSION_RESPONSE");

                if (responseJson != null) {
                    transitionTo(7);
                }
            } else if (state == 7) {
                AppLog.logInfo("MyWifiStatusHandler", "STATE_COMPARE_VERSIONS");

                // The upgrade field of the last reply picks the next step. "idle" finishes, and
                // downloading or flashing show progress text and keep polling. "flashed" triggers
                // a reboot, and any other value simply polls again.
                if (soundBoxInfo.result.upgrade.equals("idle")) {
                    transitionTo(9);
                } else if (soundBoxInfo.result.upgrade.contains("Downloading")) {
                    updateTextView.setHtmlText("Descargando la última actualización…");
                    fetchUpdateInfo();
                } else if (soundBoxInfo.result.upgrade.startsWith("Flashing")) {
                    updateTextView.setHtmlText("Instalando actualización…");
                    fetchUpdateInfo();
                } else if (soundBoxInfo.result.upgrade.equals("flashed")) {
                    SoundBoxObject soundBoxObject = new SoundBoxObject();
                    // Sent before transitionTo(8), which clears old services and restarts
                    // discovery so the box is looked for again after the reboot.
                    soundBoxObject.method = "device.reboot";
                    connectOrSend(soundBoxObject);
                    updateTextView.setHtmlText("Reiniciando tu altavoz soundbox…");
                    transitionTo(8);
                } else {
                    fetchUpdateInfo();
                }
            } else if (state == 9) {
                // On first setup with a known device, sends avs.logout and closes the socket on
                // the first reply.
                if (firstTime && selectedService != null) {
                    SoundBoxObject obj = new SoundBoxObject("avs.logout");
                    obj.sendCommand(getActivity(), selectedService, new WebSocketListener() {
                        @Override
                        public void onMessage(WebSocket socketSession, String text) {
                            socketSession.close(1000, "Goodbye !");
                        }
                    }).dispatcher().executorService().shutdown();
                }
                firmwareUpdateView.setVisibility(View.GONE);
                firmwareUpdatedView.setVisibility(View.VISIBLE);
                // With state idle, the next tick stops the task.
                transitionTo(-1);
            } else if (state == 8) {
                // Listings are ignored for the first 25 seconds after the reboot. After that, a
                // service whose name holds the box's hardware address, or equals the earlier
                // selected service name, ends the wait.
                if ((System.currentTimeMillis() - lastActionTime) > 25 * 1000) {
                    for (NsdServiceInfo info : discoveredServices) {
                        if ((soundBox != null && info.getServiceName().contains(soundBox.result._interface.hwaddress))
                                || (selectedService != null && info.getServiceName().equals(selectedService.getServiceName()))) {

                            discovery.stopDiscovery();
                            discovery = null;

                            transitionTo(9);
                            return;
                        }
                    }
                }
                // Example: with the reboot at t=0, ticks before 25 s wait, and a match between 25
                // s and 60 s finishes early. Past 60 s, state 9 is entered whether or not the box
                // was seen.
                if (state == 8 && (System.currentTimeMillis() - lastActionTime) > 60 * 1000) {
                    if (discovery != null) {
                        discovery.stopDiscovery();
                    }
                    discovery = null;
                    transitionTo(9);
                }
            }
        }

        /**
         * The order of steps matters. start() runs when a saved step exists, and the current step
         * is saved before being overwritten. -2 stops ticking. Entering 2 or 8 with no discovery
         * resets the timer, clears old services and starts discovery. Negative states are never
         * saved into previousState.
         */
        public void transitionTo(int nextState) {
            if (previousState > -1) {
                // After onPause stopped the task, this restarts it so the resume marker gets
                // ticked.
                start();
            }

            if (state > -1) {
                previousState = state;
            }

            if (nextState == -2) {
                stop();
            }

            state = nextState;

            if (state == 2 && discovery == null) {
                lastActionTime = System.currentTimeMillis();
                discoveredServices.clear();
                // The handler passes itself as the callback, so found services arrive through
                // onServiceFound.
                discovery = new ArgKeys(getActivity(), this);
                discovery.startDiscovery();

            } else if (state == 8 && discovery == null) {
                discoveredServices.clear();
                lastActionTime = System.currentTimeMillis();
                discovery = new ArgKeys(getActivity(), this);
                discovery.startDiscovery();
            }
        }

        @Override
        public void onServiceFound(NsdServiceInfo serviceInfo) {
            // Only appends; onTick scans the list on its next run, and a duplicate entry changes
            // nothing because the first match wins.
            discoveredServices.add(serviceInfo);
        }
    }

    public WifiConnectionManager wifiManager;
    public NsdServiceInfo selectedService;
    public AccessPoint accessPoint;
    public boolean firstTime;
    public HTMLTextView updateTextView;
    public View firmwareUpdatedView;
    public View firmwareUpdateView;
    public NsdServiceInfo locationService;

    /**
     * Raw text of the last reply to connectOrSend. It is null while waiting, because each new
     * SoundBoxResponseCallback resets it.
     */
    public String responseJson;
    public SoundBoxObject soundBoxInfo;
    public SoundBoxObject soundBox;

    /**
     * Created with the fragment but started only in onViewCreated, after the views and wifiManager
     * exist.
     */
    public WifiStatusHandler statusHandler = new WifiStatusHandler();

    public boolean isLocation;

    /**
     * The caller's bundle is changed in place, so args must not be null. This variant opens the
     * normal, non-location flow over R.id.fragment.
     */
    public static void showFragment(FragmentManager fragmentManager, Bundle args) {
        Fragment fragment = new SoundBoxSetupFragment();
        args.putBoolean("args_is_location", false);
        fragment.setArguments(args);
        fragmentManager.beginTransaction().add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX").commit();
    }

    /**
     * Location variant: stores the service under ARG_SERVICE, which onCreate reads into both
     * locationService and selectedService.
     */
    public static void showLocationFragment(FragmentManager fragmentManager, Bundle args, NsdServiceInfo serviceInfo) {
        Fragment fragment = new SoundBoxSetupFragment();
        args.putParcelable(ArgKeys.ARG_SERVICE, serviceInfo);
        args.putBoolean("args_is_location", true);
        fragment.setArguments(args);
        fragmentManager.beginTransaction().add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX").commit();
    }

    /**
     * The embedded variant goes into R.id.fragment_content and is not added to the back stack.
     */
    public static void showEmbedded(FragmentManager fragmentManager, Bundle args) {
        Fragment fragment = new SoundBoxSetupFragment();
        args.putBoolean("args_is_location", false);
        fragment.setArguments(args);
        fragmentManager.beginTransaction().add(R.id.fragment_content, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }

    public final class SoundBoxResponseCallback extends WebSocketListener {
        private final Gson gson = new Gson();

        /**
         * The argument is unused. Constructing the callback clears responseJson, so waiting states
         * 4 and 6 react only to the reply to this command.
         */
        public SoundBoxResponseCallback(Object json) {
            responseJson = null;
        }

        @Override
        public void onFailure(WebSocket socketSession, Throwable throwable, @Nullable Response response) {
            super.onFailure(socketSession, throwable, response);
            // getActivity or getFragmentManager can return null once the fragment is detached. The
            // resulting NullPointerException is swallowed, so the machine still reaches state 9.
            try {
                if (isLocation) {
                    SoundBoxConfigFinishFragment.showFirstTimeFinish(getFragmentManager(), selectedService);
                } else {
                    Toast.makeText(getActivity(), "No se pudo conectar con su bocina Audia", Toast.LENGTH_LONG).show();
                    getActivity().onBackPressed();
                }
            } catch (NullPointerException ignored) {

            }
            statusHandler.transitionTo(9);
        }

        @Override
        public void onMessage(WebSocket socketSession, String text) {
            socketSession.close(1000, "Goodbye !");
            // Both fields are written from the socket thread: states 4 and 6 watch responseJson,
            // and state 7 reads soundBoxInfo.
            responseJson = text;
            soundBoxInfo = gson.fromJson(responseJson, SoundBoxObject.class);
        }
    }

    // On first setup, reconnects to the device's Wi-Fi instead of sending while it is not joined.
    public final void connectOrSend(SoundBoxObject obj) {
        if (firstTime && !wifiManager.isConnectedTo(accessPoint.ssid)) {
            // In this branch nothing is sent, and above API 28 no join is attempted either, while
            // the calling state still moves on.
            if (firstTime && android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                wifiManager.connect(accessPoint.ssid, accessPoint.password, accessPoint.security == 1 ? "WEP" : accessPoint.security == 2 ? "WPA" : "NONE");
            }
        } else {
            SoundBoxResponseCallback callback = new SoundBoxResponseCallback(obj);
            // Otherwise the command goes to selectedService with a fresh callback.
            obj.sendCommand(getActivity(), selectedService, callback)
                    .dispatcher().executorService().shutdown();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its default, so firstTime and isLocation stay false.
        if (getArguments() != null) {
            accessPoint = getArguments().getParcelable("extra_scanResult");
            // The box's network-information reply; state 2 matches services by its hardware address.
            soundBox = getArguments().getParcelable("extraInfo");
            firstTime = getArguments().getBoolean("args_first_time");
            isLocation = getArguments().getBoolean("args_is_location");
            if (isLocation) {
                locationService = getArguments().getParcelable(ArgKeys.ARG_SERVICE);
            }
            selectedService = getArguments().getParcelable(ArgKeys.ARG_SERVICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tick code depends on this manager, and ticking starts only in onViewCreated, after
        // this runs.
        wifiManager = new WifiConnectionManager(getActivity().getApplicationContext(), this);
        return inflater.inflate(R.layout.core4__fragment_sound_box_update, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the running step into previousState and stops ticking.
        statusHandler.transitionTo(-2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the state with the resume marker, and the next tick restores the saved step. On
        // the first resume after onViewCreated, the start state is saved and restored the same
        // way.
        statusHandler.transitionTo(-3);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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

        view.findViewById(R.id.soundbox__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location and first-time flows both open the finish screen, and only the
                // first-time flow also logs an "audia" event with success set to 1. Otherwise this
                // screen is simply closed.
                if (isLocation) {
                    SoundBoxConfigFinishFragment.showFirstTimeFinish(getFragmentManager(), selectedService);
                } else if (firstTime) {
                    SoundBoxConfigFinishFragment.showFirstTimeFinish(getFragmentManager(), selectedService);

                    Bundle bundle = new Bundle();
                    bundle.putInt("success", 1);
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(getActivity());
                    tracker.logEvent("audia", bundle);
                } else {
                    getActivity().onBackPressed();
                }
            }
        });

        updateTextView = (HTMLTextView) view.findViewById(R.id.soundbox__update_tv);
        firmwareUpdatedView = view.findViewById(R.id.soundbox__firmware_updated);
        firmwareUpdateView = view.findViewById(R.id.soundbox__firmware_update);
        // First setup starts by joining the box's Wi-Fi in state 0. Otherwise Wi-Fi and discovery
        // are skipped and the upgrade request is sent first in state 3, using selectedService from
        // the arguments.
        statusHandler.transitionTo(firstTime ? 0 : 3);
        statusHandler.start();
    }
}
