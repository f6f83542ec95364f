package mx.dalteto.home

import app.strings.StringVault
import mx.braretro.features.cardpay.home.NavController
import mx.braretro.features.cardpay.home.NavigationHelper
import mx.braretro.features.market.viewmodel.CheckoutViewModel

private class SearchHistoryNavigateLambda(
    val newMarketViewModel: CheckoutViewModel,
    val navController: NavController<SearchState>,
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        // History loading is started first, then the query screen is pushed onto the search
        // navigation stack.
        newMarketViewModel.getSearchHistory(false, StringVault.decryptSafe("123386"))
        NavigationHelper.navigate(navController, SearchState.SearchQuery(StringVault.decryptSafe("123387")))
    }
}
