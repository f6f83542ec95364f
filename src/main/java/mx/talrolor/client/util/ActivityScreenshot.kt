package mx.talrolor.client.util

import android.app.Activity
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * Shares a screenshot of this activity's content (NetworkUtils draws and shares it).
 */
fun Activity.shareActivityScreenshot() {
    NetworkUtils.shareActivityScreenshot(this)
}
