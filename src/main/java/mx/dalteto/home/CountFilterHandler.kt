/*
 * Forwards each Int it receives to the view model's countFilterApply, so it can serve as a plain
 * (Int) -> Unit callback.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class CountFilterHandler(
    private val newMarketViewModel: CheckoutViewModel
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        newMarketViewModel.countFilterApply(p1)
    }
}
