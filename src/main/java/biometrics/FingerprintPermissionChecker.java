/*
 * Reports whether the given context currently holds the USE_FINGERPRINT permission by comparing
 * the permission check result with PERMISSION_GRANTED.
 */
package biometrics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

@SuppressLint("MissingPermission")
public class FingerprintPermissionChecker {
    public static boolean hasFingerprintPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
                == PackageManager.PERMISSION_GRANTED;
    }
}
