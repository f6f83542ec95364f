/*
 * Serializes a single flag as the JSON field one_way in engagement media options.
 */
package com.zenrolix.androidsdk.internal;

import com.google.gson.annotations.SerializedName;

public class MediaOptions {
    @SerializedName("one_way")
    public final boolean oneWay;

    public MediaOptions(boolean oneWay) {
        this.oneWay = oneWay;
    }
}
