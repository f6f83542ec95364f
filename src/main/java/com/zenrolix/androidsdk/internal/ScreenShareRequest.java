/*
 * Describes a screen capture request: the sharing mode, a request code, and one host, which is an
 * activity, a framework fragment or an AndroidX fragment. Instances come only from the static
 * factories. Each factory validates its arguments, then fills the inherited host field that
 * matches the argument type. The capture type is always SCREEN.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;
import android.app.Fragment;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class ScreenShareRequest extends ActivityHostBase implements CaptureSource {

    private ScreenShareMode mode;

    @Override
    public boolean supportsType(CaptureType type) {
        // Whether this source matches a given type is decided by MediaTypes.isOfType.
        return MediaTypes.isOfType(this, type);
    }

    @Override
    public CaptureType getType() {
        return CaptureType.SCREEN;
    }

    public static ScreenShareRequest ofActivity(@NonNull ScreenShareMode mode, @NonNull final Activity activity, int requestCode) {
        validate(mode, activity);
        var instance = new ScreenShareRequest();
        instance.mode = mode;
        instance.activity = activity;
        // The request code is stored unchecked, so any value, including a negative one, is kept.
        instance.requestCode = requestCode;
        return instance;
    }

    /**
     * A null mode or a null host throws MedraException with INVALID_INPUT before any instance is
     * built.
     */
    private static void validate(ScreenShareMode mode, Object activity) {
        if (Objects.isNull(mode)) {
            throw new MedraException("Streaming mode cannot be null", MedraException.MedraErrorType.INVALID_INPUT);
        }
        if (Objects.isNull(activity)) {
            throw new MedraException("Activity or fragment cannot be null", MedraException.MedraErrorType.INVALID_INPUT);
        }
    }

    /**
     * Private, so every instance goes through validate in one of the factories.
     */
    private ScreenShareRequest() {
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static ScreenShareRequest ofFragment(@NonNull ScreenShareMode mode, @NonNull final Fragment fragment, int requestCode) {
        validate(mode, fragment);
        var instance = new ScreenShareRequest();
        instance.mode = mode;
        instance.fragment = fragment;
        instance.requestCode = requestCode;
        return instance;
    }

    public static ScreenShareRequest ofFragment(@NonNull ScreenShareMode mode, @NonNull final androidx.fragment.app.Fragment fragment, int requestCode) {
        validate(mode, fragment);
        var instance = new ScreenShareRequest();
        instance.mode = mode;
        instance.supportFragment = fragment;
        instance.requestCode = requestCode;
        return instance;
    }

    public ScreenShareMode getMode() {
        return mode;
    }
}
