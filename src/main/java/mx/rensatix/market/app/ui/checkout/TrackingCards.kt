package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.Composable
import mx.sylemex.delivery.app.ui.cart.deliveryManCard as driverCard
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ShippingCard as shippingCard

/** The shipment's package card of the order tracking, under the name the tracking calls. */
object ShippingInfoScreen {

    @Composable
    fun ShippingCard(
        packageName: String?,
        trackingNumber: String?,
        contactStore: String,
        shippingMethod: String,
        trackingNumberUrl: String?
    ) = shippingCard(packageName, trackingNumber, contactStore, shippingMethod, trackingNumberUrl)
}

/** The driver card of a fast shipment; a driver not yet known shows an empty name line. */
object DeliveryManCard {

    @Composable
    fun deliveryManCard(deliveryManName: String?) = driverCard(deliveryManName ?: "")
}
