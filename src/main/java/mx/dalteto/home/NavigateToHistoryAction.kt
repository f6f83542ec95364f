package mx.dalteto.home

import app.strings.StringVault
import mx.rensatix.client.cardpay.home.NavController
import mx.rensatix.client.cardpay.home.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

internal class NavigateToHistoryAction(
    val newMarketViewModel: MarketplaceViewModel,
    val navController: NavController<NavRoute>
) : (() -> Unit) {
    override fun invoke() {
        // Same order as the search action, but opens the PlpQuery route with its own StringVault
        // keys.
        newMarketViewModel.getSearchHistory(false, StringVault.lookup("123481"))
        NavigationHelper.navigate(navController, NavRoute.PlpQuery(StringVault.lookup("123482")))
    }
}
