/*
 * Callback that forwards a query to getSearchHistory with true as the first argument;
 * SubmitSearchAction passes false.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class SearchHistoryAction(
    val newMarketViewModel: CheckoutViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        newMarketViewModel.getSearchHistory(
            true,
            query
        )
    }
}
