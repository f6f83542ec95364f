/*
 * Forwards the received check value to outstandingArticle on the view model, acting as a callback.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class OutstandingSetter(
    private val newMarketViewModel: CheckoutViewModel
) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        newMarketViewModel.outstandingArticle(check)
    }
}
