/*
 * Adds SDK version, user id and checkout token query parameters. Each one is skipped if its key
 * text already appears anywhere in the URL.
 */
package app.legal

import funding.cardview.DebugConfigManager
import app.strings.StringVault

/**
 * Appends the tracking query parameters that the URL does not contain yet.
 */
fun appendTrackingParams(url: String, sdkVersion: String): String {
    var newUrl = url
    val sourceSdk = StringVault.decryptSafe("81231")
    if (!url.contains(sourceSdk)) {
        newUrl = appendParam(newUrl, sourceSdk, sdkVersion)
    }
    val userId = StringVault.decryptSafe("81232")
    if (!url.contains(userId)) {
        newUrl = appendParam(newUrl, userId, DebugConfigManager.getInstance().userId)
    }
    val checkoutToken = StringVault.decryptSafe("81234")
    if (!newUrl.contains(checkoutToken)) {
        newUrl = appendParam(newUrl, checkoutToken, DebugConfigManager.getInstance().checkoutToken)
    }
    return newUrl
}

private fun appendParam(url: String, key: String, value: String): String {
    // The separator depends on whether '?' is present, so "a" becomes "a?k=v" and "a?b=1" becomes
    // "a?b=1&k=v". The key and value are inserted as given.
    val separator = if (url.contains('?')) '&' else '?'
    return "$url$separator$key=$value"
}
