/*
 * Opens a cart item's product detail. It resets the search state, copies the item's seller and
 * product IDs into the PDP selection and then calls getPDP.
 */
package mx.dalteto.home

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SellerSelectHandler(
    private val newMarketViewModel: CheckoutViewModel
) : (CartProduct?) -> Unit {
    override fun invoke(p1: CartProduct?) {
        newMarketViewModel.resultSearch.value = false
        newMarketViewModel.edsseachtext.value = StringVault.getString("123611")
        // If the item or either ID is null, the !! below throws before getPDP runs, but the search
        // state has already been reset.
        val sellerID = p1?.sellerID
        newMarketViewModel.pdpSellerIDSelect.value = sellerID!!
        val productId = p1?.productId
        newMarketViewModel.pdpProductIDSelect.value = productId!!
        newMarketViewModel.getPDP()
    }
}
