/*
 * Navigates to the store information screen, then asks the view model to load store information.
 */
package mx.dalteto.home

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class ResetStoreAction(
    private val navController: NavController<NavRoute>,
    private val newMarketViewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(
            navController = navController,
            destination = NavRoute.StoreInfo
        )
        // Runs after the navigate call returns, so the destination is requested first.
        newMarketViewModel.storeInformation()
    }
}
