/*
 * Runs a challenge-based authentication flow through one shared client. create builds or returns
 * the single instance, and initialize then takes one of two paths. For the EMVCO protocol it
 * starts a ChallengeProcessor in the background; otherwise it checks the task and the session and
 * starts a StepUpJwtRequest, or dispatches an error code. The callback methods send outcomes
 * either to ChallengeController.callback or to the errorDispatcher in the static
 * SdkState.instance, which is created on demand wherever it is found null. initialize must run
 * before the callbacks, because they read the viewListener and transactionId it stores.
 */
package acfc889b8.d1cb79eca.storage;

import android.content.Context;
import android.os.CountDownTimer;

import sdk.auth.threeds.common.errors.ErrorInfo;
import sdk.auth.threeds.models.ActionCode;
import sdk.auth.threeds.models.AuthResponse;
import acfc889b8.d1cb79eca.x4281cebd.callback.RequestCallback;
import acfc889b8.d1cb79eca.x4281cebd.result.ProtocolErrorEvent;
import acfc889b8.d1cb79eca.x4281cebd.result.RuntimeErrorEvent;
import sdk.threeds.core.models.exceptions.ConfigException;

import app.strings.StringVault;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;

/**
 * Singleton entry point that starts the challenge flow and routes its results.
 */
public final class ThreeDsClient implements ResultCallback, EventListener {

    /**
     * Set only by create under the class lock, and null until create first succeeds.
     */
    public static ThreeDsClient instance;
    /**
     * Set only on the EMVCO path, and null when construction threw JSONException, which is why
     * shutdownTasks checks it.
     */
    public ChallengeProcessor challenge;
    public String transactionId;
    public HtmlViewListener viewListener;
    /**
     * Set only on the non-EMVCO path, once the session and the task options have passed every
     * check.
     */
    public StepUpJwtRequest stepUpRequest;
    /**
     * A weak reference, so the client does not keep the context alive; once it is cleared,
     * initialize skips its validation and no error is dispatched.
     */
    public final WeakReference<Context> contextRef;
    public final EventLogger logger;

    public ThreeDsClient(Context context) {
        // Dereferences context directly, so create rejects a null context before calling this.
        contextRef = new WeakReference<>(context.getApplicationContext());
        logger = EventLogger.get();
    }

    public static ThreeDsClient create(Context context) throws ConfigException {
        // Locking on the class makes the null check and the assignment one step, so concurrent
        // first calls build one client.
        synchronized (ThreeDsClient.class) {
            if (instance == null) {
                // A null context fails only when no instance exists yet; after the first success
                // any context, even null, just returns the existing client.
                if (context == null) {
                    final Throwable cause = new Throwable(StringVault.decryptSafe("44209"));
                    throw new ConfigException(StringVault.decryptSafe("44210"), cause);
                }
                instance = new ThreeDsClient(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * Stores the listener and transaction id for the later callbacks, then picks the path from the
     * protocol type held in the shared state.
     */
    public final void initialize(SdkInitTask task, HtmlViewListener viewListener, String transactionId) {
        this.viewListener = viewListener;
        this.transactionId = transactionId;
        if (SdkState.instance == null) {
            SdkState.instance = new SdkState();
        }
        final ProtocolType protocolType = SdkState.instance.protocolType;
        final String errorSource = StringVault.decryptSafe("44216");
        if (protocolType == ProtocolType.EMVCO) {
            final String tag = StringVault.decryptSafe("44217");
            logger.logInfo(tag, StringVault.decryptSafe("44218"), null);
            try {
                // When the constructor throws JSONException, the failure goes through handleResult
                // with a fresh ErrorResult, so the app still gets a callback.
                challenge = new ChallengeProcessor(this, task);
            } catch (final JSONException e) {
                challenge = null;
                logger.logError(StringVault.decryptSafe("44220"), StringVault.decryptSafe("44219") + e.getLocalizedMessage(), null);
                this.handleResult(errorSource, new ErrorResult());
            }
            // onPreExecute runs on the calling thread before the Runner is queued on the
            // processor's executor.
            final BackgroundTask processor = challenge;
            if (processor != null) {
                processor.onPreExecute();
                processor.executor.execute(new BackgroundTask.Runner(processor));
                logger.logInfo(tag, StringVault.decryptSafe("44221"), null);
            }
        } else {
            if (SdkState.instance == null) {
                SdkState.instance = new SdkState();
            }
            final String tag = StringVault.decryptSafe("44222");
            logger.logInfo(tag, StringVault.decryptSafe("44223"), SdkState.instance.session != null ? SdkState.instance.session.sessionId : null);
            if (contextRef.get() != null) {
                // Checks run in order: a null task gives 10713, a missing session or session id
                // gives 10711, invalid options give 10703; the request starts only if all of them
                // pass.
                if (task == null) {
                    final AuthResponse authResponse = new AuthResponse(ActionCode.ERROR, new ErrorInfo(10713));
                    if (contextRef.get() != null) {
                        if (SdkState.instance == null) {
                            SdkState.instance = new SdkState();
                        }
                        SdkState.instance.errorDispatcher.dispatch(authResponse, errorSource);
                    }
                } else {
                    if (SdkState.instance == null) {
                        SdkState.instance = new SdkState();
                    }
                    if (SdkState.instance.session != null) {
                        if (SdkState.instance.session.sessionId != null) {
                            final String sessionId = SdkState.instance.session.sessionId;
                            logger.logInfo(tag, StringVault.decryptSafe("44224") + sessionId, sessionId);
                            if (!task.options.isValid()) {
                                final AuthResponse authResponse2 = new AuthResponse(ActionCode.ERROR, new ErrorInfo(10703));
                                if (contextRef.get() != null) {
                                    if (SdkState.instance == null) {
                                        SdkState.instance = new SdkState();
                                    }
                                    SdkState.instance.errorDispatcher.dispatch(authResponse2, errorSource);
                                }
                            } else {
                                if (SdkState.instance == null) {
                                    SdkState.instance = new SdkState();
                                }
                                // Each value is converted to a char array on the task before the
                                // request is built from it.
                                task.sdkToken = CharArrays.toArray(SdkState.instance.sdkToken);
                                task.sessionId = CharArrays.toArray(sessionId);
                                if (SdkState.instance == null) {
                                    SdkState.instance = new SdkState();
                                }
                                task.sdkReference = CharArrays.toArray(SdkState.instance.sdkReference);
                                if (SdkState.instance == null) {
                                    SdkState.instance = new SdkState();
                                }
                                // optionalValue is copied only when it differs from the
                                // errorSource string; when the two are equal, the task keeps
                                // whatever optionalValue it already had.
                                if (!SdkState.instance.optionalValue.equals(errorSource)) {
                                    if (SdkState.instance == null) {
                                        SdkState.instance = new SdkState();
                                    }
                                    task.optionalValue = CharArrays.toArray(SdkState.instance.optionalValue);
                                }
                                if (SdkState.instance == null) {
                                    SdkState.instance = new SdkState();
                                }
                                // Stored in the field before it starts, so shutdownTasks can stop
                                // it even while it is still running.
                                final StepUpJwtRequest request = new StepUpJwtRequest(task, this, SdkState.instance.stepUpParameter);
                                this.stepUpRequest = request;
                                request.onPreExecute();
                                request.executor.execute(new BackgroundTask.Runner(request));
                            }
                        } else {
                            logger.logError(StringVault.decryptSafe("44225"), StringVault.decryptSafe("44226"), null);
                            final AuthResponse authResponse3 = new AuthResponse(ActionCode.ERROR, new ErrorInfo(10711));
                            if (contextRef.get() != null) {
                                if (SdkState.instance == null) {
                                    SdkState.instance = new SdkState();
                                }
                                SdkState.instance.errorDispatcher.dispatch(authResponse3, errorSource);
                            }
                        }
                    } else {
                        final AuthResponse authResponse4 = new AuthResponse(ActionCode.ERROR, new ErrorInfo(10711));
                        if (contextRef.get() != null) {
                            if (SdkState.instance == null) {
                                SdkState.instance = new SdkState();
                            }
                            SdkState.instance.errorDispatcher.dispatch(authResponse4, errorSource);
                        }
                    }
                }
            }
            // Runs after validation whatever its outcome, and disposes the view when the task's
            // primary value is non-empty and equals either close marker.
            if (task != null && !CharArrays.isEmptyArray(task.getPrimary())
                    && (Arrays.equals(task.getPrimary(), Constants.CLOSE_MARKER) || Arrays.equals(task.getPrimary(), Constants.ALT_CLOSE_MARKER))) {
                viewListener.dispose();
            }
        }
    }

    /**
     * shutdownNow interrupts running work and drops queued work. The fields are not cleared, and a
     * repeat call on a stopped executor has no further effect.
     */
    public final void shutdownTasks() {
        if (challenge != null) {
            challenge.executor.shutdownNow();
        }
        if (this.stepUpRequest != null) {
            this.stepUpRequest.executor.shutdownNow();
        }
    }

    @Override
    public final void onConfigured(ChallengeConfig config) {
        // Both comparisons ignore case. A config for the current transaction with the expected
        // status goes to the view; any other config launches a challenge with the shared launch
        // options.
        final boolean equalsIgnoreCase = config.id.equalsIgnoreCase(transactionId);
        if (equalsIgnoreCase && config.status.equalsIgnoreCase(StringVault.decryptSafe("44215"))) {
            this.viewListener.handleConfig(config);
            return;
        }
        final Context context = contextRef.get();
        if (SdkState.instance == null) {
            SdkState.instance = new SdkState();
        }
        ChallengeLauncher.runChallenge(config, context, SdkState.instance.launchOptions);
    }

    @Override
    public final void handleResult(String s, ErrorResult e) {
        final RequestCallback callback = ChallengeController.callback;
        ChallengeController.finish();
        final CountDownTimer timer = ChallengeController.timer;
        if (timer != null) {
            timer.cancel();
            ChallengeController.timer = null;
        }
        // The string s selects one of four callback methods. For protocol and runtime errors, e is
        // cast to the matching event type, so the caller must pass that subclass. An unmatched s
        // calls no callback.
        if (Objects.equals(s, StringVault.decryptSafe("44211"))) {
            callback.protocolError((ProtocolErrorEvent) e);
        } else if (Objects.equals(s, StringVault.decryptSafe("44212"))) {
            callback.runtimeError((RuntimeErrorEvent) e);
        } else if (Objects.equals(s, StringVault.decryptSafe("44213"))) {
            callback.timedout();
        } else if (Objects.equals(s, StringVault.decryptSafe("44214"))) {
            if (SdkState.instance == null) {
                SdkState.instance = new SdkState();
            }
            final ProtocolType emvco = ProtocolType.EMVCO;
            callback.cancelled();
        }
        // Runs for every value of s, so the view is closed even when no callback fired.
        viewListener.dispose();
    }

    @Override
    public final void reportError(AuthResponse response, String s) {
        if (viewListener != null) {
            viewListener.dispose();
        }
        if (SdkState.instance == null) {
            SdkState.instance = new SdkState();
        }
        SdkState.instance.errorDispatcher.dispatch(response, s);
    }
}
