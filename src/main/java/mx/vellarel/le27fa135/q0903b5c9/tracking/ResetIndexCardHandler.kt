/*
 * Resets the view model's selected card index to zero, then pops the top cart route.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class ResetIndexCardHandler(
    private val cartViewModel: CheckoutViewModel,
    private val navController: NavController<CartRoute>,
) : () -> Unit {
    override fun invoke() {
        // The index is set before the pop, so it is already 0 when the screen underneath becomes
        // current again.
        cartViewModel.indexCard.value = 0
        NavigationHelper.pop(navController)
    }
}
