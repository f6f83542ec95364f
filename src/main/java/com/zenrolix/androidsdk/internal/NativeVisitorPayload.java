/*
 * Request body that wraps a device token body under the JSON key native_mobile_visitor. The field
 * may be null.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class NativeVisitorPayload {

    @SerializedName("native_mobile_visitor")
    @Nullable
    public DeviceTokenBody visitor;

    public NativeVisitorPayload(@Nullable DeviceTokenBody visitor) {
        this.visitor = visitor;
    }
}
