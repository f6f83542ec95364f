package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

class SearchHistoryAction(
    val newMarketViewModel: MarketplaceViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Passes true, whereas the short-query path in SubmitSearchAction passes false.
        newMarketViewModel.getSearchHistory(
            true,
            query
        )
    }
}
