package mx.dalteto.home

import app.strings.StringVault

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as MarketViewModel
import mx.dalteto.home.NavRoute as SearchState

internal class SearchHistoryNavAction(
    private val marketViewModel: MarketViewModel,
    private val navController: NavController<SearchState>
) : () -> Unit {
    override fun invoke() {
        // History is requested before navigating, with false as the first argument.
        marketViewModel.getSearchHistory(false, StringVault.decryptSafe("123479"))
        // Opens the query screen with a fixed StringVault value, not with user input.
        NavigationHelper.navigate(
            navController,
            SearchState.SearchQuery(StringVault.decryptSafe("123480"))
        )
    }
}
