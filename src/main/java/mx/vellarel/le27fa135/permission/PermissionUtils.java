/*
 * Reports whether the app holds one runtime permission, named through StringVault, by comparing
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED; any other result gives false.
 */
package mx.vellarel.le27fa135.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.strings.StringVault;

/**
 * Checks whether a runtime permission is granted.
 */
@SuppressLint("MissingPermission")
public class PermissionUtils {

    public static boolean isPermissionGranted(Context ctx) {
        return ContextCompat.checkSelfPermission(ctx, StringVault.get("94351"))
                == PackageManager.PERMISSION_GRANTED;
    }
}
