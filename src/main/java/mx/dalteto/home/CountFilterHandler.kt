package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

/**
 * Adapts an Int callback to the view model's count filter apply.
 */
class CountFilterHandler(
    private val newMarketViewModel: MarketplaceViewModel
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        newMarketViewModel.countFilterApply(p1)
    }
}
