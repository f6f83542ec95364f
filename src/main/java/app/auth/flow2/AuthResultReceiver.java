/*
 * Turns a result broadcast into a call on the owning flow's delegate. The handled flag is set
 * before any callback, so later deliveries return early. Success is reported only when the
 * intent's boolean extra is true and the shared AuthStateManager holds a last token response.
 * Otherwise the stored authorization exception is passed on.
 */
package app.auth.flow2;

import net.openid.appauth.TokenResponse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.strings.StringVault;

/*
 * Forwards the auth result broadcast as a success or failure callback
 */
class AuthResultReceiver extends BroadcastReceiver {

    public final AuthorizationFlow authFlow;

    public  AuthResultReceiver(AuthorizationFlow aFlow) {
        authFlow = aFlow;
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        if(authFlow.isResultHandled()) {
            return;
        }

        authFlow.setResultHandled(true);
        authFlow.setAuthState(AuthStateManager.getInstance(context));

        boolean success = false;
        if (intent != null) {
           success = intent.getBooleanExtra(StringVault.decryptSafe("75587"),false);
        }

        TokenResponse tokenResponse = authFlow.getAuthState().getCurrent().getLastTokenResponse();

        // A true extra with no stored token response still takes the failure branch, and the
        // exception passed there may be null.
        if (success && tokenResponse != null) {
           authFlow.authCallback.completeWithSuccess(tokenResponse);
        }
        else  {
           authFlow.authCallback.completeWithFailure(
                   authFlow.getAuthState().getCurrent().getAuthorizationException()
           );
        }
    }

}
