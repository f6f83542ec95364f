/*
 * Leaves the cart flow in three steps: it stops the view model's timer, pops the current route,
 * and then sets the shared CartStore cart state back to Idle.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CartStore
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class CartExitHandler(
    private val cartViewModel: CheckoutViewModel,
    private val navController: NavController<CartRoute>,
) : () -> Unit {
    override fun invoke() {
        cartViewModel.stopTimer()
        NavigationHelper.pop(navController)
        // This reset goes through CartStore directly rather than through the view model, so any
        // code reading that shared state sees Idle.
        CartStore.cartState.value = SyncState.Idle
    }
}
