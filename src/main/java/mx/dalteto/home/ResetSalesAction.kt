package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

internal class ResetSalesAction(val newMarketViewModel: MarketplaceViewModel) : ((() -> Unit)) {
    override fun invoke() {
        // Clears the refreshing flag, then puts the sales flow back to Resumed.
        newMarketViewModel.refreshing.value = false
        newMarketViewModel.setSalesFlow(UiState.Resumed)
    }
}
