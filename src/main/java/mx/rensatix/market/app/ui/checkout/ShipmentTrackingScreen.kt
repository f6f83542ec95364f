/*
 * Renders the order tracking view for one shipment. While isLoading holds true, a skeleton
 * placeholder is shown. Otherwise the shipment's current status is matched against OrderStatus
 * values to pick one step configuration for TrackingContent. Every matched status forwards the
 * same address, cost, store, product and payment data unchanged, and varies only the step number
 * and the cancelOrder, packagDelivery, trackingFlow and lastStep flags. A status matching none of
 * the handled values shows a warning dialog instead, whose action lambda calls onBackClick.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketShipment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.InstallmentPayment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.OrderLineItem
import mx.synorio.display.AlertType
import mx.synorio.display.OrderStatus
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.showConfirmDialog
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.SkeletonLayout

/**
 * Parameters numberofOrder through storeContact are forwarded as given to TrackingContent.
 * trackingShipment is read only to derive the card holder name, while paymentInstruments is a
 * separate list passed on directly. isLoading is read as Compose state, so changing its value
 * recomposes this function and swaps between skeleton and content.
 */
@Composable
fun ShipmentTrackingScreen(
    trackingShipment: Order?,
    isLoading: MutableState<Boolean>,
    onBackClick: () -> Unit,
    onCancelProduct: (String, ArrayList<String>) -> Unit,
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
    listOfProducts: MutableList<OrderLineItem>?,
    paymentInstruments: MutableList<InstallmentPayment>?,
    shipment: BasketShipment?,
    onClickWhatsapp: () -> Unit,
    storeContact : String?
) {
    // Checked first, so none of the status logic below runs while loading. Because the else branch
    // leaves composition during loading, its remembered status is discarded there and rebuilt from
    // shipment each time loading ends.
    if (isLoading.value) {
        SkeletonLayout()
    } else {
        // remember has no keys, so the status is captured once when this branch first composes; a
        // later shipment with a different currrentStatus does not change the chosen branch until
        // the branch re-enters composition. A null shipment, null status object or null status
        // string all fall back to REVISANDO, so missing data shows the first step rather than the
        // dialog.
        val currentStatus =
            remember { mutableStateOf(shipment?.c_shipmentStatus?.currrentStatus ?: OrderStatus.REVISANDO.value) }
        // Falls back to a default label when the first payment instrument has no card holder
        val cardHolderData =
            if (trackingShipment?.cPaymentInstruments?.firstOrNull()?.cardHolder.isNullOrEmpty()) {
                // Reached when trackingShipment is null, its payment instrument list is null or
                // empty, or the first instrument's cardHolder is null or empty, since
                // isNullOrEmpty on the whole safe-call chain covers each case. The else side
                // indexes element 0, which exists because the check found a non-empty cardHolder
                // on it.
                StringVault.getString("126111")
            } else trackingShipment?.cPaymentInstruments?.get(0)?.cardHolder


        // The branches compare currentStatus.value with each OrderStatus value by equality in a
        // fixed order, and the first match wins. Step numbers map as REVISANDO 1, PREPARANDO_P 2,
        // LISTO_PARA_ENVIAR 3, EN_CAMINO_P 4, and both ENTREGADO_P and CANCELLED 6.
        if (currentStatus.value == OrderStatus.REVISANDO.value) {
            // Both the store name and the image must be non-null. If either is null, the branch
            // renders nothing at all, which leaves an empty screen rather than showing the dialog.
            // The same guard repeats in every status branch.
            if (nameStore != null && imageStore != null) {
                // Only this first step passes cancelOrder = true; every later branch passes false.
                // statusTitle and statusSubtitle read the shipment directly rather than the
                // remembered currentStatus, so they can show newer data than the one that chose
                // this branch.
                TrackingContent(
                    onBackClick = { onBackClick() },
                    onCancelProduct = { id, items -> onCancelProduct(id, items) },
                    shipment = shipment,
                    numberofOrder = numberofOrder,
                    icon = icon,
                    labelAddress = labelAddress,
                    address = address,
                    instruction = instruction,
                    deliveryNumber = deliveryNumber,
                    subtotal = subtotal,
                    costOfShipping = costOfShipping,
                    serviceCostTrack = serviceCostTrack,
                    youSaved = youSaved,
                    totalTrack = totalTrack,
                    statusTitle = shipment?.c_shipmentStatus?.estimatedDelivery,
                    statusSubtitle = shipment?.c_shipmentStatus?.currrentStatus,
                    statusDetail = "",
                    currenStatus = 1,
                    cancelOrder = true,
                    packagDelivery = false,
                    fastShipping = false,
                    trackingFlow = true,
                    lastStep = false,
                    imageStore = imageStore,
                    nameStore = nameStore,
                    listOfProducts = listOfProducts,
                    paymentInstruments = paymentInstruments,
                    holder = cardHolderData,
                    onClickWhatsapp = onClickWhatsapp,
                    storeContact = storeContact,
                    isOnDemand = false

                )
            }
        } else if (currentStatus.value == OrderStatus.PREPARANDO_P.value) {
            if (nameStore != null && imageStore != null) {
                // Same inputs as the REVISANDO call, except that currenStatus becomes 2 and
                // cancelOrder turns false; packagDelivery is still false at this step.
                TrackingContent(
                    onBackClick = { onBackClick() },
                    onCancelProduct = { id, items -> onCancelProduct(id, items) },
                    shipment = shipment,
                    numberofOrder = numberofOrder,
                    icon = icon,
                    labelAddress = labelAddress,
                    address = address,
                    instruction = instruction,
                    deliveryNumber = deliveryNumber,
                    subtotal = subtotal,
                    costOfShipping = costOfShipping,
                    serviceCostTrack = serviceCostTrack,
                    youSaved = youSaved,
                    totalTrack = totalTrack,
                    statusTitle = shipment?.c_shipmentStatus?.estimatedDelivery,
                    statusSubtitle = shipment?.c_shipmentStatus?.currrentStatus,
                    statusDetail = "",
                    currenStatus = 2,
                    cancelOrder = false,
                    packagDelivery = false,
                    fastShipping = false,
                    trackingFlow = true,
                    lastStep = false,
                    imageStore = imageStore,
                    nameStore = nameStore,
                    listOfProducts = listOfProducts,
                    paymentInstruments = paymentInstruments,
                    holder = cardHolderData,
                    onClickWhatsapp = onClickWhatsapp,
                    storeContact = storeContact,
                    isOnDemand = false


                )

            }

        } else if (currentStatus.value == OrderStatus.LISTO_PARA_ENVIAR.value) {
            if (nameStore != null && imageStore != null) {
                // From this step on, packagDelivery is true. currenStatus is 3, trackingFlow stays
                // true and lastStep stays false.
                TrackingContent(
                    onBackClick = { onBackClick() },
                    onCancelProduct = { id, items -> onCancelProduct(id, items) },
                    shipment = shipment,
                    numberofOrder = numberofOrder,
                    icon = icon,
                    labelAddress = labelAddress,
                    address = address,
                    instruction = instruction,
                    deliveryNumber = deliveryNumber,
                    subtotal = subtotal,
                    costOfShipping = costOfShipping,
                    serviceCostTrack = serviceCostTrack,
                    youSaved = youSaved,
                    totalTrack = totalTrack,
                    statusTitle = shipment?.c_shipmentStatus?.estimatedDelivery,
                    statusSubtitle = shipment?.c_shipmentStatus?.currrentStatus,
                    statusDetail = "",
                    currenStatus = 3,
                    cancelOrder = false,
                    packagDelivery = true,
                    fastShipping = false,
                    trackingFlow = true,
                    lastStep = false,
                    imageStore = imageStore,
                    nameStore = nameStore,
                    listOfProducts = listOfProducts,
                    paymentInstruments = paymentInstruments,
                    holder = cardHolderData,
                    onClickWhatsapp = onClickWhatsapp,
                    storeContact = storeContact,
                    isOnDemand = false


                )

            }

        } else if (currentStatus.value == OrderStatus.EN_CAMINO_P.value) {
            if (nameStore != null && imageStore != null) {
                // Flags are identical to the LISTO_PARA_ENVIAR call apart from currenStatus, which
                // is 4 here.
                TrackingContent(
                    onBackClick = { onBackClick() },
                    onCancelProduct = { id, items -> onCancelProduct(id, items) },
                    shipment = shipment,
                    numberofOrder = numberofOrder,
                    icon = icon,
                    labelAddress = labelAddress,
                    address = address,
                    instruction = instruction,
                    deliveryNumber = deliveryNumber,
                    subtotal = subtotal,
                    costOfShipping = costOfShipping,
                    serviceCostTrack = serviceCostTrack,
                    youSaved = youSaved,
                    totalTrack = totalTrack,
                    statusTitle = shipment?.c_shipmentStatus?.estimatedDelivery,
                    statusSubtitle = shipment?.c_shipmentStatus?.currrentStatus,
                    statusDetail = "",
                    currenStatus = 4,
                    cancelOrder = false,
                    packagDelivery = true,
                    fastShipping = false,
                    trackingFlow = true,
                    lastStep = false,
                    imageStore = imageStore,
                    nameStore = nameStore,
                    listOfProducts = listOfProducts,
                    paymentInstruments = paymentInstruments,
                    holder = cardHolderData,
                    onClickWhatsapp = onClickWhatsapp,
                    storeContact = storeContact,
                    isOnDemand = false

                )

            }

        } else if (currentStatus.value == OrderStatus.ENTREGADO_P.value) {
            if (nameStore != null && imageStore != null) {
                // Step 6 is the closing configuration, where trackingFlow flips to false and
                // lastStep to true. fastShipping = false, isOnDemand = false and an empty
                // statusDetail stay fixed across every branch.
                TrackingContent(
                    onBackClick = { onBackClick() },
                    onCancelProduct = { id, items -> onCancelProduct(id, items) },
                    shipment = shipment,
                    numberofOrder = numberofOrder,
                    icon = icon,
                    labelAddress = labelAddress,
                    address = address,
                    instruction = instruction,
                    deliveryNumber = deliveryNumber,
                    subtotal = subtotal,
                    costOfShipping = costOfShipping,
                    serviceCostTrack = serviceCostTrack,
                    youSaved = youSaved,
                    totalTrack = totalTrack,
                    statusTitle = shipment?.c_shipmentStatus?.estimatedDelivery,
                    statusSubtitle = shipment?.c_shipmentStatus?.currrentStatus,
                    statusDetail = "",
                    currenStatus = 6,
                    cancelOrder = false,
                    packagDelivery = true,
                    fastShipping = false,
                    trackingFlow = false,
                    lastStep = true,
                    imageStore = imageStore,
                    nameStore = nameStore,
                    listOfProducts = listOfProducts,
                    paymentInstruments = paymentInstruments,
                    holder = cardHolderData,
                    onClickWhatsapp = onClickWhatsapp,
                    storeContact = storeContact,
                    isOnDemand = false

                )

            }

        } else if (currentStatus.value == OrderStatus.CANCELLED.value) {
            if (nameStore != null && imageStore != null) {
                // A cancelled order reuses the delivered configuration exactly, with currenStatus
                // 6 and lastStep true, so none of the flags passed here tell the two apart. Only
                // statusSubtitle, taken from the shipment's currrentStatus, carries the differing
                // status text into TrackingContent.
                TrackingContent(
                    onBackClick = { onBackClick() },
                    onCancelProduct = { id, items -> onCancelProduct(id, items) },
                    shipment = shipment,
                    numberofOrder = numberofOrder,
                    icon = icon,
                    labelAddress = labelAddress,
                    address = address,
                    instruction = instruction,
                    deliveryNumber = deliveryNumber,
                    subtotal = subtotal,
                    costOfShipping = costOfShipping,
                    serviceCostTrack = serviceCostTrack,
                    youSaved = youSaved,
                    totalTrack = totalTrack,
                    statusTitle = shipment?.c_shipmentStatus?.estimatedDelivery,
                    statusSubtitle = shipment?.c_shipmentStatus?.currrentStatus,
                    statusDetail = "",
                    currenStatus = 6,
                    cancelOrder = false,
                    packagDelivery = true,
                    fastShipping = false,
                    trackingFlow = false,
                    lastStep = true,
                    imageStore = imageStore,
                    nameStore = nameStore,
                    listOfProducts = listOfProducts,
                    paymentInstruments = paymentInstruments,
                    holder = cardHolderData,
                    onClickWhatsapp = onClickWhatsapp,
                    storeContact = storeContact,
                    isOnDemand = false

                )

            }


        } else {
            // Any status outside the six handled values lands here, including other OrderStatus
            // values not listed above or a string not in OrderStatus at all. Both texts come from
            // StringVault, the severity is AlertType.warning, and the lambda passed in calls
            // onBackClick. onDismissed is a no-op, so dismissal triggers no navigation from this
            // function, and nothing else is drawn in this branch.
            showConfirmDialog(
                StringVault.getString("126112"),
                { onBackClick() },
                StringVault.getString("126113"),
                AlertType.warning,
                onDismissed = {}
            )
        }
    }
}
