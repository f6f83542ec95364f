/*
 * Callback that sets firstInPLP to true in the checkout view model, then asks NavigationHelper to
 * pop navController.
 */
package mx.dalteto.home

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class ResetPlpAction(
    val newMarketViewModel: CheckoutViewModel,
    val navController: NavController<NavRoute>
) : () -> Unit {
    override fun invoke() {
        newMarketViewModel.firstInPLP.value = true
        NavigationHelper.pop(navController)
    }
}
