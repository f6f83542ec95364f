// Stand-in for the Login with Amazon SDK (sign-in service, not served): no Amazon sign-in here.
package com.amazon.identity.auth.device.api.authorization;

import android.content.Context;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.Listener;

/**
 * Sign-in entry points. Without the Amazon sign-in service an interactive sign-in ends in an error
 * on the request context's listener, and nobody is ever signed in (no access token).
 */
public final class AuthorizationManager {

    private AuthorizationManager() {}

    public static void authorize(AuthorizeRequest request) {
        AuthorizeListener listener = request.requestContext.getListener();
        if (listener != null) {
            listener.onError(new AuthError("Login with Amazon is not available"));
        }
    }

    public static void getToken(Context context, Scope[] scopes, Listener<AuthorizeResult, AuthError> listener) {
        listener.onSuccess(new AuthorizeResult(null, null, null, null));
    }
}
