package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.rensatix.features.market.navigation.MarketRoute

internal class PopBackAction(
    val navController: NavController<MarketRoute>,
) : () -> Unit {
    /**
     * Pops one back-stack entry and changes no view-model state.
     */
    override fun invoke() {
        NavigationHelper.pop(navController)
    }
}
