package mx.dalteto.home

import app.strings.StringVault
import mx.rensatix.client.cardpay.home.NavController
import mx.rensatix.client.cardpay.home.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

internal class NavigateToSearchAction(
    val newMarketViewModel: MarketplaceViewModel,
    val navController: NavController<NavRoute>
) : (() -> Unit) {
    override fun invoke() {
        // Requests search history before opening the SearchQuery route; both text values come from
        // StringVault keys.
        newMarketViewModel.getSearchHistory(false, StringVault.lookup("123471"))
        NavigationHelper.navigate(navController, NavRoute.SearchQuery(StringVault.lookup("123472")))
    }
}
