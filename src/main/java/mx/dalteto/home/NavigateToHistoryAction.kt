/*
 * Opens the product-list query route after asking the view model for search history. Both string
 * arguments come from StringVault lookups by key.
 */
package mx.dalteto.home

import app.strings.StringVault
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

internal class NavigateToHistoryAction(
    val newMarketViewModel: CheckoutViewModel,
    val navController: NavController<NavRoute>
) : (() -> Unit) {
    override fun invoke() {
        // History is requested before navigation starts, passing false and the looked-up string.
        newMarketViewModel.getSearchHistory(false, StringVault.lookup("123481"))
        NavigationHelper.navigate(navController, NavRoute.PlpQuery(StringVault.lookup("123482")))
    }
}
