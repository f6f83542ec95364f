/*
 * Callback for a validation outcome: either a response with its token, or an error message.
 */
package sdk.auth.threeds.callbacks;

import sdk.auth.threeds.models.AuthResponse;

public interface ValidationListener {
    void onValidated(AuthResponse res, String jwt);

    void onError(String msg);
}
