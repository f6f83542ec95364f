/*
 * Opens CartFragment through the held activity's support fragment manager each time this
 * no-argument callback runs.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity

import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment

class FilterSheetOpener(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        CartFragment.showFragment(
            fmanager = activity.supportFragmentManager
        )
    }
}
