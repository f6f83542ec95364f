/*
 * Wires the home screen: the object can be passed wherever a composable lambda is expected, and it
 * hands CheckoutViewModel and AddressViewModel state straight to ShowHomeScreen. Each user action
 * is wrapped in a small function object from this package. Each of these objects keeps only the
 * references it needs and forwards to the view model, the navigation controller or the activity's
 * fragment manager.
 */
package mx.dalteto.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.rensatix.market.app.ui.checkout.ShowHomeScreen
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

/**
 * Composable body of the home screen: hands view-model state to ShowHomeScreen and builds each
 * callback it needs.
 */
class ComposeContent(
    val newMarketViewModel: CheckoutViewModel,
    val addressViewModel: AddressViewModel,
    val geoCode: MutableState<CartFragment.GeoPoint2>,
    val activity: FragmentActivity,
    val navController: NavController<NavRoute>
) : (@Composable () -> Unit) {
    /**
     * defaultAddress.value is read on each composition, and a fresh set of action objects is built
     * each time; the other view-model members are passed as they are.
     */
    @Composable
    override fun invoke() {
        // The refresh pair works together: isrefreshing carries the view model's refreshing flag,
        // and isRefreshresult clears that flag and resumes the sales flow.
        ShowHomeScreen(
            isLoading = newMarketViewModel._isLoading,
            currentAddress = addressViewModel.defaultAddress.value,
            geoPoint = geoCode,
            homeResponse = newMarketViewModel.mainHomeResponse,
            getCarIdResponse = newMarketViewModel.getCarIdResponse,
            activity = activity,
            goToAddress = ShowFragmentAction(activity),
            goToStore = PrepareStoreAction(newMarketViewModel),
            backButton = FinishActivityAction(activity),
            onShowMoreClik = SelectScpAction(newMarketViewModel),
            gotosearch = NavigateToSearchAction(newMarketViewModel, navController),
            onClickCart = ShowHomeAction(newMarketViewModel, activity),
            clickComponent = HandleResultAction(navController, newMarketViewModel, activity),
            isrefreshing = newMarketViewModel.refreshing,
            isRefreshresult = ResetSalesAction(newMarketViewModel)
        )
    }
}
