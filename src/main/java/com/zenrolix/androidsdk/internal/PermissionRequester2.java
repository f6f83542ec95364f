/*
 * Single shared helper for runtime permissions and screen capture consent, routed through an
 * ActivityHost.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;

class PermissionRequester2 {

    public static final PermissionRequester2 INSTANCE = new PermissionRequester2();

    private PermissionRequester2() {
    }

    public void requestPermission(ActivityHost callback, String permission, int code) {
        callback.requestPermissions(new String[]{permission}, code);
    }

    public boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks only the first entry. For example, permissions ["CAMERA"] with results [GRANTED]
     * gives true, while empty arrays or a different first permission give false.
     */
    public boolean isPermissionGranted(final String permission, final String[] permissions, final int[] results) {
        return permissions.length != 0 && results.length != 0 && permissions[0].equals(permission) && results[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does nothing if the host yields no MediaProjectionManager. Otherwise it starts the system
     * consent intent with the given request code.
     */
    public void requestScreenCapture(ActivityHost host, int requestCode) {
        final var mpm = host.getSystemService2(Context.MEDIA_PROJECTION_SERVICE);
        mpm.ifPresent(it -> {
            final var manager = (MediaProjectionManager) it;
            host.startActivityForResult(manager.createScreenCaptureIntent(), requestCode);
        });
    }
}
