package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RemoteLogger sends the fields of an {@link AuthRequest} as JSON to a remote
 * endpoint and logs failures.
 * It extends {@link HttpRequestSender} and overrides its callbacks.
 */
public final class RemoteLogger extends HttpRequestSender {

    /** Logger used for reporting events and errors. */
    public final CryptoProvider logger;

    /**
     * Constructs a new RemoteLogger and starts sending the request.
     *
     * @param request
     *                the request whose fields are sent
     * @param baseUrl
     *                the URL of the remote endpoint; a null URL throws a
     *                {@link NullPointerException}
     */
    public RemoteLogger(final AuthRequest request, final String baseUrl) {
        // The logger is set before the try block, so the JSON failure path and every callback can
        // report through it.
        super();
        logger = CryptoProvider.getInstance();

        try {
            // Obtain the session singleton before sending.
            SessionData.getInstance();

            // A null URL skips the send and falls through to the NullPointerException at the end;
            // a JSON failure returns before reaching it.
            if (baseUrl != null) {

                // Create the JSON object to send to the remote server.
                final JSONObject payload = new JSONObject();
                // putOpt leaves out a key whose value is null, so request fields that are not set
                // are absent from the JSON rather than sent as null.
                payload.putOpt(StringVault.decryptSafe("45479"), request.cca_continue);
                payload.putOpt(StringVault.decryptSafe("45480"), request.configure);
                payload.putOpt(StringVault.decryptSafe("45481"), request.getInstance);
                payload.putOpt(StringVault.decryptSafe("45482"), request.Cardinal);
                payload.putOpt(StringVault.decryptSafe("45483"), request.init);
                payload.putOpt(StringVault.decryptSafe("45484"), request.values);
                payload.putOpt(StringVault.decryptSafe("45485"), request.getSDKVersion);
                payload.putOpt(StringVault.decryptSafe("45486"), request.CardinalError);
                payload.putOpt(StringVault.decryptSafe("45487"), request.cleanup);
                payload.putOpt(StringVault.decryptSafe("45488"), request.getWarnings);

                // Start sending the request.
                final int timeout = 8000;
                super.configure2(baseUrl, payload.toString(), timeout);
                return;
            }
        } catch (final JSONException e) {
            // A JSON build failure is logged with code 11421 and nothing is sent; no exception
            // leaves the constructor on this path.
            logger.getInstance(new ErrorEvent(11421,
                    StringVault.decryptSafe("45489") +
                            e.getLocalizedMessage()));
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Overrides the handleResponse method from {@link HttpRequestSender}.
     * This method is invoked once a response has been received from the remote server.
     *
     * @param response
     *                 the String response from the server. Currently not utilized
     *                 in this implementation.
     */
    @Override
    public void handleResponse(final String response) {

        // The response text is ignored; every received response produces the same fixed report.
        getWarningsLog();
    }

    private void getWarningsLog() {
        logger.reportError(StringVault.decryptSafe("45492"),
                StringVault.decryptSafe("45491"));
    }

    /**
     * Overrides the handleError method from {@link HttpRequestSender}.
     * This method is invoked when an error occurs while sending.
     *
     * @param e
     *             Exception that occurred while sending.
     */
    @Override
    public void handleError(final Exception e, final ErrorType2 requestId) {

        // All three failure paths log under the same code 11421, so only the message text tells
        // them apart.
        logger.getInstance(new ErrorEvent(11421,
                StringVault.decryptSafe("45490") + e.getLocalizedMessage()));
    }

    /**
     * Passes the error to the base class and logs it with the given text appended.
     *
     * @param requestId
     *                  text appended to the logged message
     * @param statusCode
     *                  code passed on to the base class
     */
    @Override
    public final void reportHttpError(final String requestId, final int statusCode) {
        // The base class handles the error first; the logged message then appends the given text.
        super.reportHttpError(requestId, statusCode);

        getWarningsHttp(requestId);
    }

    private void getWarningsHttp(final String requestId) {
        logger.getInstance(
                new ErrorEvent(11421,
                        StringVault.decryptSafe("45493") + requestId));
    }
}
