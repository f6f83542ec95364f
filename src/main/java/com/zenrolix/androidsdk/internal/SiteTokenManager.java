/*
 * Supplies a site token, keeping the last one in memory for an hour and asking SiteApi for a new
 * one once that time has passed. fetchSiteToken checks first for a missing site API key, then for
 * a cached token that is still live, and only then calls the service. onSiteTokenReceived stores
 * the token and its expiry, reports to the caller, and afterwards inspects the token's scopes.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.SiteApiKey;
import com.zenrolix.androidsdk.internal.rest.SiteApi;
import com.google.gson.JsonParseException;

public class SiteTokenManager {

    private final static String LOG_TAG = "Glia:" + SiteTokenManager.class.getSimpleName();
    /**
     * Both fields are public for tests; a cached token counts only while tokenExpiryTime, in epoch
     * milliseconds, is later than the current time.
     */
    @Nullable @VisibleForTesting public String siteToken;
    @VisibleForTesting public long tokenExpiryTime = 0;
    @NonNull private final UrlProvider sdkConfiguration;
    @NonNull private final SiteApi siteTokenService;

    public SiteTokenManager(@NonNull UrlProvider sdkConfiguration, @NonNull SiteApi siteTokenService) {
        this.sdkConfiguration = sdkConfiguration;
        this.siteTokenService = siteTokenService;
    }

    public void fetchSiteToken(@NonNull RequestCallback<SiteToken> callback) {
        final SiteApiKey siteApiKey = sdkConfiguration.getConfig().getSiteApiKey();
        // With no site API key, the caller still gets a success holding a SiteToken with a null
        // value, and no request is made.
        if (siteApiKey == null) {
            GliaLog.i(LOG_TAG, "The site API key is missed. Skip getting an site token.");
            // just continue
            callback.onResult(new SiteToken(null), null);
            return;
        }

        if (siteToken != null && tokenExpiryTime > System.currentTimeMillis()) {
            GliaLog.i(LOG_TAG, "Site token has not expired, returning existing token");
            callback.onResult(new SiteToken(siteToken), null);
            return;
        }

        GliaLog.i(LOG_TAG, "Getting an site token...");
        siteTokenService.getSiteToken(siteApiKey, (accessToken, error) ->
                onSiteTokenReceived(callback, accessToken, error));
    }

    private void onSiteTokenReceived(RequestCallback callback, AccessTokenResponse response, GliaException error) {
        if (response != null) {
            GliaLog.i(LOG_TAG, "The site token is received");
            // On success, the service's error value is still passed to the caller unchanged; a
            // failure leaves any earlier cached token and expiry in place.
            siteToken = response.getAccessToken();
            tokenExpiryTime = calculateExpiry();
            callback.onResult(new SiteToken(response.getAccessToken()), error);

            warnIfOverPrivileged(response.getAccessToken());

        } else {
            GliaLog.w(LOG_TAG, "Failed to get site token");
            callback.onResult(null, error);
        }
    }

    private long calculateExpiry() {
        // 3,600,000 ms is one hour after receipt; no expiry is read from the token itself here.
        return System.currentTimeMillis() + 3600000;
    }

    private void warnIfOverPrivileged(String accessToken) {
        // Runs after the callback has already been called and swallows parse exceptions, so a
        // token that cannot be parsed never changes the fetch result.
        try {
            if (JwtScopeParser.canCreateVisitors(accessToken)) {
                GliaLog.w(LOG_TAG,
                        "\uD83D\uDCA5 \uD83D\uDCA5 \uD83D\uDCA5 Site API Key has unnecessary permissions for visitor applications. " +
                                "This can lead to security issues... " +
                                "Please follow the documentation and use the Site API Key with \"visitor creation\" permission only.");
            }
        } catch (IllegalStateException | IllegalArgumentException | JsonParseException e) {
            // ignored
            e.getMessage();
        }
    }
}
