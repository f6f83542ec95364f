package mx.dalteto.home

import mx.rensatix.market.cardpay.home.NavController
import mx.rensatix.market.cardpay.home.NavigationHelper
import mx.rensatix.market.app.viewmodel.NewMarketViewModel

class ResetStoreAction(
    private val navController: NavController<NavRoute>,
    private val newMarketViewModel: NewMarketViewModel
) : () -> Unit {
    override fun invoke() {
        // Navigation to StoreInfo happens first. Then storeInformation is requested on the same
        // view model.
        NavigationHelper.navigate(
            navController = navController,
            route = NavRoute.StoreInfo
        )
        newMarketViewModel.storeInformation()
    }
}
