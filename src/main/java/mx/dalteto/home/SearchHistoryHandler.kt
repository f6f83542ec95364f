package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as MarketplaceViewModel

class SearchHistoryHandler(
    private val newMarketViewModel: MarketplaceViewModel
) : (String) -> Unit {
    /**
     * Always passes true as the first flag to getSearchHistory, with p1 as text.
     */
    override fun invoke(p1: String) {
        newMarketViewModel.getSearchHistory(true, p1)
    }
}
