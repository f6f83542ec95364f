/*
 * Forwards each float it receives to priceMinPrice on the view model, acting as a (Float) -> Unit
 * callback.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class MinPriceSetter(
    private val newMarketViewModel: CheckoutViewModel
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        newMarketViewModel.priceMinPrice(value)
    }
}
