/*
 * Callback that asks the view model for the search history and then navigates to the SearchQuery
 * route.
 */
package mx.dalteto.home

import app.strings.StringVault

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.dalteto.home.NavRoute

internal class SearchHistoryNavAction(
    private val marketViewModel: CheckoutViewModel,
    private val navController: NavController<NavRoute>
) : () -> Unit {
    override fun invoke() {
        // History is requested with a false flag and a StringVault string before navigation, so
        // the request is already issued when the route opens.
        marketViewModel.getSearchHistory(false, StringVault.decryptSafe("123479"))
        NavigationHelper.navigate(
            navController,
            NavRoute.SearchQuery(StringVault.decryptSafe("123480"))
        )
    }
}
