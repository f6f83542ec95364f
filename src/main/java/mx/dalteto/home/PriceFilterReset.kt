/*
 * Leaves the current screen and restores the price filter to its full range of 1 to 40000.
 */
package mx.dalteto.home

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class PriceFilterReset(
    private val navController: NavController<NavRoute>,
    private val newMarketViewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navController)
        // The selected bounds and the range bounds all get the same pair, 1f and 40000f, so the
        // filter ends fully open.
        newMarketViewModel.priceMinPriceFilterState.value = 1f
        newMarketViewModel.priceMaxPriceFilterState.value = 40000f
        newMarketViewModel.rangeMinPriceFilter.value = 1f
        newMarketViewModel.rangeMaxPriceFilter.value = 40000f
    }
}
