package mx.dalteto.home

import app.strings.StringVault
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as MarketplaceViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant as StoreData

class SubmitSearchAction(
    val newMarketViewModel: MarketplaceViewModel,
    val destination: NavRoute
) : (String, Boolean) -> Unit {
    override fun invoke(query: String, flag: Boolean) {
        // Queries of three or more characters search; shorter ones, including empty, load the
        // history instead.
        if (query.length > 2) {
            // Throws ClassCastException unless destination is NavRoute.PlpQuery and currentStore
            // holds StoreData.
            newMarketViewModel.getSeachHome(
                query,
                (destination as NavRoute.PlpQuery).identifierPlp,
                (newMarketViewModel.currentStore.value as StoreData).sellerID.toString(),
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
