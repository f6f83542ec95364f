package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import mx.rensatix.market.app.R
import mx.dalteto.home.CheckoutStep
import mx.dalteto.home.OrderStatus
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.cancelOrderContent
import mx.dalteto.app.ui.menu.MainScaffold
import mx.rensatix.market.app.ui.checkout.OrderScreen
import mx.rensatix.market.app.ui.checkout.ShipmentTrackingScreen
import mx.rensatix.market.app.ui.checkout.TrackingScreen
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.StableVisibilityScope

/**
 * Content lambda for the tracking host: it receives the visibility scope, the current
 * CheckoutStep, the composer and the changed-flags word, and draws the screen for that step.
 */
internal class TrackingScreenContent(
    val activity: FragmentActivity,
    val newMarketViewModel: MarketplaceViewModel,
    val trackingViewModel: TrackingViewModel,
    val trackingNavController: NavController<CheckoutStep>,
    val fragment: TrackingFragment
) : Lambda<Unit>(4), Function4<StableVisibilityScope<CheckoutStep>, CheckoutStep, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override operator fun invoke(
        ScreenVisibility: StableVisibilityScope<CheckoutStep>,
        step: CheckoutStep,
        composer: Composer,
        i: Int
    ) {
        // The flags word is copied into a var so the step-changed bit can be added before the skip
        // test.
        var i = i
        // Mark whether the step argument changed since the last composition
        if ((i and 0x70) == 0) {
            i = i or if (composer.changed(step)) 32 else 16
        }
        // Skipping needs the masked bits to equal exactly 144, which includes the 16 set above.
        // With step unchanged and bit 128 present, i = 144, (144 and 721) xor 144 = 0, so the body
        // is skipped. If step changed, i = 160, (160 and 721) = 128, xor 144 = 16, so the body
        // runs again.
        if (((i and 721) xor 144) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end are each guarded by their own check, so a trace begun here is closed
            // below only if tracing is still in progress.
            if (isTraceInProgress()) {
                traceEventStart(
                    158464568,
                    i,
                    -1,
                    StringVault.decode("123198")
                )
            }
            // Each step gets its own replaceable group with a distinct key, so moving between
            // steps never reuses slots written by another branch.
            if (step == CheckoutStep.PaymentStep) {
                composer.startReplaceableGroup(1997240128)
                MainScaffold(
                    composableLambda(
                        composer,
                        1452880539,
                        true,
                        TrackingScaffoldContent(
                            trackingViewModel,
                            newMarketViewModel,
                            activity,
                            trackingNavController
                        )
                    ),
                    activity, newMarketViewModel.selectedItemNavigation,
                    true, trackingViewModel.isFilterClicked,
                    composer, 3142
                )
                composer.endReplaceableGroup()
            } else if (step == CheckoutStep.ReviewStep) {
                composer.startReplaceableGroup(1997243650)
                OrderScreen(
                    trackingViewModel.ordersById,
                    onBack = BackNavigationAction(trackingNavController, activity),
                    menuclick = StoreSelectionAction(activity, newMarketViewModel),
                    needHelp = WhatsAppSupportLauncher(fragment),
                    onShipmentSelected =
                        ShipmentSelectNavigation(trackingViewModel, trackingNavController),
                    onBuyAgain = BuyAgainAction(trackingViewModel),
                    isLoadingTracking =
                        trackingViewModel.isLoadingTracking,
                    isBuyAgainLoading =
                        trackingViewModel.isBuyAgainLoading,
                    flagBuyAgainSuccess =
                        trackingViewModel.flagBuyAgainSuccess,
                    onAgainSuccess =
                        BuyAgainSuccessAction(trackingViewModel, activity),
                    composer, 0
                )
                composer.endReplaceableGroup()
            } else if (step == CheckoutStep.ConfirmStep) {
                composer.startReplaceableGroup(1997246909)
                val st = trackingViewModel.currentTrackingOrder?.value?.c_shipmentStatus?.currrentStatus
                // This runs during composition, so both timers are started again on every
                // recomposition of this step while all three conditions hold. The isStoped and
                // timeShow flags are the only guard against that.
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
                // When the view model has no estimated-arrival title, a vault string is shown
                // instead.
                val titleText = trackingViewModel._estimatedTimeToArrivalTitle.value
                    ?: StringVault.decode("123199")
                // Holds null until delivermanRoute emits for the first time, so TrackingScreen
                // must accept a missing route.
                val delivermanRoute = trackingViewModel.delivermanRoute.
                    collectAsState(null, composer, 8, 1)
                val order = trackingViewModel.currentTrackingOrder?.value
                val shipmentId =
                    trackingViewModel.currentTrackingOrder?.value?.shipment_id
                // Falls back to the generic icon when the order, its address or the icon is
                // absent.
                val tagsIcons = trackingViewModel.currentTrackingOrder
                    ?.value?.shipping_address?.tagsIcons ?: R.drawable.ic_others
                val cAlias = trackingViewModel.currentTrackingOrder?.value?.shipping_address?.cAlias
                val fullAddress = trackingViewModel.currentTrackingOrder?.value?.shipping_address?.fullAddress

                val storeNote =
                    trackingViewModel.trackingResponse?.value?.c_result?.c_shipmentNote
                // Unlike the reads above, this one goes through trackingShipment without a safe
                // call.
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

                // A missing latitude or longitude becomes 0.0 rather than null, so TrackingScreen
                // always gets numbers.
                val userLat =
                    trackingViewModel.currentTrackingOrder?.value?.shipping_address?.cLatitude?.toDouble() ?: 0.0
                val userLong =
                    trackingViewModel.currentTrackingOrder?.value?.shipping_address?.cLongitude?.toDouble() ?: 0.0

                val stepText = stringResource(R.string.ondemand_tracking_subtitle_step_three, composer, 0)
                val show_sketi = trackingViewModel.showSkeletonTraking.value


                val estimated: String = trackingViewModel._estimatedTimeToArrivalSubTitle.value
                    ?: StringVault.decode("123199")
                // The back callback is remembered and rebuilt only when trackingNavController
                // changes. Otherwise TrackingScreen gets the same instance and can skip.
                // StopTrackingAction and WhatsAppLauncher are built fresh on every pass.
                composer.startReplaceableGroup(1997248544)
                val changed = composer.changed(trackingNavController)
                var onBackAction = composer.rememberedValue()
                // Composer.Empty means nothing has been stored in this slot yet, which is the case
                // on first composition.
                if (changed || onBackAction == Composer.Empty) {
                    onBackAction = ShipmentListNavigation(trackingNavController)
                    composer.updateRememberedValue(onBackAction)
                }
                composer.endReplaceableGroup()
                TrackingScreen(
                    trackingShipment,
                    isLoadingTracking,
                    deliveryManResponse,
                    delivermanRoute,
                    onBack = onBackAction as ShipmentListNavigation,
                    isCallLoading = StopTrackingAction(trackingViewModel, trackingNavController),
                    shipmentId = shipmentId,
                    tagIcons = tagsIcons,
                    title = cAlias,
                    subtitle = fullAddress,
                    storeNote = storeNote,
                    indexX = indexX,
                    productTotal = productTotal,
                    shippingTotal = shippingTotal,
                    serviceCost = serviceCost,
                    savingsTotal = cSavingsTotal,
                    shipmentTotal = shipmentTotal,
                    logo = logo,
                    nameStoreService = nameStore,
                    c_productItems = c_productItems,
                    c_paymentInstruments = c_paymentInstruments,
                    order = order,
                    needHelp = WhatsAppLauncher(fragment),
                    storePhone = phone,
                    storeLat = storeLat,
                    storeLong = storeLong,
                    userLat = userLat,
                    userLong = userLong,
                    customsubtitle = stepText,
                    showSkeleton = show_sketi,
                    activity = activity,
                    titleText = titleText,
                    estimated = estimated,
                    viewModel = trackingViewModel,
                    composer, 8, 1073741824,
                    72, 4104)
                composer.endReplaceableGroup()
            } else if (step == CheckoutStep.SummaryStep) {
                composer.startReplaceableGroup(1997251805)
                // This step reads the same order fields as ConfirmStep, but store logo and phone
                // come from multistoreStoreDetails instead of ondemandStoreDetails.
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


                // This callback is not remembered, so a new instance is passed on every
                // recomposition.
                val onBackPressed = BackPressedAction(activity)
                // Same remember pattern as ConfirmStep: the call-store callback is recreated only
                // when trackingNavController changes.
                composer.startReplaceableGroup(1997252133)
                val changed = composer.changed(trackingNavController)
                var onCallStoreAction = composer.rememberedValue()
                if (changed || onCallStoreAction == Composer.Empty) {
                    onCallStoreAction = NavigateWithListAction(trackingNavController)
                    composer.updateRememberedValue(onCallStoreAction)
                }
                composer.endReplaceableGroup()
                ShipmentTrackingScreen(
                    trackingShipment,
                    isLoadingTracking,
                    onBack = onBackPressed,
                    onCallStore = onCallStoreAction as NavigateWithListAction,
                    shipmentId = shipmentId,
                    tagIcons = tagsIcons,
                    title = cAlias,
                    subtitle = fullAddress,
                    storeNote = storeNote,
                    indexX = index,
                    productTotal = productTotal,
                    shippingTotal = shippingTotal,
                    serviceCost = serviceCost,
                    savingsTotal = cSavingsTotal,
                    shipmentTotal = shipmentTotal,
                    logo = logo,
                    nameStoreService = nameStore,
                    c_productItems = c_productItems,
                    c_paymentInstruments = c_paymentInstruments,
                    order = order,
                    needHelp = WhatsAppHelpLauncher(fragment),
                    storePhone = phone, composer, 8, 1224736768,
                    0
                )
                composer.endReplaceableGroup()
            } else if (step is CheckoutStep.ShipmentSelected) {
                composer.startReplaceableGroup(1997254460)
                // A nested group keeps the remembered pop-back callback in its own slot within the
                // cancel branch.
                composer.startReplaceableGroup(1997254540)
                val changed = composer.changed(trackingNavController)
                var popBackAction = composer.rememberedValue()
                if (changed || popBackAction == Composer.Empty) {
                    popBackAction = PopBackStackAction(trackingNavController)
                    composer.updateRememberedValue(popBackAction)
                }
                composer.endReplaceableGroup()
                cancelOrderContent(
                    onBack = popBackAction as PopBackStackAction,
                    onConfirm = CancelProductAction(step, trackingViewModel),
                    isLoading = trackingViewModel.isCancelProductLoading,
                    cancelSuccess = trackingViewModel.isCancelProductSucces,
                    afterSuccess = AfterCancelAction(trackingViewModel, trackingNavController),
                    composer = composer, 0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1997256319)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
