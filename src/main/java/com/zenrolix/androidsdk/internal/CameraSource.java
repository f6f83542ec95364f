/*
 * Camera capture source that can only be built through create, which rejects a null activity and
 * stores it with the request code.
 */
package com.zenrolix.androidsdk.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

public final class CameraSource extends MediaSourceBase implements CaptureSource {

    public static CameraSource create(
            @NonNull Activity activity, int requestCode) {
        checkNotNull(activity);
        CameraSource ret = new CameraSource();
        ret.activity = activity;
        ret.requestCode = requestCode;
        return ret;
    }

    private static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new MedraException("Activity or fragment cannot be null",
                    MedraException.MedraErrorType.INVALID_INPUT);
        }
    }

    /**
     * Private, so no instance can skip create's null check.
     */
    private CameraSource() {
    }

    @Override
    public boolean supportsType(CaptureType type) {
        // Delegates to MediaTypes.isOfType with this source and the requested type.
        return MediaTypes.isOfType(this, type);
    }

    @Override
    public CaptureType getType() {
        return CaptureType.CAMERA;
    }

}
