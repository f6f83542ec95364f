package com.zenrolix.androidsdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import serialization.JsonField;

/**
 * Filled from JSON through JsonField; only channel_url is marked nullable.
 */
public class ChannelInfo {

    @JsonField("id")
    @NonNull
    private String sessionId;

    @JsonField("operator_id")
    @NonNull
    private String operatorId;

    @JsonField("site_id")
    @NonNull
    private String siteId;

    @JsonField("channel_url")
    @Nullable
    private String channelUrl;
}
