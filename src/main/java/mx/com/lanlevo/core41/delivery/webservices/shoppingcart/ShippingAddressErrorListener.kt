package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource

/**
 * Listener when the shipping address request has any errors
 */
internal class ShippingAddressErrorListener(
        private val listener: (Resource<String>) -> Unit
): (VolleyError) -> Unit {
    /**
     * Failures pass null as the value, unlike shipping method errors, which pass false.
     */
    override fun invoke(e: VolleyError) {
        val resource: Resource<String> = Resource.error(e, null)
        listener.invoke(resource)
    }
}
