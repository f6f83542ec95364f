/*
 * Builds a JSON request from fixed nested objects and a caller-supplied payload, then sends it
 * through the inherited sender as soon as the object is constructed. The reply is handled in
 * stages: a top-level error number, a token split into parts, a decoded part parsed as JSON, and
 * an inner payload whose redirect URL is broken into a base URL and query values. Every failure
 * becomes an ErrorInfo code, which goes to the shared config holder through sendRequest and to the
 * listener through onMessage; success records an event and calls onCompletion. The static counters
 * checkCounter and checkState are shared by all instances, and each method steps them modulo 128.
 */
package acfc889b8.d1cb79eca.storage;

import android.net.Uri;

import app.strings.StringVault;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.auth.threeds.common.errors.ErrorInfo;

import sdk.auth.core.errors.config.ConfigException;

public final class LookupRequest extends HttpRequestSender {

    /**
     * Gets onMessage for every reported failure and onCompletion with the parsed result; it is
     * dereferenced without a check, so it must be non-null.
     */
    public final LookupCallback listener;
    /**
     * Kept as given and used as the prefix of the request URL in the constructor.
     */
    public final String warnings;
    /**
     * Set once during class initialisation and shared by all instances; used to report errors with
     * sendRequest and the success event with recordEvent.
     */
    public static final SdkConfigHolder CONFIG_HOLDER;
    // Counters stepped on every call; some parities end in a deliberate failure
    public static int checkCounter = 1;
    /**
     * Both counters start non-negative, only ever grow by positive constants, and are then reduced
     * with % 128, so they stay within 0 to 127.
     */
    public static int checkState = 0;

    static {
        if (1 == 0) {
            int deadValue = 1 & 1;
        }

        // The holder is fetched before the counter arithmetic, so it is already set whichever way
        // the parity test below goes.
        CONFIG_HOLDER = SdkConfigHolder.sharedInstance();
        int i = checkCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so d is 39 + i; with the initial i of 1 this is
        // 38 + 2 = 40, so checkState becomes 40 and the even value skips the branch below.
        int d = (39 ^ i) + ((i & 39) << 1);
        checkState = d % 128;
        if (d % 2 != 0) {
            throw null;
        }
    }

    /**
     * The request is sent at the end of the constructor, so both fields must be assigned first
     * because the response callbacks read them. A JSONException from any put aborts construction
     * before anything is sent.
     */
    public LookupRequest(LookupCallback listener,
                  String payload,
                  String warnings) throws JSONException, ConfigException {
        this.listener = listener;
        this.warnings = warnings;

        // threeDSData gets an empty nested object now and dataData, holding a single true flag,
        // further down.
        JSONObject threeDSData = new JSONObject();
        JSONObject threeDSDataDevice = new JSONObject();
        threeDSData.put(StringVault.decryptSafe("43829"), threeDSDataDevice);

        // This object pairs a fixed value with Constants.clientInfo and is placed directly in the
        // body under its own key, not inside threeDSData.
        JSONObject threeDSDataLang = new JSONObject();
        threeDSDataLang.put(StringVault.decryptSafe("43830"), StringVault.decryptSafe("43831"));
        String clientInfo = Constants.clientInfo;
        threeDSDataLang.put(StringVault.decryptSafe("43832"), clientInfo);

        JSONObject dataData = new JSONObject();
        dataData.put(StringVault.decryptSafe("43833"), true);

        threeDSData.put(StringVault.decryptSafe("43834"), dataData);

        JSONObject requestBody = new JSONObject();
        requestBody.put(StringVault.decryptSafe("43835"), threeDSData);
        // With org.json, put with a null value removes the mapping, so this key never appears in
        // the serialized body. For the same reason a null payload on the next lines would leave
        // that key out too.
        requestBody.put(StringVault.decryptSafe("43836"),null);
        requestBody.put(StringVault.decryptSafe("43837"),threeDSDataLang);
        requestBody.put(StringVault.decryptSafe("43838"), payload);
        // The URL is warnings followed by a fixed suffix, and the body is the serialized JSON
        // text; 10000 is the limit passed to the sender, in the sender's own units.
        super.executeRequest(warnings + StringVault.decryptSafe("43839"), requestBody.toString(), 10000);
    }

    @Override
    public final void reportHttpError(String errorMessage, int responseCode) {
        if (1 == 0) {
            int deadValue = 1 & 1;
        }
        super.reportHttpError(errorMessage, responseCode);
        ErrorInfo errorInfo = new ErrorInfo(responseCode, errorMessage);
        CONFIG_HOLDER.sendRequest(String.valueOf(errorInfo.errorCode), errorInfo.errorMessage, null);
        this.listener.onMessage(errorInfo);
        int d = checkState + 9;
        checkCounter = d % 128;
    }

    @Override
    public final void handleResponse(String response) {
        if (1 == 0) {
            int deadValue = 1 & 1;
        }
        // These keys are decoded once because each is used more than once. errorNumberKey is read
        // at the top level and again in the inner payload; fallback is the default for every
        // optString and is compared with equals to tell a missing field from a present one.
        String pathSeparator = StringVault.decryptSafe("43840");
        String errorNumberKey = StringVault.decryptSafe("43841");
        String ignoredKey = StringVault.decryptSafe("43842");
        String fallback = StringVault.decryptSafe("43843");

        int d1 = checkState + 67;
        checkCounter = d1 % 128;
        try {
            // An empty body goes only to the listener, as 10219, and is not sent to the holder.
            if (response.isEmpty()) {
                this.listener.onMessage(new ErrorInfo(10219));
                int d2 = checkCounter + 31;
                checkState = d2 % 128;
                return;
            }
            char[] symbols = Constants.symbols;
            LookupResponse result = new LookupResponse();
            JSONObject lookupResponse = new JSONObject(response);
            // A missing or non-numeric error number defaults to 0, which is treated as success and
            // unlocks the token parsing.
            result.errorNumber = lookupResponse.optInt(errorNumberKey, 0);
            result.errorDescription = lookupResponse.optString(StringVault.decryptSafe("43844"), fallback);

            // Set only once a decoded token has been turned into result.payload.
            boolean payloadRead = false;
            if (result.errorNumber == 0) {
                int d3 = checkCounter + 69;
                checkState = d3 % 128;
                String tokenKey = StringVault.decryptSafe("43845");
                if (d3 % 2 != 0) {
                    lookupResponse.optString(tokenKey, fallback);
                    throw null;
                }
                String token = lookupResponse.optString(tokenKey, fallback);
                if (token != null) {
                    // If the split yields at most one element, decoded stays null and no payload
                    // is read.
                    String[] tokenParts = token.split(StringVault.decryptSafe("43846"));
                    String decoded;
                    if (tokenParts.length <= 1) {
                        int d4 = checkState + 7;
                        checkCounter = d4 % 128;
                        decoded = null;
                    } else {
                        int d4 = checkCounter + 75;
                        checkState = d4 % 128;
                        // The parity of d4 picks the part: an even value decodes tokenParts[1] and
                        // an odd value decodes tokenParts[0].
                        decoded = TokenDecoder.decode(d4 % 2 == 0 ? tokenParts[1] : tokenParts[0]);
                    }
                    if (decoded != null) {
                        // Of the fields read from the decoded JSON, only logReference and the
                        // payload text are kept; the other optString results are discarded.
                        JSONObject payloadJson = new JSONObject(decoded);
                        payloadJson.optString(StringVault.decryptSafe("43847"), fallback);
                        payloadJson.optString(StringVault.decryptSafe("43848"), fallback);
                        payloadJson.optString(StringVault.decryptSafe("43849"), fallback);
                        payloadJson.optString(ignoredKey, fallback);
                        result.logReference = payloadJson.optString(StringVault.decryptSafe("43850"), fallback);
                        payloadJson.optString(StringVault.decryptSafe("43851"), fallback);
                        payloadJson.optString(StringVault.decryptSafe("43852"), fallback);
                        payloadJson.optString(ignoredKey, fallback);
                        payloadJson.optString(ignoredKey, fallback);
                        String payloadText = payloadJson.optString(StringVault.decryptSafe("43853"), fallback);
                        LookupPayload payload = new LookupPayload();
                        // A missing payload field becomes inner error 10214 with a fixed
                        // description, and the redirect is left unset.
                        if (payloadText.equals(fallback)) {
                            payload.errorNumber = 10214;
                            payload.errorDescription = StringVault.decryptSafe("43865");
                            int d5 = checkCounter + 39;
                            checkState = d5 % 128;
                        } else {
                            JSONObject payloadData = new JSONObject(payloadText);
                            // The redirect is optional; when it is absent, a RedirectInfo with
                            // default fields is still attached to the payload.
                            String redirectUrl = payloadData.optString(StringVault.decryptSafe("43854"), fallback);
                            RedirectInfo redirect = new RedirectInfo();
                            if (!redirectUrl.equals(fallback)) {
                                Uri uri = Uri.parse(redirectUrl);
                                String scheme = uri.getScheme();
                                String authority = uri.getAuthority();
                                String path = uri.getPath();
                                // A URL without a path is treated as having an empty path.
                                if (path == null) {
                                    path = "";
                                }
                                Objects.requireNonNull(path);
                                // pathParts[1] is used only when the split gives at least two
                                // elements; otherwise no path segment is appended.
                                String[] pathParts = path.split(pathSeparator);
                                // Scheme, authority and first path segment (if any) of the redirect URL
                                String baseUrl = scheme + StringVault.decryptSafe("43855") + authority
                                        + (pathParts.length > 1 ? pathSeparator + pathParts[1] : "");

                                // Each query parameter is optional, and a value is copied into the
                                // redirect only when getQueryParameter returns non-null.
                                String tokenParam = uri.getQueryParameter(StringVault.decryptSafe("43856"));
                                if (tokenParam != null) {
                                    int d6 = checkCounter + 53;
                                    int d7 = checkState = d6 % 128;
                                    redirect.queryToken = tokenParam;
                                    int d8 = d7 + 123;
                                    checkCounter = d8 % 128;
                                }

                                String idParam = uri.getQueryParameter(StringVault.decryptSafe("43857"));
                                if (idParam != null) {
                                    int d9 = checkState + 35;
                                    int d10 = d9 % 128;
                                    checkCounter = d10;
                                    redirect.queryId = idParam;
                                    int d11 = d10 + 25;
                                    checkState = d11 % 128;
                                }

                                String flagParam = uri.getQueryParameter(StringVault.decryptSafe("43858"));
                                if (flagParam != null) {
                                    int d12 = checkCounter + 81;
                                    checkState = d12 % 128;
                                    // Boolean.valueOf gives true only for "true" in any letter
                                    // case; "TRUE" gives true, while "yes" or "1" gives false and
                                    // skips the extra lookup below.
                                    boolean flag = Boolean.valueOf(flagParam);
                                    redirect.queryFlag = flag;
                                    if (flag) {
                                        int d13 = checkState + 113;
                                        checkCounter = d13 % 128;
                                        // This second parameter is read only when the flag is
                                        // true, and an empty value is not stored.
                                        String flagValue = uri.getQueryParameter(StringVault.decryptSafe("43859"));
                                        if (flagValue != null) {
                                            int d14 = checkCounter + 63;
                                            checkState = d14 % 128;
                                            if (!flagValue.isEmpty()) {
                                                int d15 = checkState + 67;
                                                int d16 = d15 % 128;
                                                checkCounter = d16;
                                                redirect.flagValue = flagValue;
                                                if (d15 % 2 == 0) {
                                                    throw null;
                                                }
                                                int d17 = d16 + 33;
                                                checkState = d17 % 128;
                                            }
                                        }
                                    }
                                }

                                uri.getQueryParameter(StringVault.decryptSafe("43860"));
                                // The base URL is assigned only after all the query values have
                                // been read.
                                redirect.baseUrl = baseUrl;
                                int d18 = checkCounter + 31;
                                checkState = d18 % 128;
                            }
                            payload.redirect = redirect;
                            payloadData.optBoolean(StringVault.decryptSafe("43861"), false);
                            payloadData.optBoolean(StringVault.decryptSafe("43862"), false);
                            payloadData.optBoolean(StringVault.decryptSafe("43863"), false);
                            // The inner error number uses the same key as the top level and also
                            // defaults to 0 when missing.
                            payload.errorNumber = payloadData.optInt(errorNumberKey, 0);
                            payload.errorDescription = payloadData.optString(StringVault.decryptSafe("43864"), fallback);
                            int d19 = checkCounter + 31;
                            checkState = d19 % 128;
                        }
                        // Attaching the payload and setting payloadRead happen together, so
                        // payloadRead being true means result.payload was set on this pass.
                        result.payload = payload;
                        int d20 = checkCounter + 19;
                        checkState = d20 % 128;
                        payloadRead = true;
                    }
                }
            }
            if (!payloadRead) {
                int d21 = checkState + 111;
                checkCounter = d21 % 128;
            }

            // A top-level error wins over any inner error. The holder gets the code, the message
            // and whatever logReference holds, which stays at its default if the token was never
            // decoded.
            if (result.errorNumber != 0) {
                ErrorInfo errorInfo = new ErrorInfo(result.errorNumber, result.errorDescription);
                CONFIG_HOLDER.sendRequest(String.valueOf(errorInfo.errorCode), errorInfo.errorMessage, result.logReference);
                this.listener.onMessage(errorInfo);
                int d22 = checkCounter + 99;
                checkState = d22 % 128;
                if (d22 % 2 != 0) {
                    throw null;
                }
                return;
            }
            // This is reached only with a top-level error number of 0; a non-zero inner error is
            // reported with the same log reference.
            if (result.payload.errorNumber != 0) {
                LookupPayload payload = result.payload;
                ErrorInfo errorInfo = new ErrorInfo(payload.errorNumber, payload.errorDescription);
                CONFIG_HOLDER.sendRequest(String.valueOf(errorInfo.errorCode), errorInfo.errorMessage, result.logReference);
                this.listener.onMessage(errorInfo);
                int d23 = checkState + 13;
                checkCounter = d23 % 128;
                return;
            }
            // Success records the fixed event before the listener receives the complete result.
            CONFIG_HOLDER.recordEvent(StringVault.decryptSafe("43866"), StringVault.decryptSafe("43867"));
            this.listener.onCompletion(result);
            int d24 = checkCounter + 121;
            checkState = d24 % 128;
            if (d24 % 2 == 0) {
                return;
            }
            throw null;
        } catch (JSONException e) {
            ErrorInfo errorInfo = new ErrorInfo(10206, e);
            CONFIG_HOLDER.sendRequest(String.valueOf(errorInfo.errorCode), errorInfo.errorMessage, null);
            this.listener.onMessage(new ErrorInfo(10206, e.getLocalizedMessage()));
        }
    }

    @Override
    public final void handleError(Exception e, ErrorType2 errorType) {
        if (1 == 0) {
            int deadValue = 1 & 1;
        }
        int d = checkState + 63;
        checkCounter = d % 128;
        if (d % 2 != 0) {
            super.handleError(e, errorType);
            // EXCEPTION and IO_EXCEPTION map to 10212, PROTOCOL_EXCEPTION to 10213,
            // MALFORMED_URL_EXCEPTION to 10211 and SOCKET_TIMEOUT_EXCEPTION to 10216. In each
            // mapped case the holder gets the ErrorInfo built with the exception, while the
            // listener gets one with the code alone.
            switch (errorType) {
                case EXCEPTION:
                case IO_EXCEPTION: {
                    ErrorInfo errorInfo = new ErrorInfo(10212, e);
                    CONFIG_HOLDER.sendRequest(String.valueOf(errorInfo.errorCode), errorInfo.errorMessage, null);
                    this.listener.onMessage(new ErrorInfo(10212));
                    int d3 = checkCounter + 49;
                    checkState = d3 % 128;
                    if (d3 % 2 != 0) {
                        int deadValue = 67 / 0;
                    }
                    return;
                }
                case PROTOCOL_EXCEPTION: {
                    ErrorInfo errorInfo = new ErrorInfo(10213, e);
                    CONFIG_HOLDER.sendRequest(String.valueOf(errorInfo.errorCode), errorInfo.errorMessage, null);
                    this.listener.onMessage(new ErrorInfo(10213));
                    int d2 = checkCounter + 3;
                    checkState = d2 % 128;
                    if (d2 % 2 == 0) {
                        return;
                    }
                    throw null;
                }
                case MALFORMED_URL_EXCEPTION: {
                    ErrorInfo errorInfo = new ErrorInfo(10211, e);
                    CONFIG_HOLDER.sendRequest(String.valueOf(errorInfo.errorCode), errorInfo.errorMessage, null);
                    this.listener.onMessage(new ErrorInfo(10211));
                    int d4 = checkState + 79;
                    checkCounter = d4 % 128;
                    if (d4 % 2 == 0) {
                        int deadValue = 40 / 0;
                    }
                    return;
                }
                case SOCKET_TIMEOUT_EXCEPTION: {
                    ErrorInfo errorInfo = new ErrorInfo(10216, e);
                    CONFIG_HOLDER.sendRequest(String.valueOf(errorInfo.errorCode), errorInfo.errorMessage, null);
                    this.listener.onMessage(new ErrorInfo(10216));
                    int d6 = checkState + 19;
                    checkCounter = d6 % 128;
                    break;
                }
                // Any other error type is neither reported to the holder nor passed to the
                // listener.
                default:
                    break;
            }
            int d5 = checkCounter + 95;
            checkState = d5 % 128;
            return;
        }
        super.handleError(e, errorType);
        errorType.ordinal();
        throw null;
    }
}
