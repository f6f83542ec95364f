/*
 * Wraps the view model's filterDefault call as a no-argument function that callers can pass
 * around.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class DefaultFilterResetter(
    private val newMarketViewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        newMarketViewModel.filterDefault()
    }
}
