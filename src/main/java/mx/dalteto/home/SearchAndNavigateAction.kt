/*
 * Callback run with a query and a flag. It requests a home search and clears the products already
 * held in pcpResponse. It then records the query as the current search option, posts a
 * product-category request for the current store and navigates to NavRoute.Error.
 */
package mx.dalteto.home

import app.strings.StringVault
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

class SearchAndNavigateAction(
    val newMarketViewModel: CheckoutViewModel,
    val destination: NavRoute,
    val navController: NavController<NavRoute>
) : (String, Boolean) -> Unit {
    override fun invoke(query: String, flag: Boolean) {
        // Throws ClassCastException unless destination is NavRoute.PlpQuery and currentStore holds
        // Merchant; a null sellerID is passed as the text "null".
        newMarketViewModel.getSeachHome(
            query,
            (destination as NavRoute.PlpQuery).identifierPlp,
            (newMarketViewModel.currentStore.value as Merchant).sellerID.toString(),
            flag
        )
        (newMarketViewModel.pcpResponse.value as ProductPage?)?.productos?.clear()
        newMarketViewModel.optionSearch.value = query
        // Unlike the search call above, this throws NullPointerException when sellerID is null.
        val sellerID = (newMarketViewModel.currentStore.value as Merchant).sellerID!!
        newMarketViewModel.postPCP(
            StringVault.getString("123447"),
            StringVault.getString("123448"),
            sellerID,
            false,
            query
        )
        NavigationHelper.navigate(navController, NavRoute.Error)
    }
}
