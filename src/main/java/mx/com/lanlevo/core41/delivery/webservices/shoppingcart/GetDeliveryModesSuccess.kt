package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseDeliveryModes

/**
 * Clase Success para las respuestas del listener de Volley
 *
 * @property listener función que recibe el [Resource]<[List]<[DeliveryMode]>>
 */
internal class GetDeliveryModesSuccess(
    private val listener: (Resource<List<DeliveryMode>>) -> Unit
) : (ResponseDeliveryModes) -> Unit{
    override fun invoke(modes: ResponseDeliveryModes) {
        // Unwraps ResponseDeliveryModes so the listener receives only its deliveryModes list.
        listener.invoke(Resource.success<List<DeliveryMode>>(modes.deliveryModes))
    }
}
