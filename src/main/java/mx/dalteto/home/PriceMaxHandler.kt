package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

/**
 * Adapts a Float callback to the view model's maximum price setter.
 */
class PriceMaxHandler(
    private val newMarketViewModel: MarketplaceViewModel
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        newMarketViewModel.priceMaxPrice(p1)
    }
}
