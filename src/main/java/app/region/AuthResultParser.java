/*
 * Turns a redirect Uri from the authorization flow into a Bundle of results. extractResultsBundle
 * stores the whole Uri Base64-encoded, plus one query parameter. It then sends an error parameter
 * to constructErrorBundle, which either returns a cancellation bundle or throws AuthException. If
 * there is no error, it reads state values with StateParser and passes them, with any returned
 * scopes, to constructSuccessBundle. A single Bundle instance is filled step by step and returned
 * from whichever branch ends the call.
 */
package app.region;

import com.sdk.identity.auth.core.state.StateParser;
import com.sdk.identity.auth.core.authorization.api.AuthorizationConstants;
import auth.AuthException;
import com.sdk.identity.auth.common.core.logging.SdkLog;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import app.strings.StringVault;

import java.util.Map;

class AuthResultParser {
    public static final String LOG_TAG = StringVault.get("37164");

    public AuthResultParser() {}

    /**
     * returnData must be non-null, because toString is called on it before any check. An error
     * takes precedence: when the error parameter is non-empty, the response parameter is never
     * checked, so a Uri that carries both takes the error path.
     */
    public Bundle extractResultsBundle(Uri returnData, String[] oauthScope) throws AuthException {
        Bundle resultsBundle = new Bundle();

        SdkLog.debugSensitive(LOG_TAG, StringVault.get("37177"), StringVault.get("37176") + returnData.toString());

        // The full uri is passed back Base64-encoded
        String encodedResponse = Base64.encodeToString(returnData.toString().getBytes(), Base64.DEFAULT);
        // Base64.DEFAULT wraps the output with line breaks, so consumers must decode this value
        // rather than compare it as text.
        resultsBundle.putString(StringVault.get("37178"), encodedResponse);

        // getQueryParameter gives null for an absent key; the null is stored as it is, and
        // TextUtils.isEmpty below treats it like an empty value.
        String responseString = returnData.getQueryParameter(StringVault.get("37179"));
        resultsBundle.putString(StringVault.get("37179"), responseString);
        SdkLog.debugSensitive(LOG_TAG, StringVault.get("37181"), StringVault.get("37180") + responseString);

        // Get error if any
        String error = returnData.getQueryParameter(StringVault.get("37182"));
        if (!TextUtils.isEmpty(error)) {
            final String errorDescription = returnData.getQueryParameter(StringVault.get("37183"));
            // A cancellation comes back as a normal bundle, while every other error reaches the
            // caller as a thrown AuthException.
            return constructErrorBundle(resultsBundle, error, errorDescription);
        } else if (TextUtils.isEmpty(responseString)) {
            throw new AuthException(StringVault.get("37185"),
                    AuthException.ErrorCode.ERROR_SERVER_REPSONSE);

        }

        // Get scopes if found
        final String scopes = returnData.getQueryParameter(StringVault.get("37184"));
        // StateParser reads the whole Uri, and constructSuccessBundle calls get on the map, so the
        // map must be non-null.
        final Map<String, String> stateValues = new StateParser(returnData).getStateValues();
        return constructSuccessBundle(resultsBundle, stateValues, scopes, oauthScope);
    }

    /**
     * Populates resultsBundle for a cancellation, otherwise throws a service exception
     */
    public final Bundle constructErrorBundle(Bundle resultsBundle, String error, String errorDescription) throws AuthException {
        // Cancellation needs an exact error value together with one of two exact descriptions; any
        // other combination, including a matching error with a null description, falls through to
        // the throw.
        if (StringVault.get("37165").equals(error) && !TextUtils.isEmpty(errorDescription)
                && (StringVault.get("37166").equals(errorDescription) || StringVault.get("37167").equals(
                errorDescription))) {
            SdkLog.d(LOG_TAG, StringVault.get("37168"));
            resultsBundle.putInt(AuthorizationConstants.BundleKey.CAUSE_ID.val, 0);
            resultsBundle.putString(AuthorizationConstants.BundleKey.ON_CANCEL_TYPE.val, error);
            resultsBundle.putString(AuthorizationConstants.BundleKey.ON_CANCEL_DESCRIPTION.val, errorDescription);
            return resultsBundle;
        }
        // Only one specific error value maps to ERROR_INVALID_TOKEN; every other error keeps this
        // default, and a null description is printed as "null" in the message.
        AuthException.ErrorCode exceptionError = AuthException.ErrorCode.ERROR_SERVER_REPSONSE;

        if (StringVault.get("37169").equals(error) ) {
            exceptionError = AuthException.ErrorCode.ERROR_INVALID_TOKEN;
        }
        throw new AuthException(StringVault.get("37170") + error + StringVault.get("37171") + errorDescription,
                exceptionError);
    }

    /**
     * Writes into the bundle it is given and returns that same instance; state entries that are
     * missing are stored as null.
     */
    public final Bundle constructSuccessBundle(final Bundle resultsBundle, final Map<String, String> stateMappingResponse, String scopes, final String[] oauthScope) {
        resultsBundle.putString(StringVault.get("37172"), stateMappingResponse.get(StringVault.get("37172")));
        resultsBundle.putString(StringVault.get("37173"), stateMappingResponse.get(StringVault.get("37173")));

        // Get auth code if found
        final boolean getAuthCode = stateMappingResponse.get(AuthorizationConstants.BundleKey.GET_AUTH_CODE.val) == null ? false :
            Boolean.valueOf(stateMappingResponse.get(AuthorizationConstants.BundleKey.GET_AUTH_CODE.val));
        // With no GET_AUTH_CODE entry the value is false; otherwise Boolean.valueOf ignores case,
        // so "TRUE" gives true, while "yes" or "1" gives false.
        resultsBundle.putBoolean(AuthorizationConstants.BundleKey.GET_AUTH_CODE.val, getAuthCode);

        // Get scopes if found
        if (scopes != null) {
            // Scopes returned by the server take precedence, and a string that is present but
            // empty still goes through ScopeUtils instead of falling back to the requested scopes.
            resultsBundle.putStringArray(StringVault.get("37174"), ScopeUtils.getScopesFromString(scopes));
        } else {
            SdkLog.d(LOG_TAG, StringVault.get("37175"));
            // if the server failed to return scopes use the ones in the request
            resultsBundle.putStringArray(StringVault.get("37174"), oauthScope);
        }
        return resultsBundle;
    }
}
