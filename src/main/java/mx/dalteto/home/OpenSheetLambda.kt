/*
 * Opens the location picker fragment through the activity's support fragment manager when called
 * with no arguments.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.q0903b5c9.tracking.LocationPickerFragment

class OpenSheetLambda(
    val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        LocationPickerFragment.showFragment(activity.supportFragmentManager)
    }
}
