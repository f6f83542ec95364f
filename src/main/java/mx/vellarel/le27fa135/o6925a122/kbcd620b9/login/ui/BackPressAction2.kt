/*
 * Adapts a FragmentActivity into a no-argument callback that triggers the activity's back press.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

internal class BackPressAction2(
    val activity: FragmentActivity,
) : () -> Unit {

    override fun invoke() {
        activity.onBackPressed()
    }
}
