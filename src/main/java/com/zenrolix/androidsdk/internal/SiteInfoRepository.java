/*
 * Fetches site info in two steps. SiteTokenManager first supplies a site token, and then the
 * SiteApi is asked for the site named by the token's site id, together with the configured site
 * id. The last result is cached in siteInfo for getSiteInfo.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.site.SiteInfo;

/**
 * Repository responsible for managing site info data and handling site info fetch requests.
 */
public class SiteInfoRepository {

    @NonNull
    private final com.zenrolix.androidsdk.internal.rest.SiteApi restClient;

    @NonNull
    private final SiteTokenManager sessionStore;

    @Nullable
    private SiteInfo siteInfo;

    @NonNull
    private final UrlProvider configuration;

    public SiteInfoRepository(@NonNull SiteTokenManager sessionStore, @NonNull com.zenrolix.androidsdk.internal.rest.SiteApi restClient, @NonNull UrlProvider configuration) {
        this.sessionStore = sessionStore;
        this.restClient = restClient;
        this.configuration = configuration;
    }

    public void fetchSiteInfo(@NonNull RequestCallback<SiteInfo> completion) {
        sessionStore.fetchSiteToken((session, exception) -> onSessionResult(completion, session, exception));
    }

    private void onSessionResult(RequestCallback<SiteInfo> completion, SiteToken session, GliaException exception) {
        // A missing token, or a token without a site id, ends the request by passing null along
        // with whatever exception came with the token result, which may itself be null.
        if (session == null || session.getSiteId() == null) {
            completion.onResult(null, exception);
            return;
        }
        fetchSiteInfoById(session.getSiteId(), completion);
    }

    @VisibleForTesting
    public void fetchSiteInfoById(@NonNull String siteId, @NonNull RequestCallback<SiteInfo> completion) {
        restClient.getSite(configuration.getConfig().getSiteId(), siteId, (siteInfo, exception) -> onSiteInfoResult(completion, siteInfo, exception));
    }

    private void onSiteInfoResult(RequestCallback<SiteInfo> completion, SiteInfoImpl result, GliaException exception) {
        // The cache is overwritten on every response, so a failed fetch that delivers a null
        // result clears the previous site info.
        siteInfo = result;
        completion.onResult(result, exception);
    }

    @Nullable
    public SiteInfo getSiteInfo() {
        // Null until a fetch has completed.
        return siteInfo;
    }
}
