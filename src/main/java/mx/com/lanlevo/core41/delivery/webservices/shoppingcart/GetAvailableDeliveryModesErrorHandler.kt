/*
 * Turns a Volley failure into a listener call, wrapping the exception with Resource.error and null
 * data, so callers never receive a partial list.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode

internal class GetAvailableDeliveryModesErrorHandler(private val listener: (Resource<List<DeliveryMode>>) -> Unit) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        listener(Resource.error(e, null))
    }
}
