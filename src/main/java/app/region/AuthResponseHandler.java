/*
 * Turns the redirect URI from an authorization step into a callback outcome. handleResponse parses
 * the URI and permissions into a Bundle with AuthResultParser, then takes one of three paths. A
 * bundle carrying a cause id is reported as a cancel. A bundle flagged for the auth code has that
 * raw code handed to the caller through AuthUrlBuilder. Otherwise the code is exchanged for tokens
 * using the stored code verifier. An AuthException thrown on the way is reported through onError.
 */
package app.region;

import auth.token.TokenResponseParser;
import app.sdk.identity.client.auth.util.AuthConstants.AuthOption;
import app.sdk.identity.client.auth.region.callback.AuthResponse.BundleKey;
import app.sdk.identity.client.auth.region.callback.AuthCallback;
import auth.AuthException;
import app.signature.RedirectUrlProvider;
import app.version.DebugLog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.strings.StringVault;

public final class AuthResponseHandler {

    public static final String LOG_TAG = StringVault.decryptSafe("37234");

    public static void handleResponse(Context context, Uri uri, String[] permissions,
                                      boolean silentAuth, final AuthCallback authCallback) {
        AuthResultParser authResultParser = new AuthResultParser();
        DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("37236"), StringVault.decryptSafe("37235") + uri.toString());
        try {

            Bundle bundle = authResultParser.extractResultsBundle(uri, permissions);
            // A cause id in the parsed results is treated as cancellation and returns before any
            // code or token handling.
            if (bundle.containsKey(BundleKey.CAUSE_ID.val)) {
                authCallback.onCancel(bundle);
                return;
            }

            // The default of false means a bundle without this flag falls through to the token
            // exchange.
            if (bundle.getBoolean(BundleKey.GET_AUTH_CODE.val, false)) {
                // Client id and redirect URI come from the per-context ClientConfig, so the code
                // is delivered with the app's configured values.
                String clientId = ClientConfig.getInstance(context).getClientId();
                String redirectURI = ClientConfig.getInstance(context).getRedirectURI(context);
                AuthUrlBuilder.deliverAuthorizationCode(bundle.getString(StringVault.decryptSafe("37237")), clientId, redirectURI,
                        authCallback);
                return;
            }

            Bundle options = new Bundle();
            // silentAuth is passed as the RETURN_ACCESS_TOKEN option of the exchange.
            options.putBoolean(AuthOption.RETURN_ACCESS_TOKEN.val, silentAuth);

            AuthUrlBuilder builder = new AuthUrlBuilder();
            // The verifier is read from the shared CodeVerifierHolder singleton, so the exchange
            // uses whatever value it holds at this moment.
            String codeVerifier = CodeVerifierHolder.getInstance().getCodeVerifier();
            builder.doCodeForTokenExchange(context, context.getPackageName(),
                    codeVerifier, bundle, false, null, new TokenResponseParser(),
                    new RedirectUrlProvider(), options,
                    new AuthCallback() {

                        // The wrapping callback logs each outcome, then forwards it only when the
                        // caller supplied a callback.
                        @Override
                        public void onSuccess(Bundle bundle) {
                            DebugLog.w(LOG_TAG, StringVault.decryptSafe("37212"));
                            if (authCallback != null) {
                                authCallback.onSuccess(bundle);
                            }
                        }

                        @Override
                        public void onError(AuthException authException) {
                            DebugLog.w(LOG_TAG, StringVault.decryptSafe("37211") + authException.getMessage());
                            if (authCallback != null) {
                                authCallback.onError(authException);
                            }
                        }

                        @Override
                        public void onCancel(Bundle bundle) {
                            DebugLog.w(LOG_TAG, StringVault.decryptSafe("37210"));
                            if (authCallback != null) {
                                authCallback.onCancel(bundle);
                            }
                        }
                    }
            );

        } catch (AuthException authException) {
            // Parse or exchange-setup failures surface here, and are dropped when no callback was
            // given.
            if (authCallback != null) {
                authCallback.onError(authException);
            }
        }
    }

}
