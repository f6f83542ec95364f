/*
 * Callback that leaves the sales flow. It clears the sales-flow state, refreshes the product count
 * for the current store's corporate name, then unwinds the fragment stack.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity

import mx.dalteto.home.UiState
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class ExitSalesFlowAction(
    private val cartViewModel: CheckoutViewModel,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        cartViewModel.setSalesFlow(UiState.Empty)
        val storeId = cartViewModel.currentStore.value.corporateName
        cartViewModel.getCountProduct(storeId)
        activity.supportFragmentManager.popBackStack()
        // The removal is committed allowing state loss, so it does not throw once state is saved.
        // It removes every CartFragment still in the manager's list.
        activity.supportFragmentManager.beginTransaction()
            .apply { activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().forEach { remove(it) } }
            .commitAllowingStateLoss()
    }
}
