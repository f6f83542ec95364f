/*
 * Records a search-history lookup on the view model, then navigates to the product list query
 * screen.
 */
package mx.dalteto.home

import app.strings.StringVault
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SearchHistoryOpener(
    private val newMarketViewModel: CheckoutViewModel,
    private val navController: NavController<NavRoute>
) : () -> Unit {
    override fun invoke() {
        // delete is false. Both the history item and the query text come from StringVault entries.
        newMarketViewModel.getSearchHistory(
            delete = false,
            searchItem = StringVault.get("123540")
        )
        NavigationHelper.navigate(
            navController = navController,
            destination = NavRoute.PlpQuery(StringVault.get("123541"))
        )
    }
}
