/*
 * Fetches a site access token from API key credentials, and site details with that token. Each is
 * one asynchronous call whose outcome reaches a two-argument callback through ResponseHandler. No
 * error factories or converter are added, so bodies are passed through as they are and failures
 * use the default status-to-cause mapping.
 */
package com.zenrolix.androidsdk.internal.rest;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.zenrolix.androidsdk.RequestCallback;
import com.zenrolix.androidsdk.SiteApiKey;
import com.zenrolix.androidsdk.internal.AccessTokenResponse;
import com.zenrolix.androidsdk.internal.ApiKeyCredentials;
import com.zenrolix.androidsdk.internal.NetworkConfig;
import com.zenrolix.androidsdk.internal.SiteInfoImpl;
import com.zenrolix.androidsdk.internal.UrlProvider;

import retrofit2.Callback;

public class SiteApi {

    private final RestApi api;

    public SiteApi(@NonNull UrlProvider urlProvider) {
        this(NetworkConfig.createPrimaryRetrofit(urlProvider).create(RestApi.class));
    }

    /**
     * Lets tests inject a stub service instead of one built from the network configuration.
     */
    @VisibleForTesting
    public SiteApi(@NonNull RestApi service) {
        api = service;
    }


    /**
     * The key's id and secret are copied into the request body; no Authorization header is sent.
     */
    public void getSiteToken(@NonNull SiteApiKey credential, @NonNull RequestCallback<AccessTokenResponse> callback) {
        ApiKeyCredentials credentials = new ApiKeyCredentials(credential.getId(), credential.getSecret());

        api.createSiteToken(credentials).enqueue(createSiteTokenCallback(callback));
    }

    /**
     * Uses the site token as a bearer token for reading the site.
     */
    public void getSite(@NonNull String siteId, @NonNull String siteToken, @NonNull RequestCallback<SiteInfoImpl> callback) {
        String authString = "Bearer " + siteToken;
        api.getSite(authString, siteId).enqueue(createSiteCallback(callback));
    }

    /**
     * The callback receives (token, null) on success or (null, exception) on failure.
     */
    private Callback<AccessTokenResponse> createSiteTokenCallback(@NonNull RequestCallback<AccessTokenResponse> callback) {
        return ResponseHandler.create(AccessTokenResponse.class)
                .onSuccess(callback)
                .onError(callback)
                .createRetrofitCallback();
    }

    private Callback<SiteInfoImpl> createSiteCallback(@NonNull RequestCallback<SiteInfoImpl> callback) {
        return ResponseHandler.create(SiteInfoImpl.class)
                .onSuccess(callback)
                .onError(callback)
                .createRetrofitCallback();
    }
}
