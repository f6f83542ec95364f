/*
 * Drives a sound box's setup: it joins the phone to the box's own open Wi-Fi network, asks the box
 * for its network information over a websocket, then sends it the home network's name and password
 * and waits for the box to report whether it joined. A PeriodicTask reads the integer state on
 * each tick and advances it; it runs from onResume to onPause. The socket listener only records
 * what happened in shared fields (pendingCommand, lastMessage, socketClosed, socketFailed), which
 * the next tick reads. Errors end in a toast and a back press, and success opens the location
 * screen.
 */
package app.soundbox2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.AppLog;

import app.websocket.Response2;
import app.websocket.ResponseHandler2;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import app.websocket.SocketSession;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.com.lanlevo.core4.auth.ProfileFragment;
import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;
import mx.com.lanlevo.network.WifiConnectionManager;
import mx.com.lanlevo.network.model.AccessPoint;

import app.task.PeriodicTask;

public class SoundBoxConnectFragment extends Fragment {
    /**
     * Host and port of the box's websocket endpoint; sendNetworkCommand combines them into an
     * https URL with the path segment ws-proxy.
     */
    public static final String HOST_SOUNDBOX = "192.168.99.45";
    public static final int PORT_SOUNDBOX = 12345;
    public static String TAG = "SoundBoxConnectFragment";

    // Fields

    // fragment state
    public int state = SOUND_BOX_NONE;
    /**
     * Set when entering CONNECTING and WAIT_GET_NETWORK_INFO; the task measures its 15 s and 5 s
     * limits from this value.
     */
    public long stateStartTime;

    /**
     * The box's own network name, read from the arguments; the phone joins it as an open network
     * and it is passed on to the location screen.
     */
    public String ssid;
    /**
     * Supplies the ssid and password that SET_WIFI sends to the box.
     */
    public AccessPoint accessPoint;

    /**
     * Panels switched by sendNetworkCommand, connectWifi and the task to show the current step or
     * the manual-connection fallback.
     */
    public View boxView;
    public View wifiConnectionView;
    public View phoneWifiView;
    public View manualConnectionView;

    public TextView titleText;

    // State machine scheduled task
    public PeriodicTask stateTask = new StateMachineTask();

    // managers
    public WifiConnectionManager connectionManager;

    /**
     * Packs the box SSID and access point under the keys onCreate reads, then adds the fragment
     * over R.id.fragment on the back stack, so back returns to the calling screen.
     */
    public static void showFragment(FragmentManager fragmentManager, AccessPoint accessPoint, String soundBoxSsid) {
        Fragment fragment = new SoundBoxConnectFragment();
        Bundle arguments = new Bundle();
        arguments.putString("extraSSID", soundBoxSsid);
        arguments.putParcelable("extra_scanResult", accessPoint);
        fragment.setArguments(arguments);
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment, fragment, "SOUNDBOX")
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    /** showFragment under the names the Wi-Fi list and password screens call. */
    public static void showFragmentForAccessPoint(FragmentManager fragmentManager, AccessPoint accessPoint, String soundBoxSsid) {
        showFragment(fragmentManager, accessPoint, soundBoxSsid);
    }

    /**
     * Another alias that forwards its arguments unchanged to showFragment.
     */
    public static void showForAccessPoint(FragmentManager fragmentManager, AccessPoint accessPoint, String soundBoxSsid) {
        showFragment(fragmentManager, accessPoint, soundBoxSsid);
    }

    /** For a box found by its SSID alone: the home network is picked first, then it comes back here. */
    public static void showFragmentForSsid(FragmentManager fragmentManager, String soundBoxSsid) {
        SoundBoxWifiFragment2.showFragmentForSsid(fragmentManager, soundBoxSsid);
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so all input
     * travels through the arguments bundle.
     */
    public SoundBoxConnectFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, ssid and accessPoint stay null, and later steps read both.
        if (getArguments() == null) {
            return;
        }

        this.ssid = getArguments().getString("extraSSID");
        this.accessPoint = getArguments().getParcelable("extra_scanResult");
    }

    /**
     * A new WifiConnectionManager is built on the application context each time the view is
     * created, before any tick can use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // init managers
        connectionManager = new WifiConnectionManager(getActivity().getApplicationContext(), this);

        return inflater.inflate(R.layout.core4__fragment_sound_box_connect, container, false);

    }

    @Override
    public void onPause() {
        // Stopping on pause keeps ticks from touching views while the fragment is not resumed; an
        // IllegalArgumentException from stop is ignored so that pause still completes.
        try {
            stateTask.stop();
        } catch (IllegalArgumentException e) {
            // ignored
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ticks resume from the stored state, so a setup interrupted by a pause continues at the
        // same step.
        stateTask.start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleText = (TextView) view.findViewById(R.id.txtSoundbox);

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

        view.findViewById(R.id.soundbox__help_config_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpConfigFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.soundbox__open_wifi_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system Wi-Fi picker so the user can join the box network by hand; a
                // later tick in NONE or CONNECTING sees the connection and moves on.
                startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
            }
        });

        boxView = view.findViewById(R.id.soundbox__box);
        wifiConnectionView = view.findViewById(R.id.soundbox__wifi_connection);
        phoneWifiView = view.findViewById(R.id.soundbox__phone_wifi_connection);
        manualConnectionView = view.findViewById(R.id.soundbox__manual_connection);
    }

    // States

    private static final int SOUND_BOX_NONE = 0;

    /**
     * The values are ordered: the task tests state < CONNECTION_ESTABLISHED only after handling
     * CONNECTING, so that test catches NONE alone.
     */
    private static final int SOUND_BOX_SETUP_MODE_CONNECTING = 1;
    private static final int SOUND_BOX_SETUP_MODE_CONNECTION_ESTABLISHED = 2;
    private static final int SOUND_BOX_SETUP_MODE_SET_WIFI = 3;
    private static final int STATE_WAIT_GET_NETWORK_INFO = 4;
    private static final int SOUND_BOX_SETUP_MODE_WIFI_SET = 5;
    private static final int STATE_WAIT_WIFI_SET = 6;
    private static final int SOUND_PHONE_WIFI_SET = 7;

    /**
     * The parsed reply to network.information; being non-null is what tells the task the reply
     * arrived, and it is later handed to the location screen.
     */
    public SoundBoxObject pendingCommand;

    /**
     * Written by the listener callbacks, reset by each new listener, and read by the task on its
     * next tick.
     */
    public boolean socketClosed;
    public boolean socketFailed;
    /**
     * Starts at zero and is only incremented, so the limit counts every failure since the fragment
     * was created.
     */
    public int commandRetries;
    /**
     * The task matches substrings of this text in WAIT_WIFI_SET to decide between success and
     * error.
     */
    public String lastMessage;

    // Connect

    public final class SoundBoxSocketListener extends ResponseHandler2 {
        public final Gson gson = new Gson();
        public final Object payload;

        /**
         * Each command gets a new listener, so the flags from an earlier socket are cleared before
         * the task starts waiting on this one.
         */
        public SoundBoxSocketListener(Object payload) {
            this.payload = payload;
            // clear last states
            lastMessage = null;
            socketClosed = false;
            socketFailed = false;
        }

        @Override
        public void onOpen(SocketSession socket, Response2 response) {
            // The payload is sent as JSON as soon as the socket opens. Only the wifi-set request
            // keeps the socket open to receive status events. state becomes STATE_WAIT_WIFI_SET
            // before sendNetworkCommand is called, so this check always sees it.
            socket.send(gson.toJson(payload));

            // disconnect
            if (state != STATE_WAIT_WIFI_SET) {
                socket.close(1000, "Goodbye !");
            }
        }

        @Override
        public void onMessage(SocketSession socket, String txt) {
            // The whole reply is taken as the pending command; a later message on the same socket
            // would overwrite it.
            if (state == STATE_WAIT_GET_NETWORK_INFO) {
                pendingCommand = gson.fromJson(txt, SoundBoxObject.class);
            } else if (state == STATE_WAIT_WIFI_SET) {
                SoundBoxObject soundBoxObject = gson.fromJson(txt, SoundBoxObject.class);
                // During wifi-set, only a network.onWirelessStatusChanged event with status error
                // or connected closes the socket; other events leave it open for further status
                // messages.
                if (soundBoxObject.method != null && soundBoxObject.method.equals("network.onWirelessStatusChanged")) {
                    if (soundBoxObject.params != null && soundBoxObject.params.status != null &&
                            (soundBoxObject.params.status.equals("error") || soundBoxObject.params.status.equals("connected"))) {
                        socket.close(1000, "Goodbye !");
                    }
                }
            }
            // lastMessage keeps the newest message, except that once a status message containing
            // "connected" is stored it is never replaced. A "disconnected" status is still
            // replaced by later messages.
            if (lastMessage == null ||
                    !lastMessage.contains("network.onWirelessStatusChanged") ||
                    !lastMessage.contains("connected") ||
                    lastMessage.contains("disconnected")) {
                lastMessage = txt;
            }

        }

        @Override
        public void onClosing(SocketSession socket, int code, String reason) {
            // Answers the box's close with the normal code 1000 and raises socketClosed; without a
            // failure, WAIT_WIFI_SET decides only once this flag is set.
            socket.close(1000, null);
            socketClosed = true;
        }

        @Override
        public void onFailure(SocketSession webSocket, Throwable t, Response2 response) {
            // Any failure raises the flag; the task, not the listener, decides between retry,
            // success and error.
            socketFailed = true;
        }

    }

    /**
     * Sends only when the phone is already on the box's network; otherwise it tries to rejoin and
     * returns null with no socket. WAIT_GET_NETWORK_INFO then ends by its 5 s timeout, while
     * WAIT_WIFI_SET has no timeout of its own.
     */
    public final OkHttpClient sendNetworkCommand(SoundBoxObject soundBoxObject) {

        if (isConnectedToSsid()) {
            boxView.setVisibility(View.GONE);
            wifiConnectionView.setVisibility(View.VISIBLE);
            phoneWifiView.setVisibility(View.GONE);
            manualConnectionView.setVisibility(View.GONE);

            // On tablets the title is hidden whenever a progress or fallback panel replaces the
            // box panel.
            if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                titleText.setVisibility(View.GONE);
            }

            SoundBoxSocketListener listener = new SoundBoxSocketListener(soundBoxObject);
            HttpUrl url = new HttpUrl.Builder()
                    .scheme("https")
                    .host(HOST_SOUNDBOX)
                    .port(PORT_SOUNDBOX)
                    .addPathSegment("ws-proxy")
                    .build();
            // sendCommand receives the URL and the listener; the returned client goes back to the
            // caller, and the task's calls do not use it.
            return soundBoxObject.sendCommand(getActivity(), url, listener);
        }

        // Only a negative network id counts as failure and shows the manual panel; zero or a
        // positive id changes no view here.
        if (connectToNetwork(ssid, "", "OPEN") < 0) {
            boxView.setVisibility(View.GONE);
            wifiConnectionView.setVisibility(View.GONE);
            phoneWifiView.setVisibility(View.GONE);
            manualConnectionView.setVisibility(View.VISIBLE);

            if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                titleText.setVisibility(View.GONE);
            }
        }

        return null;
    }

    /**
     * There are three outcomes: already connected goes to CONNECTION_ESTABLISHED; a positive
     * network id starts the CONNECTING timer; anything else shows the manual panel and leaves
     * state unchanged, so the next tick in NONE calls this again.
     */
    public final void connectWifi() {
        boolean shouldConnectToNetwork = true;

        if (isConnectedToSsid()) {
            state = SOUND_BOX_SETUP_MODE_CONNECTION_ESTABLISHED;
            shouldConnectToNetwork = false;
        }

        if (shouldConnectToNetwork) {
            int netId = connectToNetwork(ssid, "", "OPEN");
            if (netId > 0) {
                stateStartTime = System.currentTimeMillis();
                state = SOUND_BOX_SETUP_MODE_CONNECTING;
            } else {
                AppLog.logInfo(TAG, "connectWiFi < 0");
                boxView.setVisibility(View.GONE);
                wifiConnectionView.setVisibility(View.GONE);
                phoneWifiView.setVisibility(View.GONE);
                manualConnectionView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The box network is always joined as OPEN with an empty password.
     */
    public final int connectToNetwork(String ssid, String password, String securityType) {
        return connectionManager.connect(ssid, password, securityType);
    }

    public final boolean isConnectedToSsid() {
        // The stored SSID is lowercased before it is passed to the manager.
        return connectionManager.isConnectedToSsid(ssid.toLowerCase());
    }

    // State machine

    public class StateMachineTask extends PeriodicTask {

        @Override
        public void onTick() {
            // After 15 s the manual panel appears but state stays CONNECTING, so a connection made
            // later, for example through the Wi-Fi picker, still advances on a following tick.
            if (state == SOUND_BOX_SETUP_MODE_CONNECTING) {
                AppLog.logWarning(TAG, "Stare = STATE_SOUND_BOX_SETUP_MODE_CONNECTING");
                if (isConnectedToSsid()) {
                    state = SOUND_BOX_SETUP_MODE_CONNECTION_ESTABLISHED;
                } else if (System.currentTimeMillis() - stateStartTime > 15000) {
                    AppLog.logInfo(TAG, "time = " + (System.currentTimeMillis() - stateStartTime));

                    boxView.setVisibility(View.GONE);
                    wifiConnectionView.setVisibility(View.GONE);
                    phoneWifiView.setVisibility(View.GONE);
                    manualConnectionView.setVisibility(View.VISIBLE);
                }
            } else if (state < SOUND_BOX_SETUP_MODE_CONNECTION_ESTABLISHED) {
                connectWifi();

            } else if (state == SOUND_BOX_SETUP_MODE_CONNECTION_ESTABLISHED) {
                AppLog.logWarning(TAG, "Stare = STATE_SOUND_BOX_SETUP_MODE_CONNECTION_ESTABLISHED");
                SoundBoxObject soundBoxObject = new SoundBoxObject();
                soundBoxObject.method = "network.information";
                stateStartTime = System.currentTimeMillis();
                // Clearing the reply before sending keeps a reply from an earlier attempt from
                // counting for this one; state is set before sending so onOpen closes the socket
                // after the request.
                pendingCommand = null;
                state = STATE_WAIT_GET_NETWORK_INFO;
                sendNetworkCommand(soundBoxObject);

            } else if (state == STATE_WAIT_GET_NETWORK_INFO) {
                AppLog.logWarning(TAG, "Stare = STATE_WAIT_GET_NETWORK_INFO");
                // A failure wins over a reply: if a reply arrived and the socket then failed, this
                // falls through to the retry branch.
                if (!socketFailed && pendingCommand != null) {
                    state = SOUND_BOX_SETUP_MODE_SET_WIFI;
                } else if (socketFailed) {
                    // commandRetries 0, 1 and 2 each allow a retry, so the fourth failure shows
                    // the error. The counter is shared with the wifi-set retry below, which
                    // checks the same limit.
                    if (commandRetries < 3) {
                        commandRetries++;
                        // note: retry from get command
                        state = SOUND_BOX_NONE;
                    } else {
                        // show error on command
                        AppLog.logDebug(TAG, "commandRetries >= 3");
                        showError(R.string.soundbox__connection_error);
                    }
                } else {
                    // timeout
                    if (System.currentTimeMillis() - stateStartTime > 1000 * 5) {
                        AppLog.logDebug(TAG, "STATE_WAIT_GET_NETWORK_INFO timeout");
                        showError(R.string.soundbox__connection_error);
                    }
                }
            } else if (state == SOUND_BOX_SETUP_MODE_SET_WIFI) {
                AppLog.logWarning(TAG, "Stare = STATE_SOUND_BOX_SETUP_MODE_SET_WIFI");
                // set ssid
                SoundBoxObject soundBoxObject = new SoundBoxObject();
                // The home network's name and password come from the access point passed in the
                // arguments.
                soundBoxObject.params.ssid = accessPoint.ssid;
                soundBoxObject.params.key = accessPoint.password;
                soundBoxObject.method = "network.setWirelessProfile";
                // state is set before sending; onOpen relies on it to keep the socket open.
                state = STATE_WAIT_WIFI_SET;
                sendNetworkCommand(soundBoxObject);

            } else if (state == STATE_WAIT_WIFI_SET) {
                AppLog.logWarning(TAG, "Stare = STATE_WAIT_WIFI_SET");
                // Branch order matters. A closed socket whose last message contains connected but
                // not disconnected counts as success before the error branch looks for error, and
                // a failure after any message also counts as success. Example: the status event
                // connected, then the box closes, leads to WIFI_SET.
                if ((socketFailed && lastMessage != null) || (lastMessage != null && socketClosed && !lastMessage.contains("disconnected") && lastMessage.contains("connected"))) {
                    state = SOUND_BOX_SETUP_MODE_WIFI_SET;
                } else if ((lastMessage != null && socketClosed && (lastMessage.contains("error") || lastMessage.contains("disconnected")))) {
                    AppLog.logDebug(TAG, "STATE_WAIT_WIFI_SET connection error");
                    showError(R.string.soundbox__wifi_connection_error);
                } else if (socketFailed && lastMessage == null) {
                    if (commandRetries < 3) {
                        commandRetries++;
                        // note: retry from get command
                        state = SOUND_BOX_NONE;
                    } else {
                        AppLog.logDebug(TAG, "commandRetries >= 3");
                        showError(R.string.soundbox__connection_error);
                    }
                }

            } else if (state == SOUND_BOX_SETUP_MODE_WIFI_SET) {
                AppLog.logWarning(TAG, "Stare = STATE_SOUND_BOX_SETUP_MODE_WIFI_SET");
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    titleText.setVisibility(View.GONE);
                }
                // A pass-through step that adjusts the title, so the hand-off happens on the next
                // tick.
                state = SOUND_PHONE_WIFI_SET;

            } else if (state == SOUND_PHONE_WIFI_SET) {
                AppLog.logWarning(TAG, "Stare = STATE_SOUND_PHONE_WIFI_SET");

                boxView.setVisibility(View.GONE);
                wifiConnectionView.setVisibility(View.GONE);
                manualConnectionView.setVisibility(View.GONE);
                // Hands the box SSID, the home network SSID and the network-information reply to
                // the location screen; state stays PHONE_WIFI_SET here.
                SoundBoxLocationFragment.showSoundBoxNoBackStack(SoundBoxConnectFragment.this, accessPoint, pendingCommand, true, null, ssid, accessPoint.ssid);
            }
        }

        /**
         * The task is stopped first so that no further tick runs while the toast shows and the
         * back press removes this screen.
         */
        public final void showError(@StringRes int messageRes) {
            stateTask.stop();

            Toast.makeText(getActivity(), messageRes, Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        }
    }
}
