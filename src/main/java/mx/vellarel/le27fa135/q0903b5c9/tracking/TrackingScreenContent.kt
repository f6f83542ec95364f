package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

import dev.olshevski.navigation.reimagined.NavController
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as NewMarketViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.rensatix.market.app.ui.checkout.OrderHistoryContent
import mx.dalteto.home.CheckoutStep

/**
 * Feeds TrackingViewModel state into OrderHistoryContent and builds each callback as a small
 * handler object from the view models, the activity and the nav controller.
 */
internal class TrackingScreenContent(
    private val trackingViewModel: TrackingViewModel,
    private val newMarketViewModel: NewMarketViewModel,
    private val activity: FragmentActivity,
    private val trackingNavController: NavController<CheckoutStep>
) {
    @Composable
    fun invoke() {
        // These five values are read each time invoke runs and passed to OrderHistoryContent
        // unchanged.
        val loadingTracking = trackingViewModel.isLoadingTracking
        val ordersHistoryResponse = trackingViewModel.ordersHistoryResponse
        val buyAgainLoading = trackingViewModel.isBuyAgainLoading
        val flagBuyAgainSuccess = trackingViewModel.flagBuyAgainSuccess
        val filterClicked = trackingViewModel.isFilterClicked

        OrderHistoryContent(
            orders = ordersHistoryResponse,
            resetFilters = ResetFiltersAndExitHandler(
                trackingViewModel,
                newMarketViewModel,
                activity
            ),
            onOrderSelected = OrderSelectedHandler(trackingViewModel, trackingNavController),
            onBuyAgain = BuyAgainHandler(trackingViewModel),
            loading = loadingTracking,
            loadingBuyAgain = buyAgainLoading,
            buyAgainSuccess = flagBuyAgainSuccess,
            onBuyAgainSuccess = BuyAgainSuccessHandler(trackingViewModel, activity),
            onFilterChanged = FilterChangeHandler(trackingViewModel),
            onResetFilters = ResetFiltersAndPopHandler(
                trackingViewModel,
                newMarketViewModel,
                activity
            ),
            isFilterClicked = filterClicked
        )
    }
}
