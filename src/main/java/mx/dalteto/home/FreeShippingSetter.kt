/*
 * Forwards the boolean it receives to freeShippingArticle on the view model, acting as a callback.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class FreeShippingSetter(
    private val newMarketViewModel: CheckoutViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        newMarketViewModel.freeShippingArticle(value)
    }
}
