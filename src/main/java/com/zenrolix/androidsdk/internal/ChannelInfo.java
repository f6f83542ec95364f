/*
 * Holds a channel's session, operator and site ids and its optional URL. The class has no
 * constructor or accessors, so the private fields can only be set through reflection, and NonNull
 * is not checked at runtime.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Filled from JSON through SerializedName; only channel_url is marked nullable.
 */
public class ChannelInfo {

    @SerializedName("id")
    @NonNull
    private String sessionId;

    @SerializedName("operator_id")
    @NonNull
    private String operatorId;

    @SerializedName("site_id")
    @NonNull
    private String siteId;

    @SerializedName("channel_url")
    @Nullable
    private String channelUrl;
}
