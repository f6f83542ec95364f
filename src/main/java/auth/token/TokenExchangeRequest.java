/*
 * Token response for a code exchange that requires a refresh token in the JSON and never reports a
 * token as invalid; it logs the owner value when constructed.
 */
package auth.token;

import auth.token2.RefreshToken;
import auth.AuthException;
import app.version.DebugLog;

import app.strings.StringVault;

import org.json.JSONObject;

class TokenExchangeRequest extends TokenRequest {

    public static final String LOG_TAG = StringVault.decryptSafe("36390");


    public TokenExchangeRequest(HttpResponse2 responsePromise,
                                String own,
                                String responseCode) {
        super(responsePromise, own, responseCode);

        DebugLog.i(LOG_TAG, StringVault.decryptSafe("36391") + own);
    }


    /**
     * Extracts the refresh token from the JSONObject response. Throws if it's null.
     *
     * @return RefreshToken
     * @throws AuthException
     */
    @Override
    public RefreshToken extractRefreshAtzToken(JSONObject jsonObject) throws AuthException {

        RefreshToken refreshToken = super.extractRefreshAtzToken(jsonObject);

        // A null result from the base extractor becomes an AuthException with ERROR_JSON, so
        // callers never get a null refresh token back.
        if (refreshToken == null) {

            throw new AuthException(StringVault.decryptSafe("36392"), AuthException.ErrorCode.ERROR_JSON);
        }

        return refreshToken;
    }

    /**
     * Always false whatever the arguments, so this check never flags a token from this response as
     * invalid.
     */
    @Override
    public boolean isInvalidToken(String access_token, String scope) {
        return false;
    }

}
