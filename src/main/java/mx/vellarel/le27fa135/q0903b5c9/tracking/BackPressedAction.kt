/*
 * Callback that forwards to the activity's onBackPressed, so the system back handling applies.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity

internal class BackPressedAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
