/*
 * Removes every CartFragment in one transaction, then shows MarketSplashFragment from a coroutine
 * on the main dispatcher that is scoped to the checkout view model.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class RemoveFragmentAndLaunchAction(
    private val activity: FragmentActivity,
    private val cartViewModel: CheckoutViewModel
) : () -> Unit {

    override fun invoke() {
        activity.supportFragmentManager.beginTransaction().apply {
            activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().forEach { remove(it) }
        }.commitAllowingStateLoss()
        // Because it runs in viewModelScope, the launch is cancelled if the view model is cleared
        // before the coroutine runs.
        cartViewModel.viewModelScope.launch(Dispatchers.Main) {
            MarketSplashFragment.showFragment(activity.supportFragmentManager)
        }
    }
}
