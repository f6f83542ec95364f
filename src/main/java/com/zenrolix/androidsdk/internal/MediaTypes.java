/*
 * Checks whether a capture source reports the given capture type, comparing by reference.
 */
package com.zenrolix.androidsdk.internal;

public final class MediaTypes {
    public static boolean isOfType(CaptureSource source, CaptureSource.CaptureType type) {
        return source.getType() == type;
    }
}
