/*
 * A callback that pops the activity's fragment back stack, then asks the checkout view model to
 * recount the cart's products.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class PopAndRefreshCount(
    private val activity: FragmentActivity,
    private val cartViewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        activity.supportFragmentManager.popBackStack()
        // currentStore is read when invoked, so the count uses whichever store is selected at that
        // moment.
        cartViewModel.getCountProduct(cartViewModel.currentStore.value.corporateName)
    }
}
