/*
 * Passes each string it receives to getSearchHistory with the flag set to true, as a (String) ->
 * Unit callback.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SearchHistoryHandler(
    private val newMarketViewModel: CheckoutViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        newMarketViewModel.getSearchHistory(true, p1)
    }
}
