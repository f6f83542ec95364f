/*
 * Invoking this passes the held activity to NetworkUtils.shareActivityScreenshot, and nothing else
 * runs in the callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.util.NetworkUtils

internal class FinishActivityAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        NetworkUtils.shareActivityScreenshot(activity)
    }
}
