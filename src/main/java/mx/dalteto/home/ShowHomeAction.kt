/*
 * Cart-click callback: sets the home-screen state through homeScreen(true), then shows
 * CartFragment.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class ShowHomeAction(val newMarketViewModel: CheckoutViewModel, val activity: FragmentActivity) : (() -> Unit) {
    override fun invoke() {
        // The view model is updated before the fragment is shown.
        newMarketViewModel.homeScreen(true)
        CartFragment.showFragment(activity.supportFragmentManager)
    }
}
