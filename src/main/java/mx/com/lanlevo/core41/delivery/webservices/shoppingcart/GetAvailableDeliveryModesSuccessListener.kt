/*
 * On a successful delivery-modes request, takes the deliveryModes list out of the
 * ResponseDeliveryModes wrapper. It hands that list to the listener as a success Resource and does
 * not forward the wrapper.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseDeliveryModes
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class GetAvailableDeliveryModesSuccessListener(
    private val listener: (Resource<List<DeliveryMode>>) -> Unit
) : (ResponseDeliveryModes) -> Unit {

    override fun invoke(it: ResponseDeliveryModes) {
        listener.invoke(
            Resource.success(it.deliveryModes)
        )
    }

}
