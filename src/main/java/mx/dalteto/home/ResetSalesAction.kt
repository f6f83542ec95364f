/*
 * Refresh-completion callback for the home screen.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

internal class ResetSalesAction(val newMarketViewModel: CheckoutViewModel) : ((() -> Unit)) {
    override fun invoke() {
        // Clears the refreshing flag first, then moves the sales flow to UiState.Resumed.
        newMarketViewModel.refreshing.value = false
        newMarketViewModel.setSalesFlow(UiState.Resumed)
    }
}
