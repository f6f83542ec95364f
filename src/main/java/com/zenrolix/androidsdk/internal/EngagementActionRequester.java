/*
 * Answers a media upgrade request for an engagement by sending an "accept" or "decline" action
 * through EngagementApi2. Both public actions share sendRequest. It adds a bearer header from the
 * AuthToken, addresses the request by the session's engagement id and its own id, and passes the
 * outcome to the caller's Consumer<GliaException>.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.internal.engagement.EngagementApi2;
import com.zenrolix.androidsdk.internal.rest.ResponseHandler;

import java.util.function.Consumer;

public class EngagementActionRequester {
    private EngagementApi2 engagementApi;


    /**
     * Builds the API from NetworkConfig's primary Retrofit for the UrlProvider; the other
     * constructor takes an API directly for tests.
     */
    public EngagementActionRequester(UrlProvider urlProvider) {
        this(
                NetworkConfig.createPrimaryRetrofit(urlProvider)
                        .b(EngagementApi2.class)
        );
    }

    public void accept(AuthToken authToken, MediaSessionInfo mediaSessionInfo, Consumer<GliaException> callback) {
        sendRequest(authToken, mediaSessionInfo, new ActionRequest("accept"), callback);
    }

    public void decline(AuthToken authToken, MediaSessionInfo mediaSessionInfo, Consumer<GliaException> callback) {
        sendRequest(authToken, mediaSessionInfo, new ActionRequest("decline"), callback);
    }

    @VisibleForTesting
    public EngagementActionRequester(EngagementApi2 engagementApi) {
        this.engagementApi = engagementApi;
    }

    private void sendRequest(AuthToken authToken,
                             MediaSessionInfo mediaSessionInfo,
                             ActionRequest actionRequest,
                             Consumer<GliaException> callback) {
        String authorization = "Bearer " + authToken.getAccessToken();
        // The same callback is registered for success and for error, so callers receive every
        // outcome through one Consumer<GliaException>.
        engagementApi.updateMediaUpgradeRequest(authorization,
                actionRequest,
                mediaSessionInfo.getEngagementId(),
                mediaSessionInfo.getId()).C0(
                        ResponseHandler.<okhttp3.ResponseBody, GliaException>create()
                                .onSuccess(callback)
                                .onError(callback)
                                .convertResult(EngagementActionRequester::toGliaException)
                                .createRetrofitCallback());
    }

    private static GliaException toGliaException(okhttp3.ResponseBody errorBody) {
        return null;
    }
}
