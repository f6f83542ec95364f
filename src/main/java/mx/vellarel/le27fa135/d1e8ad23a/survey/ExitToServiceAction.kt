/*
 * A no-argument callback that, when run, shares a screenshot of the activity it was built with.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.fragment.app.FragmentActivity
import mx.talrolor.client.util.shareActivityScreenshot

class ExitToServiceAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.shareActivityScreenshot()
    }
}
