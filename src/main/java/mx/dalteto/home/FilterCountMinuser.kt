/*
 * Forwards each received index to the view model's minusCountFilterApply, acting as an (Int) ->
 * Unit callback.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class FilterCountMinuser(
    private val newMarketViewModel: CheckoutViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        newMarketViewModel.minusCountFilterApply(index)
    }
}
