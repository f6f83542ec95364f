/*
 * Turns an authorization redirect Intent into tokens through AppAuth and reports the outcome as a
 * local broadcast carrying a boolean extra. convertCodeToToken goes through getAccessToken, which
 * assigns authStateManager before the private helpers and the completion callback use it. The
 * Intent's result is recorded, the code is exchanged through the AuthorizationService, and on
 * completion the refresh token is stored and success is broadcast; an Intent without a code
 * broadcasts failure.
 */
package app.auth.flow2;

import app.oauth.device.TokenStorage;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.strings.StringVault;

public class TokenExchangeManager {

    /**
     * Assigned only in getAccessToken; every other use in this class runs after that assignment.
     */
    private AuthStateManager authStateManager;

    private void performTokenRequest(TokenRequest request, AuthorizationService.TokenResponseCallback callback) {
        AuthorizationService authService = authStateManager.getAuthorizationService();
        // Give up when no client authentication can be obtained
        ClientAuthentication clientAuthentication;
        try {
            clientAuthentication = authStateManager.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            // Returning here skips the token request, so the callback never runs and no result
            // broadcast is sent for this attempt.
            return;
        }

        final String codeToken = request.authorizationCode;
        final String message = codeToken + StringVault.getString("75724");

        // AppAuth runs the request asynchronously, so the outcome reaches the caller only through
        // the callback.
        authService.performTokenRequest(request, clientAuthentication, callback);
    }

    private void exchangeCode(AuthorizationResponse response, AuthorizationService.TokenResponseCallback tokenReqCallback) {
        TokenRequest tokenReq = response.createTokenExchangeRequest();
        performTokenRequest(tokenReq, tokenReqCallback);
    }

    public void convertCodeToToken(final Context context,  Intent intent) {
        getAccessToken(context, intent, new AuthorizationService.TokenResponseCallback() {
            @Override
            public void onTokenRequestCompleted(@Nullable TokenResponse tokenResponse, @Nullable AuthorizationException authException) {
                // The state is updated before branching, so failed exchanges are recorded as well
                // as successful ones.
                authStateManager.updateAfterTokenResponse(tokenResponse, authException);
                if(tokenResponse != null){
                    TokenStorage.getInstance().persistRefreshToken(tokenResponse.refreshToken);
                    sendResultBroadcast(context,true);
                }else{
                    sendResultBroadcast(context,false);
                    final String message = StringVault.getString("75720") + authException.errorDescription;
                }
            }
        });
    }

    /**
     * Success and failure use the same action and extra key and differ only in the boolean value.
     */
    private void sendResultBroadcast(Context mContext,boolean result){
        Intent intent = new Intent();
        intent.putExtra(StringVault.getString("75722"),result);
        intent.setAction(StringVault.getString("75723"));
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public void getAccessToken(Context context, Intent startIntent, AuthorizationService.TokenResponseCallback tokenReqCallback) {
        authStateManager = AuthStateManager.getInstance(context);

        AuthorizationResponse response = AuthorizationResponse.fromIntent(startIntent);
        AuthorizationException ex = AuthorizationException.fromIntent(startIntent);
        // An error that arrives without any response is still recorded here.
        if ((response != null) || (ex != null)) {
            authStateManager.updateAfterAuthorization(response, ex);
        }

        // For example, a null response with an error set, or a response without a code, takes the
        // else branch: failure is broadcast and the callback is never called.
        if ((response != null) && (response.authorizationCode != null)) {
            authStateManager.updateAfterAuthorization(response, ex);
            exchangeCode(response, tokenReqCallback);
        } else {
            if (ex != null) {
                final String msg = StringVault.getString("75725") + ex.getMessage();
            }
            sendResultBroadcast(context,false);
        }
    }
}
