/*
 * Builds an interactive authorization request from a client id, scopes and extras. It produces the
 * authorization URL and passes the returned redirect Uri to a response handler. A malformed URL is
 * reported as a bad-parameter AuthError.
 */
package obmelio;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import sdk.login.identity.auth.device.AuthError;

import authcallback.ResultCallback;
import authcontext.AuthContext;
import authlistener.AuthListener2;
import authrequest.BaseAuthRequest;

import java.net.MalformedURLException;

public class InteractiveAuthRequest extends BaseAuthRequest
{
    public final String clientId;
    public final Bundle extras;
    public final ResultCallback resultCallback;
    public final String[] scopes;
    public final AuthListener2 viewListener;

    public InteractiveAuthRequest(final AuthContext authContext, final String clientId, final String[] scopes, final Bundle extras, final ResultCallback resultCallback, final AuthListener2 viewListener) {
        super(authContext);
        this.clientId = clientId;
        this.scopes = scopes;
        this.extras = extras;
        this.resultCallback = resultCallback;
        this.viewListener = viewListener;
        // With a non-null context, extras must be non-null. The request type is written into the
        // caller's own Bundle.
        if (authContext != null) {
            extras.putString("InteractiveRequestType", authContext.getRequestType());
        }
    }

    @Override
    public String getRequestUrl(final Context context) throws AuthError {
        try {
            // requestId comes from the base request. The two boolean flags are fixed for every
            // request of this kind.
            return AuthorizationUrlHelper.buildAuthorizationUrl(context, context.getPackageName(), this.clientId, this.scopes, this.requestId, true, false, this.extras, this.resultCallback);
        }
        catch (MalformedURLException ex) {
            throw new AuthError("MalformedURLException", ex, AuthError.ERROR_TYPE.ERROR_BAD_PARAM);
        }
    }

    @Override
    public boolean handleResponse(final Uri uri, final Context context) {
        // The response is always reported as handled. The handler is told whether this request was
        // built with an auth context.
        final boolean hasContext = this.authContext != null;
        AuthorizationResponseHandler.handleResponse(context, uri, this.scopes, hasContext, this.viewListener);
        return true;
    }
}
