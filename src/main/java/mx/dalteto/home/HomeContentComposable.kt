/*
 * Builds the home screen as a composable callback. It gathers state holders from the checkout view
 * model and the default address from the address view model, then hands them to ShowHomeScreen.
 * Callback objects wrapping the view model, activity and nav controller go along with them. The
 * refresh callback is the only place here that writes state back.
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
import mx.dalteto.home.NavRoute

internal class HomeContentComposable(
    private val marketViewModel: CheckoutViewModel,
    private val addressViewModel: AddressViewModel,
    private val geoCode: MutableState<CartFragment.GeoPoint2>,
    private val activity: FragmentActivity,
    private val navController: NavController<NavRoute>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The screen receives the view model's state holders directly and reads them itself
        val isLoading = marketViewModel._isLoading
        // Unlike the other inputs, the address is read through .value here, so ShowHomeScreen gets
        // its current value rather than its holder.
        val defaultAddress = addressViewModel.defaultAddress.value
        val statMainHome = marketViewModel.mainHomeResponse
        val getCarId = marketViewModel.getCarIdResponse
        val refreshing = marketViewModel.refreshing
        // Each invoke builds fresh callback objects. Item clicks go to onItemClick with the
        // clicked store and the same view model, activity and nav controller.
        ShowHomeScreen(
            geoCode,
            defaultAddress,
            statMainHome,
            getCarId,
            OpenSheetLambda(activity),
            PrepareStoreLambda(marketViewModel),
            FinishActivityLambda(activity),
            ScpSelectLambda(marketViewModel),
            SearchHistoryNavigateLambda(marketViewModel, navController),
            HomeScreenLambda(marketViewModel, activity),
            { store -> onItemClick(store, navController, marketViewModel, activity) },
            isLoading, activity, isrefreshing = refreshing, isRefreshresult = {
                marketViewModel.refreshing.value = false
                marketViewModel.setSalesFlow(UiState.Resumed)
            })
    }
}
