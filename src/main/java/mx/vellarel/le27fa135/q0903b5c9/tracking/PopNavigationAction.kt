package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.talrolor.features.cardpay.model.NavController
import mx.talrolor.features.cardpay.model.NavigationHelper
import mx.talrolor.features.marketplace.model.MarketplaceRoute

/** Thunk que hace pop de navegación. */
internal class PopNavigationAction(
    private val navController: NavController<MarketplaceRoute>,
) : () -> Unit {
    override fun invoke() {
        // This only pops; unlike PopNavAndResetCartStateAction, it leaves the cart state as it is.
        NavigationHelper.pop(navController)
    }
}
