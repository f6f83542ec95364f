/*
 * Builds a nested JSON step-up request from an SdkInitTask and posts it to "Order/JWT/StepUp"
 * under the given base URL as soon as it is constructed. The superclass then hands back a response
 * body, an HTTP error or a transport exception. Each of these ends in a call on the shared
 * ResultCallback: onStepUp for step-up data, or onResult with an AuthResponse carrying CANCEL,
 * ERROR or the parsed result. Every error path logs a detailed ErrorInfo through the static
 * SdkConfigHolder first, then reports a fresh ErrorInfo that carries only the code. The static
 * counters are shared by every instance.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import sdk.auth.threeds.models.ActionCode;
import sdk.auth.threeds.models.AuthResponse;
import sdk.auth.threeds.common.errors.ErrorInfo;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class StepUpJwtRequest extends HttpRequestSender {
    // Branch-tracking counters; on some paths an unexpected parity ends in a deliberate exception.
    public static int flowToken;
    /**
     * Process-wide holder used only for logEvent and logError calls; all instances share it.
     */
    public static final SdkConfigHolder sdkConfig;
    public static int flowParity;
    /**
     * Receives every outcome of the request, whether a step-up, a result, an error or a cancel.
     */
    public final ResultCallback resultCallback;
    /**
     * Taken from the request at construction. dispose and handleResponse compare it with Constants
     * arrays to decide between cancelling and parsing.
     */
    public char[] primary;
    /**
     * Kept so later callbacks can log the SDK version of the task that started the request.
     */
    public final SdkInitTask initTask;

    static {
        flowParity = 1;
        sdkConfig = SdkConfigHolder.sharedInstance();
        // With flowToken still 0 here, flowParity becomes (0 + 125) % 128 = 125 once class loading
        // finishes.
        flowParity = (flowToken + 125) % 128;
    }

    public StepUpJwtRequest(SdkInitTask request, ResultCallback resultCallback, String baseUrl) {
        String orderJwtStepUpEndpoint;
        JSONObject requestBody;
        this.resultCallback = resultCallback;
        this.primary = request.getPrimary();
        this.initTask = request;
        // Logged before any JSON is built, so it is recorded even when building the body fails.
        sdkConfig.logEvent(StringVault.decryptSafe("45685"), StringVault.decryptSafe("45686"), String.valueOf(request.getSdkVersion()));

        ErrorInfo errorResponse;
        try {
            // The suffix is appended with no separator, so baseUrl must already end with one for
            // the path to join correctly.
            orderJwtStepUpEndpoint = baseUrl + "Order/JWT/StepUp";
            JSONObject clientConfig = new JSONObject();
            // putOpt stores nothing for a null value, so a char array the task lacks just leaves
            // its key out of the body.
            clientConfig.putOpt(StringVault.decryptSafe("45687"), request.getPrimary() == null ? null : new String(request.getPrimary()));
            clientConfig.putOpt(StringVault.decryptSafe("45688"), request.getInit() == null ? null : new String(request.getInit()));
            clientConfig.putOpt(StringVault.decryptSafe("45689"), request.init() == null ? null : new String(request.init()));
            clientConfig.putOpt(StringVault.decryptSafe("45690"), request.getWarnings());
            clientConfig.putOpt(StringVault.decryptSafe("45691"), request.values() == null ? null : new String(request.values()));
            clientConfig.putOpt(StringVault.decryptSafe("45692"), request.getError() == null ? null : new String(request.getError()));
            clientConfig.putOpt(StringVault.decryptSafe("45693"), request.getString() == null ? null : new String(request.getString()));
            clientConfig.putOpt(StringVault.decryptSafe("45694"), request.cleanup() == null ? null : new String(request.cleanup()));
            clientConfig.putOpt(StringVault.decryptSafe("45695"), request.getSDKVersion() == null ? null : new String(request.getSDKVersion()));
            // The body nests two objects. The first holds a fixed pair plus the client fields
            // above; the second holds a fixed pair plus Constants.cleanup.
            JSONObject stepUpContinue = new JSONObject();
            stepUpContinue.putOpt(StringVault.decryptSafe("45696"), StringVault.decryptSafe("45697"));
            stepUpContinue.putOpt(StringVault.decryptSafe("45698"), clientConfig);
            JSONObject stepUpMessage = new JSONObject();
            stepUpMessage.putOpt(StringVault.decryptSafe("45699"), StringVault.decryptSafe("45700"));
            stepUpMessage.putOpt(StringVault.decryptSafe("45701"), Constants.cleanup);
            requestBody = new JSONObject();
            requestBody.putOpt(StringVault.decryptSafe("45702"), stepUpContinue);
            requestBody.putOpt(StringVault.decryptSafe("45703"), stepUpMessage);
            // These two top-level fields are added only when their arrays are non-empty, so a
            // zero-length array also leaves the key out.
            if (request.getSdkVersion().length != 0) {
                requestBody.putOpt(StringVault.decryptSafe("45704"), request.getSdkVersion() == null ? null : new String(request.getSdkVersion()));
            }

            if (request.getValueOf().length != 0) {
                requestBody.putOpt(StringVault.decryptSafe("45705"), request.getValueOf() == null ? null : new String(request.getValueOf()));
            }

            // The request goes out from the constructor itself, so the callbacks below can fire
            // for an object whose construction has just returned.
            super.sendRequest(orderJwtStepUpEndpoint, String.valueOf(requestBody), 10000);
        } catch (JSONException jsonException) {
            // The exception-bearing ErrorInfo is used only for the log. The callback gets a new
            // ErrorInfo holding just code 10611.
            errorResponse = new ErrorInfo(10611, jsonException);
            sdkConfig.logError(String.valueOf(errorResponse.code), errorResponse.message, String.valueOf(request.getSdkVersion()));
            errorResponse = new ErrorInfo(10611);
            this.resultCallback.onResult(new AuthResponse(ActionCode.ERROR, errorResponse), StringVault.decryptSafe("45706"));
        }
    }

    @Override
    public final void dispose() {
        flowToken = (flowParity + 43) % 128;
        // The superclass is disposed first. After that, the cancel check runs on the primary array
        // that was captured at construction.
        super.dispose();
        if (!CharArrays.isEmptyArray(this.primary)) {
            flowToken = (flowParity + 107) % 128;
            // Cancellation fires when primary equals either of the two Constants arrays; the
            // second is compared only when the first does not match.
            boolean cancelled = Arrays.equals(this.primary, Constants.values);
            if (!cancelled) {
                flowToken = (flowParity + 85) % 128;
                cancelled = Arrays.equals(this.primary, Constants.CardinalError);
            }
            if (cancelled) {
                // A cancel is reported as code 0 with a null message string, unlike the error
                // paths, which pass a message.
                AuthResponse errorResponse = new AuthResponse(ActionCode.CANCEL, new ErrorInfo(0, StringVault.decryptSafe("45707")));
                this.resultCallback.onResult(errorResponse, (String) null);
                flowParity = (flowToken + 3) % 128;
            }
        }

        flowToken = (flowParity + 21) % 128;
    }

    @Override
    public final void handleResponse(String response) {
        // Passed to the callback only on the two parse-failure paths; the other onResult calls in
        // this method pass their own second argument.
        String responseMessage = StringVault.decryptSafe("45709");
        flowParity = (flowToken + 3) % 128;
        boolean skip = false;
        // When primary matches Constants.values, the counter sum decides whether to throw or to go
        // on and set skip from the second array comparison.
        if (Arrays.equals(this.primary, Constants.values)) {
            int check = flowParity + 47;
            flowToken = check % 128;
            if (check % 2 != 0) {
                throw new NullPointerException();
            }
            skip = Arrays.equals(this.primary, Constants.CardinalError);
        }

        // The body is parsed only when skip is false and CharArrays.isEmptyArray reports primary
        // as empty. Otherwise the method goes straight to the final counter check.
        if (!skip && CharArrays.isEmptyArray(this.primary)) {
            ConfigAccessor config;
            ErrorInfo responseMessageError;

            try {
                config = new ConfigAccessor(response);
                flowToken = (flowParity + 85) % 128;
            } catch (JSONException | UnsupportedOperationException parseException) {
                responseMessageError = new ErrorInfo(10611, parseException);
                sdkConfig.logError(String.valueOf(responseMessageError.code), responseMessageError.message, String.valueOf(this.initTask.getSdkVersion()));
                responseMessageError = new ErrorInfo(10611);
                AuthResponse errorResult = new AuthResponse(ActionCode.ERROR, responseMessageError);
                this.resultCallback.onResult(errorResult, responseMessage);
                // Nulling config skips the result handling below, so each parse failure produces
                // just one callback.
                config = null;
            } catch (RuntimeException runtimeException) {
                responseMessageError = new ErrorInfo(10705, StringVault.decryptSafe("45710") + runtimeException.getLocalizedMessage());
                sdkConfig.logError(String.valueOf(responseMessageError.code), responseMessageError.message, String.valueOf(this.initTask.getSdkVersion()));
                responseMessageError = new ErrorInfo(10705);
                AuthResponse errorResult = new AuthResponse(ActionCode.ERROR, responseMessageError);
                this.resultCallback.onResult(errorResult, responseMessage);
                config = null;
            }

            if (config != null) {
                int check = flowToken + 51;
                flowParity = check % 128;
                if (check % 2 == 0) {
                    throw new NullPointerException();
                }
                // An errorNumber of 0 is the success branch. Any other value is sent to the
                // callback together with the server's description.
                if (config.errorNumber == 0) {
                    StepUpData stepUpData = config.stepUpData;
                    // Step-up data takes precedence: when present, onStepUp is the only callback
                    // and validation is never consulted.
                    if (stepUpData != null) {
                        flowParity = (flowToken + 73) % 128;
                        this.resultCallback.onStepUp(stepUpData);
                        int next = flowToken + 21;
                        flowParity = next % 128;
                        if (next % 2 != 0) {
                            return;
                        }
                        throw new NullPointerException();
                    }
                    // When there is no step-up data and validation fails, the callback gets ERROR
                    // 10702 with a null message.
                    if (!config.isValidated()) {
                        ErrorInfo errorInfo = new ErrorInfo(10702);
                        AuthResponse errorResponse = new AuthResponse(ActionCode.ERROR, errorInfo);
                        this.resultCallback.onResult(errorResponse, (String) null);
                        int next = flowToken + 75;
                        flowParity = next % 128;
                        if (next % 2 != 0) {
                            return;
                        }
                        throw new NullPointerException();
                    }
                    flowParity = (flowToken + 91) % 128;
                    // On a validated response, the parsed AuthResponse and its message go to the
                    // callback unchanged.
                    this.resultCallback.onResult(config.authResponse, config.resultMessage);
                    int next = flowParity + 61;
                    flowToken = next % 128;
                    if (next % 2 == 0) {
                        return;
                    }
                    throw new ArithmeticException("/ by zero");
                }
                AuthResponse errorResponse = new AuthResponse(ActionCode.ERROR, new ErrorInfo(config.errorNumber, config.errorDescription));
                this.resultCallback.onResult(errorResponse, (String) null);
                flowToken = (flowParity + 97) % 128;
            }
        }

        // This check is reached after the skip path, a parse failure, or a non-zero errorNumber.
        int next = flowToken + 49;
        flowParity = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final void reportHttpError(String errorDescription, int errorCode) {
        // The server's code and description go only to the log. The callback always sees the fixed
        // code 10612.
        ErrorInfo httpError = new ErrorInfo(errorCode, errorDescription);
        sdkConfig.logError(String.valueOf(httpError.code), httpError.message, String.valueOf(this.initTask.getSdkVersion()));
        ErrorInfo errorResponse = new ErrorInfo(10612);
        AuthResponse errorResult = new AuthResponse(ActionCode.ERROR, errorResponse);
        this.resultCallback.onResult(errorResult, StringVault.decryptSafe("45711"));
        int next = flowToken + 101;
        flowParity = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final void handleError(Exception exception, RequestErrorType errorType) {
        flowParity = (flowToken + 31) % 128;
        // The superclass handles the exception first; each branch below then maps the error type
        // to its own code.
        super.handleError(exception, errorType);
        String errorDescription = StringVault.decryptSafe("45708");
        switch (errorType) {
            case EXCEPTION:
            // A general exception and an I/O exception share code 10612, the same code that
            // reportHttpError sends.
            case IO_EXCEPTION: {
                ErrorInfo exceptionError = new ErrorInfo(10612, exception);
                sdkConfig.logError(String.valueOf(exceptionError.code), exceptionError.message, String.valueOf(this.initTask.getSdkVersion()));
                exceptionError = new ErrorInfo(10612);
                AuthResponse errorResult = new AuthResponse(ActionCode.ERROR, exceptionError);
                this.resultCallback.onResult(errorResult, errorDescription);
                int next = flowParity + 111;
                flowToken = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                throw new NullPointerException();
            }
            case PROTOCOL_EXCEPTION: {
                ErrorInfo exceptionError = new ErrorInfo(10615, exception);
                sdkConfig.logError(String.valueOf(exceptionError.code), exceptionError.message, String.valueOf(this.initTask.getSdkVersion()));
                exceptionError = new ErrorInfo(10615);
                AuthResponse errorResult = new AuthResponse(ActionCode.ERROR, exceptionError);
                this.resultCallback.onResult(errorResult, errorDescription);
                int next = flowToken + 77;
                flowParity = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                throw new NullPointerException();
            }
            case MALFORMED_URL_EXCEPTION: {
                ErrorInfo exceptionError = new ErrorInfo(10613, exception);
                sdkConfig.logError(String.valueOf(exceptionError.code), exceptionError.message, String.valueOf(this.initTask.getSdkVersion()));
                exceptionError = new ErrorInfo(10613);
                AuthResponse errorResult = new AuthResponse(ActionCode.ERROR, exceptionError);
                this.resultCallback.onResult(errorResult, errorDescription);
                // This branch returns directly, so it skips the final counter check, unlike the
                // timeout branch.
                flowParity = (flowToken + 75) % 128;
                return;
            }
            case SOCKET_TIMEOUT_EXCEPTION: {
                ErrorInfo exceptionError = new ErrorInfo(10614, exception);
                sdkConfig.logError(String.valueOf(exceptionError.code), exceptionError.message, String.valueOf(this.initTask.getSdkVersion()));
                exceptionError = new ErrorInfo(10614);
                AuthResponse errorResult = new AuthResponse(ActionCode.ERROR, exceptionError);
                this.resultCallback.onResult(errorResult, errorDescription);
                flowToken = (flowParity + 17) % 128;
                // break lets the timeout path fall through to the final counter check after its
                // 10614 callback.
                break;
            }
            // An unlisted error type sends no callback; only the superclass handling and the final
            // check apply.
            default:
                break;
        }

        // For example, with flowToken at 5 the sum is 88, which is even and so throws. With
        // flowToken at 6 the sum is 89, which is odd, and the method returns normally.
        int next = flowToken + 83;
        flowParity = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }
}
