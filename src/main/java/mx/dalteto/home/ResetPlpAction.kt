package mx.dalteto.home

import mx.talrolor.features.cardpay.home.NavController
import mx.talrolor.features.cardpay.home.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

class ResetPlpAction(
    val newMarketViewModel: MarketplaceViewModel,
    val navController: NavController<NavRoute>
) : () -> Unit {
    override fun invoke() {
        // The flag is set before the pop, so it is already true when navigation happens.
        newMarketViewModel.firstInPLP.value = true
        NavigationHelper.pop(navController)
    }
}
