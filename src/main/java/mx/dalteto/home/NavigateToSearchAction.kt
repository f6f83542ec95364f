/*
 * Opens the search query route after asking the view model for search history. Both string
 * arguments come from StringVault lookups by key.
 */
package mx.dalteto.home

import app.strings.StringVault
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

internal class NavigateToSearchAction(
    val newMarketViewModel: CheckoutViewModel,
    val navController: NavController<NavRoute>
) : (() -> Unit) {
    override fun invoke() {
        newMarketViewModel.getSearchHistory(false, StringVault.lookup("123471"))
        // Navigation runs after the history request, using a route argument looked up from a key
        // separate from the history call's key.
        NavigationHelper.navigate(navController, NavRoute.SearchQuery(StringVault.lookup("123472")))
    }
}
