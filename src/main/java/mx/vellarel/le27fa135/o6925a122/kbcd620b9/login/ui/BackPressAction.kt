/*
 * Wraps the held activity's back press as a no-argument callback that can run later.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

internal class BackPressAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
