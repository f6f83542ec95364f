/*
 * Callback for a delivery-address list that logs the list size and reports the default shipment
 * address's coordinates to shop analytics.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

class CommerceLocationLambda(private val context: Application) : (List<TPDeliveryAddress>) -> Unit {
    override fun invoke(list: List<TPDeliveryAddress>) {
        logd(context, "${StringVault.resolve("104475")}${list.size}")
        // The default address is looked up once for latitude and again for longitude, both from
        // the same list.
        DeliveryAnalyticsShop.setLocation(list.getDefaultShipmentAddress().lat, list.getDefaultShipmentAddress().lng)
    }
}
