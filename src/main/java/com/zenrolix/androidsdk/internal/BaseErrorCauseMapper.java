/*
 * Turns a numeric status code into a GliaException: subclasses decide the Cause in mapCause, and
 * the final create wraps the message with that cause, or returns null when mapCause returns null.
 */
package com.zenrolix.androidsdk.internal;

import androidx.annotation.Nullable;

import com.zenrolix.androidsdk.GliaException;

public abstract class BaseErrorCauseMapper implements ErrorFactory {

    @Nullable
    public abstract GliaException.Cause mapCause(int statusCode);

    @Nullable
    @Override
    public final GliaException create(@Nullable String message, int statusCode) {
        GliaException.Cause cause = mapCause(statusCode);
        if (cause != null) {
            return new GliaException(message, cause);
        }
        return null;
    }
}
