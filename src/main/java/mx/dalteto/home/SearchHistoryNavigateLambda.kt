/*
 * Loads search history with false and a vault string, then navigates to the search query route,
 * using another vault string as its query.
 */
package mx.dalteto.home

import app.strings.StringVault
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.dalteto.home.NavRoute

class SearchHistoryNavigateLambda(
    val newMarketViewModel: CheckoutViewModel,
    val navController: NavController<NavRoute>,
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        newMarketViewModel.getSearchHistory(false, StringVault.decryptSafe("123386"))
        // Navigation follows the history request, which is started first.
        NavigationHelper.navigate(navController, NavRoute.SearchQuery(StringVault.decryptSafe("123387")))
    }
}
