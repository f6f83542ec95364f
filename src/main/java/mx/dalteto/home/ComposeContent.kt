package mx.dalteto.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import mx.rensatix.client.cardpay.home.NavController
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.rensatix.market.app.ui.checkout.HomeScreen
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

/**
 * Composable body of the home screen: hands view-model state to HomeScreen and builds each
 * callback it needs.
 */
class ComposeContent(
    val newMarketViewModel: MarketplaceViewModel,
    val addressViewModel: AddressViewModel,
    val geoCode: MutableState<CartFragment.GeoPoint2>,
    val activity: FragmentActivity,
    val navController: NavController<NavRoute>
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // A fresh set of action objects is built each time this runs; they hold only references,
        // no state of their own. defaultAddress is unwrapped here, while the other view-model
        // fields are passed as they are.
        HomeScreen(
            isLoading = newMarketViewModel._isLoading,
            defaultAddress = addressViewModel.defaultAddress.value,
            geoPoint = geoCode,
            mainHomeResponse = newMarketViewModel.mainHomeResponse,
            getCarIdResponse = newMarketViewModel.getCarIdResponse,
            activity = activity,
            showFragmentAction = ShowFragmentAction(activity),
            prepareStore = PrepareStoreAction(newMarketViewModel),
            finishActivity = FinishActivityAction(activity),
            selectScpAction = SelectScpAction(newMarketViewModel),
            navigateToSearchAction = NavigateToSearchAction(newMarketViewModel, navController),
            showHomeActionAction = ShowHomeAction(newMarketViewModel, activity),
            handleResultAction = HandleResultAction(navController, newMarketViewModel, activity),
            refreshing = newMarketViewModel.refreshing,
            resetSales = ResetSalesAction(newMarketViewModel)
        )
    }
}
