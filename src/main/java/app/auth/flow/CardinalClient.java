/*
 * Drives a staged authentication flow in three calls, configure, then init, then
 * continueTransaction. Each call first asks AdjacencyTable whether the shared state in
 * AuthFlow.values may move to its target FlowState. All three methods work through static fields
 * (the AuthFlow logger in valueOf, the state in values and the AuthFlow held in cca_continue), so
 * every CardinalClient shares one flow. configure stores the app context, endpoint and
 * ChallengeConfig and sets up device-data collection. init stores the validation listener, and
 * continueTransaction decodes a Base64 JSON payload, arms a timeout, fills the shared
 * UiInteractionFactory and hands off to PaymentValidator.
 */
package app.auth.flow;

import app.ui.customization.UiCustomization;
import app.auth.common.models.exceptions.ConfigException;
import sdk.auth.threeds.callbacks.ContextValidationListener;
import sdk.auth.threeds.callbacks.ValidationListener;
import sdk.auth.threeds.common.errors.ErrorInfo;
import sdk.auth.threeds.models.ActionCode;
import sdk.auth.threeds.models.ChallengeConfig;
import acfc889b8.d1cb79eca.storage.AdjacencyTable;
import acfc889b8.d1cb79eca.storage.ApiEndpoints;
import app.auth.storage.AppInfo;
import acfc889b8.d1cb79eca.storage.AuthFlow;
import acfc889b8.d1cb79eca.storage.CardinalClient2;
import acfc889b8.d1cb79eca.storage.CardinalConfig2;
import acfc889b8.d1cb79eca.storage.ChallengeLauncher;
import app.auth.storage.CollectionTask;
import acfc889b8.d1cb79eca.storage.ConfigKeys;
import app.auth.storage.DeviceData;
import app.auth.storage.DeviceInfo;
import app.auth.storage.EventLogger;
import acfc889b8.d1cb79eca.storage.FlowState;
import app.auth.storage.HardwareInfo;
import acfc889b8.d1cb79eca.storage.PaymentValidator;
import acfc889b8.d1cb79eca.storage.ProtocolType;
import acfc889b8.d1cb79eca.storage.SdkConfig;
import acfc889b8.d1cb79eca.storage.SdkConfig2;
import app.auth.storage.SdkVersionInfo;
import acfc889b8.d1cb79eca.storage.TimeoutScheduler;
import app.auth.storage.UiInteractionFactory;
import acfc889b8.d1cb79eca.storage.ValueStore;
import app.strings.StringVault;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Base64;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONException;

/**
 * Holds no instance state of its own, so the methods behave the same whichever instance calls
 * them.
 */
public class CardinalClient {

    /**
     * Lazily created singleton returned by getInstance(); it stays null until the first call.
     */
    public static CardinalClient getInstance;

    /**
     * Set by configure to true when the running object is a subclass of CardinalClient, and then
     * read when computing AuthFlow.CardinalRenderType.
     */
    public static boolean Cardinal;
    /**
     * Lock for the inner check in getInstance(); the static initializer assigns it, so it exists
     * before any call.
     */
    public static final Object init;
    /**
     * The AuthFlow captured together with the singleton; init and continueTransaction route
     * listeners and errors through it, so a fresh null check is not repeated there.
     */
    public static AuthFlow cca_continue;

    /**
     * Builds the singleton at most once, under the class lock and the init lock, and fills
     * cca_continue in the same step so the two are never seen half set.
     */
    public static CardinalClient getInstance() {

        synchronized (CardinalClient.class) {
            if (getInstance == null) {
                synchronized (init) {
                    if (getInstance == null) {
                        getInstance = new CardinalClient();
                        cca_continue = AuthFlow.getInstance();
                    }
                }

            }
            return getInstance;
        }
    }

    /**
     * Moves the flow to Configured. A rejected transition only logs 10101 and returns without
     * changing any state, a null context logs 10102 and throws ConfigException, and a null
     * challengeConfig logs 10103 and continues with a default ChallengeConfig.
     */
    public void configure(Context context, ChallengeConfig challengeConfig) throws ConfigException {


        // Compares runtime class names, so for a class MyClient extending CardinalClient the names
        // differ and Cardinal becomes true, while for a plain CardinalClient it is false.
        Cardinal = !getClass().getName().equals(CardinalClient.class.getName());
        // only proceed if the flow may move to the target state
        if (AdjacencyTable.connected(AuthFlow.values, FlowState.Configured)) {
            if (context != null) {
                if (challengeConfig == null) {
                    EventLogger eventLogger = AuthFlow.valueOf;
                    ErrorInfo errorInfo = new ErrorInfo(10103);
                    eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, null);
                    challengeConfig = new ChallengeConfig();
                }

                // Logging is switched from the config before the first log line below, so those
                // lines follow the caller's setting.
                EventLogger.getInstance(challengeConfig.isEnableLogging());

                String message = new StringBuilder(StringVault.decrypt("45741")).append(AuthFlow.getDeviceId(context)).toString();
                String logName = StringVault.decrypt("45742");
                AuthFlow.valueOf.init(logName, message);

                // The state advances before device collection is set up, so the next check by init
                // sees Configured.
                AuthFlow.values = FlowState.Configured;
                // Only a weak reference to the application context is kept, so this static field
                // does not pin the context in memory.
                AuthFlow.configure = new WeakReference<>(context.getApplicationContext());
                AuthFlow.init = ApiEndpoints.configure(challengeConfig);
                cca_continue.CardinalEnvironment = challengeConfig;

                // True if either this is a subclass or SdkConfig.configure(AuthFlow.class) yields
                // a name other than CardinalClient's; the value is copied into renderType and
                // handed to CollectionTask below.
                AuthFlow.CardinalRenderType = Cardinal || !SdkConfig.configure(AuthFlow.class).equals(CardinalClient.class.getName());

                AuthFlow.valueOf.init(logName, StringVault.decrypt("45743"));

                // Fills the shared DeviceData with the location consent flag, device, hardware and
                // app info, a stored setting and the config's JSON before the CollectionTask is
                // created.
                SdkConfig2 sdkConfig2 = SdkConfig2.configure();
                boolean renderType = AuthFlow.CardinalRenderType;
                DeviceData deviceData = SdkConfig2.init;
                deviceData.CardinalError = challengeConfig.isLocationDataConsentGiven();
                deviceData.values = new DeviceInfo();
                deviceData.initialize(context);
                deviceData.init = new HardwareInfo(context);
                deviceData.cca_continue = new AppInfo(context);
                AuthFlow.getInstance();
                deviceData.Cardinal = ValueStore.init(AuthFlow.getSetting(ConfigKeys.init));
                deviceData.getWarnings = challengeConfig.getJSON();
                // The same CollectionTask is stored both on this SdkConfig2 and on
                // DeviceData.cleanup, so both refer to one task.
                CollectionTask collectionTask = sdkConfig2.configure = new CollectionTask(renderType, context);
                SdkConfig2.init.cleanup = collectionTask;

            } else {
                EventLogger eventLogger = AuthFlow.valueOf;
                ErrorInfo errorInfo = new ErrorInfo(10102);
                eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, null);
                Throwable cause = new Throwable(StringVault.decrypt("45744"));
                // Unlike a rejected transition, a missing context stops the caller with an
                // exception.
                throw new ConfigException(StringVault.decrypt("45745"), cause);
            }
        } else {
            // A configure call out of order is only logged and does not throw.
            EventLogger eventLogger = AuthFlow.valueOf;
            ErrorInfo errorInfo = new ErrorInfo(10101, StringVault.decrypt("45746") + AuthFlow.values + StringVault.decrypt("45747") + FlowState.Configured);
            eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, null);
        }

    }

    /**
     * Stores the listener and, if the flow may move to InitStarted, passes str to
     * cca_continue.configure. A null listener logs 10203 and throws ConfigException.
     */
    public void init(String str, ValidationListener validationListener) throws ConfigException {

        AuthFlow.valueOf.init(StringVault.decrypt("45748"), StringVault.decrypt("45749"));


        if (validationListener != null) {
            // Stored before the transition check, so the listener is kept even when the transition
            // is rejected.
            cca_continue.getWarnings = validationListener;


            if (AdjacencyTable.connected(AuthFlow.values, FlowState.InitStarted)) {

                cca_continue.configure(str);

            } else {
                {
                    EventLogger eventLogger = AuthFlow.valueOf;
                    ErrorInfo errorInfo = new ErrorInfo(10201, StringVault.decrypt("45750") + AuthFlow.values + StringVault.decrypt("45751") + FlowState.InitStarted);
                    eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, null);
                    // A rejected transition does not throw; a fresh 10201 ErrorInfo is passed to
                    // cca_continue.init after the log entry.
                    cca_continue.init(new ErrorInfo(10201));

                }


            }

        } else {

            EventLogger eventLogger = AuthFlow.valueOf;
            ErrorInfo errorInfo = new ErrorInfo(10203);
            eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, null);
            Throwable cause = new Throwable(StringVault.decrypt("45752"));
            throw new ConfigException(StringVault.decrypt("45753"), cause);
        }

    }

    /**
     * Only a null listener throws. Every other failure is reported as ActionCode.ERROR through
     * authFlow.configure with its own code: 10601 wrong state, 10603 empty trID, 10604 empty jwt,
     * 10609 missing activity, 10606 payload check failed and 10605 decoding error.
     */
    public void continueTransaction(String trID, String jwt, Activity activity, ContextValidationListener contextValidationListener) throws ConfigException {

        String name = StringVault.decrypt("45734");
        AuthFlow authFlow = cca_continue;


        if (contextValidationListener != null) {

            authFlow.cleanup = contextValidationListener;

            // Checked only once the listener is known to be present, so the listener is stored
            // even when the state check then fails.
            boolean canContinue = AdjacencyTable.connected(AuthFlow.values, FlowState.Continue);
            String errorName = StringVault.decrypt("45735");

            if (canContinue) {

                // Null and empty strings are rejected alike; for example trID "" reports 10603.
                if (trID != null && !trID.isEmpty()) {

                    if (jwt != null && !jwt.isEmpty()) {
                        if (activity != null && activity.getApplicationContext() != null) {

                            try {
                                // A weak reference, so the flow does not keep the activity alive
                                // after it finishes.
                                authFlow.getInstance = new WeakReference<>(activity);

                                AuthFlow.valueOf.getInstance(name, StringVault.decrypt("45736").concat(trID), authFlow.getSDKVersion.cca_continue);

                                // the JWT argument carries a Base64-encoded JSON payload
                                CardinalConfig2 cardinalConfig2 =
                                        new CardinalConfig2(new String(Base64.decode(jwt, 0), StandardCharsets.UTF_8));
                                // The decoded payload only continues when this check passes; for
                                // example jwt "e30=" decodes to "{}" before it reaches
                                // CardinalConfig2. A malformed Base64 string makes Base64.decode
                                // throw IllegalArgumentException, which lands in the catch below.
                                if (cardinalConfig2.setRenderType.getInstance()) {

                                    ChallengeLauncher.getInstance = false;

                                    int challengeTimeout = authFlow.CardinalEnvironment.getChallengeTimeout();

                                    // A timer left from an earlier transaction is cancelled first,
                                    // so only the new TimeoutScheduler can fire.
                                    CountDownTimer countDownTimer = AuthFlow.cca_continue;

                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }

                                    // The timeout is started through the activity's runOnUiThread
                                    // and uses the challenge timeout from the stored
                                    // ChallengeConfig.
                                    authFlow.getInstance.get().runOnUiThread(new TimeoutScheduler(authFlow, challengeTimeout));

                                    authFlow.CardinalActionCode = new WeakReference<>(activity.getApplicationContext());

                                    CardinalClient2 init =
                                            CardinalClient2.init(activity.getApplicationContext());
                                    UiCustomization uiCustomization = authFlow.CardinalEnvironment.getUICustomization();
                                    SdkVersionInfo sdkVersionInfo = authFlow.getSDKVersion;
                                    String cardinalError = authFlow.CardinalError;
                                    String endpoint = ApiEndpoints.configure(authFlow.CardinalEnvironment);
                                    String threeDSRequestorAppURL = authFlow.CardinalEnvironment.getThreeDSRequestorAppURL();
                                    // The factory is created once and then overwritten field by
                                    // field on each call, so it always holds the latest
                                    // transaction's data.
                                    if (UiInteractionFactory.init == null) {
                                        UiInteractionFactory.init = new UiInteractionFactory();
                                    }
                                    UiInteractionFactory factory = UiInteractionFactory.init;
                                    factory.Cardinal = ProtocolType.CARDINAL;
                                    factory.getInstance = uiCustomization;
                                    factory.configure = authFlow;
                                    factory.cca_continue = sdkVersionInfo;
                                    factory.values = cardinalError;
                                    factory.getWarnings = trID;
                                    factory.getSDKVersion = endpoint;
                                    factory.CardinalError = threeDSRequestorAppURL;
                                    init.Cardinal.getInstance(name, "UI Interaction Factory Configured", sdkVersionInfo.cca_continue);

                                    // Runs before the state change, so if it throws one of the
                                    // caught exceptions the flow stays in its prior state.
                                    PaymentValidator.validate(cardinalConfig2, authFlow.getInstance.get(), authFlow.CardinalEnvironment, authFlow.cleanup, authFlow.getSDKVersion.cca_continue);

                                    AuthFlow.values = FlowState.Continue;


                                } else {

                                    // A failed payload check is logged with the SDK version info
                                    // and also reported to the caller, unlike the input errors
                                    // above, which are only reported.
                                    EventLogger eventLogger = AuthFlow.valueOf;
                                    ErrorInfo errorInfo = new ErrorInfo(10606);
                                    eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, authFlow.getSDKVersion.cca_continue);
                                    authFlow.configure(ActionCode.ERROR, new ErrorInfo(10606), activity, errorName);

                                }

                            } catch (JSONException | UnsupportedOperationException | IllegalArgumentException | NullPointerException e) {
                                // A NullPointerException is logged as 10617 with its stack trace
                                // as text, and every other caught exception as 10610 with its
                                // message.
                                if (e instanceof NullPointerException) {
                                    EventLogger eventLogger = AuthFlow.valueOf;
                                    ErrorInfo errorInfo = new ErrorInfo(10617, Arrays.toString(e.getStackTrace()));
                                    eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, authFlow.getSDKVersion.cca_continue);
                                } else {
                                    EventLogger eventLogger = AuthFlow.valueOf;
                                    ErrorInfo errorInfo = new ErrorInfo(10610, e.getLocalizedMessage());
                                    eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, authFlow.getSDKVersion.cca_continue);
                                }

                                // Whatever the cause, the caller always receives 10605; the finer
                                // code goes only to the log.
                                authFlow.configure(ActionCode.ERROR, new ErrorInfo(10605), activity, errorName);
                            }


                        } else {
                            // Covers both a null activity and an activity with no application
                            // context.
                            authFlow.configure(ActionCode.ERROR, new ErrorInfo(10609), activity, errorName);
                        }
                    } else {
                        authFlow.configure(ActionCode.ERROR, new ErrorInfo(10604), activity, errorName);
                    }
                } else {
                    authFlow.configure(ActionCode.ERROR, new ErrorInfo(10603), activity, errorName);
                }
            } else {
                EventLogger eventLogger = AuthFlow.valueOf;
                ErrorInfo errorInfo = new ErrorInfo(10601, StringVault.decrypt("45737") + AuthFlow.values + StringVault.decrypt("45738") + FlowState.Continue);
                eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, authFlow.getSDKVersion.cca_continue);
                authFlow.configure(ActionCode.ERROR, new ErrorInfo(10601), activity, errorName);


            }
        } else {
            // A null listener is the only case here that throws, because without it there would be
            // nowhere to send the ERROR action.
            EventLogger eventLogger = AuthFlow.valueOf;
            ErrorInfo errorInfo = new ErrorInfo(10602);
            eventLogger.configure(String.valueOf(errorInfo.getInstance), errorInfo.configure, null);
            Throwable cause = new Throwable(StringVault.decrypt("45739"));
            throw new ConfigException(StringVault.decrypt("45740"), cause);
        }


    }


    static {
        if ((false ? 1 : 0) < 0) {

        }
        // Created during class initialization, before getInstance() can lock on it.
        init = new Object();
    }
}
