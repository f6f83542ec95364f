/*
 * Switches the checkout view model into its home screen state with true, and only then shows the
 * cart fragment through the activity's support fragment manager.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment

class HomeScreenLambda(
    val newMarketViewModel: CheckoutViewModel,
    val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        newMarketViewModel.homeScreen(true)
        CartFragment.showFragment(activity.supportFragmentManager)
    }
}
