/*
 * Authorization request on top of AbstractRequest. It holds the client id, scopes, options, app
 * info and listener, builds the URL to open through OAuth2Urls, and hands the redirect Uri to
 * AuthorizationResponseHandler. A non-null OriginalRequest has its request type written into
 * options when the object is built, and later marks the response for the handler.
 */
package app.region;

import com.sdk.identity.auth.core.AbstractRequest;
import auth.factory.AppInfo;
import com.sdk.identity.auth.core.authorization.api.AuthorizationListener;
import auth.AuthException;
import com.sdk.identity.auth.core.api.authorization.OriginalRequest;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.strings.StringVault;

import java.net.MalformedURLException;

public class AuthorizationRequest extends AbstractRequest {

    public final String clientId;
    public final String[] scopes;
    /**
     * Held by reference and written to by the constructor, so the caller's Bundle gains the extra
     * entry as well.
     */
    public final Bundle options;
    public final AppInfo appInfo;
    public final AuthorizationListener listener;

    /**
     * Constructs a new authorization request.
     */
    public AuthorizationRequest(final OriginalRequest originalRequest, final String clientId,
                                             final String[] scopes, final Bundle options,
                                             final AppInfo appInfo,
                                             final AuthorizationListener listener) {
        super(originalRequest);
        this.clientId = clientId;
        this.scopes = scopes;
        this.options = options;
        this.appInfo = appInfo;
        this.listener = listener;

        // When originalRequest is non-null, options must be non-null, or the putString call throws
        // a NullPointerException.
        if (originalRequest != null) {
            options.putString(StringVault.get("37150"), originalRequest.getRequestType());
        }
    }

    /** {@inheritDoc} */
    @Override
    public String getUrl(final Context appCtx) throws AuthException {
        try {
            // requestId is inherited from AbstractRequest and ties the generated URL to this
            // request.
            return OAuth2Urls.getOAuth2Url(
                    appCtx,
                    appCtx.getPackageName(),
                    clientId,
                    scopes,
                    requestId,
                    true,
                    false,
                    options,
                    appInfo);

        } catch (MalformedURLException e) {
            // A malformed URL is rethrown as ERROR_BAD_PARAM, and the original exception is kept
            // as the cause.
            throw new AuthException(StringVault.get("37151"),
                    e, AuthException.ErrorCode.ERROR_BAD_PARAM);

        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean handleResponse(final Uri response, final Context appContext) {

        // True only when the request was built with a non-null OriginalRequest.
        boolean isMAP2RequestId = originalRequest != null;
        AuthorizationResponseHandler.handleResponse(appContext, response, scopes, isMAP2RequestId, listener);
        // Reports the response as handled every time, whatever the handler did with it.
        return true;
    }
}
