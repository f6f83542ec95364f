/*
 * Package queries on PackageManager.
 */
package app.util

import android.content.pm.PackageManager
import app.sdk.checkout.instrumentation.Logger
import app.sdk.checkout.legal.CheckoutUtils
import app.strings.StringVault

/**
 * A null name counts as installed. Otherwise the package counts as installed unless getPackageInfo
 * throws NameNotFoundException.
 */
fun PackageManager.isPackageInstalled(packageName: String?): Boolean {
    if (packageName != null) {
        try {
            getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }
    return true
}

fun PackageManager.isPackageEnabled(): Boolean {
    try {
        // Returns the enabled flag of the application whose name comes from StringVault. If the
        // package is missing, the error is logged and the result is false.
        val info = getApplicationInfo(StringVault.decryptSafe("77614"), 0)
        return info.enabled
    } catch (e: PackageManager.NameNotFoundException) {
        Logger.logError(CheckoutUtils.TAG, StringVault.decryptSafe("77617") + e)
        return false
    }
}
