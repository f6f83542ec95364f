/*
 * Runs a screen that joins the phone to the SoundBox's setup Wi-Fi network, sends it two JSON-RPC
 * commands over a WebSocket, and then opens the location screen. A PeriodicHandler poller, started
 * in onResume and stopped in onPause, reads mState on each tick and moves it along start,
 * connecting, connected, info, Wi-Fi request, home Wi-Fi and finish. For each command a new
 * SoundBoxSocketListener fills wsResponse, isWsClosed, hasError and infoSoundBoxObject from OkHttp
 * callbacks, and the poller reads those fields on its next tick. A command error sends the flow
 * back to the start state up to three times; after that, or on a timeout, a toast is shown and the
 * screen backs out.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.melberio.activation.ProfileFragment;
import mx.velraria.setup.net.JsonRpcCommand;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.talrolor.core.network.PeriodicHandler;
import mx.talrolor.core.network.WifiConnector;
import mx.fenvomex.app.wifi.model.WifiNetwork;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Alta de Dispositivo - Conexión con SoundBox
 */

public class SoundBoxConnectFragment extends Fragment {
    /**
     * Log tag passed to every AppLogger call in this class.
     */
    public static String TAG = StringVault.decryptSafe("98629");
    /**
     * The flow does not follow the numeric order (0, 1, 2, 4, 3, 6, 5, 7); the poller compares
     * values by size only in its mState < STATE_CONNECTED_SOUNDBOX branch.
     */
    private static final int STATE_START = 0;
    private static final int STATE_CONNECTING_SOUNDBOX = 1;
    private static final int STATE_CONNECTED_SOUNDBOX = 2;
    private static final int STATE_WEBSOCKET_REQUEST = 3;
    private static final int STATE_WEBSOCKET_INFO_SOUNDBOX = 4;
    private static final int STATE_WEBSOCKET_HOME_WIFI = 5;
    private static final int STATE_WEBSOCKET_SOUNDBOX_WIFI = 6;
    private static final int STATE_FINISH = 7;

    /**
     * commandRetries is only ever incremented, so this limit is shared by the info and Wi-Fi
     * commands.
     */
    private static final int MAX_COMMAND_RETRIES = 3;

    /**
     * Written by the poller and read by the socket listener, whose onOpen and onMessage branch on
     * it, so the poller sets it before each send.
     */
    public int mState = STATE_START;
    public JsonRpcCommand infoSoundBoxObject;
    public String wsResponse, soundBoxSSID;
    /**
     * Set by the listener's onFailure and onClosing, and cleared in its constructor before each
     * command.
     */
    public boolean hasError, isWsClosed;
    public WifiNetwork mAccessPoint;
    public WifiConnector mWifiConnectionManager;
    /**
     * Start of the current wait: the poller compares against it for the 15 s join limit and the 5
     * s info-reply limit.
     */
    public long startTime;

    public TextView txtSoundbox;
    public View boxConnecting, boxWifiConnection, phoneWifiConnection, manualConnection;
    public int commandRetries;

    /**
     * Its update() is the state machine; it only runs between onResume and onPause.
     */
    public PeriodicHandler wifiStatusHandler = new SoundBoxStatusPoller();

    /**
     * Puts the SSID and access point in the arguments that onCreate reads back, and adds the
     * fragment to the back stack so onBackPressed returns to the previous screen.
     */
    public static void showFragment(FragmentManager fragmentManager, WifiNetwork mAccessPoint, String soundBoxSSID) {
        Fragment fragment = new SoundBoxConnectFragment();
        Bundle data = new Bundle();
        data.putString(StringVault.decryptSafe("98630"), soundBoxSSID);
        data.putParcelable(StringVault.decryptSafe("98631"), mAccessPoint);
        fragment.setArguments(data);
        String tag = StringVault.decryptSafe("98632");
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag).commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isConnectedToSoundBox calls toLowerCase on soundBoxSSID, so polling needs arguments that
        // carry the SSID.
        if (getArguments() != null) {
            soundBoxSSID = getArguments().getString(StringVault.decryptSafe("98636"));
            mAccessPoint = getArguments().getParcelable(StringVault.decryptSafe("98637"));
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built here, before onResume starts the poller, because every tick checks the connection
        // through it.
        mWifiConnectionManager = new WifiConnector(getActivity().getApplicationContext(), this);
        return inflater.inflate(R.layout.core4__fragment_sound_box_connect, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        wifiStatusHandler.start();
    }

    @Override
    public void onPause() {
        // An IllegalArgumentException from stop is ignored so that super.onPause still runs.
        try {
            wifiStatusHandler.stop();
        } catch (IllegalArgumentException ignored) {}

        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtSoundbox = view.findViewById(R.id.txtSoundbox);

        // Setup action bar.
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                HelpConfigModeFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.soundbox__open_wifi_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system screen named by the stored intent action, where the user can
                // join the network by hand.
                Intent intent = new Intent(StringVault.decryptSafe("98577"));
                startActivity(intent);
            }
        });

        // The four panels the poller and command code switch between; at most one of them is made
        // visible at a time.
        boxConnecting = view.findViewById(R.id.soundbox__box);
        boxWifiConnection = view.findViewById(R.id.soundbox__wifi_connection);
        phoneWifiConnection = view.findViewById(R.id.soundbox__phone_wifi_connection);
        manualConnection = view.findViewById(R.id.soundbox__manual_connection);
    }

    /**
     * Permite conectarse al SoundBox cuando esta en modo set up
     */
    public final void connectToSoundBoxInSetupMode() {
        // If the phone is already on the SoundBox SSID, the state jumps to connected. Otherwise a
        // positive result from connectWiFi starts the 15 s timer. A zero or negative result shows
        // the manual panel and leaves mState at start, so the next tick tries again.
        if (isConnectedToSoundBox()) {
            mState = STATE_CONNECTED_SOUNDBOX;
        } else {
            int connecting = connectWiFi(soundBoxSSID,StringVault.decryptSafe("98633") ,StringVault.decryptSafe("98634") );
            if (connecting > 0) {
                startTime = System.currentTimeMillis();
                mState = STATE_CONNECTING_SOUNDBOX;
            } else {
                //Manual connection needed
                AppLogger.info(TAG, StringVault.decryptSafe("98635"));
                boxConnecting.setVisibility(View.GONE);
                boxWifiConnection.setVisibility(View.GONE);
                phoneWifiConnection.setVisibility(View.GONE);
                manualConnection.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Permite enviar un comando al SoundBox, en caso de no poder conectar con la red le indica al usuario hacerlo manualmente
     * @param cmd comando a enviar
     * @return el cliente usado para enviar el comando, o null si no hay conexión con el SoundBox
     */
    public final OkHttpClient setupSoundBoxSendCommand(JsonRpcCommand cmd) {
        // Only when already on the SoundBox network does it open a socket. Otherwise it asks for
        // the connection again and returns null, and no listener is made, so the flags keep the
        // values left by the last command.
        if (isConnectedToSoundBox()) {
            boxConnecting.setVisibility(View.GONE);
            boxWifiConnection.setVisibility(View.VISIBLE);
            phoneWifiConnection.setVisibility(View.GONE);
            manualConnection.setVisibility(View.GONE);

            if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                txtSoundbox.setVisibility(View.GONE);
            }

            // The constructor clears wsResponse, isWsClosed and hasError before sending, so the
            // poller sees only this command's results.
            SoundBoxSocketListener wsListener = new SoundBoxSocketListener(cmd);

            // The address is the stored scheme and host, fixed port 12345, and one path segment.
            HttpUrl url = new HttpUrl.Builder().scheme(StringVault.decryptSafe("98638"))
                    .host(StringVault.decryptSafe("98639"))
                    .port(12345)
                    .addPathSegment(StringVault.decryptSafe("98640"))
                    .build();

            return cmd.sendCommand(getActivity(), url, wsListener);
        } else {
            int connected = connectWiFi(soundBoxSSID, StringVault.decryptSafe("98641"), StringVault.decryptSafe("98642"));
            // Unlike connectToSoundBoxInSetupMode, a result of exactly zero leaves the panels
            // unchanged here.
            if (connected < 0) {
                boxConnecting.setVisibility(View.GONE);
                boxWifiConnection.setVisibility(View.GONE);
                phoneWifiConnection.setVisibility(View.GONE);
                manualConnection.setVisibility(View.VISIBLE);

                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    txtSoundbox.setVisibility(View.GONE);
                }
            }
        }

        return null;
    }

    public final boolean isConnectedToSoundBox() {
        // Compares against the SSID lowercased.
        return mWifiConnectionManager.isConnectedToSSID(soundBoxSSID.toLowerCase());
    }

    /**
     * Se conecta por el wifi manager a alguna red pasando SSID, Password y seguridad
     * @param ssid nombre de la red
     * @param pass contraseña de la red
     * @param capabilities seguridad de la red
     * @return valor positivo si se inicia la conexión, negativo en caso de no conectarse
     */
    public final int connectWiFi(String ssid, String pass, String capabilities) {
        return mWifiConnectionManager.connectWiFi(ssid, pass, capabilities);
    }

    public class SoundBoxStatusPoller extends PeriodicHandler {

        @Override
        public void update() {
            // Still joining: the state advances once connected. After 15 s, for example a join
            // started at t and checked at t+15.2 s, the manual panel is shown, but the state stays
            // put, so a later join still moves on.
            if (mState == STATE_CONNECTING_SOUNDBOX) {
                AppLogger.verbose(TAG, StringVault.decryptSafe("98603"));
                if(isConnectedToSoundBox()){
                    mState = STATE_CONNECTED_SOUNDBOX;
                }else {
                    if (System.currentTimeMillis() - startTime > 15000) {
                        //Manual connection needed
                        AppLogger.info(TAG, StringVault.decryptSafe("98604") + (System.currentTimeMillis() - startTime));
                        boxConnecting.setVisibility(View.GONE);
                        boxWifiConnection.setVisibility(View.GONE);
                        phoneWifiConnection.setVisibility(View.GONE);
                        manualConnection.setVisibility(View.VISIBLE);
                    }
                }
            } else if (mState < STATE_CONNECTED_SOUNDBOX) {
                connectToSoundBoxInSetupMode();
            } else if (mState == STATE_CONNECTED_SOUNDBOX) {
                AppLogger.verbose(TAG, StringVault.decryptSafe("98605"));
                JsonRpcCommand resetCommand = new JsonRpcCommand();
                resetCommand.method = StringVault.decryptSafe("98606");
                // The timer restarts for the 5 s reply limit and the old info object is cleared,
                // so a stale reply can't pass the next check. mState is set before sending, so
                // onOpen closes the socket after the send and onMessage stores the reply as info.
                startTime = System.currentTimeMillis();
                infoSoundBoxObject = null;
                mState = STATE_WEBSOCKET_INFO_SOUNDBOX;
                setupSoundBoxSendCommand(resetCommand);
            } else if (mState == STATE_WEBSOCKET_INFO_SOUNDBOX) {
                AppLogger.verbose(TAG, StringVault.decryptSafe("98607"));
                // An info reply with no error moves on to the Wi-Fi request.
                if (!hasError && infoSoundBoxObject != null) {
                    mState = STATE_WEBSOCKET_REQUEST;
                } else {
                    if (hasError) {
                        // With a limit of 3, errors bump the counter from 0 up to 3, each time
                        // restarting the whole join. The next error ends the screen.
                        if (commandRetries < MAX_COMMAND_RETRIES) {
                            commandRetries++;
                            mState = STATE_START;
                        } else {
                            AppLogger.error(TAG, StringVault.decryptSafe("98608"));
                            onConnectionError(R.string.soundbox__connection_error);
                        }
                    } else if (System.currentTimeMillis() - startTime > 5000) {
                        AppLogger.error(TAG, StringVault.decryptSafe("98609"));
                        onConnectionError(R.string.soundbox__connection_error);
                    }

                }
            } else if (mState == STATE_WEBSOCKET_REQUEST) {
                AppLogger.verbose(TAG, StringVault.decryptSafe("98610"));
                JsonRpcCommand command = new JsonRpcCommand();
                // The home network's SSID and password from the arguments go into the command
                // params.
                command.params.ssid = mAccessPoint.ssid;
                command.params.key = mAccessPoint.password;
                command.method = StringVault.decryptSafe("98611");

                // Set before sending so that onOpen leaves this socket open and onMessage checks
                // the status replies.
                mState = STATE_WEBSOCKET_SOUNDBOX_WIFI;
                setupSoundBoxSendCommand(command);
            } else if (mState == STATE_WEBSOCKET_SOUNDBOX_WIFI) {
                AppLogger.verbose(TAG, StringVault.decryptSafe("98612"));
                // Advances if an error came after some reply, or if the socket closed with a
                // stored reply that lacks one marker and holds the other.
                if (hasError && wsResponse != null || (wsResponse != null && isWsClosed && !wsResponse.contains(StringVault.decryptSafe("98613")) && wsResponse.contains(StringVault.decryptSafe("98614")))) {
                    mState = STATE_WEBSOCKET_HOME_WIFI;
                } else {
                    // A closed socket whose reply holds either failure marker ends the screen with
                    // the Wi-Fi error text.
                    if (wsResponse != null && isWsClosed && (wsResponse.contains(StringVault.decryptSafe("98615")) || wsResponse.contains(StringVault.decryptSafe("98613")))) {
                        AppLogger.error(TAG, StringVault.decryptSafe("98616"));
                        onConnectionError(R.string.soundbox__wifi_connection_error);
                    } else if (hasError && wsResponse == null) {
                        if (commandRetries < MAX_COMMAND_RETRIES) {
                            commandRetries++;
                            mState = STATE_START;
                        } else {
                            AppLogger.error(TAG, StringVault.decryptSafe("98608"));
                            onConnectionError(R.string.soundbox__connection_error);
                        }
                    }

                }
            } else if (mState == STATE_WEBSOCKET_HOME_WIFI) {
                AppLogger.verbose(TAG, StringVault.decryptSafe("98617"));
                // Tablets hide the SoundBox text here, as in the command paths.
                if (getContext().getResources().getBoolean(R.bool.isTablet)) {
                    txtSoundbox.setVisibility(View.GONE);
                }
                mState = STATE_FINISH;
            } else if (mState == STATE_FINISH) {
                AppLogger.verbose(TAG, StringVault.decryptSafe("98618"));
                // Hides the panels and hands the access point, the info reply and both SSIDs to
                // the location screen.
                boxConnecting.setVisibility(View.GONE);
                boxWifiConnection.setVisibility(View.GONE);
                manualConnection.setVisibility(View.GONE);
                SoundBoxLocationFragment.showFragment(SoundBoxConnectFragment.this,
                        mAccessPoint, infoSoundBoxObject, true, null, SoundBoxConnectFragment.this.soundBoxSSID, SoundBoxConnectFragment.this.mAccessPoint.ssid);
            }
        }

        /**
         * Stops polling first, so no tick runs after the toast and back navigation.
         */
        public final void onConnectionError(@StringRes int err) {
            wifiStatusHandler.stop();
            Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        }

    }

    /**
     * A new instance is made for each command sent. Its callbacks fill the fragment fields that
     * the poller reads.
     */
    public final class SoundBoxSocketListener extends WebSocketListener {

        public final Gson gson = new Gson();
        /**
         * The command, serialized with Gson when the socket opens.
         */
        public final Object mObject;

        public SoundBoxSocketListener(final Object object) {
            mObject = object;
            wsResponse = null;
            isWsClosed = false;
            hasError = false;
        }

        @Override
        public void onOpen(final WebSocket webSocket, final Response response) {
            webSocket.send(gson.toJson(mObject));
            // Every command except the Wi-Fi request closes the socket with normal code 1000 right
            // after it is sent.
            if (mState != STATE_WEBSOCKET_SOUNDBOX_WIFI) {
                webSocket.close(1000, StringVault.decryptSafe("98589"));
            }
        }

        @Override
        public void onMessage(final WebSocket webSocket, final String msg) {
            // The reply is parsed according to the current state: in the info state it becomes the
            // info object, and in the Wi-Fi state its method and status decide whether to close.
            if (mState == STATE_WEBSOCKET_INFO_SOUNDBOX) {
                infoSoundBoxObject = gson.fromJson(msg, JsonRpcCommand.class);
            } else if (mState == STATE_WEBSOCKET_SOUNDBOX_WIFI) {
                JsonRpcCommand command = gson.fromJson(msg, JsonRpcCommand.class);
                // A reply with the expected method and either of two status values closes the
                // socket. Once the close completes, onClosing sets isWsClosed, which the poller
                // needs.
                if (command.method != null && command.method.equals(StringVault.decryptSafe("98586"))
                        && command.params != null && command.params.status != null
                        && (command.params.status.equals(StringVault.decryptSafe("98587")) || command.params.status.equals(StringVault.decryptSafe("98585")))) {
                    webSocket.close(1000, StringVault.decryptSafe("98588"));
                }
            }

            // Once a stored reply contains both the method marker and the final status marker,
            // later messages no longer overwrite it, unless it also holds the failure marker the
            // poller checks. This keeps the closing status visible to the poller's checks.
            if (wsResponse == null || !wsResponse.contains(StringVault.decryptSafe("98586")) || !wsResponse.contains(StringVault.decryptSafe("98585"))
                    || wsResponse.contains(StringVault.decryptSafe("98613"))) {
                wsResponse = msg;
            }
        }


        @Override
        public void onClosing(final WebSocket webSocket, final int code, final String reason) {
            // Answers the peer's close with code 1000 and marks the socket closed for the poller's
            // Wi-Fi checks.
            webSocket.close(1000, null);
            isWsClosed = true;
        }

        @Override
        public void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {
            // Only the flag is set. The poller decides on the next tick whether to retry or fail.
            hasError = true;
        }

    }
}
