/*
 * Forwards each Float it receives to priceMaxPrice, so it can serve as a plain (Float) -> Unit
 * callback.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class PriceMaxHandler(
    private val newMarketViewModel: CheckoutViewModel
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        newMarketViewModel.priceMaxPrice(p1)
    }
}
