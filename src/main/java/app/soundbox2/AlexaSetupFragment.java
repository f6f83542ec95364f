/*
 * Links a sound box found over the network to an Alexa account in two rounds over a WebSocket
 * command channel, driven by the tick-based WifiStatusHandler state machine. When the view is
 * created the handler sends an avs.login command without login parameters. Once the device
 * replies, it stores the parsed reply in soundBox and enables the next button. Tapping next starts
 * a Login with Amazon authorization-code request built from the device's product id, serial number
 * and code challenge; the listener on authClient saves the result and queues STATE_ALEXA_LOGIN in
 * pendingState. After the fragment resumes, the handler forwards code, client id and redirect URI
 * in a second avs.login and, on a finished or connected reply, opens AlexaStep2Fragment.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.Listener;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.Scope;
import com.amazon.identity.auth.device.api.authorization.ScopeFactory;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.google.gson.Gson;

import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;

import app.soundbox.ArgKeys;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;

import org.json.JSONException;
import org.json.JSONObject;

import app.task.PeriodicTask;

/**
 * Paso 1 para configurar Alexa.
 */
public class AlexaSetupFragment extends Fragment {

    private static final String TAG = "AlexaStep1Fragment";
    /**
     * Polls the setup steps; its state is moved by onPause, onResume, onViewCreated and the
     * authorization listener.
     */
    public WifiStatusHandler statusHandler = new WifiStatusHandler();
    /**
     * Created in onCreateView; carries the authorize request and the listener registered in
     * onViewCreated.
     */
    public RequestContext authClient;
    public Gson gson = new Gson();
    /**
     * Set by the authorize listener and read in STATE_ALEXA_LOGIN for the code, client id and
     * redirect URI.
     */
    public AuthorizeResult authorizeResult;
    /**
     * Device reply to the first avs.login; the next button's click reads serial number, product id
     * and challenge from it, and the handler enables that button only after setting it.
     */
    public SoundBoxObject soundBox;
    /**
     * One progress dialog is kept so a new one replaces a visible old one.
     */
    public DialogFragment dialog;
    public View nextButton;
    /**
     * Set by the authorize error callback and checked on the next onResume, which shows an error
     * toast and goes back.
     */
    public boolean authFailed = false;
    /**
     * Network service of the sound box, read from the arguments; each command is sent to it.
     */
    public NsdServiceInfo serviceInfo;

    public AlexaSetupFragment() {
        // Required empty public constructor
    }

    /**
     * Adds the screen above the current one under tag and back-stack name SOUNDBOX; args must
     * carry the NsdServiceInfo under ArgKeys.SERVICE_INFO.
     */
    public static void showFragment(FragmentManager fragmentManager, Bundle args) {
        Fragment fragment = new AlexaSetupFragment();
        fragment.setArguments(args);
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right,
                        R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            serviceInfo = getArguments().getParcelable(ArgKeys.SERVICE_INFO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bound to the activity before onViewCreated registers its listener and before onResume
        // calls its onResume.
        authClient = RequestContext.create(getActivity());
        return inflater.inflate(R.layout.core4__fragment_alexa_step1, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the active step in pendingState and stops the handler; see setState.
        statusHandler.setState(WifiStatusHandler.STATE_SUSPENDED);
    }

    @Override
    public void onResume() {
        super.onResume();
        statusHandler.setState(WifiStatusHandler.STATE_RESUMED);
        // Lets the Login with Amazon context hand a finished authorization to the listener
        // registered on it, so onSuccess, onCancel or onError follow from here.
        authClient.onResume();
        if (authFailed) {
            Toast.makeText(getActivity(), "Error de autenticaci\u00f3n.", Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only logs whether a token for alexa:all is already held.
        Scope[] scopes = new Scope[]{ScopeFactory.scopeNamed("alexa:all")};
        AuthorizationManager.getToken(getActivity(), scopes, new Listener<AuthorizeResult, AuthError>() {
            @Override
            public void onSuccess(AuthorizeResult result) {
                if (result.getAccessToken() != null) {
                    AppLog.logDebug(TAG, "AuthorizeResult: signed in " + result.getAccessToken());
                } else {
                    AppLog.logDebug(TAG, "AuthorizeResult: not signed in");
                }
            }

            @Override
            public void onError(AuthError authError) {
                AppLog.logDebugThrowable(TAG, "AuthError during authorization", authError);
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton = view.findViewById(R.id.soundbox__next);
        /* Conectar con alexa.*/
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap replaces a visible progress dialog instead of stacking another.
                if (dialog != null && dialog.isVisible()) {
                    dialog.dismissAllowingStateLoss();
                }
                dialog = FullscreenDialogFragment.showIn(getActivity());
                // Scope data shaped as productID plus
                // productInstanceAttributes.deviceSerialNumber, both from the device's first
                // reply, so soundBox must already be set.
                JSONObject product = new JSONObject();
                JSONObject productInstanceAttributes = new JSONObject();
                try {
                    productInstanceAttributes.put("deviceSerialNumber", soundBox.result.deviceSerialNumber);
                    product.put("productInstanceAttributes", productInstanceAttributes);
                    product.put("productID", soundBox.result.productId);

                    // Requests an authorization code with the device's challenge and method S256,
                    // so the code can be redeemed with a verifier that never leaves the device;
                    // the outcome arrives in the listener below.
                    AuthorizationManager.authorize(new AuthorizeRequest.Builder(authClient)
                            .addScope(ScopeFactory.scopeNamed("alexa:all", product))
                            .forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE)
                            .withProofKeyParameters(soundBox.result.challenge, "S256")
                            .build());
                } catch (JSONException e) {

                }
            }
        });
        // Progress shown while the handler waits for the device's first reply; STATE_ALEXA_PARAMS
        // dismisses it.
        if (dialog != null && dialog.isVisible()) {
            dialog.dismissAllowingStateLoss();
        }
        this.dialog = FullscreenDialogFragment.showIn(getActivity());
        // INITIAL is set before start() so the first avs.login goes out; onResume then switches to
        // RESUMED, which restores it from pendingState.
        statusHandler.setState(WifiStatusHandler.STATE_INITIAL);
        statusHandler.start();
        authClient.registerListener(new AuthorizeListener() {
            @Override
            public void onCancel(AuthCancellation authCancellation) {
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
                AppLog.logDebug(TAG, "User cancelled authorization");
                // The toast and back navigation are posted with runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "Puede configurar alexa en otro momento.", Toast.LENGTH_LONG).show();
                        getActivity().onBackPressed();
                    }
                });
            }

            @Override
            public void onSuccess(AuthorizeResult authorizeResult) {

                // Sends nothing itself: writing pendingState makes the tick after the next RESUMED
                // run STATE_ALEXA_LOGIN. Example: onPause saved 1 into pendingState; this sets 2;
                // onResume's setState(RESUMED) sees 2, calls start(), and the RESUMED tick moves
                // state to 2.
                AlexaSetupFragment.this.authorizeResult = authorizeResult;
                AppLog.logDebug(TAG, "authorization Code received: " + (authorizeResult.getAuthorizationCode() != null));
                AppLog.logDebug(TAG, "authorization ClientId: " + authorizeResult.getClientId());
                AppLog.logDebug(TAG, "authorization Uri: " + authorizeResult.getRedirectURI());
                statusHandler.pendingState = WifiStatusHandler.STATE_ALEXA_LOGIN;
            }

            @Override
            public void onError(AuthError authError) {
                // Only flags the failure; the toast and back navigation happen in onResume.
                authFailed = true;
                AppLog.logDebugThrowable(TAG, "AuthError during authorization", authError);
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Non-negative states are setup steps and negative ones control states; pendingState holds the
     * step to return to after RESUMED, with -1 meaning none.
     */
    public class WifiStatusHandler extends PeriodicTask {

        static final int STATE_IDLE = -1;
        static final int STATE_SUSPENDED = -2;
        static final int STATE_RESUMED = -3;
        static final int STATE_INITIAL = 0;
        static final int STATE_ALEXA_PARAMS = 1;
        static final int STATE_ALEXA_LOGIN = 2;
        static final int STATE_ALEXA_PARAMS_LOGIN = 3;
        static final int STATE_ALEXA_CONNECTED = 4;

        public int state = STATE_IDLE;
        public int pendingState = -1;
        public okhttp3.OkHttpClient request;
        /**
         * Last WebSocket message, written by the socket listener and polled by the waiting states;
         * cleared before each send so an earlier reply is not taken for the new one.
         */
        public String response;

        @Override
        public void onTick() {
            switch (state) {
                case STATE_RESUMED:
                    AppLog.logInfo("WifiStatusHandler","STATE_RESUMED");
                    // A pendingState of -1 lands in STATE_IDLE, which stops the task on the next
                    // tick.
                    state = pendingState;
                    pendingState = -1;
                    break;
                case STATE_IDLE:
                    AppLog.logInfo("WifiStatusHandler","STATE_IDLE");
                    this.stop();
                    break;
                case STATE_INITIAL:
                    AppLog.logInfo("WifiStatusHandler","STATE_INITIAL");
                    SoundBoxObject soundBoxObject = new SoundBoxObject();
                    soundBoxObject.method = "avs.login";
                    response = null;
                    // The socket is closed after the first message, so only that reply is kept.
                    request = soundBoxObject.sendCommand(getActivity(),serviceInfo, new okhttp3.WebSocketListener() {
                        @Override
                        public void onMessage(okhttp3.WebSocket session, String message) {
                            response = message;
                            session.close(1000, "Goodbye !");
                        }

                        @Override
                        public void onFailure(okhttp3.WebSocket session, Throwable e, okhttp3.Response response) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismissAllowingStateLoss();
                                    Toast.makeText(getActivity(), "Error al conectarse con el soundbox.", Toast.LENGTH_LONG).show();
                                    getActivity().onBackPressed();
                                }
                            });
                        }
                    });
                    // Moves to waiting right after sending; the reply is checked on later ticks.
                    setState(STATE_ALEXA_PARAMS);
                    break;
                case STATE_ALEXA_PARAMS:
                    AppLog.logInfo("WifiStatusHandler","STATE_WAITING_ALEXA_PARAMS");
                    // Parses the reply into soundBox, shuts down the OkHttp dispatcher threads,
                    // enables next and stops polling until a resume restarts it.
                    if(response !=null) {
                        soundBox = gson.fromJson(response, SoundBoxObject.class);
                        request.dispatcher().executorService().shutdown();
                        nextButton.setEnabled(true);
                        dialog.dismiss();
                        this.stop();
                    }
                    break;
                case STATE_ALEXA_LOGIN:
                    AppLog.logInfo("WifiStatusHandler","STATE_LOGIN_ALEXA");
                    SoundBoxObject soundBoxObject2 = new SoundBoxObject();
                    soundBoxObject2.method = "avs.login";
                    soundBoxObject2.params.code = authorizeResult.getAuthorizationCode();
                    soundBoxObject2.params.clientId = authorizeResult.getClientId();
                    soundBoxObject2.params.redirectUri = authorizeResult.getRedirectURI();
                    this.response = null;
                    request = soundBoxObject2.sendCommand(getActivity(), serviceInfo, new okhttp3.WebSocketListener() {
                        @Override
                        public void onMessage(okhttp3.WebSocket session, String message) {
                            response = message;
                            // && binds tighter than ||: the socket closes on a message holding
                            // both device.onSetupStateChanged and stopped, or on one with the
                            // connected status payload; other messages only overwrite response.
                            if (message.contains("device.onSetupStateChanged") && message.contains("stopped") ||
                                    message.contains("\"payload\":{\"status\":\"connected\"")) {
                                session.close(1000, "Goodbye !");
                            }
                        }

                        @Override
                        public void onFailure(okhttp3.WebSocket session, Throwable e, okhttp3.Response response) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    Toast.makeText(getActivity(), "Error al conectar con el soundbox.", Toast.LENGTH_LONG).show();
                                    setState(STATE_IDLE);
                                }
                            });
                        }
                    });
                    setState(STATE_ALEXA_PARAMS_LOGIN);
                    break;
                case STATE_ALEXA_PARAMS_LOGIN:
                    AppLog.logInfo("WifiStatusHandler","STATE_WAITING_ALEXA_LOGIN");
                    // Same completion test as the listener, applied to the latest stored message.
                    if (response!=null&&((response.contains("device.onSetupStateChanged") && response.contains("stopped")) || response.contains("\"payload\":{\"status\":\"connected\""))) {
                        request.dispatcher().executorService().shutdown();
                        setState(STATE_ALEXA_CONNECTED);
                        dialog.dismiss();
                        // Reads args_first_time from this fragment's arguments; a missing key
                        // gives false.
                        AlexaStep2Fragment.showAfterPopping(getFragmentManager(), getArguments().getBoolean("args_first_time"));
                    }
                    break;
                case STATE_ALEXA_CONNECTED:
                    dialog.dismiss();
                    AlexaStep2Fragment.showAfterPopping(getFragmentManager(), getArguments().getBoolean("args_first_time"));
                    break;
            }
        }

        // Keeps the previous active state so it can be restored after a resume.
        public void setState(int state) {
            // A non-negative pendingState makes any call run start(), which is how
            // setState(RESUMED) revives a handler stopped by SUSPENDED.
            if (pendingState > -1) {
                this.start();
            }
            // Only steps 0 to 4 are saved, so RESUMED or SUSPENDED never becomes the return
            // target. Example: setState(0) from IDLE saves nothing; the following
            // setState(RESUMED) saves 0.
            if (this.state > -1) {
                pendingState = this.state;
            }
            // The step survives in pendingState for the next resume.
            if (state == STATE_SUSPENDED) {
                this.stop();
            }
            this.state = state;
        }

    }
}
