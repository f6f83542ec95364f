package mx.rensatix.market.app.ui.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import app.strings.StringDecoder
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.rensatix.app.ondemand.R
import mx.rensatix.app.ondemand.common.DialogIcon
import mx.rensatix.app.ondemand.common.TrackingStatus
import mx.rensatix.app.ondemand.data.tracking.model.DeliveryManResponse
import mx.rensatix.app.ondemand.data.tracking.model.PaymentInstrument
import mx.rensatix.app.ondemand.data.tracking.model.Product
import mx.rensatix.app.ondemand.data.tracking.model.Shipment
import mx.rensatix.app.ondemand.data.tracking.model.TrackingShipment
import mx.rensatix.app.ondemand.ui.dialog.showConfirmDialog
import mx.rensatix.app.ondemand.ui.skeleton.TrackingSkeleton
import mx.talrolor.store.mobile.ui.typography.colorBackground as ColorBackground
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

/**
 * Renders the order-tracking screen for one shipment. The shipment's current status selects which
 * layout is shown. Each branch passes StatusContent a step number from 1 to 6, plus its own set of
 * boolean flags. The remaining arguments are forwarded unchanged in every branch.
 */
@Composable
fun TrackingScreen(
    trackingShipment: TrackingShipment?,
    isLoading: MutableState<Boolean>,
    deliveryManResponse: MutableState<DeliveryManResponse?>?,
    delivermanRoute: State<List<GeoPoint2>?>,
    onCancelProduct: (String, ArrayList<String>) -> Unit,
    onBackClick: () -> Unit,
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
    imageStore: String?,
    nameStore: String?,
    listOfProducts: List<Product>?,
    paymentInstruments: List<PaymentInstrument>?,
    shipment: Shipment?,
    onClickWhatsapp: () -> Unit,
    storeContact: String?,
    latitudeStore: Double?,
    longitudeStore: Double?,
    deliveryAddressLat: Double,
    deliveryAddressLong: Double,
    approxDeliveryTime: String?,
    showSkeleton: Boolean,
    activity: FragmentActivity,
    statusTitle: String?,
    substatusText: String?,
    trackingViewModel: TrackingViewModel
) {
    // Routes the system back gesture to the same onBackClick used by the in-screen back actions,
    // so both exits behave alike.
    BackHandler { onBackClick() }

    // The skeleton appears only when loading and showSkeleton are both true. When loading with
    // showSkeleton false, the content below renders with whatever data is already present.
    if (isLoading.value && showSkeleton) {
        TrackingSkeleton()
    } else {
        // A missing shipment, status object or status value falls back to REVISANDO. An order with
        // no status yet therefore renders as the first step instead of the unknown-status dialog.
        val currentStatus = shipment?.c_shipmentStatus?.currrentStatus ?: TrackingStatus.REVISANDO.value
        // remember keeps one snapshot list across recompositions, so the map in DeliverySheet
        // keeps observing the same instance.
        val routePoints = remember { mutableStateListOf<GeoPoint2>() }

        // Current position of the delivery person, store and delivery address
        val originPoint = GeoPoint2(
            deliveryManResponse?.value?.latitud ?: 0.0,
            deliveryManResponse?.value?.longitud ?: 0.0
        )
        StringBuilder().append(StringDecoder.decode("125725")).append(originPoint.latLng)
        // A missing store coordinate becomes 0.0, the same default used for the delivery person's
        // position above. The delivery address coordinates are non-null parameters and need no
        // default.
        val storePoint = GeoPoint2(latitudeStore ?: 0.0, longitudeStore ?: 0.0)
        val destinationPoint = GeoPoint2(deliveryAddressLat, deliveryAddressLong)

        // Clearing before adding keeps the list an exact copy of the latest route rather than an
        // accumulation of earlier ones. A null route leaves the list empty.
        routePoints.apply {
            clear()
            addAll(delivermanRoute.value ?: emptyList())
        }

        // Only the first payment instrument's cardHolder is read. A null or empty holder is
        // replaced by the decoded fallback text, so StatusContent always receives a value on this
        // path.
        val cardHolder = if (trackingShipment?.cPaymentInstruments?.get(0)?.cardHolder.isNullOrEmpty()) {
            StringDecoder.decode("125726")
        } else {
            trackingShipment?.cPaymentInstruments?.get(0)?.cardHolder
        }

        // Statuses are matched against TrackingStatus values. Any value not listed below falls
        // through to the warning dialog in the else branch.
        when (currentStatus) {
            // First step. Nothing is drawn for this status unless both nameStore and imageStore
            // are present. The approximate delivery time is passed as an empty string because no
            // courier is assigned yet.
            TrackingStatus.REVISANDO.value -> {
                if (nameStore != null && imageStore != null) {
                    StatusContent(
                        { onBackClick() },
                        { id, products ->
                            onCancelProduct(id, products)
                        },
                        shipment,
                        numberofOrder,
                        icon,
                        labelAddress,
                        address,
                        instruction,
                        deliveryNumber,
                        subtotal,
                        costOfShipping,
                        serviceCostTrack,
                        youSaved,
                        totalTrack,
                        shipment?.c_shipmentStatus?.estimatedDelivery,
                        shipment?.c_shipmentStatus?.currrentStatus,
                        "",
                        1,
                        true,
                        false,
                        true,
                        true,
                        false,
                        imageStore,
                        nameStore,
                        listOfProducts,
                        paymentInstruments,
                        cardHolder,
                        onClickWhatsapp,
                        storeContact,
                        true
                    )
                }
            }

            // Second step. Only the step number and the first flag differ from the first step.
            TrackingStatus.PREPARANDO_R.value -> {
                if (nameStore != null && imageStore != null) {
                    StatusContent(
                        { onBackClick() },
                        { id, products ->
                            onCancelProduct(id, products)
                        },
                        shipment,
                        numberofOrder,
                        icon,
                        labelAddress,
                        address,
                        instruction,
                        deliveryNumber,
                        subtotal,
                        costOfShipping,
                        serviceCostTrack,
                        youSaved,
                        totalTrack,
                        shipment?.c_shipmentStatus?.estimatedDelivery,
                        shipment?.c_shipmentStatus?.currrentStatus,
                        "",
                        2,
                        false,
                        false,
                        true,
                        true,
                        false,
                        imageStore,
                        nameStore,
                        listOfProducts,
                        paymentInstruments,
                        cardHolder,
                        onClickWhatsapp,
                        storeContact,
                        true
                    )
                }
            }

            // From this step on, StatusContent is nested inside DeliverySheet, which also receives
            // the courier, store and destination points plus the live route. The step number 3 is
            // passed to both and should stay the same in the two calls.
            TrackingStatus.RECOLECTANDO.value -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorBackground),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The sheet's title, subtitle and footer come from fixed decoded strings here.
                    // The later map steps build them from shipment data instead.
                    DeliverySheet(
                        {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(ColorBackground)
                            ) {
                                Column {
                                    // The map sheet is drawn even when nameStore or imageStore is
                                    // missing. Only the nested order details are omitted.
                                    if (nameStore != null && imageStore != null) {
                                        StatusContent(
                                            { onBackClick() },
                                            { id, products ->
                                                onCancelProduct(id, products)
                                            },
                                            shipment,
                                            numberofOrder,
                                            icon,
                                            labelAddress,
                                            address,
                                            instruction,
                                            deliveryNumber,
                                            subtotal,
                                            costOfShipping,
                                            serviceCostTrack,
                                            youSaved,
                                            totalTrack,
                                            shipment?.c_shipmentStatus?.estimatedDelivery,
                                            shipment?.c_shipmentStatus?.currrentStatus,
                                            approxDeliveryTime,
                                            3,
                                            false,
                                            true,
                                            true,
                                            false,
                                            false,
                                            imageStore,
                                            nameStore,
                                            listOfProducts,
                                            paymentInstruments,
                                            cardHolder,
                                            onClickWhatsapp,
                                            storeContact,
                                            true
                                        )
                                    }
                                }
                            }
                        },
                        { onBackClick() },
                        StringDecoder.decode("125727"),
                        StringDecoder.decode("125728"),
                        StringDecoder.decode("125729"),
                        3,
                        originPoint,
                        storePoint,
                        destinationPoint,
                        routePoints
                    )
                }
            }

            // Fourth step. Same layout as the third step, but the sheet texts are built from the
            // status, the approximate time and the substatus text.
            TrackingStatus.EN_CAMINO_R.value -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorBackground),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title starts with a space, followed by the step-three resource text, a
                    // space and statusTitle.
                    val title = " " + stringResource(id = R.string.ondemand_tracking_status_step_three) + " " + statusTitle
                    val subtitle = shipment?.c_shipmentStatus?.currrentStatus
                    // The footer is the approximate delivery time and the substatus text joined by
                    // one space.
                    val footer = approxDeliveryTime + " " + substatusText
                    DeliverySheet(
                        {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(ColorBackground)
                            ) {
                                Column {
                                    if (nameStore != null && imageStore != null) {
                                        StatusContent(
                                            { onBackClick() },
                                            { id, products ->
                                                onCancelProduct(id, products)
                                            },
                                            shipment,
                                            numberofOrder,
                                            icon,
                                            labelAddress,
                                            address,
                                            instruction,
                                            deliveryNumber,
                                            subtotal,
                                            costOfShipping,
                                            serviceCostTrack,
                                            youSaved,
                                            totalTrack,
                                            shipment?.c_shipmentStatus?.estimatedDelivery,
                                            shipment?.c_shipmentStatus?.currrentStatus,
                                            approxDeliveryTime,
                                            4,
                                            false,
                                            true,
                                            true,
                                            false,
                                            false,
                                            imageStore,
                                            nameStore,
                                            listOfProducts,
                                            paymentInstruments,
                                            cardHolder,
                                            onClickWhatsapp,
                                            storeContact,
                                            true
                                        )
                                    }
                                }
                            }
                        },
                        { onBackClick() },
                        title,
                        subtitle,
                        footer,
                        4,
                        originPoint,
                        storePoint,
                        destinationPoint,
                        routePoints
                    )
                }
            }

            // Fifth step. The courier has arrived, so the sheet footer shows the view model's
            // timeNumber instead of an approximate delivery time.
            TrackingStatus.LLEGAMOS.value -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorBackground),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The raw status value doubles as the sheet title.
                    val title = shipment?.c_shipmentStatus?.currrentStatus
                    // timeNumber is read from the view model, not from a screen parameter. Its
                    // value changes only through the view model.
                    val footer = trackingViewModel.timeNumber.value
                    DeliverySheet(
                        {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(ColorBackground)
                            ) {
                                Column {
                                    if (nameStore != null && imageStore != null) {
                                        // An empty approximate time is passed here, as in the
                                        // first step, because the sheet footer already carries the
                                        // time.
                                        StatusContent(
                                            { onBackClick() },
                                            { id, products ->
                                                onCancelProduct(id, products)
                                            },
                                            shipment,
                                            numberofOrder,
                                            icon,
                                            labelAddress,
                                            address,
                                            instruction,
                                            deliveryNumber,
                                            subtotal,
                                            costOfShipping,
                                            serviceCostTrack,
                                            youSaved,
                                            totalTrack,
                                            shipment?.c_shipmentStatus?.estimatedDelivery,
                                            shipment?.c_shipmentStatus?.currrentStatus,
                                            "",
                                            5,
                                            false,
                                            true,
                                            true,
                                            false,
                                            false,
                                            imageStore,
                                            nameStore,
                                            listOfProducts,
                                            paymentInstruments,
                                            cardHolder,
                                            onClickWhatsapp,
                                            storeContact,
                                            true
                                        )
                                    }
                                }
                            }
                        },
                        { onBackClick() },
                        title,
                        StringDecoder.decode("125730"),
                        footer,
                        5,
                        originPoint,
                        storePoint,
                        destinationPoint,
                        routePoints
                    )
                }
            }

            // Delivered. Back to the plain layout without a map. The step number 6 and the flag
            // pattern match the cancelled branch below.
            TrackingStatus.ENTREGADO_R.value -> {
                if (nameStore != null && imageStore != null) {
                    StatusContent(
                        { onBackClick() },
                        { id, products ->
                            onCancelProduct(id, products)
                        },
                        shipment,
                        numberofOrder,
                        icon,
                        labelAddress,
                        address,
                        instruction,
                        deliveryNumber,
                        subtotal,
                        costOfShipping,
                        serviceCostTrack,
                        youSaved,
                        totalTrack,
                        shipment?.c_shipmentStatus?.estimatedDelivery,
                        shipment?.c_shipmentStatus?.currrentStatus,
                        "",
                        6,
                        true,
                        false,
                        true,
                        false,
                        true,
                        imageStore,
                        nameStore,
                        listOfProducts,
                        paymentInstruments,
                        cardHolder,
                        onClickWhatsapp,
                        storeContact,
                        true
                    )
                }
            }

            // Cancelled. Unlike the other branches, only imageStore is required, so nameStore may
            // reach StatusContent as null. Step number and flags are identical to the delivered
            // branch.
            TrackingStatus.CANCELLED.value -> {
                if (imageStore != null) {
                    StatusContent(
                        { onBackClick() },
                        { id, products ->
                            onCancelProduct(id, products)
                        },
                        shipment,
                        numberofOrder,
                        icon,
                        labelAddress,
                        address,
                        instruction,
                        deliveryNumber,
                        subtotal,
                        costOfShipping,
                        serviceCostTrack,
                        youSaved,
                        totalTrack,
                        shipment?.c_shipmentStatus?.estimatedDelivery,
                        shipment?.c_shipmentStatus?.currrentStatus,
                        "",
                        6,
                        true,
                        false,
                        true,
                        false,
                        true,
                        imageStore,
                        nameStore,
                        listOfProducts,
                        paymentInstruments,
                        cardHolder,
                        onClickWhatsapp,
                        storeContact,
                        true
                    )
                }
            }

            else -> {
                // Unknown status. Confirming the dialog leaves the screen through onBackClick.
                // Dismissing it does nothing, so the user stays on an otherwise empty screen.
                showConfirmDialog(
                    title = StringDecoder.decode("125731"),
                    onClick = { onBackClick() },
                    text = StringDecoder.decode("125732"),
                    icon = DialogIcon.warning,
                    onDismiss = {}
                )
            }
        }
    }
}
