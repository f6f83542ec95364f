package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource

/**
 * Listener when the shipping method request has any errors
 */
internal class ShippingMethodErrorListener(
        private val listener: (Resource<Boolean>) -> Unit
): (VolleyError) -> Unit {
    /**
     * Errors pass false rather than null, so both outcomes hand a Boolean to the Resource.
     */
    override fun invoke(e: VolleyError) {
        val resource: Resource<Boolean> = Resource.error(e, false)
        listener.invoke(resource)
    }
}
