/*
 * Drives a sound box through firmware checking and updating from a fragment, using a timed state
 * machine in WifiStatusHandler. On the first-time path it joins the device's Wi-Fi network, finds
 * the device by NSD and selects it; otherwise it starts from the service info passed in the
 * arguments. It then sends JSON-RPC commands over WebSockets and polls shared fields
 * (webSocketResponse, updateInformation) that the listeners fill in. After reading the upgrade
 * status it either finishes, keeps polling for download progress, or triggers an update and waits
 * for the device to reappear. Pause and resume suspend the handler and restore its last state.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.talrolor.core.ui.soundbox.discovery.NsdDiscoverer;
import mx.velraria.setup.net.JsonRpcCommand;
import mx.melberio.activation.ProfileFragment;
import mx.talrolor.core.network.PeriodicHandler;
import mx.fenvomex.app.wifi.model.WifiNetwork;
import mx.talrolor.core.network.WifiConnector;
import mx.vellarel.le27fa135.widget.HtmlTextView;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.AnalyticsTracker;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The handler, the socket listeners and the click handlers all read and write the public fields
 * below, so they act as shared state between the network callbacks and the periodic update loop.
 */
public class SoundBoxUpdateFragment extends Fragment {

    /**
     * Read from the arguments in onCreate and dereferenced only on the first-time path, so it must
     * be present whenever that flag is true.
     */
    public WifiNetwork mAccessPoint;
    public WifiConnector mWifiConnectionManager;
    public View firmwareFindUpdatesView;
    public View firmwareUpdatedView;
    public HtmlTextView htmlTextView;
    /**
     * Supplies the hardware address that state 2 matches against discovered service names; state 8
     * null-checks it.
     */
    public JsonRpcCommand infoSoundBoxObject;
    public boolean isLocation;
    public NsdServiceInfo nsdServiceInfo;
    public boolean isFirstTime;
    /**
     * Created with the fragment, so setState calls from onResume, onPause and the socket callbacks
     * always have a handler to act on.
     */
    public WifiStatusHandler wifiStatusHandler = new WifiStatusHandler();
    /**
     * Null means a reply is still pending: SoundBoxInfoListener clears it when a command is sent,
     * and states 4 and 6 wait until onMessage fills it.
     */
    public String webSocketResponse;
    /**
     * The last parsed reply, written by SoundBoxInfoListener and by the download-progress
     * listener; state 7 branches on its upgrade field.
     */
    public JsonRpcCommand updateInformation;
    /**
     * The device that commands go to: it comes from the arguments, or from state 2 once discovery
     * finds a matching service.
     */
    public NsdServiceInfo selectedInfo;

    /**
     * Adds the fragment to the fragment_content container without a back-stack entry, so Back does
     * not pop it on its own.
     */
    public static void showSetupFragment(FragmentManager fragmentManager, Bundle b) {
        Fragment fragment = new SoundBoxUpdateFragment();
        // Mutates the caller's bundle before attaching it, so the flag is also visible to anyone
        // who reuses that bundle.
        b.putBoolean(StringVault.decryptSafe("98841"), false);
        fragment.setArguments(b);

        fragmentManager.beginTransaction().add(R.id.fragment_content, fragment, StringVault.decryptSafe("98842"))
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }

    /**
     * Same as showSetupFragment, but into the fragment container and recorded on the back stack
     * under the tag, so Back removes it.
     */
    public static void showFragment(FragmentManager fragmentManager, Bundle b) {
        Fragment fragment = new SoundBoxUpdateFragment();
        b.putBoolean(StringVault.decryptSafe("98837"), false);
        fragment.setArguments(b);

        fragmentManager.beginTransaction().add(R.id.fragment, fragment, StringVault.decryptSafe("98838"))
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(StringVault.decryptSafe("98838")).commit();
    }

    /**
     * Location entry: the chosen service is passed in, so onCreate can take it as selectedInfo and
     * skip discovery.
     */
    public static void showLocationFragment(FragmentManager fragmentManager, Bundle b, NsdServiceInfo nsdServiceInfo) {
        Fragment fragment = new SoundBoxUpdateFragment();
        // Stored under NsdDiscoverer.EXTRA_INFO, the key onCreate reads into both nsdServiceInfo
        // and selectedInfo.
        b.putParcelable(NsdDiscoverer.EXTRA_INFO, nsdServiceInfo);
        b.putBoolean(StringVault.decryptSafe("98839"), true);
        fragment.setArguments(b);
        fragmentManager.beginTransaction().add(R.id.fragment, fragment, StringVault.decryptSafe("98840"))
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(StringVault.decryptSafe("98840")).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built here, before the view exists, because setupSoundBoxSendCommand and states 0 and 1
        // call it once the handler starts in onViewCreated.
        mWifiConnectionManager = new WifiConnector(getActivity().getApplicationContext(), this);

        return inflater.inflate(R.layout.core4__fragment_sound_box_update, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundBoxUpdateFragment.this.getActivity().onBackPressed();
            }
        });
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileFragment.showFragment(SoundBoxUpdateFragment.this.getFragmentManager());
            }
        });

        // The next button leads on to the finish screen for the location and first-time paths; any
        // other path just goes back.
        view.findViewById(R.id.soundbox__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLocation) {
                    SoundBoxConfigFinishFragment.showFragment(SoundBoxUpdateFragment.this.getFragmentManager(), selectedInfo);
                } else if (isFirstTime) {
                    SoundBoxConfigFinishFragment.showFragment(SoundBoxUpdateFragment.this.getFragmentManager(), selectedInfo);
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringVault.decryptSafe("98975"), 1);
                    AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("98976"), bundle);
                } else {
                    SoundBoxUpdateFragment.this.getActivity().onBackPressed();
                }
            }
        });

        htmlTextView = view.findViewById(R.id.soundbox__update_tv);
        firmwareUpdatedView = view.findViewById(R.id.soundbox__firmware_updated);
        firmwareFindUpdatesView = view.findViewById(R.id.soundbox__firmware_update);
        // First-time setup begins at state 0 to join the device's Wi-Fi; otherwise it begins at
        // state 3 and sends straight to selectedInfo. The views must already be found, because
        // states 7 and 9 update them.
        wifiStatusHandler.setState(isFirstTime ? 0 : 3);
        wifiStatusHandler.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            //noinspection ConstantConditions
            mAccessPoint = getArguments().getParcelable(StringVault.decryptSafe("98843"));
            isFirstTime = getArguments().getBoolean(StringVault.decryptSafe("98844"));

            // The assignment inside the condition sets isLocation, and nsdServiceInfo is filled
            // only when that flag is true.
            if ((isLocation = getArguments().getBoolean(StringVault.decryptSafe("98845")))) {
                nsdServiceInfo = getArguments().getParcelable(NsdDiscoverer.EXTRA_INFO);
            }

            // Read on every path; it stays null if the caller stored no service info.
            selectedInfo = getArguments().getParcelable(NsdDiscoverer.EXTRA_INFO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting -3 while paused calls start() again, because previousState holds the state saved
        // at pause. The next tick then restores that state. Example: paused in state 4, resume,
        // the next update puts mState back to 4.
        wifiStatusHandler.setState(-3);
    }

    @Override
    public void onPause() {
        super.onPause();
        // setState(-2) saves the current state into previousState and stops the handler, so
        // nothing polls while the fragment is not visible.
        wifiStatusHandler.setState(-2);
    }

    /**
     * Sends a command to selectedInfo unless this is first-time setup and the requested network is
     * not yet connected. In that case it asks to reconnect instead, on API 28 and lower only;
     * above that it does nothing.
     */
    public final void setupSoundBoxSendCommand(JsonRpcCommand jsonRpcCommand) {
        // Because && short-circuits, mAccessPoint is only read when isFirstTime is true.
        if (!(isFirstTime && !mWifiConnectionManager.isRequestedNetworkConnected(mAccessPoint.ssid))) {
            SoundBoxInfoListener infoListener = new SoundBoxInfoListener(jsonRpcCommand);
            //noinspection ConstantConditions

            OkHttpClient client = jsonRpcCommand.sendCommand(getActivity(), selectedInfo, infoListener);
            // Shutting down the executor lets work already submitted finish while refusing new
            // tasks, so the one-shot client releases its threads.
            client.dispatcher().executorService().shutdown();
        } else if (isFirstTime && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // The security code picks the third argument: 1 and 2 each map to their own string,
            // and any other value maps to a third.
            mWifiConnectionManager.connectWiFi(mAccessPoint.ssid,
                    mAccessPoint.password,
                    mAccessPoint.security == 1 ? StringVault.decryptSafe("98846") : mAccessPoint.security == 2 ? StringVault.decryptSafe("98847") : StringVault.decryptSafe("98848"));
        }
    }

    /**
     * One-shot listener for commands sent by setupSoundBoxSendCommand: it records the first reply
     * and closes, and any failure sends the handler to its finishing state.
     */
    public final class SoundBoxInfoListener extends WebSocketListener {
        public final Gson gson = new Gson();

        /**
         * The command argument is ignored. Clearing the shared response here makes states 4 and 6
         * wait for this command's reply rather than an older one.
         */
        public SoundBoxInfoListener(Object command) {
            webSocketResponse = null;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Code 1000 is a normal closure; one message is all this exchange needs.
            webSocket.close(1000, StringVault.decryptSafe("98974"));
            webSocketResponse = text;
            // Parsing fills updateInformation, which state 7 reads after state 6 sees a non-null
            // webSocketResponse.
            updateInformation = gson.fromJson(webSocketResponse, JsonRpcCommand.class);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
            super.onFailure(webSocket, t, response);

            // The fragment may already be detached when the callback arrives, so getActivity or
            // getFragmentManager can return null. That NullPointerException is swallowed so the
            // state change below still runs.
            try {
                if (isLocation) {
                    SoundBoxConfigFinishFragment.showFragment(SoundBoxUpdateFragment.this.getFragmentManager(), selectedInfo);
                } else {
                    Toast.makeText(SoundBoxUpdateFragment.this.getActivity(), "No se pudo conectar con su bocina Sonaro", Toast.LENGTH_LONG).show();
                    SoundBoxUpdateFragment.this.getActivity().onBackPressed();
                }
            } catch (NullPointerException ignored) {

            }

            // Moving to 9 ends the flow by showing the updated view and stopping the handler.
            wifiStatusHandler.setState(9);
        }
    }

    /**
     * Runs the flow one step per update tick and also collects the NSD services found during
     * discovery.
     */
    public class WifiStatusHandler extends PeriodicHandler implements NsdDiscoverer.DiscoveryListener {
        /**
         * -1 means idle or finished; negative values below it are the pause (-2) and resume (-3)
         * signals.
         */
        public int mState = -1;
        /**
         * Holds the state to return to after a pause; -1 means none is saved.
         */
        public int previousState = -1;
        /**
         * Shared by several timers: the 60 s connect timeout, the 25 s and 60 s waits in state 8,
         * and the 10 s throttle in getDownloadInformation.
         */
        public long startTime;
        /**
         * Filled by serviceDiscovered and cleared each time a new discovery starts in setState.
         */
        public List<NsdServiceInfo> nsdServiceInfoList = new ArrayList<>();
        public NsdDiscoverer mNSDDiscover;

        public WifiStatusHandler() {
        }

        @Override
        public void update() {
            // States 4 and 6 and the polling branches of 7 leave mState unchanged, so the same
            // case runs again on the next tick.
            switch (mState) {
                case 0:
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99016"));
                    // Already on the device's network, so it goes straight to discovery;
                    // setState(2) starts the NSD search.
                    if (mWifiConnectionManager.isConnectedToSSID(mAccessPoint.ssid)) {
                        setState(2);
                    } else {
                        // Joining a network is only attempted on API 28 and lower; newer versions
                        // give up and finish with state 9.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            mWifiConnectionManager.connectWiFi(mAccessPoint.ssid, mAccessPoint.password, mAccessPoint.security == 1 ? StringVault.decryptSafe("99017") : mAccessPoint.security == 2 ? StringVault.decryptSafe("99018") : StringVault.decryptSafe("99019"));
                            startTime = System.currentTimeMillis();
                            setState(1);
                        } else
                            setState(9);
                    }
                    break;

                case 1: //Conectando
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99020"));
                    if (mWifiConnectionManager.isRequestedNetworkConnected(mAccessPoint.ssid)) {
                        setState(2);
                    } else if (System.currentTimeMillis() - startTime > 60_000) {
                        setState(9);
                        AppLogger.error(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99021"));
                    }
                    break;

                case 2: //Conectado
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99022"));
                    // Waits across ticks until a discovered service name contains the device's
                    // hardware address; with no match it stays in state 2.
                    for (NsdServiceInfo serverInfo : nsdServiceInfoList) {
                        if (serverInfo.getServiceName().contains(infoSoundBoxObject.result._interface.hwaddress)) {
                            mNSDDiscover.shutdown();
                            mNSDDiscover = null;
                            selectedInfo = serverInfo;

                            // This command is fired without waiting for a reply: the listener
                            // closes the socket as soon as it opens.
                            JsonRpcCommand jsonRpcCommand = new JsonRpcCommand(StringVault.decryptSafe("99023"));
                            jsonRpcCommand.params.state = StringVault.decryptSafe("99024");
                            //noinspection ConstantConditions
                            jsonRpcCommand.sendCommand(getActivity(), selectedInfo, new WebSocketListener() {
                                @Override
                                public void onOpen(WebSocket webSocket, Response response) {
                                    webSocket.close(1000, StringVault.decryptSafe("98980"));
                                }
                            }).dispatcher().executorService().shutdown();

                            // The return leaves update at once, because the loop has already found
                            // its match.
                            setState(3);
                            return;
                        }
                    }
                    break;

                // Sends the first query, then moves to 4 on the same tick; state 4 waits for
                // SoundBoxInfoListener to set the response.
                case 3:
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99025"));
                    JsonRpcCommand command = new JsonRpcCommand();
                    command.method = StringVault.decryptSafe("99026");
                    setupSoundBoxSendCommand(command);

                    setState(4);
                    break;

                case 4:
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99027"));
                    if (webSocketResponse != null) {
                        setState(5);
                    }
                    break;

                // Second query; the new listener clears webSocketResponse again, so state 6 waits
                // for this reply and not the first.
                case 5:
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99028"));
                    JsonRpcCommand infoCommand = new JsonRpcCommand(StringVault.decryptSafe("99029"));
                    setupSoundBoxSendCommand(infoCommand);

                    setState(6);
                    break;

                case 6:
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99030"));
                    if (webSocketResponse != null) {
                        setState(7);
                    }
                    break;

                // Reads the upgrade status parsed from the last reply. One exact value means
                // nothing to do, and another exact value triggers the update. Two pattern matches
                // and any other value keep polling progress and stay in state 7.
                case 7: //Verificar actualización
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99031"));
                    if (updateInformation.result.upgrade.equals(StringVault.decryptSafe("99032"))) {
                        setState(9);
                    } else if (updateInformation.result.upgrade.contains(StringVault.decryptSafe("99033"))) {
                        htmlTextView.setHtmlText(StringVault.decryptSafe("99034"));
                        // getDownloadInformation replaces updateInformation, so the next tick
                        // re-runs this check against fresh progress.
                        getDownloadInformation();
                    } else if (updateInformation.result.upgrade.startsWith(StringVault.decryptSafe("99035"))) {
                        htmlTextView.setHtmlText(StringVault.decryptSafe("99036"));
                        getDownloadInformation();
                    } else if (updateInformation.result.upgrade.equals(StringVault.decryptSafe("99037"))) {

                        // Starting the update makes the device go away and come back. State 8
                        // therefore restarts discovery and watches for it to reappear.
                        JsonRpcCommand setupCommand = new JsonRpcCommand();
                        setupCommand.method = StringVault.decryptSafe("99038");
                        setupSoundBoxSendCommand(setupCommand);

                        htmlTextView.setHtmlText(StringVault.decryptSafe("99039"));
                        setState(8);
                    } else {
                        getDownloadInformation();
                    }
                    break;

                // Matching is held back for 25 s after startTime, so a listing of the device from
                // before it restarts is not taken as its return.
                case 8:
                    if (System.currentTimeMillis() - startTime > 25_000) {
                        // A device counts as back if its name contains the known hardware address
                        // or equals selectedInfo's service name. The break only leaves the loop,
                        // so the mState check below prevents a second finish.
                        for (NsdServiceInfo serverInfo : nsdServiceInfoList) {
                            if ((infoSoundBoxObject != null && serverInfo.getServiceName().contains(infoSoundBoxObject.result._interface.hwaddress))
                                    || (selectedInfo != null && serverInfo.getServiceName().equals(selectedInfo.getServiceName()))) {
                                mNSDDiscover.shutdown();
                                mNSDDiscover = null;
                                setState(9);
                                break;
                            }
                        }
                    }
                    // Give up waiting for the device to reappear after a minute
                    if (mState == 8 && System.currentTimeMillis() - startTime > 60_000) {
                        if (mNSDDiscover != null) {
                            mNSDDiscover.shutdown();
                        }
                        mNSDDiscover = null;
                        setState(9);
                    }
                    break;

                // Resume marker: restores the state saved at pause and clears the saved value, so
                // a later resume has nothing stale to restore.
                case -3:
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99014"));
                    mState = previousState;
                    previousState = -1;
                    break;

                // Finished: stopping the handler ends the ticks.
                case -1: //Terminado
                    AppLogger.info(StringVault.decryptSafe("99013"), StringVault.decryptSafe("99015"));
                    stop();
                    break;

                // On the first-time path a closing command goes to the selected device, and its
                // listener closes on the first reply. Every path then shows the updated view and
                // moves to -1.
                case 9:
                    //noinspection ConstantConditions
                    if (isFirstTime && selectedInfo != null) {
                        JsonRpcCommand jsonRpcCommand = new JsonRpcCommand(StringVault.decryptSafe("99040"));
                        //noinspection ConstantConditions
                        OkHttpClient client = jsonRpcCommand.sendCommand(getActivity(), selectedInfo, new WebSocketListener() {
                            @Override
                            public void onMessage(WebSocket webSocket, String text) {
                                webSocket.close(1000, StringVault.decryptSafe("98981"));
                            }
                        });

                        client.dispatcher().executorService().shutdown();
                    }
                    firmwareFindUpdatesView.setVisibility(View.GONE);
                    firmwareUpdatedView.setVisibility(View.VISIBLE);
                    setState(-1);
                    break;
            }
        }

        /**
         * Every transition goes through here, so it also records previousState and starts NSD
         * discovery when entering states 2 and 8.
         */
        public void setState(int state) {
            // A saved previous state means the handler may have been stopped by a pause, so
            // start() runs it again.
            if (previousState > -1)
                start();

            // Negative states are never saved, so a pause or resume marker cannot become the state
            // to return to.
            if (mState > -1) {
                previousState = mState;
            }

            if (state == -2) {
                stop();
            }

            mState = state;

            // Discovery starts only if none is running. Each start clears old results and resets
            // startTime, which the 60 s give-up in state 8 and the 10 s throttle measure from.
            if (state == 2 && mNSDDiscover == null) {
                startTime = System.currentTimeMillis();
                nsdServiceInfoList.clear();
                mNSDDiscover = new NsdDiscoverer(getActivity(), this);
                mNSDDiscover.discoverServices();
            } else if (state == 8 && mNSDDiscover == null) {
                nsdServiceInfoList.clear();

                startTime = System.currentTimeMillis();
                mNSDDiscover = new NsdDiscoverer(getActivity(), this);
                mNSDDiscover.discoverServices();
            }
        }

        @Override
        public void serviceDiscovered(NsdServiceInfo nsdServiceInfo) {
            // Results only accumulate here; states 2 and 8 scan the list on their next tick.
            nsdServiceInfoList.add(nsdServiceInfo);
        }

        /**
         * Throttled to one request every 10 s using startTime. Example: startTime at 0 s, calls at
         * 30 s (sent, startTime becomes 30 s), 35 s (skipped) and 41 s (sent).
         */
        public final void getDownloadInformation() {
            if (System.currentTimeMillis() - startTime > 10_000) {
                startTime = System.currentTimeMillis();
                JsonRpcCommand sendInformation = new JsonRpcCommand(StringVault.decryptSafe("99012"));
                //noinspection ConstantConditions
                OkHttpClient client = sendInformation.sendCommand(getActivity(), selectedInfo, new WebSocketListener() {
                    private final Gson gson = new Gson();

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        webSocket.close(1000, StringVault.decryptSafe("98855"));
                        // Overwrites updateInformation directly, without touching
                        // webSocketResponse, which only the main listener sets.
                        updateInformation = gson.fromJson(text, JsonRpcCommand.class);
                    }
                });

                client.dispatcher().executorService().shutdown();
            }
        }
    }
}
