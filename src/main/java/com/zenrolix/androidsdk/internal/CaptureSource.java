/*
 * Media source that reports whether it captures the screen or the camera.
 */
package com.zenrolix.androidsdk.internal;

public interface CaptureSource extends MediaSource {
    public enum CaptureType {SCREEN, CAMERA}

    CaptureType getType();
    boolean supportsType(CaptureSource.CaptureType type);
}
