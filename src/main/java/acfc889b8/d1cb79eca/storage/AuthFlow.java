/*
 * Runs one shared authentication flow. configure(String) checks the challenge settings and starts
 * a LookupRequest on its executor. init(SessionInfo) takes the resulting session, may finish
 * setup, and starts a SessionRequest. The overridden callbacks then pass results or errors to
 * validationListener or contextListener. The static fields (flowState, timer, sdkConfig) are
 * shared with the timeout classes, and challengeConfig must be set before configure(String) or
 * init(SessionInfo) runs.
 */
package acfc889b8.d1cb79eca.storage;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;

import app.strings.StringVault;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONException;

import sdk.auth.core.models.exceptions.ConfigException;
import sdk.auth.threeds.callbacks.ContextValidationListener;
import sdk.auth.threeds.callbacks.ValidationListener;
import sdk.auth.threeds.common.errors.ErrorInfo;
import sdk.auth.threeds.enums.RenderType;
import sdk.auth.threeds.enums.UiType;
import sdk.auth.threeds.models.ActionCode;
import sdk.auth.threeds.models.AuthResponse;
import sdk.auth.threeds.models.ChallengeConfig;

public class AuthFlow implements Listener {

    public static AuthFlow instance;
    public static SdkConfigHolder sdkConfig;
    public static final Object lock = new Object();
    /**
     * The one shared countdown, set through setTimer by TimeoutScheduler; it is cancelled and
     * cleared when a final result is delivered.
     */
    public static CountDownTimer timer;
    public static String deviceId;
    /**
     * Set to New, InitStarted, InitCompleted or Validated by the methods below; configure(String)
     * checks for InitStarted to stop an earlier lookup.
     */
    public static FlowState flowState;
    public static boolean renderTypeFlag;

    public SessionInfo session;
    public WeakReference<Activity> activityRef;
    public WeakReference<Context> contextRef;
    public ChallengeConfig challengeConfig;
    /**
     * Holds the last non-empty argument passed to configure(String).
     */
    public String lastError;
    /**
     * Kept so that a later configure(String) call can stop this request's executor.
     */
    private LookupRequest lookupRequest;
    public static WeakReference<Context> appContextRef;
    /**
     * Cleared by configure() and set again by the error callbacks; init(SessionInfo) reuses a
     * session with the same id only while this is true.
     */
    public boolean uiEnabled = true;

    public static CountDownTimer getTimer() {
        return timer;
    }

    /**
     * Returns the stored value, so the caller can assign the timer and use it in one expression.
     */
    public static CountDownTimer setTimer(CountDownTimer value) {
        timer = value;
        return value;
    }

    public ValidationListener validationListener;
    public ContextValidationListener contextListener;


    /**
     * The first call creates the instance, sets flowState to New and fetches sdkConfig. Later
     * calls return the same object and leave that state alone.
     */
    public static synchronized AuthFlow getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AuthFlow();
                    flowState = FlowState.New;
                    sdkConfig = SdkConfigHolder.sharedInstance();
                }
            }
        }
        return instance;
    }

    /**
     * Checks run in order: render type first, then the argument. For example, a NATIVE UI with an
     * HTML render type logs error 10207 and reports it through init(ErrorInfo) without sending a
     * request. A null or empty argument reports 10202.
     */
    public final void configure(String apiKey) {
        // Native UI cannot render HTML challenges.
        if (challengeConfig.getUiType() == UiType.NATIVE) {
            // Render types are compared as text, so any render type whose string form contains
            // HTML's name matches.
            if (challengeConfig.getRenderType().toString().contains(RenderType.HTML.toString())) {
                final ErrorInfo err = new ErrorInfo(10207);
                sdkConfig.configure(String.valueOf(err.code), err.message,
                        null);
                init(err);
                return;
            }

        }
        if (apiKey != null) {
            if (!apiKey.isEmpty()) {
                final String errorMessage = apiKey;
                lastError = errorMessage;
                try {
                    // The constructor or prepare can throw JSONException, which is handled below.
                    final LookupRequest fetch = new LookupRequest(this, errorMessage, deviceId);
                    // A request that is already running is stopped before the new one starts.
                    if (flowState == FlowState.InitStarted) {
                        // A record goes to sdkConfig, and the earlier request is stopped with
                        // shutdownNow, which tries to interrupt its worker.
                        sdkConfig.init(StringVault.decryptSafe("43798"), StringVault.decryptSafe("43799"));
                        if (lookupRequest != null) {
                            lookupRequest.executor.shutdownNow();
                        }
                    }
                    fetch.prepare();
                    fetch.executor.execute(new HttpRequestWorker(fetch));
                    // These two fields change only after execute returns, so on a JSONException
                    // the previous request and state stay as they were.
                    lookupRequest = fetch;
                    flowState = FlowState.InitStarted;
                } catch (final JSONException e) {
                    final EventLogger init = sdkConfig;
                    // The exception text goes only to the logged message; the listener gets a
                    // plain ErrorInfo(10205).
                    final ErrorInfo err2 = new ErrorInfo(10205, StringVault.decryptSafe("43800") + e.getLocalizedMessage());
                    init.configure(String.valueOf(err2.code), err2.message,
                            null);
                    init(new ErrorInfo(10205));
                }
                return;
            }
        }
        final EventLogger configure2 = sdkConfig;
        final ErrorInfo err3 = new ErrorInfo(10202);
        configure2.configure(String.valueOf(err3.code), err3.message, null);
        final ErrorInfo parameters = new ErrorInfo(10202);
        init(parameters);
    }

    /**
     * Reports the error to validationListener as ActionCode.ERROR and does nothing if no listener
     * is set. It also works when challengeConfig is null.
     */
    public final void init(final ErrorInfo params) {
        if (validationListener != null) {
            final AuthResponse authResponse = new AuthResponse(ActionCode.ERROR, params);
            final ChallengeConfig config = challengeConfig;
            if (config != null) {
                sdkConfig.configure(config.getEnvironment().toString());
            }
            else {
                sdkConfig.init(StringVault.decryptSafe("43801"), StringVault.decryptSafe("43802"));
            }
            validationListener.onValidated(authResponse, StringVault.decryptSafe("43803"));
        }
    }

    /**
     * Used by onTimeout to deliver a final result. It needs contextListener and a non-null
     * session, cancels and clears the timer before reporting, then marks the flow Validated.
     */
    public final void configure(final ActionCode actionCode, final ErrorInfo params, final Context context, final String s) throws ConfigException {
        if (this.contextListener != null) {
            final CountDownTimer value = getTimer();
            if (value != null) {
                value.cancel();
                setTimer(null);
            }
            final AuthResponse responseDto = new AuthResponse(actionCode, params);
            sdkConfig.configure(String.valueOf(params.code), params.message,
                    session.sessionId);
            sdkConfig.configure(challengeConfig.getEnvironment().toString());
            contextListener.onValidated(context, responseDto, s);
            flowState = FlowState.Validated;

            return;
        }

        // Thrown only when no contextListener is set.
        throw new ConfigException(
                StringVault.decryptSafe("43795"),
                new Throwable(StringVault.decryptSafe("43794"))
        );
    }

    @Override
    public final void init(final SessionInfo params) {
        final SessionInfo current = this.session;
        if (current != null) {
            // The same session again only completes the setup while the UI is enabled.
            if (current.sessionId.equals(params.sessionId)) {
                if (this.uiEnabled) {
                    this.completeInit(this.session);
                    return;
                }
            }
        }

        this.session = params;
        // With DF sync off, setup completes at once and the session request still runs. With it
        // on, completion waits for the configure() callback.
        if (!this.challengeConfig.isEnableDFSync()) {
            this.completeInit(params);
        }
        try {
            final SessionRequest fetch = new SessionRequest(this, this.session, this.challengeConfig.getRequestTimeout());
            fetch.prepare();
            fetch.executor.execute(new HttpRequestWorker(fetch));
        } catch (final JSONException e) {
            final EventLogger configure = sdkConfig;
            final ErrorInfo err = new ErrorInfo(10217, e);
            configure.configure(String.valueOf(err.code),
                    err.message, this.session.sessionId);
            // This path reports only when DF sync is on, because configure(ErrorInfo) ignores
            // errors otherwise.
            configure(new ErrorInfo(10215));
        }
    }

    /**
     * Marks the flow InitCompleted and passes the session id to validationListener.onError, so
     * validationListener must be set.
     */
    public final void completeInit(final SessionInfo params) {
        sdkConfig.getInstance(StringVault.decryptSafe("43792"), StringVault.decryptSafe("43793"),
                params.sessionId);
        flowState = FlowState.InitCompleted;
        sdkConfig.configure(challengeConfig.getEnvironment().toString());
        validationListener.onError(params.sessionId);
    }

    @Override
    public final void onMessage(final ErrorInfo params) {
        uiEnabled = true;
        final AuthResponse authResponse = new AuthResponse(ActionCode.ERROR, params);
        sdkConfig.configure(challengeConfig.getEnvironment().toString());
        validationListener.onValidated(authResponse, null);
    }

    @Override
    public final void configure() {
        if (this.challengeConfig.isEnableDFSync()) {
            this.completeInit(session);
        }
        uiEnabled = false;
    }

    @Override
    public final void configure(final ErrorInfo params) {
        if (this.challengeConfig.isEnableDFSync()) {
            uiEnabled = true;
            sdkConfig.configure(String.valueOf(params.code), params.message,
                    session.sessionId);
            final AuthResponse authResponse = new AuthResponse(ActionCode.ERROR, params);
            sdkConfig.configure(challengeConfig.getEnvironment().toString());
            validationListener.onValidated(authResponse, null);
        }
    }

    @Override
    public final void configure(final AuthResponse authResponse, final String s) {
        final EventLogger logger = sdkConfig;
        final String message = StringVault.decryptSafe("43796") + authResponse.getActionCode();
        logger.getInstance(StringVault.decryptSafe("43797"), message, session.sessionId);
        final CountDownTimer value = timer;
        if (value != null) {
            value.cancel();
        }
        timer = null;
        flowState = FlowState.Validated;
        sdkConfig.configure(challengeConfig.getEnvironment().toString());
        contextListener.onValidated(contextRef.get(), authResponse, s);
    }

    /**
     * The stored id is reused only while its saved update time is nonzero and equals the package's
     * lastUpdateTime. For example, saved 1000 and current 1000 reuses the id, while current 2000
     * stores a new UUID with 2000.
     */
    public static String deviceId(Context context) {
        final PrefStore shared = PrefStore.getShared(context);
        String idKey = StringVault.decryptSafe("43789");
        String id = shared.getInstance(idKey, (String) null);
        String updateTimeKey = StringVault.decryptSafe("43790");
        long savedUpdateTime = shared.configure(updateTimeKey);
        long lastUpdateTime;
        try {
            lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ex) {
            EventLogger configure = AuthFlow.sdkConfig;
            ErrorInfo errorInfo = new ErrorInfo(10220);
            configure.configure(String.valueOf(errorInfo.code), errorInfo.message, (String) null);
            // With 0 here, the savedUpdateTime != 0 check can never match, so a fresh id is made
            // on every call while the package lookup fails.
            lastUpdateTime = 0;
        }
        // The stored id is reused until the app has been updated since it was saved.
        if (id != null && savedUpdateTime != 0 && savedUpdateTime == lastUpdateTime) {
            return id;
        }
        id = UUID.randomUUID().toString();
        shared.putString(idKey, id);
        shared.configure(updateTimeKey, lastUpdateTime);
        return id;
    }

    public static void onTimeout(final AuthFlow authFlow) {
        TimeoutCleanup.init();
        // Delivers TIMEOUT with a null context, so the contextListener rule of
        // configure(ActionCode, ...) applies here too.
        authFlow.configure(ActionCode.TIMEOUT, new ErrorInfo(0), null, StringVault.decryptSafe("43791"));
    }

}
