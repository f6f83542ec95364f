package app.auth.flow2;

import net.openid.appauth.TokenResponse;
import net.openid.appauth.AuthorizationException;

/**
 * Provides access to callback functions to signal successful and subsequent failed auth requests.
 */
public interface AuthResultDelegate {
    /**
     * Call back function when auth request completes successfully.
     * @param tokenResponse TokenResponse containing the user data.
     */
    void completeWithSuccess(TokenResponse tokenResponse);

    /**
     * Call back function when auth request fails to complete.
     * @param exception AuthorizationException failure error to report back to caller.
     */
    void completeWithFailure(AuthorizationException exception);

    /**
     * Read on the refresh path; a null or empty value makes the flow use a fixed fallback pairing
     * ID instead.
     */
    String getTrackingID();
}
