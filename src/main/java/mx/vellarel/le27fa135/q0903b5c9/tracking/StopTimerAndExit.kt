/*
 * Closes the cart flow: it stops the view model's timer, pops the cart navigation through
 * NavigationHelper, then marks the cart state Closed, in that order.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

internal class StopTimerAndExit(
    private val cartViewModel: CheckoutViewModel,
    private val navController: NavController<CartRoute>
) : () -> Unit {
    override fun invoke() {
        cartViewModel.stopTimer()
        NavigationHelper.pop(navController)
        // _cartState is reached through the MarketplaceViewModel type rather than an instance, so
        // every reader of it sees this Closed value.
        MarketplaceViewModel._cartState.value = SyncState.Closed
    }
}
