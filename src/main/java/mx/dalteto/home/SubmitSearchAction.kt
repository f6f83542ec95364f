/*
 * Callback for a submitted search query. Queries longer than two characters run a home search for
 * the PlpQuery destination and the current store, while shorter ones load search history instead.
 */
package mx.dalteto.home

import app.strings.StringVault
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

class SubmitSearchAction(
    val newMarketViewModel: CheckoutViewModel,
    val destination: NavRoute
) : (String, Boolean) -> Unit {
    override fun invoke(query: String, flag: Boolean) {
        // Example: "abc" (length 3) runs the search, while "ab" (length 2) or an empty query falls
        // through to history.
        if (query.length > 2) {
            // Throws ClassCastException unless destination is NavRoute.PlpQuery and currentStore
            // holds Merchant.
            newMarketViewModel.getSeachHome(
                query,
                (destination as NavRoute.PlpQuery).identifierPlp,
                (newMarketViewModel.currentStore.value as Merchant).sellerID.toString(),
                flag
            )
        } else {
            newMarketViewModel.getSearchHistory(
                false,
                StringVault.getString("123367")
            )
        }
    }
}
