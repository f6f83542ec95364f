/*
 * Posts an intermediate PCP request for the given category id under the current store's seller,
 * with isSub false. A null sellerID throws.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class StorePcpPoster(
    private val newMarketViewModel: CheckoutViewModel
) : (String) -> Unit {
    override fun invoke(id: String) {
        newMarketViewModel.postPCPIntermediate(
            catId = id,
            sellerId = newMarketViewModel.currentStore.value.sellerID!!,
            isSub = false
        )
    }
}
