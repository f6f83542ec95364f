/*
 * Callback that receives a Context together with a validated AuthResponse and its token string.
 */
package sdk.auth.threeds.callbacks;

import sdk.auth.threeds.models.AuthResponse;

import android.content.Context;

public interface ContextValidationListener {
    void onValidated(Context context, AuthResponse res, String jwt);
}
