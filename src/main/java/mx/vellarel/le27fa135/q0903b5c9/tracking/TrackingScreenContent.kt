/*
 * Maps the current CheckoutStep to a Compose screen and wires each screen's callbacks to small
 * action objects acting on TrackingViewModel, MarketplaceViewModel, the activity and the
 * CheckoutStep NavController. PaymentStep shows order history inside MainScaffold, ReviewStep
 * shows OrderScreen, ConfirmStep shows TrackingScreen with timers and the route flow, SummaryStep
 * shows ShipmentTrackingScreen, and ShipmentSelected shows the cancel-order content. Screens read
 * their data straight from the view models on each composition; pushing steps on the nav
 * controller is what moves between branches.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity

import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel as NewMarketViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.rensatix.market.app.ui.checkout.OrderHistoryContent
import mx.dalteto.home.CheckoutStep
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.synorio.display.OrderStatus
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.cancelOrderContent
import mx.dalteto.app.ui.menu.MainScaffold
import mx.rensatix.market.app.ui.checkout.OrderScreen
import mx.rensatix.market.app.ui.checkout.ShipmentTrackingScreen
import mx.rensatix.market.app.ui.checkout.TrackingScreen
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel

/**
 * Builds the PaymentStep history list: passes the view model's loading, history, buy-again and
 * filter fields to OrderHistoryContent and wraps each callback in a handler.
 */
internal class TrackingScaffoldContent(
    private val trackingViewModel: TrackingViewModel,
    private val newMarketViewModel: NewMarketViewModel,
    private val activity: FragmentActivity,
    private val trackingNavController: NavController<CheckoutStep>
) {
    /**
     * Must run in composition. TrackingScreenContent calls it inside MainScaffold's content
     * lambda, building a new TrackingScaffoldContent on each call.
     */
    @Composable
    fun invoke() {
        // The fields are handed over as the view model holds them, without reading .value;
        // isFilterClicked is the same object MainScaffold receives.
        val loadingTracking = trackingViewModel.isLoadingTracking
        val ordersHistoryResponse = trackingViewModel.ordersHistoryResponse
        val buyAgainLoading = trackingViewModel.isBuyAgainLoading
        val flagBuyAgainSuccess = trackingViewModel.flagBuyAgainSuccess
        val filterClicked = trackingViewModel.isFilterClicked

        // Handlers are new objects each time this runs, and only onOrderSelected gets the nav
        // controller. resetFilters uses the Exit handler while onResetFilters uses the Pop
        // handler.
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

/**
 * Content of the tracking host: draws the screen for the current CheckoutStep.
 */
internal class TrackingScreenContent(
    val activity: FragmentActivity,
    val newMarketViewModel: MarketplaceViewModel,
    val trackingViewModel: TrackingViewModel,
    val trackingNavController: NavController<CheckoutStep>,
    val fragment: TrackingFragment
) {
    /**
     * Object steps are compared with ==, but ShipmentSelected needs `is` because it carries data.
     * Any step not listed draws nothing.
     */
    @Composable
    operator fun invoke(step: CheckoutStep) {
        if (step == CheckoutStep.PaymentStep) {
            // MainScaffold gets the history content, the activity, selectedItemNavigation (which
            // StoreSelectionAction sets to Tiendas), true, and the shared isFilterClicked flag.
            MainScaffold(
                {
                    TrackingScaffoldContent(
                        trackingViewModel,
                        newMarketViewModel,
                        activity,
                        trackingNavController
                    ).invoke()
                },
                activity, newMarketViewModel.selectedItemNavigation,
                true, trackingViewModel.isFilterClicked
            )
        } else if (step == CheckoutStep.ReviewStep) {
            // Back uses BackNavigationAction, which pops this stack while it has more than one
            // entry and otherwise pops the fragment manager.
            OrderScreen(
                trackingViewModel.ordersById,
                BackNavigationAction(trackingNavController, activity),
                StoreSelectionAction(activity, newMarketViewModel),
                WhatsAppSupportLauncher(fragment),
                ShipmentSelectNavigation(trackingViewModel, trackingNavController),
                BuyAgainAction(trackingViewModel),
                trackingViewModel.isLoadingTracking,
                trackingViewModel.isBuyAgainLoading,
                trackingViewModel.flagBuyAgainSuccess,
                BuyAgainSuccessAction(trackingViewModel, activity)
            )
        } else if (step == CheckoutStep.ConfirmStep) {
            // st is null when there is no current order, no status or no currrentStatus, and then
            // the timers never start.
            val st = trackingViewModel.currentTrackingOrder?.value?.c_shipmentStatus?.currrentStatus
            // This check runs on every recomposition of this branch. startTimerWithDelay then
            // startTimer are called only when st equals OrderStatus.LLEGAMOS.value and both
            // isStoped and timeShow are false; for example, a true timeShow skips both calls.
            if (st == OrderStatus.LLEGAMOS.value &&
                !trackingViewModel.isStoped.value &&
                !trackingViewModel.timeShow.value
            ) {
                trackingViewModel.startTimerWithDelay()
                trackingViewModel.startTimer()
            }
            val trackingShipment = trackingViewModel.trackingShipment?.value
            val isLoadingTracking = trackingViewModel.isLoadingTracking
            val deliveryManResponse =
                trackingViewModel.deliveryManResponse
            // A null _estimatedTimeToArrivalTitle falls back to the StringVault entry, the same
            // key estimated uses below.
            val titleText = trackingViewModel._estimatedTimeToArrivalTitle.value
                ?: StringVault.decode("123199")
            // collectAsState(null) yields null until delivermanRoute first emits, and the State
            // handed to TrackingScreen updates on later emissions.
            val delivermanRoute = trackingViewModel.delivermanRoute.collectAsState(null)
            val order = trackingViewModel.currentTrackingOrder?.value
            val shipmentId =
                trackingViewModel.currentTrackingOrder?.value?.shipment_id
            // Falls back to R.drawable.ic_others when the order, its address or its tagsIcons is
            // null.
            val tagsIcons = trackingViewModel.currentTrackingOrder
                ?.value?.shipping_address?.tagsIcons ?: R.drawable.ic_others
            val cAlias = trackingViewModel.currentTrackingOrder?.value?.shipping_address?.cAlias
            val fullAddress = trackingViewModel.currentTrackingOrder?.value?.shipping_address?.fullAddress

            // Store name, note, logo and phone come from trackingResponse, totals and items from
            // currentTrackingOrder, and savings from ordersById.
            val storeNote =
                trackingViewModel.trackingResponse?.value?.c_result?.c_shipmentNote
            // AfterCancelAction writes this as the shipment's 1-based position in
            // ordersById.shipments.
            val indexX = trackingViewModel.trackingShipment.value.index
            val productTotal =
                trackingViewModel.currentTrackingOrder?.value?.product_total
            val shippingTotal =
                trackingViewModel.currentTrackingOrder?.value?.shipping_total
            val serviceCost =
                trackingViewModel.currentTrackingOrder?.value?.service_cost
            val cSavingsTotal = trackingViewModel.ordersById.value?.cSavingsTotal
            val shipmentTotal =
                trackingViewModel.currentTrackingOrder?.value?.shipment_total

            val nameStore =
                trackingViewModel.trackingResponse?.value?.c_result?.corporate_name
            // ConfirmStep reads ondemandStoreDetails while SummaryStep reads
            // multistoreStoreDetails, matching AfterCancelAction's on-demand choice of step.
            val logo =
                trackingViewModel.trackingResponse?.value?.c_result?.ondemandStoreDetails?.logo

            val c_productItems =
                trackingViewModel.currentTrackingOrder?.value?.c_productItems
            val c_paymentInstruments =
                trackingViewModel.currentTrackingOrder?.value?.c_paymentInstruments
            val phone =
                trackingViewModel.trackingResponse?.value?.c_result?.ondemandStoreDetails?.phone
            val storeLat =
                trackingViewModel.trackingResponse?.value?.c_result?.ondemandStoreDetails?.latitude
            val storeLong =
                trackingViewModel.trackingResponse?.value?.c_result?.ondemandStoreDetails?.longitude

            // A missing order, address or coordinate gives 0.0 for the user's position.
            val userLat =
                trackingViewModel.currentTrackingOrder?.value?.shipping_address?.cLatitude?.toDouble() ?: 0.0
            val userLong =
                trackingViewModel.currentTrackingOrder?.value?.shipping_address?.cLongitude?.toDouble() ?: 0.0

            val stepText = stringResource(R.string.ondemand_tracking_subtitle_step_three)
            val show_sketi = trackingViewModel.showSkeletonTraking.value


            val estimated: String = trackingViewModel._estimatedTimeToArrivalSubTitle.value
                ?: StringVault.decode("123199")
            // Only the back action is remembered; StopTrackingAction and WhatsAppLauncher are
            // rebuilt on each recomposition.
            val onBackAction = remember(trackingNavController) { ShipmentListNavigation(trackingNavController) }
            // Arguments are positional, so any change to the locals above must keep this call in
            // TrackingScreen's parameter order.
            TrackingScreen(
                trackingShipment,
                isLoadingTracking,
                deliveryManResponse,
                delivermanRoute,
                onBackAction,
                StopTrackingAction(trackingViewModel, trackingNavController),
                shipmentId,
                tagsIcons,
                cAlias,
                fullAddress,
                storeNote,
                indexX,
                productTotal,
                shippingTotal,
                serviceCost,
                cSavingsTotal,
                shipmentTotal,
                logo,
                nameStore,
                c_productItems,
                c_paymentInstruments,
                order,
                WhatsAppLauncher(fragment),
                phone,
                storeLat,
                storeLong,
                userLat,
                userLong,
                stepText,
                show_sketi,
                activity,
                titleText,
                estimated,
                trackingViewModel
            )
        } else if (step == CheckoutStep.SummaryStep) {
            // Reads the same order data and totals as ConfirmStep, but without timers, route or
            // coordinates.
            val trackingShipment = trackingViewModel.trackingShipment?.value
            val isLoadingTracking = trackingViewModel.isLoadingTracking
            val order = trackingViewModel.currentTrackingOrder?.value
            val shipmentId =
                trackingViewModel.currentTrackingOrder?.value?.shipment_id
            val tagsIcons = trackingViewModel.currentTrackingOrder
                ?.value?.shipping_address?.tagsIcons ?: R.drawable.ic_others
            val cAlias = trackingViewModel.currentTrackingOrder?.value?.shipping_address?.cAlias
            val fullAddress = trackingViewModel.currentTrackingOrder?.value?.shipping_address?.fullAddress

            val storeNote =
                trackingViewModel.trackingResponse?.value?.c_result?.c_shipmentNote
            val index = trackingViewModel.trackingShipment.value.index
            val productTotal =
                trackingViewModel.currentTrackingOrder?.value?.product_total
            val shippingTotal =
                trackingViewModel.currentTrackingOrder?.value?.shipping_total
            val serviceCost =
                trackingViewModel.currentTrackingOrder?.value?.service_cost
            val cSavingsTotal = trackingViewModel.ordersById.value?.cSavingsTotal
            val shipmentTotal =
                trackingViewModel.currentTrackingOrder?.value?.shipment_total

            val nameStore =
                trackingViewModel.trackingResponse?.value?.c_result?.corporate_name
            val logo =
                trackingViewModel.trackingResponse?.value?.c_result?.multistoreStoreDetails?.logo

            val c_productItems =
                trackingViewModel.currentTrackingOrder?.value?.c_productItems
            val c_paymentInstruments =
                trackingViewModel.currentTrackingOrder?.value?.c_paymentInstruments
            val phone =
                trackingViewModel.trackingResponse?.value?.c_result?.multistoreStoreDetails?.phone


            // Back here goes through the activity's onBackPressed, unlike OrderScreen's
            // BackNavigationAction.
            val onBackPressed = BackPressedAction(activity)
            // Pushes ShipmentSelected(ship, list), which the last branch draws as the cancel-order
            // content; it is remembered per trackingNavController.
            val onCallStoreAction = remember(trackingNavController) { NavigateWithListAction(trackingNavController) }
            ShipmentTrackingScreen(
                trackingShipment,
                isLoadingTracking,
                onBackPressed,
                onCallStoreAction,
                shipmentId,
                tagsIcons,
                cAlias,
                fullAddress,
                storeNote,
                index,
                productTotal,
                shippingTotal,
                serviceCost,
                cSavingsTotal,
                shipmentTotal,
                logo,
                nameStore,
                c_productItems,
                c_paymentInstruments,
                order,
                WhatsAppHelpLauncher(fragment),
                phone
            )
        } else if (step is CheckoutStep.ShipmentSelected) {
            // The pop-back callback is remembered, so the cancel screen keeps one instance while
            // trackingNavController stays the same.
            val popBackAction = remember(trackingNavController) { PopBackStackAction(trackingNavController) }
            // CancelProductAction reads this step's idShip and idProduct. AfterCancelAction clears
            // isCancelProductSucces, pops this step and opens ConfirmStep or SummaryStep.
            cancelOrderContent(
                popBackAction,
                CancelProductAction(step, trackingViewModel),
                trackingViewModel.isCancelProductLoading,
                trackingViewModel.isCancelProductSucces,
                AfterCancelAction(trackingViewModel, trackingNavController)
            )
        }
    }
}
