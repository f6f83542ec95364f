/*
 * Function object that pops the current route off the cart navigation stack through
 * NavigationHelper, then resets the shared MarketplaceViewModel cart state to SyncState.Initial.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

/** Thunk que hace pop de navegación y resetea el estado del carrito. */
internal class PopNavAndResetCartStateAction(
    private val navController: NavController<CartRoute>,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navController)
        // _cartState is reached through the class rather than an instance, so the reset is not
        // tied to one view model.
        MarketplaceViewModel._cartState.value = SyncState.Initial
    }
}
