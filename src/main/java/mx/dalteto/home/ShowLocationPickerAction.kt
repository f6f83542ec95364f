/*
 * Callback that shows the location picker through LocationPickerFragment.showFragment, using the
 * activity's supportFragmentManager.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity

import mx.vellarel.le27fa135.q0903b5c9.tracking.LocationPickerFragment

internal class ShowLocationPickerAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        LocationPickerFragment.showFragment(activity.supportFragmentManager)
    }
}
