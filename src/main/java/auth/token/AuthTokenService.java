/*
 * Obtains authorization tokens, either by refreshing a stored refresh token or by exchanging an
 * authorization code, and fetches profile JSON from the server. Each public operation first calls
 * ensureNetworkConnected, so it fails with IOException before any request is built when no active
 * network is reported. Each then builds a request object, submits it, calls parse on the returned
 * response and reads the tokens or profile from that response. Only the refresh path handles
 * InvalidGrantException, clearing every local database table before rethrowing it.
 */
package auth.token;

import auth.InvalidGrantException;
import auth.AuthException;
import auth.token2.RefreshToken;
import auth.factory.AppInfo;
import auth.factory.AuthorizationToken;
import auth.grant.db.DatabaseHelper;
import app.version.DebugLog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import app.strings.StringVault;

import java.io.IOException;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Fetches authorization tokens and profile data from the server.
 */

public class AuthTokenService {

    public static final String LOG_TAG = StringVault.decryptSafe("36548");


    /**
     * Exchanges the refresh token for new authorization tokens.
     */
    public AuthorizationToken[] getAuthorizationTokens
    (final RefreshToken refreshAtzToken,
     final String authAuthority,
     final String[] tokenRequest,
     final Context context,
     final Bundle parameters,
     final AppInfo appInfo) throws IOException, AuthException {


        // The requested scopes and the app family id go only to the debug log; the refresh request
        // itself is built from the context, the refresh token and appInfo.
        DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36551") + Arrays.toString(tokenRequest),
                StringVault.decryptSafe("36552") + appInfo.getAppFamilyId());

        ensureNetworkConnected(context);

        Request<TokenRequest> request = new TokenRefreshRequest(context, refreshAtzToken, appInfo);


        try {
            TokenRequest response = request.submit();

            // The response is parsed before its tokens are read, the same order used by the
            // code-exchange and profile paths.
            response.parse();
            return response.getAtzTokens();

        } catch (InvalidGrantException e) {

            // On an invalid grant, clear the local database before rethrowing
            DebugLog.e(LOG_TAG, StringVault.decryptSafe("36553"));

            // Only an invalid grant clears the tables; an IOException or any other AuthException
            // passes up with local data left in place.
            DatabaseHelper.deleteAllTables(context);

            // The same exception is rethrown so callers still learn the grant was rejected after
            // the cleanup.
            throw e;
        }

    }


    /**
     * Exchanges an authorization code for tokens through a CodeExchangeRequest that receives the
     * code, tenant, inbound scopes and verifier; an invalid grant here is not caught, so no tables
     * are cleared.
     */
    public AuthorizationToken[] getTokensFromCode(final String code,
                                                  final String tenantId,
                                                  final String inboundScopes,
                                                  final String[] scopes,
                                                  final String verifierCode,
                                                  final Context armContext,
                                                  final AppInfo appInfo) throws IOException, AuthException {

        DebugLog.logMessage(LOG_TAG, StringVault.decryptSafe("36554") + Arrays.toString(scopes),
                StringVault.decryptSafe("36555") + appInfo.getAppFamilyId());

        ensureNetworkConnected(armContext);

        CodeExchangeRequest request =
                new CodeExchangeRequest(code, tenantId, inboundScopes,
                        verifierCode, appInfo, armContext);

        TokenExchangeRequest response = request.submit();
        response.parse();

        return response.getAtzTokens();

    }


    /**
     * Throws IOException when the connectivity service cannot be obtained or reports no active
     * network; it only checks that network info exists, not what state it is in.
     */
    @SuppressLint("MissingPermission")
    public static void ensureNetworkConnected(final Context context) throws IOException {
        final ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(StringVault.decryptSafe("36549"));

        if (mgr == null || mgr.getActiveNetworkInfo() == null) {

            throw new IOException(StringVault.decryptSafe("36550"));
        }
    }


    /**
     * Follows the same check, submit and parse order to return the profile JSON, with no extra
     * error handling beyond what the request and response throw.
     */
    public JSONObject getProfile(final Context context,
                                 final String atzToken,
                                 final Bundle atzParameters,
                                 final AppInfo appInfo) throws AuthException, IOException {


        ensureNetworkConnected(context);

        ProfileRequest request = new ProfileRequest(atzParameters, atzToken, context, appInfo);

        ProfileResponse response = request.submit();
        response.parse();

        return response.getProfileResponse();
    }
}
