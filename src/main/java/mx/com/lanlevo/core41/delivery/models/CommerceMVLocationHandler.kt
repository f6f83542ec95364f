package mx.com.lanlevo.core41.delivery.models

import android.app.Application
import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.getDefaultShipmentAddress
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

/**
 * Permite realizar la actualización de la información de la instancia [CommerceMV] cuando se recibe el listado de direcciones
 */
internal class CommerceMVLocationHandler(
    private val context: Application,
    private val mv: CommerceMV
) : (MutableList<TPDeliveryAddress?>) -> Unit {
    /**
     * Registra el número de direcciones, sincroniza los comercios y actualiza la ubicación de analítica
     * con la dirección de envío por defecto
     * @param list El listado de direcciones
     */
    override fun invoke(list: MutableList<TPDeliveryAddress?>) {
        // Logs how many addresses were received.
        context.logd(StringVault.getString("103841") + list.size)
        // Businesses are synced on every address list received, before the analytics location is
        // set from the default shipment address.
        mv.syncBusiness()
        DeliveryAnalyticsShop.setLocation(
            list.getDefaultShipmentAddress().lat,
            list.getDefaultShipmentAddress().lng
        )
    }
}
