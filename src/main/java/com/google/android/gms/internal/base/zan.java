package com.google.android.gms.internal.base;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

/**
 * Utility methods for checking Android OS version.
 */
public final class zan {

    /**
     * Returns whether the device runs Android 13 (API 33) or a T preview build.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU, codename = "Tiramisu") public static boolean zaa() {
        // Preview builds report the previous SDK_INT, so the codename letter catches T previews;
        // release builds report "REL" and fail this part.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || Build.VERSION.CODENAME.charAt(0) == 'T';
    }
}
