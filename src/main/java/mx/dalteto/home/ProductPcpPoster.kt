/*
 * Posts a PCP request for the given category under the current store's seller.
 */
package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import app.strings.StringVault
class ProductPcpPoster(
    private val newMarketViewModel: CheckoutViewModel
) : (Category2?) -> Unit {
    override fun invoke(category: Category2?) {
        // Throws NullPointerException when the category, its id or the current store's sellerID is
        // null.
        newMarketViewModel.postPCP(
            category?.id!!,
            StringVault.get("123533"),
            newMarketViewModel.currentStore.value.sellerID!!,
            true,
            StringVault.get("123534"),
        )
    }
}
