/*
 * Pops the top entry of the activity's fragment back stack, which happens asynchronously, and sets
 * the view model's salesFlow to UiState.Resumed.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel
import mx.dalteto.home.UiState

internal class ResetSalesFlowAction(
    private val activity: FragmentActivity,
    private val cartViewModel: CheckoutViewModel
) : () -> Unit {

    override fun invoke() {
        activity.supportFragmentManager.popBackStack()
        cartViewModel.salesFlow = UiState.Resumed
    }
}
