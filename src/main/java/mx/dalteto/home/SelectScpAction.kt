package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

internal class SelectScpAction(val newMarketViewModel: MarketplaceViewModel) : ((String, String) -> Unit) {
    /**
     * Argument order is categoryId, then name; both are stored before getSCP loads that category.
     */
    override fun invoke(categoryId: String, scpName: String) {
        newMarketViewModel.scpNameSelect.value = scpName
        newMarketViewModel.scpIdCategory.value = categoryId
        newMarketViewModel.getSCP(categoryId)
    }
}
