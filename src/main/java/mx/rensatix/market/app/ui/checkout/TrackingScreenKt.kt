/*
 * Two composables build the order tracking screens. TrackingContent picks a header from the
 * tracking flag, the on-demand flag, the shipment status and the numeric status code. It adds a
 * banner when items were cancelled, then passes every order detail to ShipmentTrackingContent
 * inside a one-item LazyColumn. DeliverySheet places a caller-supplied container in a bottom sheet
 * whose peek height animates when the user drags vertically, with ResultScreen and
 * DeliveryRouteMap behind it. The order-number text and the swipe states are remembered in
 * TrackingContent, so they survive recomposition, and they are handed down for the child to read
 * and change.
 */
package mx.rensatix.market.app.ui.checkout

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketShipment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.InstallmentPayment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.OrderLineItem
import mx.synorio.display.CancelledBy
import mx.synorio.display.OrderStatus
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.colorcancel
import mx.talrolor.store.mobile.ui.typography.warningbackgroundCheckout
import mx.talrolor.store.mobile.ui.typography.warningdark
import mx.talrolor.store.mobile.ui.typography.warninglight
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

/**
 * Renders the tracking screen: a fixed header chosen by status and a scrollable details list. Many
 * parameters are nullable; the header falls back to the vault string with key 125738 wherever a
 * text is required.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun TrackingContent(
    onBackClick: () -> Unit,
    onCancelProduct: (String, ArrayList<String>) -> Unit,
    shipment: BasketShipment?,
    numberofOrder: String?,
    icon: Int,
    labelAddress: String?,
    address: String?,
    instruction: String?,
    deliveryNumber: Int?,
    subtotal: String?,
    costOfShipping: String?,
    serviceCostTrack: String?,
    youSaved: String?,
    totalTrack: String?,
    statusTitle: String?,
    statusSubtitle: String?,
    statusDetail: String?,
    currenStatus: Int,
    cancelOrder: Boolean,
    packagDelivery: Boolean,
    fastShipping: Boolean,
    trackingFlow: Boolean,
    lastStep: Boolean,
    imageStore: String,
    nameStore: String?,
    listOfProducts: List<OrderLineItem>?,
    paymentInstruments: List<InstallmentPayment>?,
    holder: String?,
    onClickWhatsapp: () -> Unit,
    storeContact: String?,
    isOnDemand: Boolean?
) {
    val clipboardManager = LocalClipboardManager.current
    // The initial value is replaced at once below, so it only matters if the remembered state is
    // read before that assignment.
    val text = remember { mutableStateOf(value = StringVault.getString("125738")) }
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Starts at 0 and is owned here instead of in the lazy item, so the child's cancel-swipe state
    // is not lost when the item recomposes.
    val stateSwapeableCancel = remember { mutableStateOf(value = 0) }
    // Null until the child stores a SwipeableState in it; the holder is shared so the child can
    // refer to the active swipe across recompositions.
    val currentSwipeState = remember { mutableStateOf<SwipeableState<Int>?>(null) }
    // Reassigned on every recomposition, so the text always mirrors numberofOrder or the fallback
    // when it is null.
    text.value = numberofOrder ?: StringVault.getString("125738")
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With trackingFlow set, the header is a ResultScreen plus an optional cancellation
            // banner; otherwise it is a StatusHeader, a ShipmentHeader or a 20dp gap.
            if (trackingFlow) {
                // An unknown on-demand flag is treated as on-demand
                if (isOnDemand == null || isOnDemand == true) {
                    // Only codes 1 to 5 render a header in this branch. For example, currenStatus
                    // 0 or 6 with isOnDemand true shows no ResultScreen at all, and the banner and
                    // list follow directly.
                    if (currenStatus == 1) {
                        // Codes 1 and 2 put the subtitle in the title slot and a fixed vault
                        // string in the second slot, ignoring statusTitle.
                        ResultScreen(
                            statusSubtitle,
                            StringVault.getString("125740"),
                            currenStatus,
                            statusDetail,
                            onBackClick
                        )
                    } else if (currenStatus == 2) {
                        ResultScreen(
                            statusSubtitle,
                            StringVault.getString("125739"),
                            currenStatus,
                            statusDetail,
                            onBackClick
                        )
                    } else if (currenStatus == 3 || currenStatus == 4) {
                        // Codes 3 and 4 use title and subtitle in their normal order.
                        ResultScreen(
                            statusTitle,
                            statusSubtitle,
                            currenStatus,
                            statusDetail,
                            onBackClick
                        )
                    } else if (currenStatus == 5) {
                        // Code 5 swaps them, putting the subtitle first.
                        ResultScreen(
                            statusSubtitle,
                            statusTitle,
                            currenStatus,
                            statusDetail,
                            onBackClick
                        )
                    }
                } else {
                    // When the order is not on demand, every status code uses the same title and
                    // subtitle order.
                    ResultScreen(
                        statusTitle,
                        statusSubtitle,
                        currenStatus,
                        statusDetail,
                        onBackClick
                    )
                }
                // The result is compared against the CancelledBy values. Any other string,
                // including one meaning nothing was cancelled, shows no banner.
                val cancelledBy: String = getCancelledItems(shipment)
                if (cancelledBy == CancelledBy.SELLER.value) {
                    // Seller cancellations use the warning light and dark colours, while delivery
                    // cancellations use the checkout warning background with the cancel colour.
                    StatusBanner(
                        background = warninglight,
                        textIconColor = warningdark,
                        text = stringResource(id = R.string.message_the_store_cancels_a_product)
                    )
                } else if (cancelledBy == CancelledBy.DELIVERY.value) {
                    StatusBanner(
                        background = warningbackgroundCheckout,
                        textIconColor = colorcancel,
                        text = stringResource(id = R.string.message_in_tracking_when_the_store_canceled_the_order)
                    )
                }
            } else {
                // Both safe calls yield null when the shipment or its status is missing.
                val currrentStatus: String? = shipment?.c_shipmentStatus?.currrentStatus
                // A null status also passes the inequality check, so a last step with no known
                // status still gets a StatusHeader. Subtitle and title are passed in swapped
                // slots, each falling back to the vault string.
                if (lastStep && currrentStatus != OrderStatus.CANCELLED.value) {
                    StatusHeader(
                        onBackClick = onBackClick,
                        titleStatus = statusSubtitle ?: StringVault.getString("125738"),
                        subtitleStatus = statusTitle ?: StringVault.getString("125738")
                    )
                } else if (lastStep) {
                    if (currrentStatus == OrderStatus.CANCELLED.value) {
                        // A cancelled shipment on the last step shows the shipment's own header
                        // instead of the status texts.
                        ShipmentHeader(onBackClick = onBackClick, shipment = shipment)
                    } else {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                } else {
                    // Steps before the last have no header, only a top gap.
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            // A single item holds all the details, so everything below the header scrolls as one
            // block while the header stays fixed.
            LazyColumn {
                items(1) {
                    // The remembered text and both swipe-state holders are passed by reference, so
                    // changes the child makes are kept here.
                    ShipmentTrackingContent(
                        packagDelivery = packagDelivery,
                        shipment = shipment,
                        fastShipping = fastShipping,
                        storeContact = storeContact,
                        icon = icon,
                        labelAddress = labelAddress,
                        address = address,
                        instruction = instruction,
                        paymentInstruments = paymentInstruments,
                        imageStore = imageStore,
                        nameStore = nameStore,
                        numberofOrder = numberofOrder,
                        clipboardManager = clipboardManager,
                        text = text,
                        context = context,
                        holder = holder,
                        deliveryNumber = deliveryNumber,
                        stateSwapeableCancel = stateSwapeableCancel,
                        coroutineScope = coroutineScope,
                        currentSwipeStateDelegate = currentSwipeState,
                        listOfProducts = listOfProducts,
                        onCancelProduct = onCancelProduct,
                        onClickWhatsapp = onClickWhatsapp,
                        youSaved = youSaved,
                        subtotal = subtotal,
                        costOfShipping = costOfShipping,
                        serviceCostTrack = serviceCostTrack,
                        totalTrack = totalTrack
                    )
                }
            }
        }
    }
}

// Delivery tracking screen: a bottom sheet with the given container over the status content and the route map.
@Composable
fun DeliverySheet(
    container: @Composable () -> Unit,
    backButton: () -> Unit,
    statusTitle: String?,
    statusSubtitle: String?,
    statusDetail: String?,
    currenStatus: Int,
    delivermanCoords: GeoPoint2,
    storeCoords: GeoPoint2,
    deliveryAddressCoords: GeoPoint2,
    route: SnapshotStateList<GeoPoint2>
) {
    // Read from the current configuration, so a rotation or resize recomposes with a new height.
    val configuration = LocalConfiguration.current

    val screenHeight = configuration.screenHeightDp

    // Starts at HALF. COLLAPSED maps to the same height as HALF, so in practice only HALF and FULL
    // give different sizes.
    var expandedType by remember { mutableStateOf(ExpandedType.HALF) }

    // For example, a screen 800dp tall gives a FULL height of 500dp, and HALF or COLLAPSED give
    // 220dp. A screen shorter than 300dp would make FULL negative.
    val sheetHeightDp: Dp = when (expandedType) {
        ExpandedType.HALF -> 220.dp
        ExpandedType.COLLAPSED -> 220.dp
        ExpandedType.FULL -> screenHeight.dp - 300.dp
    }

    // Animates between whole dp values, so moving from 220 to 500 slides instead of jumping; the
    // target is truncated to an int.
    val heightModal by
        animateIntAsState(targetValue = sheetHeightDp.value.toInt())

    // The sheet starts collapsed, and its visible size comes from the animated peek height, not
    // from changes to the sheet state.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    )

    Box(
        modifier = Modifier.background(colorBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // The peek height and the inner boxes all use heightModal, so the sheet frame and its
        // content resize together.
        BottomSheetScaffold(
            scaffoldState = sheetState,
            sheetPeekHeight = heightModal.dp,
            sheetShape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            sheetElevation = 8.dp,
            sheetContent = {
                var isFullyExpanded = false
                val scrollableColumnScroll = rememberScrollState()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorBackground)
                        .height(heightModal.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The isFullyExpanded flag lets each drag direction change expandedType only
                    // once, instead of on every drag event of a gesture.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(heightModal.dp)
                            .padding(top = 20.dp)
                            .pointerInput(Unit) {
                                // Dragging up opens the sheet fully, dragging down returns it to half height
                                detectVerticalDragGestures { _, dragAmount ->
                                    if (dragAmount < 0 && !isFullyExpanded) {
                                        // The flag is set before the state change so that further
                                        // upward events in the same gesture are ignored.
                                        isFullyExpanded = true
                                        expandedType = ExpandedType.FULL
                                    } else if (dragAmount > 0 && isFullyExpanded) {
                                        // A downward drag only acts when the sheet is fully open,
                                        // returning it to HALF.
                                        isFullyExpanded = false
                                        expandedType = ExpandedType.HALF
                                    }
                                }
                            }
                            .background(colorBackground),
                    ) {
                        // Centres the handle bar horizontally above the caller's content.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorBackground),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A 32 by 4 dp rounded bar that marks the sheet as draggable.
                            Divider(
                                modifier = Modifier
                                    .height(4.dp)
                                    .width(32.dp)
                                    .background(colorBackground)
                                    .clip(RoundedCornerShape(100.dp)),
                                color = MaterialTheme.colors.tpDarkSecondary,
                                thickness = 4.dp
                            )
                        }
                        // The caller's content is placed below the handle and is bounded by the
                        // sheet height.
                        Column { container() }
                    }
                }
            }
        ) {
            // The scaffold body fills the screen behind the sheet, so the map stays visible above
            // the peek height.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(colorBackground),
                contentAlignment = Alignment.TopStart
            ) {
                Column {
                    // The trailing lambda is the back action and forwards to backButton.
                    ResultScreen(
                        statusTitle,
                        statusSubtitle,
                        currenStatus,
                        statusDetail
                    ) {
                        backButton.invoke()
                    }
                    // Receives the three coordinates and the route list as given. Because the
                    // route is a SnapshotStateList, changes the caller makes to it can trigger
                    // recomposition where it is read.
                    DeliveryRouteMap(
                        delivermanCoords,
                        storeCoords,
                        deliveryAddressCoords,
                        route
                    )
                }
            }
        }
    }
}
