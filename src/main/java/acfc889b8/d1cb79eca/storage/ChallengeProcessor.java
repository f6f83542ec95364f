/*
 * Handles the replies and failures of one challenge exchange with the ACS. handleResponse sends
 * each reply down one of two paths. Replies that lack a vault-held marker are decrypted as a JWE
 * into a ChallengeResponse and checked in a fixed order; only a reply that passes every check
 * reaches the listener. Replies that carry the marker are read as a plain JSON error. Each failure
 * either posts an error message through postRequest and raises a protocol error, or raises only a
 * runtime error. The response and error paths end by recording a finish entry and starting
 * initTask on its own executor, and run() later wipes the stored identifiers and drops the
 * session. The static counters logLevel and logNumber are shared by most methods, and their parity
 * decides whether a method returns or throws.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import sdk.threeds.security.crypto.jose.jwe.DecodeException;
import sdk.threeds.security.crypto.jose.jwe.JweObject;
import sdk.threeds.security.crypto.jose.jwe.decrypt.KeyDecrypter;
import sdk.threeds.model.error.ErrorResponse;
import acfc889b8.d1cb79eca.x4281cebd.result.ProtocolErrorEvent;
import acfc889b8.d1cb79eca.x4281cebd.result.RuntimeErrorEvent;

import java.security.Key;
import java.text.ParseException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChallengeProcessor extends HttpRequestSender implements Runnable {
    // Rolling counters; their parity selects the guard branches that throw.
    public static int logLevel = 1;
    /**
     * The partner counter to logLevel. Each update ends in % 128, so both counters stay in 0..127.
     */
    public static int logNumber = 0;
    /**
     * The transaction identifiers are held as char arrays so run() can hand them to
     * CharArrays.wipe. The error paths turn them into Strings with new String, so they must be
     * non-null while errors are reported.
     */
    public char[] acsTransId;
    /**
     * handleResponse and dispose compare this against Constants.finalStatus and
     * Constants.errorStatus to decide whether to skip work or dispatch an event.
     */
    public char[] configParams;
    /**
     * Set to null only by clearEncodedKey, which run() calls.
     */
    public byte[] encodedKey;
    /**
     * postRequest sends anything only when this is non-null and non-empty, and it passes its
     * String form to RemoteLogger with each request.
     */
    public char[] encodedPayload;
    public final EventListener eventListener;
    /**
     * handleResponse decrypts with bytes 16 through 31 of this key's encoding.
     */
    public SecretKey sessionKey;
    /**
     * Fetched once at construction. run() sets both this reference and SessionData.instance to
     * null, so any later call that reads session.getMessageVersion() fails with a
     * NullPointerException.
     */
    public SessionData session = SessionData.getInstance();
    public final CryptoProvider crypto = CryptoProvider.getInstance();
    /**
     * Started through executeOnce after responses and errors are handled. run() sets it to null
     * after starting it one last time.
     */
    public SdkInitTask initTask;
    public char[] sdkTransactionId;
    public char[] threeDsServerTransId;

    /**
     * Reads logNumber once and derives both logLevel writes from it, so logLevel ends at
     * (logNumber + 45) % 128. For example, logNumber 100 gives 17. This accessor never throws.
     */
    public static char[] acsTransIdOf(ChallengeProcessor processor) {
        int counter = logNumber;
        logLevel = (counter + 83) % 128;
        char[] acsTransId = processor.acsTransId;
        logLevel = (counter + 0x2d) % 128;
        return acsTransId;
    }

    /**
     * Sets logNumber to (logLevel + 9) % 128 and derives logLevel from that. For example, logLevel
     * 1 gives logNumber 10 and then logLevel 99. This accessor never throws.
     */
    public static char[] sdkTransactionIdOf(ChallengeProcessor processor) {
        int counter = (logLevel + 0xa - 1) % 128;
        logNumber = counter;
        char[] sdkTransactionId = processor.sdkTransactionId;
        logLevel = (counter + 0x59) % 128;
        return sdkTransactionId;
    }

    /**
     * The field is set to null before any parity test, so it is cleared even on the throwing
     * paths. The method returns null only when logNumber + 125 is odd and counter + 11 is even.
     * For example, logNumber 0 gives next 125, then step 136, so it returns with logNumber 8.
     * logNumber 1 gives next 126, which is even, so it throws.
     */
    public static byte[] clearEncodedKey(ChallengeProcessor processor) {
        int next = logNumber + 0x7d;
        int counter = next % 128;
        logLevel = counter;
        boolean odd = next % 2 != 0;
        processor.encodedKey = null;
        if (odd) {
            int step = counter + 0xb;
            logNumber = step % 128;
            if (step % 2 == 0) {
                return null;
            }
            throw new ArithmeticException("/ by zero");
        }
        throw new NullPointerException();
    }

    /**
     * Works like acsTransIdOf: only logLevel changes, and it ends at (logNumber + 115) % 128.
     */
    public static char[] configParamsOf(ChallengeProcessor processor) {
        int counter = logNumber;
        logLevel = (counter + 0x52 - 1) % 128;
        char[] configParams = processor.configParams;
        logLevel = (counter + 0x73) % 128;
        return configParams;
    }

    /**
     * Returns the payload only when logLevel + 113 is even, which means logLevel must be odd. For
     * example, logLevel 1 gives 114, so logNumber becomes 114 and the array is returned.
     */
    public static char[] encodedPayloadOf(ChallengeProcessor processor) {
        int next = logLevel + 0x71;
        logNumber = next % 128;
        char[] encodedPayload = processor.encodedPayload;
        if (next % 2 == 0) {
            return encodedPayload;
        }
        throw new NullPointerException();
    }

    /**
     * Returns only when logNumber + 41 is odd, which means logNumber must be even. For example,
     * logNumber 0 gives logLevel 41 and returns normally.
     */
    public static char[] threeDsServerTransIdOf(ChallengeProcessor processor) {
        int next = logNumber + 0x29;
        logLevel = next % 128;
        char[] threeDsServerTransId = processor.threeDsServerTransId;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return threeDsServerTransId;
    }

    /**
     * Runs a vault-held regex replacement, then a substring test. handleResponse uses a true
     * result to read the reply as a plain JSON error instead of a JWE. logLevel is never written
     * here, so the parity test uses its entry value: odd logLevel returns. For example, logLevel 1
     * gives 104. A null argument fails in replaceAll.
     */
    public static boolean containsMarker(String encodedPayload) {
        logNumber = (logLevel + 105 - 1 - 1) % 128;
        boolean containsMarker = encodedPayload.replaceAll(StringVault.decryptSafe("44863"), StringVault.decryptSafe("44864")).contains(StringVault.decryptSafe("44865"));
        int next = logLevel + 0x67;
        logNumber = next % 128;
        if (next % 2 == 0) {
            return containsMarker;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * Creates a fresh single-thread executor on each call. shutdown() lets the submitted task
     * finish but accepts no more work, so the task runs in the background and the caller does not
     * wait for it.
     */
    private static void executeOnce(Runnable task) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
        executor.shutdown();
    }

    public ChallengeProcessor(EventListener eventListener, SdkInitTask initTask) throws JSONException {
        this.initTask = initTask;
        // The callback is copied only when the session holds one, so an existing callback on
        // initTask is never replaced with null.
        if (this.session.getCallback() != null) {
            this.initTask.callback = this.session.getCallback();
        }
        this.eventListener = eventListener;
        this.session.getClass();
        throw null;
    }

    @Override
    public final void handleError(Exception exception, ErrorType errorType) {
        logNumber = (logLevel + 0x6f) % 128;
        super.handleError(exception, errorType);
        switch (errorType) {
            case EXCEPTION:
            case IO_EXCEPTION:
                this.crypto.report(new ErrorEvent(12101, StringVault.decryptSafe("44871").concat(String.valueOf(exception.getLocalizedMessage()))));
                reportRuntimeError(StringVault.decryptSafe("44872"));
                logLevel = (logNumber + 54 - 1) % 128;
                break;
            case PROTOCOL_EXCEPTION:
            case MALFORMED_URL_EXCEPTION:
            case SOCKET_TIMEOUT_EXCEPTION:
                // No reply has been parsed on this path, so the stored transaction identifiers
                // fill the message.
                AuthRequest request = new AuthRequest(this.session.getMessageVersion());
                request.errorCode = StringVault.decryptSafe("44867");
                request.errorDescription = StringVault.decryptSafe("44868");
                request.errorDetail = StringVault.decryptSafe("44869");
                request.threeDsServerTransId = new String(this.threeDsServerTransId);
                request.acsTransId = new String(this.acsTransId);
                request.sdkTransId = new String(this.sdkTransactionId);
                postRequest(request);
                // The dispatched event reuses the posted request's code and description, so the
                // listener sees the same values the remote side was sent.
                ErrorResponse errorResponse = new ErrorResponse(request.threeDsServerTransId, request.errorCode, request.errorDescription, request.errorDetail);
                RuntimeErrorEvent runtimeErrorEvent = new RuntimeErrorEvent(errorResponse.getErrorCode(), errorResponse.getErrorDescription());
                this.eventListener.dispatch(StringVault.decryptSafe("44870"), runtimeErrorEvent);
                logNumber = (logLevel + 0x2b) % 128;
                break;
            default:
                break;
        }
        this.crypto.record(StringVault.decryptSafe("44873"), StringVault.decryptSafe("44874"));
        SdkInitTask task = this.initTask;
        if (task != null) {
            int next = logNumber + 0x2b;
            logLevel = next % 128;
            // The task is started on both branches; only the even branch throws afterwards. For
            // example, logNumber 0 gives 43, which is odd, so the method finishes normally.
            if (next % 2 == 0) {
                executeOnce(task);
                throw new NullPointerException();
            }
            executeOnce(task);
            logNumber = (logLevel + 0x6b) % 128;
        }
        logNumber = (logLevel + 0xf) % 128;
    }

    @Override
    public final void dispose() {
        int next = logNumber + 91;
        logLevel = next % 128;
        if (next % 2 != 0) {
            super.dispose();
            if (!CharArrays.isEmpty(this.configParams)) {
                logNumber = (logLevel + 55) % 128;
                // notify starts as true, so a finalStatus match dispatches straight away. Only a
                // mismatch falls through to the errorStatus comparison.
                boolean notify = true;
                if (!Arrays.equals(this.configParams, Constants.finalStatus)) {
                    int check = logLevel + 9;
                    logNumber = check % 128;
                    if (check % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    notify = Arrays.equals(this.configParams, Constants.errorStatus);
                }
                if (notify) {
                    this.eventListener.dispatch(StringVault.decryptSafe("44866"), null);
                    logNumber = (logLevel + 0x25) % 128;
                }
            }
            logLevel = (logNumber + 0xb) % 128;
            return;
        }
        super.dispose();
        CharArrays.isEmpty(this.configParams);
        throw new NullPointerException();
    }

    @Override
    public final void handleResponse(String jsonResponse) {
        // These vault strings are read before routing. fallback is the default passed to optString
        // whenever a JSON key is absent.
        String fallback = StringVault.decryptSafe("44875");
        String finishMessage = StringVault.decryptSafe("44876");
        String finishTag = StringVault.decryptSafe("44877");
        logNumber = (logLevel + 0x49) % 128;
        // All response handling sits inside this test; when CharArrays.isEmpty returns false, the
        // method does nothing.
        if (CharArrays.isEmpty(this.configParams)) {
            logLevel = (logNumber + 0x23) % 128;
            if (Arrays.equals(this.configParams, Constants.finalStatus)) {
                int check = logLevel + 7;
                logNumber = check % 128;
                if (check % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                if (Arrays.equals(this.configParams, Constants.errorStatus)) {
                    return;
                }
            }
            // 0: handled, 1: undecodable ACS message, 2: malformed JSON
            int outcome = 0;
            try {
                try {
                    // A null reply fails here. The outer catch still records the finish entry and
                    // starts the task before rethrowing.
                    boolean empty = jsonResponse.isEmpty();
                    String invalidMessage = StringVault.decryptSafe("44878");
                    if (!empty) {
                        if (!containsMarker(jsonResponse)) {
                            // The payload is a JWE encrypted with the second half of the session key.
                            Key key = this.sessionKey;
                            JweObject obj = JweObject.parse(jsonResponse);
                            // A DecodeException or ParseException from parsing or decrypting lands
                            // in the first catch below and sets outcome to 1.
                            obj.decrypt(new KeyDecrypter(Arrays.copyOfRange(key.getEncoded(), 16, 32)));
                            String payload = obj.payload.toString();
                            ChallengeResponse response = new ChallengeResponse(payload);
                            // The checks run in this order: message type, validator, message
                            // version, invalid field, field check, server ID, ACS ID, SDK ID, then
                            // the counter. The first failing check alone picks the error code and
                            // message, and only a reply that passes them all reaches
                            // onChallengeResponse.
                            if (!response.messageType.equals(StringVault.decryptSafe("44879"))) {
                                this.crypto.report(new ErrorEvent(12101, StringVault.decryptSafe("44880")));
                                reportMessage(invalidMessage);
                                logNumber = (logLevel + 0x53) % 128;
                            } else if (!ResponseValidator.validate(response).isValid()) {
                                this.crypto.report(new ErrorEvent(12201, StringVault.decryptSafe("44881")));
                                // validate is called a second time here only to read the failing
                                // field's name for errorDetail.
                                ErrorReporter errorReporter = ResponseValidator.validate(response);
                                AuthRequest request = new AuthRequest(this.session.getMessageVersion());
                                request.errorCode = StringVault.decryptSafe("44882");
                                request.errorDescription = StringVault.decryptSafe("44883");
                                request.errorDetail = errorReporter.fieldName;
                                request.acsTransId = response.acsTransId;
                                request.threeDsServerTransId = response.threeDsServerTransId;
                                request.sdkTransId = response.sdkTransId;
                                postRequest(request);
                                protocolError(new ErrorResponse(request.threeDsServerTransId, request.errorCode, request.errorDescription, request.errorDetail));
                                logLevel = (logNumber + 0x3f) % 128;
                            } else if (!Constants.supportedVersions.contains(response.messageVersion)) {
                                this.crypto.report(new ErrorEvent(12102, StringVault.decryptSafe("44884")));
                                AuthRequest request = new AuthRequest(this.session.getMessageVersion());
                                request.errorCode = StringVault.decryptSafe("44885");
                                request.errorDescription = StringVault.decryptSafe("44886");
                                // errorDetail carries the SDK's own message version, not the
                                // version the reply claimed.
                                request.errorDetail = new String(this.session.getMessageVersion());
                                request.acsTransId = response.acsTransId;
                                request.threeDsServerTransId = response.threeDsServerTransId;
                                request.sdkTransId = response.sdkTransId;
                                postRequest(request);
                                protocolError(new ErrorResponse(request.threeDsServerTransId, request.errorCode, request.errorDescription, request.errorDetail));
                                logLevel = (logNumber + 21 - 1 - 1) % 128;
                            } else if (response.hasInvalidField) {
                                this.crypto.report(new ErrorEvent(12202, StringVault.decryptSafe("44887")));
                                AuthRequest request = new AuthRequest(this.session.getMessageVersion());
                                request.errorCode = StringVault.decryptSafe("44888");
                                request.errorDescription = StringVault.decryptSafe("44889");
                                request.errorDetail = response.invalidFieldName;
                                request.acsTransId = response.acsTransId;
                                request.threeDsServerTransId = response.threeDsServerTransId;
                                request.sdkTransId = response.sdkTransId;
                                postRequest(request);
                                protocolError(new ErrorResponse(request.threeDsServerTransId, request.errorCode, request.errorDescription, request.errorDetail));
                                logNumber = (logLevel + 0x6f) % 128;
                            } else if (!response.fieldCheck.isValid()) {
                                ErrorReporter fieldCheck = response.fieldCheck;
                                AuthRequest request = new AuthRequest(this.session.getMessageVersion());
                                request.errorCode = StringVault.decryptSafe("44890");
                                request.errorDescription = StringVault.decryptSafe("44891");
                                request.errorDetail = fieldCheck.fieldName;
                                request.acsTransId = response.acsTransId;
                                request.threeDsServerTransId = response.threeDsServerTransId;
                                request.sdkTransId = response.sdkTransId;
                                postRequest(request);
                                protocolError(new ErrorResponse(request.threeDsServerTransId, request.errorCode, request.errorDescription, request.errorDetail));
                                // Unlike the branches above, event 12203 is reported after the
                                // message is posted. Its text joins the description and the field
                                // name.
                                this.crypto.report(new ErrorEvent(12203, new StringBuilder(StringVault.decryptSafe("44892")).append(request.errorDescription).append(StringVault.decryptSafe("44893")).append(request.errorDetail).toString()));
                                logLevel = (logNumber + 0x2b) % 128;
                            } else if (!response.threeDsServerTransId.equals(new String(this.threeDsServerTransId))) {
                                this.crypto.report(new ErrorEvent(12301, StringVault.decryptSafe("44894")));
                                reportFieldError(response, "ThreeDSServerTransID");
                                logNumber = (logLevel + 0x3b) % 128;
                            } else if (!response.acsTransId.equals(new String(this.acsTransId))) {
                                this.crypto.report(new ErrorEvent(12301, StringVault.decryptSafe("44895")));
                                reportFieldError(response, "AcsTransId");
                                logNumber = (logLevel + 0x7d) % 128;
                            } else if (response.sdkTransId.equalsIgnoreCase(new String(this.sdkTransactionId))) {
                                // The reply's counter must be one below the session's. For
                                // example, challengeCounter 3 accepts only "2". A non-numeric
                                // counter throws NumberFormatException, which neither inner catch
                                // takes; it passes to the outer catch and is rethrown.
                                if (Integer.parseInt(response.acsCounter) == (this.session.challengeCounter - 1)) {
                                    this.eventListener.onChallengeResponse(response);
                                    logLevel = (logNumber + 3) % 128;
                                } else {
                                    this.crypto.report(new ErrorEvent(12302, StringVault.decryptSafe("44897")));
                                    AuthRequest request = new AuthRequest(this.session.getMessageVersion());
                                    request.errorCode = StringVault.decryptSafe("44898");
                                    request.errorDescription = StringVault.decryptSafe("44899");
                                    request.errorDetail = "AcsCounterAtoS";
                                    request.acsTransId = response.acsTransId;
                                    request.threeDsServerTransId = response.threeDsServerTransId;
                                    request.sdkTransId = response.sdkTransId;
                                    postRequest(request);
                                    protocolError(new ErrorResponse(request.threeDsServerTransId, request.errorCode, request.errorDescription, request.errorDetail));
                                    logLevel = (logNumber + 0x48 - 1) % 128;
                                }
                            } else {
                                this.crypto.report(new ErrorEvent(12301, StringVault.decryptSafe("44896")));
                                reportFieldError(response, "sdkTransactionID");
                                logLevel = (logNumber + 0x45) % 128;
                            }
                        } else {
                            // Malformed JSON throws JSONException here, which sets outcome to 2.
                            JSONObject json = new JSONObject(jsonResponse);
                            String errorCode = json.optString("errorCode", fallback);
                            // An empty errorCode is treated as a runtime error instead of a
                            // protocol error.
                            if (errorCode.isEmpty()) {
                                this.crypto.report(new ErrorEvent(12101, StringVault.decryptSafe("44902")));
                                reportRuntimeError(StringVault.decryptSafe("44904").concat(String.valueOf(json.optString("errorDescription", StringVault.decryptSafe("44903")))));
                                logLevel = (logNumber + 0x75) % 128;
                            } else {
                                String errorDescription = json.optString(StringVault.decryptSafe("44900"), fallback);
                                String errorDetail = json.optString(StringVault.decryptSafe("44901"), fallback);
                                // This request only carries values into the ErrorResponse. It is
                                // not passed to postRequest, so only the protocol error event goes
                                // out.
                                AuthRequest authRequest = new AuthRequest(new String(this.session.getMessageVersion()));
                                authRequest.errorCode = errorCode;
                                authRequest.errorDescription = errorDescription;
                                authRequest.errorDetail = errorDetail;
                                protocolError(new ErrorResponse(authRequest.threeDsServerTransId, errorCode, errorDescription, errorDetail));
                            }
                        }
                    } else {
                        // An empty reply is reported as an invalid message. The guard then throws
                        // when logNumber + 1 is even.
                        int next = logNumber + 3 - 1 - 0 - 1;
                        logLevel = next % 128;
                        reportMessage(invalidMessage);
                        if (next % 2 == 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                    }
                } catch (DecodeException | ParseException e) {
                    this.crypto.report(new ErrorEvent(12101, StringVault.decryptSafe("44906").concat(String.valueOf(e.getLocalizedMessage()))));
                    reportMessage("Invalid Message from the ACS");
                    outcome = 1;
                } catch (JSONException e) {
                    this.crypto.report(new ErrorEvent(12101, StringVault.decryptSafe("44905").concat(String.valueOf(e.getLocalizedMessage()))));
                    reportMessage("Invalid Formatted Message");
                    outcome = 2;
                }
            } catch (Throwable t) {
                this.crypto.record(finishTag, finishMessage);
                SdkInitTask task = this.initTask;
                if (task != null) {
                    executeOnce(task);
                    logNumber = (logLevel + 0x27) % 128;
                }
                throw t;
            }
            // Reached after normal handling or after a caught decode or JSON error. outcome then
            // decides which parity check ends the method.
            this.crypto.record(finishTag, finishMessage);
            SdkInitTask task = this.initTask;
            // For outcome 1, the method returns when logLevel + 45 is even. For example, logLevel
            // 1 gives 46, so it returns.
            if (outcome == 1) {
                if (task != null) {
                    executeOnce(task);
                    logLevel = (logNumber + 0x64 - 1) % 128;
                }
                int next = logLevel + 46 - 1;
                logNumber = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                throw new NullPointerException();
            }
            if (outcome == 2) {
                if (task != null) {
                    executeOnce(task);
                    logLevel = (logNumber + 0x63) % 128;
                }
                int next = logNumber + 0x1e - 1;
                logLevel = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                throw new NullPointerException();
            }
            // On the handled path, the task is started whatever the parity; an odd check only adds
            // a throw afterwards.
            if (task != null) {
                int check = logLevel + 0x4d;
                logNumber = check % 128;
                if (check % 2 != 0) {
                    executeOnce(task);
                    throw new NullPointerException();
                }
                executeOnce(task);
            }
            int next = logNumber + 85 - 1 - 1;
            logLevel = next % 128;
            if (next % 2 != 0) {
                return;
            }
            throw new NullPointerException();
        }
    }

    @Override
    public final void reportHttpError(String httpErrorPayload, int statusCode) {
        int next = logNumber + 0x13;
        logLevel = next % 128;
        boolean condition = next % 2 != 0;
        String finishMessage = StringVault.decryptSafe("44907");
        String finishTag = StringVault.decryptSafe("44908");
        String errorMessage = StringVault.decryptSafe("44909");
        if (condition) {
            this.crypto.reportError(String.valueOf(statusCode), httpErrorPayload);
            super.reportHttpError(httpErrorPayload, statusCode);
            reportRuntimeError(errorMessage);
            this.crypto.record(finishTag, finishMessage);
            SdkInitTask task = this.initTask;
            if (task != null) {
                executeOnce(task);
                logNumber = (logLevel + 0x53) % 128;
            }
            int check = logNumber + 0x39;
            logLevel = check % 128;
            if (check % 2 != 0) {
                return;
            }
            throw new NullPointerException();
        }
        this.crypto.reportError(String.valueOf(statusCode), httpErrorPayload);
        super.reportHttpError(httpErrorPayload, statusCode);
        reportRuntimeError(errorMessage);
        this.crypto.record(finishTag, finishMessage);
        throw new NullPointerException();
    }

    @Override
    public final void run() {
        CharArrays.wipe(encodedPayloadOf(this));
        this.sessionKey = null;
        clearEncodedKey(this);
        // Clears the shared singleton reference as well as this processor's own.
        SessionData.instance = null;
        this.session = null;
        CharArrays.wipe(sdkTransactionIdOf(this));
        CharArrays.wipe(threeDsServerTransIdOf(this));
        CharArrays.wipe(acsTransIdOf(this));
        SdkInitTask task = this.initTask;
        executeOnce(task);
        // The runner gets the local reference, so setting the field to null on the next line does
        // not touch it.
        executeOnce(new SdkInitTaskRunner(task));
        this.initTask = null;
        CharArrays.wipe(configParamsOf(this));
        logLevel = (logNumber + 0x5f) % 128;
    }

    /**
     * Wraps the error with the stored SDK transaction ID, so sdkTransactionId must still be
     * non-null.
     */
    public final void protocolError(ErrorResponse errorResponse) {
        ProtocolErrorEvent protocolErrorEvent = new ProtocolErrorEvent(new String(this.sdkTransactionId), errorResponse);
        this.eventListener.dispatch(StringVault.decryptSafe("44912"), protocolErrorEvent);
        logLevel = (logNumber + 0x69) % 128;
    }

    /**
     * Posts a generic error message built from the stored transaction IDs and the caller's
     * description, then raises the matching protocol error. It returns when logLevel + 97 is even,
     * which means logLevel must be odd.
     */
    public final void reportMessage(String message) {
        AuthRequest request = new AuthRequest(this.session.getMessageVersion());
        request.errorCode = StringVault.decryptSafe("44913");
        request.errorDescription = message;
        request.errorDetail = StringVault.decryptSafe("44914");
        request.threeDsServerTransId = new String(this.threeDsServerTransId);
        request.acsTransId = new String(this.acsTransId);
        request.sdkTransId = new String(this.sdkTransactionId);
        postRequest(request);
        protocolError(new ErrorResponse(request.threeDsServerTransId, request.errorCode, request.errorDescription, request.errorDetail));
        int next = logLevel + 97;
        logNumber = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Uses the IDs from the reply instead of the stored ones, so the message echoes what the ACS
     * sent. It returns when logNumber + 67 is odd, which means logNumber must be even.
     */
    public final void reportFieldError(ChallengeResponse config, String field) {
        AuthRequest request = new AuthRequest(this.session.getMessageVersion());
        request.errorCode = StringVault.decryptSafe("44910");
        request.errorDescription = StringVault.decryptSafe("44911");
        request.errorDetail = field;
        request.acsTransId = config.acsTransId;
        request.threeDsServerTransId = config.threeDsServerTransId;
        request.sdkTransId = config.sdkTransId;
        postRequest(request);
        protocolError(new ErrorResponse(request.threeDsServerTransId, request.errorCode, request.errorDescription, request.errorDetail));
        int next = logNumber + 0x43;
        logLevel = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Never calls postRequest; this only dispatches a RuntimeErrorEvent to the listener.
     */
    public final void reportRuntimeError(String changeMe) {
        AuthRequest request = new AuthRequest(this.session.getMessageVersion());
        request.errorCode = StringVault.decryptSafe("44915");
        request.errorDescription = changeMe;
        request.errorDetail = StringVault.decryptSafe("44916");
        request.threeDsServerTransId = new String(this.threeDsServerTransId);
        request.acsTransId = new String(this.acsTransId);
        request.sdkTransId = new String(this.sdkTransactionId);
        ErrorResponse errorResponse = new ErrorResponse(request.threeDsServerTransId, request.errorCode, request.errorDescription, request.errorDetail);
        RuntimeErrorEvent runtimeErrorEvent = new RuntimeErrorEvent(errorResponse.getErrorCode(), errorResponse.getErrorDescription());
        this.eventListener.dispatch(StringVault.decryptSafe("44917"), runtimeErrorEvent);
        logLevel = (logNumber + 0x65) % 128;
    }

    /**
     * Sends only when logLevel + 101 is even, which means logLevel must be odd, and encodedPayload
     * is non-empty. It builds a RemoteLogger, calls dispose on it, then runs an HttpRequestWorker
     * on that logger's executor. For example, logLevel 1 with a payload gives logNumber 102, then
     * logLevel 21, then check 74, so it returns.
     */
    public final void postRequest(AuthRequest authRequest) {
        int next = logLevel + 0x66 - 1;
        logNumber = next % 128;
        if (next % 2 == 0) {
            char[] encodedPayload = this.encodedPayload;
            if (encodedPayload != null && encodedPayload.length > 0) {
                HttpRequestSender httpRequestWorker = new RemoteLogger(authRequest, new String(this.encodedPayload));
                httpRequestWorker.dispose();
                httpRequestWorker.executor.execute(new HttpRequestWorker(httpRequestWorker));
                logLevel = (logNumber + 0x2f) % 128;
            }
            int check = logLevel + 55 - 1 - 1;
            logNumber = check % 128;
            if (check % 2 == 0) {
                return;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
