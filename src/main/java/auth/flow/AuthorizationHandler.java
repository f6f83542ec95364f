package auth.flow;

import sdk.login.identity.auth.device.AuthError;
import app.region.AuthResponseHandler;
import sdk.login.identity.auth.device.authorization.api.AuthorizationCallback;
import sdk.login.identity.auth.device.authorization.api.AuthConstants.BundleKey;
import auth.common.ResultCallback;
import app.request.CompletionRequest;
import sdk.login.identity.auth.device.request.RequestListener;
import app.strings.StringVault;
import app.version.DebugLog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * Listener for the result of an authorization request.
 */
public abstract class AuthorizationHandler implements RequestListener<AuthResult, AuthCancel, AuthError> {

    public static final String LOG_TAG = StringVault.decryptSafe("36410");

    @Override
    public final void onRequestCompletion(
        final Context context,
        final CompletionRequest completionRequest,
        final Uri callbackUrl
    ) {
        // Scope names and the user-data flag are taken from the request extras rather than from
        // the callback URL.
        Bundle requestBundle = completionRequest.getRequestExtras();
        String[] scopeNames = requestBundle.getStringArray(StringVault.decryptSafe("36413"));
        // getBoolean yields false when the key is absent, and user data is then not fetched.
        final boolean isUserDataReturned = requestBundle.getBoolean(StringVault.decryptSafe("36414"));

        AuthResponseHandler.handleResponse(context, callbackUrl, scopeNames, true, new AuthorizationCallback<Bundle, AuthError>() {
            @Override
            public void onSuccess(final Bundle authResponse) {
                // Passes this handler as the listener, so the final outcome reaches its own
                // onSuccess or onError.
                handleAuthResponse(context, authResponse, AuthorizationHandler.this, isUserDataReturned);
            }

            @Override
            public void onError(final AuthError ex) {
                AuthorizationHandler.this.onError(ex);
            }

            @Override
            public void onCancel(final Bundle cancelBundle) {
                AuthorizationHandler.this.onCancel(new AuthCancel(cancelBundle));
            }
        });
    }

    /**
     * Helper method to handle the auth callback response bundle. It may make an additional call to
     * fetch user data and put the parsed result to the listener callback function.
     *
     * @param context Context must be set
     * @param authResponse the auth response from the authorize
     * @param listener authorization listener
     * @param shouldReturnUserData {@link AuthRequest#shouldReturnUserData()}
     */
    public static void handleAuthResponse(
        final Context context,
        final Bundle authResponse,
        final RequestListener<AuthResult, AuthCancel, AuthError> listener,
        final boolean shouldReturnUserData
    ) {
        // The profile is fetched only when no authorization code came back and the caller asked
        // for user data. When a code is present, the response is delivered as is.
        String authCode = authResponse.getString(BundleKey.AUTHORIZATION_CODE.val);
        if (authCode == null && shouldReturnUserData) {
            fetchUserInfo(context, authResponse, listener);
        } else {
            listener.onSuccess(new AuthResult(authResponse));
        }
    }

    /**
     * Delivers exactly one result: the auth response combined with the profile, or the profile
     * error. If the profile fetch fails, the auth response is not delivered on its own.
     */
    public static void fetchUserInfo(final Context context,
                              final Bundle authResponse,
                              final RequestListener<AuthResult, AuthCancel, AuthError> listener) {
        DebugLog.info(LOG_TAG, StringVault.decryptSafe("36411"));

        UserInfo.fetch(context, new ResultCallback<UserInfo, AuthError>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                listener.onSuccess(new AuthResult(authResponse, userInfo));
            }

            @Override
            public void onError(AuthError error) {
                listener.onError(error);
            }
        });
    }

    /**
     * This is final, like onRequestCompletion, so subclasses supply only the three result
     * callbacks.
     */
    @Override
    public final String getRequestType() {
        return StringVault.decryptSafe("36412");
    }

    /**
     * Callback when auth flow is finished successfully.
     */
    public abstract void onSuccess(AuthResult result);

    /**
     * Callback when auth flow fails with an error.
     */
    public abstract void onError(AuthError ex);

    /**
     * Callback when auth flow is cancelled.
     */
    public abstract void onCancel(AuthCancel cancellation);
}
