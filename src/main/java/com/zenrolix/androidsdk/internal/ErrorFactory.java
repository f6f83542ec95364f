/*
 * Contract that turns an optional error code and an HTTP response code into a GliaException, or
 * null.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.GliaException;

public interface ErrorFactory {
    @Nullable GliaException create(@Nullable String errorCode, int httpResponseCode);
}
