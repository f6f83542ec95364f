package mx.dalteto.home

import app.strings.StringVault
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.dalteto.home.NavRoute as SearchState

class SearchHistoryNavigateLambda(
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
