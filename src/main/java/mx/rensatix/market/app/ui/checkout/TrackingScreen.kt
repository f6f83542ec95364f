/*
 * Builds the Compose UI that shows one shipment's tracking state. TrackingScreen reads the
 * shipment's current status and does one of four things: it shows a loading skeleton, or renders
 * TrackingContent directly with a step number and flag set, or nests TrackingContent inside
 * DeliverySheet with the courier, store and destination points and the live route, or shows a
 * confirm dialog that leads back. ShipmentHeader and StatusHeader draw the same 64dp
 * back-and-title bar over a divider. The first always shows the cancelled status and picks a
 * StatusBanner from who cancelled the items, while the second shows status texts supplied by the
 * caller. getPackagingType and getCancelledItems derive strings from the shipment's shop name,
 * package details and items, and the TrackingScreen object exposes the packaging result as
 * deliveryTypeOf.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketShipment
import mx.synorio.display.CancelledBy
import mx.synorio.display.OrderStatus
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import mx.talrolor.store.mobile.ui.typography.colorplaceholderBar
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C as medium_16_C
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_20_L as semiBold_20_L
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import app.strings.StringDecoder
import mx.com.lanlevo.core41.delivery.maps.model.GeoPoint2
import mx.synorio.display.AlertType
import mx.synorio.display.OrderStatus as TrackingStatus
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.WorkOrderStatus
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.InstallmentPayment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.OrderLineItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketShipment as Shipment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order as TrackingShipment
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.showConfirmDialog
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.SkeletonLayout
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import mx.synorio.display.DeliveryType
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_14_L
import mx.rensatix.market.app.ui.checkout.TrackingContent

/**
 * Encabezado del seguimiento de un envío cancelado: botón de regreso, título,
 * estado cancelado y, según quién canceló, un aviso.
 *
 * @param onBackClick Callback al pulsar el botón de regreso.
 * @param shipment Envío cuyos productos y estado determinan el aviso de cancelación.
 */
@Composable
fun ShipmentHeader(
    onBackClick: () -> Unit,
    shipment: BasketShipment
) {
    // Stacks, top to bottom, the back-and-title bar, a 1dp divider, the cancelled status title, an
    // optional StatusBanner and a final 16dp spacer. The status title is always
    // OrderStatus.CANCELLED.value, whatever status the shipment actually carries, so callers
    // should use this header only for cancelled shipments.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // ========== HEADER: regreso + título + espacio vacío (derecha) ==========
        // Altura 64dp; padding 8dp horizontal y 12dp vertical; centrado vertical
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Botón de regreso 40dp, padding 8dp
            Image(
                painter = painterResource(id = R.drawable.ic_back_arrow),
                contentDescription = StringVault.decryptSafe("125712"),
                modifier = Modifier
                    .clickable(onClick = onBackClick)
                    .shadow(
                        elevation = 4.dp,
                        ambientColor = Color(0x0A000000),
                        spotColor = Color(0x0A000000)
                    )
                    .width(40.dp)
                    .height(40.dp)
                    .padding(8.dp)
            )

            // Título - 154x48, centrado
            Column(
                modifier = Modifier
                    .width(154.dp)
                    .height(48.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unlike StatusHeader, whose title is a fixed literal, this title is looked up
                // from StringVault by key, as is the back button's content description above.
                titleText(
                    text = StringVault.decryptSafe("125713"),
                    style = AppTextStyles.Medium_16_C,

                )
            }

            // Espacio vacío 40dp, padding 8dp, Top Start (equilibra el botón de regreso)
            Column(
                modifier = Modifier
                    .size(40.dp)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            }
        }

        // Sección bajo un divisor de 1dp: estado cancelado
        ColoredDivider(AppColors.colorplaceholderBar, modifier = Modifier.fillMaxWidth(), thickness = 1)
        // The 16dp start and end padding aligns the status text with the banner below, which
        // applies the same horizontal inset.
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Espacio debajo del divider
            Spacer(modifier = Modifier.height(16.dp))

            // Estado cancelado
            titleText(
                text = OrderStatus.CANCELLED.value,
                style = AppTextStyles.SemiBold_20_L.copy(
                    color = AppColors.nigthNormal
                )
            )
            // This 4dp gap is the only space between the status title and the banner; the larger
            // 16dp gap comes after the banner.
            Spacer(modifier = Modifier.height(4.dp))

        }

        // Quién canceló: por defecto el del primer producto; si el estado actual del envío
        // coincide con el esperado, se buscan DELIVERY o SELLER entre los productos.
        var lastCancelledBy = StringVault.decryptSafe("125714")
        // The fallback applies when the item list is null or empty, when its first entry is null,
        // or when that entry's cancelledBy is null. In those cases the decoded text becomes the
        // starting value and no banner is shown unless the loop below replaces it.
        var cancelledBy = shipment.c_productItems?.firstOrNull()?.cancelledBy ?: lastCancelledBy
        // A missing c_shipmentStatus or currrentStatus makes this the text "null", because
        // toString on a null receiver yields that word. Lowercasing both sides makes the
        // comparison below case-insensitive.
        val currentStatus = shipment.c_shipmentStatus?.currrentStatus.toString().lowercase()
        // When the status does not match, the scan below is skipped, and the banner depends only
        // on the first item's cancelledBy.
        if (currentStatus == StringVault.decryptSafe("125716").lowercase()) {
            if (!shipment.c_productItems.isNullOrEmpty()) {
                // Items are visited in list order, and each DELIVERY or SELLER item overwrites
                // cancelledBy, so the last such item wins. Null items and other values leave it
                // unchanged. Example: cancelledBy values [SELLER, null, DELIVERY] end with
                // DELIVERY, and [DELIVERY, SELLER] end with SELLER.
                shipment.c_productItems?.forEach { item ->
                    if (item?.cancelledBy == CancelledBy.DELIVERY.value) {
                        cancelledBy = CancelledBy.DELIVERY.value
                    } else if (item?.cancelledBy == CancelledBy.SELLER.value) {
                        cancelledBy = CancelledBy.SELLER.value
                    }
                    if (lastCancelledBy.isNullOrBlank()) {
                        lastCancelledBy = cancelledBy
                    } else {
                        lastCancelledBy == cancelledBy
                    }
                }
            }
        }

        // There is no else branch, so any value other than the DELIVERY or SELLER value, including
        // the fallback text, renders no banner. The two branches share colours and differ only in
        // the string resource shown.
        when (cancelledBy) {
            CancelledBy.DELIVERY.value -> {
                StatusBanner(
                    background = AppColors.warningbackgroundCheckout,
                    textIconColor = AppColors.colorcancel,
                    text = stringResource(R.string.message_in_tracking_when_the_store_canceled_the_order)
                )
            }
            CancelledBy.SELLER.value -> {
                StatusBanner(
                    background = AppColors.warningbackgroundCheckout,
                    textIconColor = AppColors.colorcancel,
                    text = stringResource(R.string.total_cancel_seller)
                )
            }
        }

        // This trailing spacer is always drawn, so the header keeps 16dp of bottom space even when
        // no banner is shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws the same back-and-title bar and divider as ShipmentHeader, but takes its two status lines
 * from the caller and has no cancellation banner. onBackClick fires when the arrow image is
 * tapped.
 */
@Composable
fun StatusHeader(
    onBackClick: () -> Unit,
    titleStatus: String,
    subtitleStatus: String
) {
    // The content runs in this order: a 64dp bar, a 1dp divider, then a padded column with the
    // title status, the subtitle status and 4dp spacers.
    Column {
        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back Button
            Image(
                painter = painterResource(id = DrawableIds.ic_back_arrow),
                contentDescription = StringVault.getString("125753"),
                modifier = Modifier
                    .clickable { onBackClick() }
                    .shadow(
                        elevation = 4.dp,
                        ambientColor = Color(0x0A000000),
                        spotColor = Color(0x0A000000)
                    )
                    .width(40.dp)
                    .height(40.dp)
                    .padding(8.dp)
            )

            // Title
            Column(
                modifier = Modifier.width(154.dp).height(48.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This title is a fixed literal rather than a resource or StringVault lookup, so
                // it is not localised like the texts around it.
                titleText(
                    text = "Seguimiento",
                    style = medium_16_C
                )
            }

            // Placeholder
            Column(
                modifier = Modifier
                    .size(40.dp) // Mismo tamaño que el botón de regreso
                    .padding(8.dp)
            ) {}
        }

        // Línea de separación
        ColoredDivider(
            color = colorplaceholderBar,
            modifier = Modifier.fillMaxWidth(),
            thickness = 1
        )
        // Status Info below separator
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // The 16dp top gap separates the status texts from the divider; it matches the gap in
            // ShipmentHeader.
            Spacer(modifier = Modifier.height(16.dp))
            // titleStatus is drawn at the larger 20sp semibold style, and subtitleStatus below it
            // at 14sp medium. Both use the same NigthNormal colour.
            titleText(
                text = titleStatus,
                style = semiBold_20_L.copy(color = NigthNormal)
            )

            Spacer(modifier = Modifier.height(4.dp))

            titleText(
                text = subtitleStatus,
                style = Medium_14_L.copy(color = NigthNormal)
            )

            // This trailing 4dp spacer ends the header; callers add any further spacing
            // themselves.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * Renders the order-tracking screen for one shipment. The shipment's current status selects which
 * layout is shown. Each branch passes TrackingContent a step number from 1 to 6, plus its own set of
 * boolean flags. The remaining arguments are forwarded unchanged in every branch.
 */
@Composable
fun TrackingScreen(
    trackingShipment: TrackingShipment?,
    isLoading: MutableState<Boolean>,
    deliveryManResponse: MutableState<WorkOrderStatus?>?,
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
    listOfProducts: List<OrderLineItem>?,
    paymentInstruments: List<InstallmentPayment>?,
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
    // Registered before the loading check, so the system back press goes to onBackClick both while
    // the skeleton shows and while content shows.
    BackHandler { onBackClick() }

    // The skeleton needs both flags. When isLoading is true but showSkeleton is false, the branch
    // below still renders, using whatever data is already present.
    if (isLoading.value && showSkeleton) {
        SkeletonLayout()
    } else {
        // The status comes from the shipment parameter, not from trackingShipment. A missing
        // status defaults to REVISANDO, so absent data renders step 1 instead of reaching the else
        // dialog.
        val currentStatus = shipment?.c_shipmentStatus?.currrentStatus ?: TrackingStatus.REVISANDO.value
        // remember keeps one list instance across recompositions. The block below refills it each
        // time, so DeliverySheet keeps the same observable list while its contents follow
        // delivermanRoute.
        val routePoints = remember { mutableStateListOf<GeoPoint2>() }

        // Current position of the delivery person, store and delivery address
        val originPoint = GeoPoint2(
            deliveryManResponse?.value?.latitud ?: 0.0,
            deliveryManResponse?.value?.longitud ?: 0.0
        )
        StringBuilder().append(StringDecoder.decode("125725")).append(originPoint.latLng)
        // A missing store latitude or longitude becomes 0.0 individually, so a half-missing pair
        // still yields a point. The courier point above follows the same rule, and yields (0.0,
        // 0.0) when deliveryManResponse or its value is null.
        val storePoint = GeoPoint2(latitudeStore ?: 0.0, longitudeStore ?: 0.0)
        // The delivery address coordinates are non-null parameters and are used as given.
        val destinationPoint = GeoPoint2(deliveryAddressLat, deliveryAddressLong)

        // The list is cleared before adding, so points from an earlier route never remain. A null
        // route value leaves the list empty.
        routePoints.apply {
            clear()
            addAll(delivermanRoute.value ?: emptyList())
        }

        // Only the first payment instrument's cardHolder is read. A null or empty holder is
        // replaced by the decoded fallback text, so TrackingContent always receives a value on this
        // path.
        val cardHolder = if (trackingShipment?.cPaymentInstruments?.getOrNull(0)?.cardHolder.isNullOrEmpty()) {
            StringDecoder.decode("125726")
        } else {
            trackingShipment?.cPaymentInstruments?.getOrNull(0)?.cardHolder
        }

        // Matching is exact text equality against each TrackingStatus value, unlike the lowercased
        // comparison in ShipmentHeader. The steps map as REVISANDO 1, PREPARANDO_R 2, RECOLECTANDO
        // 3, EN_CAMINO_R 4, LLEGAMOS 5, and both ENTREGADO_R and CANCELLED 6; anything else shows
        // the dialog.
        when (currentStatus) {
            TrackingStatus.REVISANDO.value -> {
                // If either nameStore or imageStore is null, this branch draws nothing at all: no
                // header, no skeleton and no dialog.
                if (nameStore != null && imageStore != null) {
                    // Step 1 passes an empty approximate-time text and the flags true, false,
                    // true, true, false.
                    TrackingContent(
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

            // This branch differs from REVISANDO only in the step number 2 and in the first flag,
            // which is false here.
            TrackingStatus.PREPARANDO_R.value -> {
                if (nameStore != null && imageStore != null) {
                    TrackingContent(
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

            // From this step on, TrackingContent is nested inside DeliverySheet, which also receives
            // the courier, store and destination points plus the live route. The step number 3 is
            // passed to both and should stay the same in the two calls.
            TrackingStatus.RECOLECTANDO.value -> {
                // This full-size column paints colorBackground behind DeliverySheet, which
                // receives the content lambda first, then the back callback, three texts, the step
                // number, the three points and the route list.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorBackground),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // For step 3 all three DeliverySheet texts are decoded constants and do not
                    // depend on the shipment.
                    DeliverySheet(
                        {
                            // The Box paints the background again inside the sheet content, so
                            // TrackingContent sits on colorBackground whatever the sheet itself
                            // draws.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(colorBackground)
                            ) {
                                Column {
                                    // The store check sits inside the sheet content, so a missing
                                    // name or image still draws DeliverySheet with its points and
                                    // route, just with empty content. In steps 1, 2 and 6 the
                                    // whole screen stays empty instead.
                                    if (nameStore != null && imageStore != null) {
                                        // Steps 3 to 5 share the flags false, true, true, false,
                                        // false. Step 3 and step 4 pass approxDeliveryTime, while
                                        // step 5 passes an empty text.
                                        TrackingContent(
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

            // Step 4 builds its sheet texts from the shipment and the caller's status strings
            // instead of decoded constants.
            TrackingStatus.EN_CAMINO_R.value -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorBackground),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title starts with a space and always ends with one separator space.
                    // Example: with statusTitle null it is a leading space, the resource text,
                    // then a trailing space.
                    val title = " " + stringResource(id = R.string.ondemand_tracking_status_step_three) + " " + statusTitle.orEmpty()
                    // This branch is reached only when currrentStatus is non-null and equals
                    // EN_CAMINO_R.value, so the subtitle is that status text.
                    val subtitle = shipment?.c_shipmentStatus?.currrentStatus
                    // Null parts become empty but the joining space stays. Example:
                    // approxDeliveryTime "15 min" with a null substatusText gives "15 min " and
                    // two nulls give " ".
                    val footer = approxDeliveryTime.orEmpty() + " " + substatusText.orEmpty()
                    DeliverySheet(
                        {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(colorBackground)
                            ) {
                                Column {
                                    if (nameStore != null && imageStore != null) {
                                        TrackingContent(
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

            // Step 5 uses the status text as the sheet title, a decoded constant as its subtitle,
            // and the view model's time value as its footer.
            TrackingStatus.LLEGAMOS.value -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorBackground),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // As in step 4, reaching this branch means currrentStatus equals
                    // LLEGAMOS.value, so this title is that status text.
                    val title = shipment?.c_shipmentStatus?.currrentStatus
                    // The value is read during composition, so the footer shows what timeNumber
                    // holds at this recomposition.
                    val footer = trackingViewModel.timeNumber.value
                    DeliverySheet(
                        {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(colorBackground)
                            ) {
                                Column {
                                    if (nameStore != null && imageStore != null) {
                                        TrackingContent(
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

            // Delivered shows TrackingContent without a sheet, at step 6 with the flags true,
            // false, true, false, true and an empty approximate-time text.
            TrackingStatus.ENTREGADO_R.value -> {
                if (nameStore != null && imageStore != null) {
                    TrackingContent(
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
            // reach TrackingContent as null. Step number and flags are identical to the delivered
            // branch.
            TrackingStatus.CANCELLED.value -> {
                if (imageStore != null) {
                    TrackingContent(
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
                // Any status text not listed above shows this warning dialog. Accepting calls
                // onBackClick, dismissing does nothing, and both texts are decoded constants.
                showConfirmDialog(
                    textHeader = StringDecoder.decode("125731"),
                    onAccept = { onBackClick() },
                    textBody = StringDecoder.decode("125732"),
                    icon = AlertType.warning,
                    onDismissed = {}
                )
            }
        }
    }
}

/**
 * Draws a rounded alert banner whose icon tint and text colour share textIconColor. ShipmentHeader
 * calls it with the same two colours for both cancellation cases.
 */
@Composable
fun StatusBanner(background: Color, textIconColor: Color, text: String) {
    // Padding comes before background in the modifier chain, so the 16dp side insets stay outside
    // the coloured, 20dp-rounded area instead of inside it.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .background(
                color = background,
                shape = RoundedCornerShape(20.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp top and bottom padding is applied inside the background, and fillMaxWidth lets
        // the banner span the inset width.
        Row(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // align(CenterVertically) overrides the outer row's Top alignment for this child only.
            // Inside, the icon and text stay top-aligned.
            Row(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(start = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The empty content description leaves the icon unannounced; the 8dp top padding
                // nudges it down towards the first text line.
                Icon(
                    painterResource(id = R.drawable.ic_alert),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 8.dp),
                    tint = textIconColor
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val captionTextStyle = Regular_14_L.copy(color = textIconColor)
                    // The arguments are passed by position: modifier, style, the two numbers and
                    // the banner text, in the order titleText declares them.
                    titleText(
                        Modifier.padding(start = 8.dp, end = 8.dp),
                        captionTextStyle,
                        3,
                        1,
                        text
                    )
                    // This 12dp spacer under the text, plus the row's 16dp padding, makes the
                    // bottom inset larger than the top one.
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

/**
 * The one-argument overload returns the holder's current SwipeableState; the two-argument overload
 * below replaces it.
 */
private fun swipeableState(sv: MutableState<SwipeableState<Int>>): SwipeableState<Int> {
    return sv.value
}

/**
 * Returns the ExpandedType held by sheetState; the two-argument overload of the same name writes
 * it.
 */
private fun sheetGesturesEnabled(sheetState: MutableState<ExpandedType>): ExpandedType {
    return sheetState.value
}

/**
 * Reads the current Int from the State holder; called during composition, this counts as a
 * snapshot read like a direct .value access.
 */
private fun getCurrentIndex(c: androidx.compose.runtime.State<Int>): Int {
    return c.value
}

/**
 * Assigning to value notifies anything that read this MutableState, so readers recompose with the
 * new SwipeableState.
 */
private fun swipeableState(sv: MutableState<SwipeableState<Int>>, value: SwipeableState<Int>) {
    sv.value = value
}

/**
 * Writes the ExpandedType into sheetState, notifying its readers in the same way as the setter
 * above.
 */
private fun sheetGesturesEnabled(sheetState: MutableState<ExpandedType>, value: ExpandedType) {
    sheetState.value = value
}

// Resolves the packaging type by comparing the shop name with the package name of the shipment.
private fun getPackagingType(shipment: BasketShipment?): String {
    // The decoded default is both the fallback for missing names and the result when no branch
    // below matches.
    var packagingType = StringDecoder.getString("125754")
    val locationName = shipment?.c_shopName ?: packagingType
    // With a null shipment, both names fall back to the same default, so the first branch matches.
    // The tracking number is then null, and the result is DeliveryType.OWN.value.
    val trakingPackageName = shipment?.c_shipmentStatus?.packageDetails?.packageName ?: packagingType
    when {
        // Both sides are lowercased, so the match ignores case. This branch is tested first, so a
        // package name equal to the shop name wins even if it also equals a later constant.
        locationName.toLowerCase() == trakingPackageName.toLowerCase() -> {
            packagingType =
                if (shipment?.c_shipmentStatus?.packageDetails?.trackingNumber.isNullOrEmpty()) DeliveryType.OWN.value else DeliveryType.STORE_PACKAGING.value
        }
        // Reached only when the package name differs from the shop name; it is then compared,
        // ignoring case, to a decoded constant that selects PARCEL.
        trakingPackageName.toLowerCase() == StringDecoder.getString("125756").toLowerCase() -> {
            packagingType = DeliveryType.PARCEL.value
        }
        // A second decoded constant selects PICKER; if neither matches, the default from the first
        // line is returned.
        trakingPackageName.toLowerCase() == StringDecoder.getString("125757").toLowerCase() -> {
            packagingType = DeliveryType.PICKER.value
        }
    }
    return packagingType
}

// Returns who cancelled the shipment's items; a delivery or seller cancellation overrides the first item's value.
internal fun getCancelledItems(shipment: BasketShipment?): String {
    var cancelledBy = StringDecoder.getString("125747")
    // Starts from the first item's cancelledBy, falling back to the decoded text when the
    // shipment, list, first item or value is null.
    var cancelledByTemp = shipment?.c_productItems?.getOrNull(0)?.cancelledBy ?: cancelledBy
    if (shipment?.c_productItems.isNullOrEmpty().not())
        // Each product that is DELIVERY or SELLER overwrites the temporary value, and others keep
        // it, so the last such product in list order wins. Example: [SELLER, DELIVERY] gives
        // DELIVERY.
        shipment?.c_productItems?.forEach { product ->
            cancelledByTemp = if (product?.cancelledBy == CancelledBy.DELIVERY.value) CancelledBy.DELIVERY.value
            else if (product?.cancelledBy == CancelledBy.SELLER.value) CancelledBy.SELLER.value else cancelledByTemp
            if (cancelledBy.isNotBlank()) cancelledBy = cancelledBy else cancelledBy = cancelledByTemp
        }
    cancelledBy = StringDecoder.getString("125748") + cancelledByTemp
    // The returned value is cancelledByTemp: either the result of the scan above, or the starting
    // value when no product was DELIVERY or SELLER.
    return cancelledByTemp
}

/** The tracking screen's helpers that the shipment's body (ShipmentTrackingContent) calls. */
internal object TrackingScreen {
    /** The shipment's delivery type (DeliveryType's value), as getPackagingType resolves it. */
    fun deliveryTypeOf(shipment: BasketShipment?): String = getPackagingType(shipment)
}
